/*
 * Wraps a layout whose one referenced view is a FullWidthSliderView, which this binding stores as
 * sliderView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.custom.FullWidthSliderView;

public abstract class FullWidthSliderBinding extends ViewDataBinding {
    public final FullWidthSliderView sliderView;

    protected FullWidthSliderBinding(Object obj, View view, int i, FullWidthSliderView fullWidthSliderView) {
        super(obj, view, i);
        this.sliderView = fullWidthSliderView;
    }
}
