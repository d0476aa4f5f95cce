package com.dorleza.customers.ui.features.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Shows the ask-pharmacist layout while the list scrolls up and hides it while it scrolls down.
 * Reacts to the first scroll event after each scroll state change.
 */
internal class ScrollVisibilityListener(
    private val flag: Ref.BooleanRef,
    private val home: HomeF
) : RecyclerView.OnScrollListener() {
    /**
     * Clears the flag on every scroll state change, so the next onScrolled call updates visibility
     * again.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        flag.element = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!flag.element) {
            // A zero dy counts as scrolling up and shows the layout.
            home.binding().askPharmacistLayout.root.setVisibility(if (dy <= 0) View.VISIBLE else View.GONE)
            val handler = home.askPharmacistVisibilityHandler
            if (dy <= 0) {
                handler.onAddressPickerOpen()
            } else {
                handler.onOffersOpen()
            }
            // Ignores further scroll events until the scroll state changes again.
            flag.element = true
        }
    }
}
