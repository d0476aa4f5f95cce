/*
 * Wraps a layout whose only exposed view is a FullWidthSliderView, kept in a final field for
 * direct access.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.custom.FullWidthSliderView;

public abstract class SliderBinding extends ViewDataBinding {
  public final FullWidthSliderView sliderView;

  protected SliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullWidthSliderView sliderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderView = sliderView;
  }
}
