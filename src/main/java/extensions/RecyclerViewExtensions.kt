package extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gives the list a LinearLayoutManager in that orientation (RecyclerView.HORIZONTAL = 0, VERTICAL = 1). */
fun RecyclerView.withLayoutManager(orientation: Int): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}
