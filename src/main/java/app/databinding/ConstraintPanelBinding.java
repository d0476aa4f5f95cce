/*
 * Gathers three included sub-layouts, each kept as its own binding object, under one root
 * ConstraintLayout. Callers reach the views inside an included part through that part's binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintPanelBinding extends ViewDataBinding {
  @NonNull
  public final GuidelineIconBinding headerPanel;

  @NonNull
  public final ImageTextsBinding footerPanel;

  @NonNull
  public final MonthlyUploadCaptionBinding bodyPanel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The included bindings arrive in the order header, footer, body, with the root view last.
   */
  protected ConstraintPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuidelineIconBinding headerPanel, ImageTextsBinding footerPanel,
      MonthlyUploadCaptionBinding bodyPanel, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerPanel = headerPanel;
    this.footerPanel = footerPanel;
    this.bodyPanel = bodyPanel;
    this.rootLayout = rootLayout;
  }
}
