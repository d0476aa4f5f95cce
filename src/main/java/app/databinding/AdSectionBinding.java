/*
 * Abstract data-binding holder for an ad section layout. It keeps final references to a root
 * constraint layout, a RecyclerView and title, subtitle and footer text views. It also holds an
 * AdSectionModel variable, which concrete subclasses receive through the abstract setAdSection.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.data.models.ad_spaces.AdSectionModel;

public abstract class AdSectionBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final RecyclerView list;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  /**
   * Protected field for the ad section variable. No getter is declared here, so only this class
   * and its subclasses can read it.
   */
  protected AdSectionModel mAdSection;

  protected AdSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView titleText, RecyclerView list,
      AppCompatTextView subtitleText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.list = list;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setAdSection(AdSectionModel adSection);
}
