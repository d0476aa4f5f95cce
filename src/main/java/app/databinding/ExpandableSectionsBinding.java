/*
 * Holds five collapsible sections, each with a header row. Sections one, two, three and five also
 * have an arrow image and an ExpandableLayout for their body, and every section but the first has
 * a title TextView; the fourth has only a header and a title. The five Boolean fields hold
 * expanded state for each section. Because they are boxed, they can be null as well as true or
 * false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableSectionsBinding extends ViewDataBinding {
  public final LinearLayout firstHeader;

  public final ImageView firstArrow;

  public final ExpandableLayout firstContent;

  public final LinearLayout secondHeader;

  public final TextView secondTitle;

  public final ImageView secondArrow;

  public final ExpandableLayout secondContent;

  public final LinearLayout thirdHeader;

  public final TextView thirdTitle;

  public final ImageView thirdArrow;

  public final ExpandableLayout thirdContent;

  public final LinearLayout fourthHeader;

  public final TextView fourthTitle;

  public final LinearLayout fifthHeader;

  public final TextView fifthTitle;

  public final ImageView fifthArrow;

  public final ExpandableLayout fifthContent;

  /**
   * Protected and boxed, so it stays null until a subclass or same-package code writes it; the
   * same holds for the other four expanded flags.
   */
  protected Boolean firstExpanded;

  protected Boolean secondExpanded;

  protected Boolean thirdExpanded;

  protected Boolean fourthExpanded;

  protected Boolean fifthExpanded;

  protected ExpandableSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstHeader, ImageView firstArrow, ExpandableLayout firstContent,
      LinearLayout secondHeader, TextView secondTitle, ImageView secondArrow,
      ExpandableLayout secondContent, LinearLayout thirdHeader, TextView thirdTitle,
      ImageView thirdArrow, ExpandableLayout thirdContent, LinearLayout fourthHeader,
      TextView fourthTitle, LinearLayout fifthHeader, TextView fifthTitle, ImageView fifthArrow,
      ExpandableLayout fifthContent) {
    // All seventeen views are assigned once here and are final, so no section's views can be
    // swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstHeader = firstHeader;
    this.firstArrow = firstArrow;
    this.firstContent = firstContent;
    this.secondHeader = secondHeader;
    this.secondTitle = secondTitle;
    this.secondArrow = secondArrow;
    this.secondContent = secondContent;
    this.thirdHeader = thirdHeader;
    this.thirdTitle = thirdTitle;
    this.thirdArrow = thirdArrow;
    this.thirdContent = thirdContent;
    this.fourthHeader = fourthHeader;
    this.fourthTitle = fourthTitle;
    this.fifthHeader = fifthHeader;
    this.fifthTitle = fifthTitle;
    this.fifthArrow = fifthArrow;
    this.fifthContent = fifthContent;
  }
}
