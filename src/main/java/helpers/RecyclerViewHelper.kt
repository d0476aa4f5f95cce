package helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Layout managers for the app's lists. */
object RecyclerViewHelper {
    /** Type 0 is the vertical list (the wallet's history, the address book); any other type a horizontal one. */
    fun setupLayoutManager(recyclerView: RecyclerView, type: Int) {
        val orientation = if (type == 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    }
}
