/*
 * Date and timezone fields, where only date and dateToDisplay can be reassigned.
 */
package com.dorleza.customers.data.models

data class WalletCreatedAt(
    var date:String,
    var dateToDisplay:String,
    val timezone:String,
    val timezone_type:Int
)
