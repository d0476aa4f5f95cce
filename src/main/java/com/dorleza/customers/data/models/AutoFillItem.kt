/*
 * Holds one Serializable autofill line with quantity, price, title and an optional product, plus a
 * copy constructor.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class AutoFillItem(
    val itemId: Long = System.currentTimeMillis(),
    var quantity: Int = 0,
    val price: Double = 0.0,
    val type: Int = 2,
    val title: String = "",
    val productModel: NewProductModel? = null,
    val imagePath: String? = "",
    var adapterPosition: Int = 0
) : Serializable {
    /**
     * Keeps the source's itemId instead of taking a new timestamp, and shares its productModel
     * reference.
     */
    constructor(model: AutoFillItem) :
            this(
                model.itemId,
                model.quantity,
                model.price,
                model.type,
                model.title,
                model.productModel,
                model.imagePath,
                model.adapterPosition
            )
}
