package com.dorleza.customers.data.models.waffar_plus

import java.io.Serializable

/**
 * Data class representing a Waffar Plus item.
 * Contains information about an item, including its id, price, quantity,
 * adapter position, title, image, type, and maximum quantity.
 *
 * @param id The unique identifier for the item.
 * @param price The price of the item.
 * @param quantity The selected quantity of the item.
 * @param adapterPos The position of the item in the adapter.
 * @param title The title or name of the item.
 * @param image The item's image (optional).
 * @param type The type of the item.
 * @param max_quantity The maximum selectable quantity of the item.
 */
data class PelreVoCustomItemModel(
    var id: Int? = 0,
    var price: Double = 0.0,
    var quantity: Int = 1,
    var adapterPos: Int = 0,
    var title: String,
    var image: String? = null,
    var type: String,
    var max_quantity: Int = 0,
    var page: Int = 0
) : Serializable
