/*
 * Holds one brand as a serializable value: fixed id, names and image list, plus a mutable
 * selection flag.
 */
package com.dorleza.customers.data.models.brands

import java.io.Serializable

data class BrandModel( val id:Int,
                       val title:String,
                       val slug:String,
                       val title_trans:String,
                       val images:List<String>,
                       var isSelected:Boolean):Serializable
