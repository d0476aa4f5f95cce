/*
 * Fills a price summary list, one row per shipment, showing the seller name, subtotal, delivery
 * fees and final price from the shipment's info. setShipments replaces the whole list and redraws
 * every row; nothing here reacts to taps.
 */
package com.dorleza.customers.ui.features.storeorder.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.setPriceAmount
import app.com.chefaa.R
import com.dorleza.customers.data.models.CartShipmentModel

/** The checkout's totals, one row a shipment: seller, subtotal, delivery fees and total. */
class ShipmentsAdapter : RecyclerView.Adapter<ShipmentsAdapter.ShipmentViewHolder>() {

    private val shipments = mutableListOf<CartShipmentModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setShipments(list: List<CartShipmentModel>) {
        shipments.clear()
        shipments.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder =
        ShipmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_shipment_price, parent, false))

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) = holder.bind(shipments[position])

    override fun getItemCount(): Int = shipments.size

    /**
     * Nested without access to the adapter: it needs nothing but the shipment it is bound to.
     */
    class ShipmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.title)
        private val subTotal: TextView = view.findViewById(R.id.subTotal)
        private val deliveryFees: TextView = view.findViewById(R.id.deliveryFees)
        private val total: TextView = view.findViewById(R.id.total)

        fun bind(shipment: CartShipmentModel) {
            val info = shipment.shipmentInfo
            title.text = info.name
            setPriceAmount(subTotal, info.totalPrice)
            // A fee the server sends as text (a "free" label) is shown as it is.
            val fees = info.deliveryFees
            // A numeric fee goes through the price formatter; anything else is shown by its
            // toString, and a null fee leaves the field empty.
            if (fees is Double) setPriceAmount(deliveryFees, fees) else deliveryFees.text = fees?.toString() ?: ""
            setPriceAmount(total, info.finalPrice)
        }
    }
}
