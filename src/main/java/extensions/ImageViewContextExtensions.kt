package extensions

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at url into this view with Glide, bound to the given context. */
fun ImageView.loadImageWithContext(context: Context, url: String?) {
    Glide.with(context).load(url).into(this)
}
