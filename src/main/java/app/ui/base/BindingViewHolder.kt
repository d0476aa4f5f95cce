/*
 * A holder built on a data binding's root view that records the root's layout params at
 * construction and exposes them read-only.
 */
package app.ui.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingViewHolder(private val binding: ViewDataBinding) :
    ItemViewHolder(binding.root) {
    private var layoutParams: ViewGroup.LayoutParams = itemView.layoutParams

    fun clearItemAnimation() {
        itemView.clearAnimation()
    }

    val itemLayoutParams: ViewGroup.LayoutParams get() = layoutParams
}
