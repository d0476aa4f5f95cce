/*
 * A Serializable sub-service with a title, image, description, reassignable tags and a list of
 * steps.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

/**
 * The three links, areas, type, discount and phone may be null; id, title, image, description,
 * tags and steps may not.
 */
data class PrimeSubServiceModel constructor(
        val id:Int,
        val title:String,
        val applicationLink:String?,
        val websiteLink:String?,
        val locationLink:String?,
        val image:String,
        val description:String,
        var tags:List<ServiceTagModel>,
        val steps: List<PrimeSubServiceStepModel>,
        val areas: ArrayList<PrimeCityAreaModel>?,
        val type: String?,
        val discount: String?,
        val phone: String?

):Serializable{
}
