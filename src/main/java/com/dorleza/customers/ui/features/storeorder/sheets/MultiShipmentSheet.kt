/*
 * A bottom sheet with a fixed message and one OK button, on a white background, that can also be
 * dragged away or closed by touching outside. Callers open it with show(manager), which supplies
 * the tag itself.
 */
package com.dorleza.customers.ui.features.storeorder.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import bottomsheet.BaseBottomSheet

/** Tells the user once that the cart's products come from several sellers, in several shipments. */
class MultiShipmentSheet : BaseBottomSheet() {

    override fun isCancelableOnTouchOutside() = true
    override fun isDraggable() = true
    override fun getBackgroundColor() = ContextCompat.getColor(requireContext(), R.color.colorWhite)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.sheet_multi_shipment, container, false)
        view.findViewById<AppCompatTextView>(R.id.multiShipmentText).setText(R.string.multi_shipment_message)
        // The OK button only closes the sheet; no result is sent back.
        view.findViewById<AppCompatButton>(R.id.multiShipmentOk).setOnClickListener { dismiss() }
        return view
    }

    fun show(manager: FragmentManager) {
        // The class name serves as the fragment tag, so a shown sheet can be found with
        // findFragmentByTag under that name.
        super.show(manager, MultiShipmentSheet::class.java.name)
    }
}
