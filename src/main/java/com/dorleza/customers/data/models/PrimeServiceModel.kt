/*
 * A Serializable service with id, title, image, and a reassignable tag list.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class PrimeServiceModel(
    val id:Int,
    val title:String,
    val image:String,
    var tags:List<ServiceTagModel>
):Serializable{

}
