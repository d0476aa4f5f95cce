/*
 * Holds a home screen made of a full-width slider, dividers, a nested scroll view and two
 * RecyclerViews around a header text. Two included layouts come as their own bindings,
 * categoryBinding and bannerBinding. Their inner views are therefore reached through those
 * objects, not through fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.ui.views.custom.FullWidthSliderView;

public abstract class HomeSliderBinding extends ViewDataBinding {
  public final LinearLayout sectionLayout;

  public final FullWidthSliderView sliderView;

  public final View dividerView;

  public final NestedScrollView scrollView;

  /**
   * An included layout's binding; its views belong to that binding, not to this one.
   */
  public final ScrollFormBinding categoryBinding;

  public final RecyclerView firstList;

  public final TextView headerText;

  public final RecyclerView secondList;

  public final View footerDivider;

  /**
   * A second included binding; like categoryBinding, it is passed in already built.
   */
  public final ScrollButtonBinding bannerBinding;

  protected HomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sectionLayout, FullWidthSliderView sliderView, View dividerView,
      NestedScrollView scrollView, ScrollFormBinding categoryBinding, RecyclerView firstList,
      TextView headerText, RecyclerView secondList, View footerDivider,
      ScrollButtonBinding bannerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
    this.sliderView = sliderView;
    this.dividerView = dividerView;
    this.scrollView = scrollView;
    this.categoryBinding = categoryBinding;
    this.firstList = firstList;
    this.headerText = headerText;
    this.secondList = secondList;
    this.footerDivider = footerDivider;
    this.bannerBinding = bannerBinding;
  }
}
