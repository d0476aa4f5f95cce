package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.ServiceTagModel;

/**
 * Abstract base with one root layout and one nullable ServiceTagModel variable, which is set
 * through setServiceTag.
 */
public abstract class ServiceTagBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  @Nullable
  protected ServiceTagModel serviceTag;

  protected ServiceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setServiceTag(@Nullable ServiceTagModel serviceTag);
}
