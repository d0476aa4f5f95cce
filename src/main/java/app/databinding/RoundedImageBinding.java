/*
 * Abstract binding whose only member is a public final RoundedImageView, which the constructor
 * sets once.
 */
package app.databinding;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding extends androidx.databinding.ViewDataBinding {
  public final RoundedImageView image;

  protected RoundedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
