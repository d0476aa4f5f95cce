package extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Readies a list for scrolling in one direction, numbered as the over-scroll helper it stands for
 * numbers them (0 = vertical, 1 = horizontal); that helper is not served, so there is no over-scroll
 * effect: a list without a layout manager gets a linear one in that direction.
 */
fun RecyclerView.withLayoutManager(orientation: Int): RecyclerView {
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(
            context, if (orientation == 1) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false
        )
    }
    return this
}
