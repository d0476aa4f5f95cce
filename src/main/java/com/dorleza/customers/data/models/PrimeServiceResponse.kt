/*
 * Same fields as PrimeServiceModel, but tags are read-only and it is not Serializable.
 */
package com.dorleza.customers.data.models

data class PrimeServiceResponse(
        val id:Int,
        val title:String,
        val image:String,
        val tags:List<ServiceTagModel>
)
