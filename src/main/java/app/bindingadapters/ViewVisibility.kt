/*
 * Binds app:hidden on ImageViews to switch between GONE, which also removes the view from layout,
 * and VISIBLE; INVISIBLE is never set.
 */
package app.bindingadapters

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ViewVisibility {

    @JvmStatic
    @BindingAdapter("app:hidden")
    fun ImageView.setImageHidden(hidden: Boolean) {
        setHidden(hidden, this)
    }

    private fun setHidden(hidden: Boolean, view: View) {
        if (hidden)
            view.visibility = View.GONE
        else
            view.visibility = View.VISIBLE
    }
}
