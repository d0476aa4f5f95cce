/*
 * Holds one product's id, nullable image, quantity, title and whole-number price, and can be
 * Java-serialized.
 */
package com.dorleza.customers.data.models.waffar_plus

import java.io.Serializable

data class RemovedProductModel (
    val id:Int,
    val image:String?,
    val quantity:Int,
    val title:String,
    val price:Int):Serializable {
}
