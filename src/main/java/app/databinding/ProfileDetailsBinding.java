/*
 * Holds the twenty-eight views of a layout, which a generated subclass passes in and this class
 * exposes as final, non-null public fields. It declares no variables, setters or inflate methods,
 * so callers read and write these views directly. Nothing here fills the text views, sets images,
 * wires the button or attaches an adapter to the list. The view types mix platform widgets, a
 * nested scroll view, a recycler view and two circular image views from a third-party library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * A separate view from avatarImage above; setting an image on one does not change the other.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final Button saveButton;

  /**
   * An editable input. Nothing in this class copies its text to or from nameText, so the two stay
   * independent unless their owner syncs them.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView ordersLabel;

  @NonNull
  public final TextView ordersCountText;

  @NonNull
  public final LinearLayout ordersLayout;

  @NonNull
  public final TextView ordersValueText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final CircleImageView editAvatarImage;

  @NonNull
  public final LinearLayout favoritesLayout;

  @NonNull
  public final TextView favoritesLabel;

  @NonNull
  public final TextView favoritesCountText;

  /**
   * No adapter is attached here, so the list shows no rows until its owner sets one.
   */
  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final TextView logoutText;

  /**
   * Views arrive in this fixed order, and many neighbouring parameters share a type. A subclass
   * that swaps two TextViews or two LinearLayouts still compiles but binds the wrong views.
   */
  protected ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, CircleImageView avatarView, TextView phoneText,
      TextView emailText, View nameDivider, View emailDivider, View phoneDivider, Button saveButton,
      EditText nameInput, LinearLayout nameLayout, TextView nameLabel, EditText phoneInput,
      NestedScrollView scrollView, TextView addressLabel, TextView addressText,
      LinearLayout addressLayout, TextView ordersLabel, TextView ordersCountText,
      LinearLayout ordersLayout, TextView ordersValueText, ImageView editIcon,
      CircleImageView editAvatarImage, LinearLayout favoritesLayout, TextView favoritesLabel,
      TextView favoritesCountText, RecyclerView favoritesList, TextView logoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.nameDivider = nameDivider;
    this.emailDivider = emailDivider;
    this.phoneDivider = phoneDivider;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.nameLabel = nameLabel;
    this.phoneInput = phoneInput;
    this.scrollView = scrollView;
    this.addressLabel = addressLabel;
    this.addressText = addressText;
    this.addressLayout = addressLayout;
    this.ordersLabel = ordersLabel;
    this.ordersCountText = ordersCountText;
    this.ordersLayout = ordersLayout;
    this.ordersValueText = ordersValueText;
    this.editIcon = editIcon;
    this.editAvatarImage = editAvatarImage;
    this.favoritesLayout = favoritesLayout;
    this.favoritesLabel = favoritesLabel;
    this.favoritesCountText = favoritesCountText;
    this.favoritesList = favoritesList;
    this.logoutText = logoutText;
  }
}
