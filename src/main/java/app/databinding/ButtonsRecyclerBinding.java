/*
 * Abstract data-binding holder for a screen with a title toolbar, three recycler lists, an
 * empty-state layout, and primary and secondary buttons, plus a nullable enabled flag. A concrete
 * subclass passes every view to the constructor, which only stores them, and implements setEnabled
 * to apply the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ButtonsRecyclerBinding extends ViewDataBinding {

  public final LinearLayout buttonsLayout;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final View divider;

  public final View divider2;

  public final View divider3;

  public final LinearLayout emptyLayout;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final CenteredTitleToolbar titleToolbar;

  /**
   * The flag is a boxed Boolean, so an unset value stays null instead of defaulting to false.
   */
  @Nullable
  protected Boolean enabled;

  protected ButtonsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      View divider, View divider2, View divider3, LinearLayout emptyLayout, RecyclerView firstList,
      RecyclerView secondList, RecyclerView thirdList, CenteredTitleToolbar titleToolbar) {
    // The parent constructor receives the binding component, the root view and the count of
    // observed local fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.emptyLayout = emptyLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.titleToolbar = titleToolbar;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);
}
