/*
 * Shows the cart grouped by shipment, each row filling a container with one inflated product row
 * per item. Callers register the plus, minus and list-changed listeners, then feed data through
 * submitCart, which also stamps each shipment with its index. A minus tap runs the minus listener
 * and refreshes the shipment's row. If the item's quantity is then zero or less, the item is
 * dropped, an emptied shipment is dropped, and the list is renumbered and reported.
 */
package com.dorleza.customers.ui.features.storeorder.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.CartShipmentModel

/**
 * The cart by shipments: each row is a seller's shipment with its products and their quantity
 * buttons. A product whose quantity drops to zero leaves its shipment, an emptied shipment leaves
 * the list, and the new list is reported through [shipmentsCall].
 */
class CartAdapter : RecyclerView.Adapter<CartAdapter.ShipmentViewHolder>() {

    /**
     * The list the rows are drawn from; each shipment's adapterPosition must equal its index here,
     * since the click handlers refresh rows by that stored number.
     */
    private val shipments = mutableListOf<CartShipmentModel>()
    private var plusClicked: ((CartItem, CartShipmentModel) -> Unit)? = null
    private var minusClicked: ((CartItem, CartShipmentModel) -> Unit)? = null
    private var shipmentsChanged: ((List<CartShipmentModel>) -> Unit)? = null

    /**
     * Returns the live list rather than a copy, so later removals show through it.
     */
    fun getCartItems(): List<CartShipmentModel> = shipments

    @SuppressLint("NotifyDataSetChanged")
    fun submitCart(list: List<CartShipmentModel>) {
        shipments.clear()
        shipments.addAll(list)
        // Renumbering on every submit keeps positions right after a removal: with shipments A, B,
        // C and B emptied, C moves from 2 to 1.
        shipments.forEachIndexed { index, shipment -> shipment.adapterPosition = index }
        notifyDataSetChanged()
    }

    fun onPlusClicked(listener: (CartItem, CartShipmentModel) -> Unit) {
        plusClicked = listener
    }

    fun onMinusClicked(listener: (CartItem, CartShipmentModel) -> Unit) {
        minusClicked = listener
    }

    fun shipmentsCall(listener: (List<CartShipmentModel>) -> Unit) {
        shipmentsChanged = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder =
        ShipmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_store_cart_shipment, parent, false))

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) = holder.bind(shipments[position])

    override fun getItemCount(): Int = shipments.size

    /**
     * Runs after the minus listener, so it sees the quantity that listener left; a quantity above
     * zero leaves everything as it is.
     */
    private fun removeIfEmptied(item: CartItem, shipment: CartShipmentModel) {
        if (item.quantity > 0) return
        // Compares by identity, so only this row's item instance goes, not another item with equal
        // content.
        shipment.products = shipment.products.filter { it !== item }
        if (shipment.products.isEmpty()) shipments.remove(shipment)
        // Passes a copy because submitCart clears its own list before adding from the one it is
        // given; this rebinds every row and renumbers the shipments.
        submitCart(ArrayList(shipments))
        shipmentsChanged?.invoke(shipments)
    }

    inner class ShipmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.shipmentName)
        private val delivery: TextView = view.findViewById(R.id.shipmentDelivery)
        private val products: LinearLayout = view.findViewById(R.id.productsContainer)

        fun bind(shipment: CartShipmentModel) {
            name.text = shipment.shipmentInfo.name
            delivery.text = shipment.shipmentInfo.deliveryTime
            // Clears the old product rows first, since a recycled holder still holds the rows of
            // the shipment it showed before.
            products.removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            shipment.products.forEach { item ->
                val row = inflater.inflate(R.layout.item_store_cart_product, products, false)
                row.findViewById<TextView>(R.id.productName).text = item.product.title
                row.findViewById<TextView>(R.id.quantityText).text = item.quantity.toString()
                row.findViewById<TextView>(R.id.productError).apply {
                    isVisible = !item.validationError.isNullOrEmpty()
                    text = item.validationError
                }
                row.findViewById<View>(R.id.plusButton).setOnClickListener {
                    plusClicked?.invoke(item, shipment)
                    // Rebinds just this shipment's row so the changed quantity shows.
                    notifyItemChanged(shipment.adapterPosition, shipment)
                }
                row.findViewById<View>(R.id.minusButton).setOnClickListener {
                    minusClicked?.invoke(item, shipment)
                    notifyItemChanged(shipment.adapterPosition, shipment)
                    removeIfEmptied(item, shipment)
                }
                products.addView(row)
            }
        }
    }
}
