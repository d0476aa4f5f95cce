/*
 * first and last are non-null Strings, while next and prev are typed Any.
 */
package com.dorleza.customers.data.models

data class WalletLinks(
    val first:String,
    val last:String,
    val next:Any,
    val prev: Any
)
