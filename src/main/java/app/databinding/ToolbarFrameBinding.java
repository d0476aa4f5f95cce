/*
 * Holds a LinearLayout content area with an included search block, and the app's centered-title
 * toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * An included binding, so the search block's views are reached through its own fields.
   */
  @NonNull
  public final SearchBinding contentInclude;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  protected ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, SearchBinding contentInclude, CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentInclude = contentInclude;
    this.toolbar = toolbar;
  }
}
