/*
 * Cart table row keyed by an id the caller supplies rather than a generated one, with mutable
 * quantity and product text.
 */
package com.dorleza.customers.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cart")
data class CartEntity (
    @PrimaryKey(autoGenerate = false) val id: Long,
    var quantity:Int,
    var product:String
    ) {
    constructor() : this(0, 0, "")
}
