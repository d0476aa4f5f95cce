/*
 * Abstract binding that exposes a FrameLayout container and a text label as public final fields,
 * and declares a step model that subclasses bind through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorleza.customers.data.models.PrimeSubServiceStepModel;

public abstract class PrimeStepBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatTextView label;

  /**
   * No code in this class assigns it, so it stays null until a subclass does.
   */
  protected PrimeSubServiceStepModel model;

  protected PrimeStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  public abstract void setModel(PrimeSubServiceStepModel model);
}
