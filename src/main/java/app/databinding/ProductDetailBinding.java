/*
 * Exposes three icon images, two ConstraintLayouts, and a title and subtitle text as seven final
 * fields set once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding extends ViewDataBinding {
  /**
   * firstIcon, secondIcon and thirdIcon share one type, so only their field names tell them apart
   * when wiring listeners.
   */
  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final ConstraintLayout imageContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout detailLayout;

  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      ConstraintLayout imageContainer, AppCompatTextView titleText, AppCompatTextView subtitleText,
      ConstraintLayout detailLayout) {
    // The base class takes the root view and field count before any field is set. The seven views
    // then keep their constructor order: icons, image container, texts, detail layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.imageContainer = imageContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailLayout = detailLayout;
  }
}
