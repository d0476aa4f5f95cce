/*
 * Holder contract: each subclass binds one untyped item at its position.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: Any?, position: Int)
}
