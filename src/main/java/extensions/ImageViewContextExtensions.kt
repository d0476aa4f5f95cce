package extensions

import android.content.Context
import android.widget.ImageView
import app.ui.extensions.loadImage

/** Loads the image at url into this view; a path the server gives is loaded from the cdn, as loadImage does. */
fun ImageView.loadImageWithContext(context: Context, url: String?) = loadImage(url.orEmpty())
