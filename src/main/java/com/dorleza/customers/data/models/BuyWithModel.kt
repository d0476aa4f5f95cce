/*
 * Serializable product option whose mutable isSelected flag defaults to true when omitted.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class BuyWithModel(
    val id:Int,
    val title: String,
    val price:Double,
    val image: String,
    val slug:String,
    var isSelected:Boolean =true
):Serializable
