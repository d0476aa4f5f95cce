/*
 * Describes one sub-service with text, image, optional links and phone, and nested tags, steps and
 * nullable areas.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

/**
 * Java serialization also needs every nested element type to be Serializable.
 */
data class PrimeSubServiceResponse(
    val id: Int,
    val title: String,
    val application_link: String?,
    val website_link: String?,
    val location_link: String?,
    val image: String,
    val description: String,
    val tags : List<ServiceTagResponse>,
    val steps : List<PrimeSubServiceStepResponse>,
    val areas : ArrayList<PrimeCityAreaModel>?,
    val type: String?,
    val discount: String?,
    val phone: String?,
    ) : Serializable
