/*
 * Gives typed access to a MediaView and its caption text view; the protected constructor passes
 * the framework arguments to ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.custom.MediaView;

public abstract class MediaViewBinding extends ViewDataBinding {
  public final MediaView mediaView;

  public final AppCompatTextView captionText;

  protected MediaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaView mediaView, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaView = mediaView;
    this.captionText = captionText;
  }
}
