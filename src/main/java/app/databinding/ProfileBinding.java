/*
 * Abstract binding for a profile screen. It exposes an avatar, a name and a status text, an icon,
 * a button, a RecyclerView and several layout containers. Two included layouts are reached as
 * nested bindings: header, a ScrollFormBinding, and footer, a ScrollButtonBinding. It declares no
 * variables, and the constructor only stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

  public final AppCompatButton button;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final FrameLayout frame;

  public final LinearLayout layout;

  public final AppCompatImageView iconView;

  public final FrameLayout frame1;

  /**
   * This is a nested binding for an included layout, not a view; its own views are reached through
   * its fields.
   */
  public final ScrollFormBinding header;

  public final RecyclerView recyclerView;

  public final CircleImageView avatar;

  public final AppCompatTextView nameText;

  public final TextView statusText;

  public final ScrollButtonBinding footer;

  /**
   * Thirteen view arguments follow the three standard ones and are assigned in the same order. A
   * subclass must pass them exactly in this order, because three LinearLayouts and two
   * FrameLayouts share types, so a swap would not fail a cast.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, LinearLayout leftContainer, LinearLayout rightContainer,
      FrameLayout frame, LinearLayout layout, AppCompatImageView iconView, FrameLayout frame1,
      ScrollFormBinding header, RecyclerView recyclerView, CircleImageView avatar,
      AppCompatTextView nameText, TextView statusText, ScrollButtonBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.frame = frame;
    this.layout = layout;
    this.iconView = iconView;
    this.frame1 = frame1;
    this.header = header;
    this.recyclerView = recyclerView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.statusText = statusText;
    this.footer = footer;
  }
}
