/*
 * Abstract data-binding holder for an offer title layout that keeps the root constraint layout and
 * a nullable offer title model, which a concrete subclass binds through setOfferTitle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.OfferTitleModel;

public abstract class OfferTitleBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  @Nullable
  protected OfferTitleModel offerTitle;

  protected OfferTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setOfferTitle(@Nullable OfferTitleModel offerTitle);
}
