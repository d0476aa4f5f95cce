/*
 * Holds the views of an order summary screen: a floating action button, a header with an avatar,
 * and two RecyclerViews for items and details. It also keeps labelled sections with icons, a
 * nested scroll view and several text views for totals, notes and status. The constructor takes
 * twenty views after the three base-class arguments and stores each in a final field. No data
 * model is kept, so filling the texts and lists is left to the code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  /**
   * A Material floating action button; listeners and visibility are set by the code that holds
   * this binding.
   */
  public final FloatingActionButton fab;

  /**
   * The caregiver banner, separate from the _root View passed to the superclass.
   */
  public final ConstraintLayout careGiverLayout;

  public final AppCompatImageView avatarImage;

  public final ConstraintLayout headerLayout;

  /**
   * This list and detailList below are separate RecyclerViews, and each needs its own adapter and
   * layout manager before it shows rows.
   */
  public final RecyclerView itemList;

  public final ConstraintLayout footerLayout;

  public final LinearLayout firstSection;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final LinearLayout secondSection;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final ConstraintLayout detailLayout;

  public final RecyclerView detailList;

  public final NestedScrollView scrollView;

  /**
   * The only AppCompatTextView among the four trailing texts; valueText, noteText and statusText
   * are plain TextViews.
   */
  public final AppCompatTextView totalText;

  public final TextView valueText;

  public final TextView noteText;

  public final TextView statusText;

  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ConstraintLayout root, AppCompatImageView avatarImage,
      ConstraintLayout headerLayout, RecyclerView itemList, ConstraintLayout footerLayout,
      LinearLayout firstSection, TextView firstLabel, TextView secondLabel,
      LinearLayout secondSection, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon, ConstraintLayout detailLayout, RecyclerView detailList,
      NestedScrollView scrollView, AppCompatTextView totalText, TextView valueText, TextView noteText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.careGiverLayout = root;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.firstSection = firstSection;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondSection = secondSection;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.detailLayout = detailLayout;
    this.detailList = detailList;
    this.scrollView = scrollView;
    this.totalText = totalText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.statusText = statusText;
  }
}
