package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a list under a toolbar. The field named root is its own parameter, separate from _root
 * given to the superclass, though both may point at the same view.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView backImage, RecyclerView itemList,
      TextView titleText, CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.backImage = backImage;
    this.itemList = itemList;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
