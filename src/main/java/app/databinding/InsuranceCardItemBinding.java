/*
 * Abstract base binding for an insurance card item that exposes its root layout, two icons and two
 * text views as public final fields. A subclass supplies the views to the constructor. The
 * constructor hands the component, root view and local field count to ViewDataBinding before
 * storing them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InsuranceCardItemBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected InsuranceCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView iconLeft, AppCompatImageView iconRight,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
