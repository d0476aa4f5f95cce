/*
 * Offers tab body whose landing_page_title and landing_page keys are snake_case, while offers
 * keeps its name; both lists hold response types.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

data class OffersTabResponse (
    @field:SerializedName(value ="landing_page_title",) val landingPageTitle: String?,
    val offers: List<OfferTitleResponse>,
    @field:SerializedName(value ="landing_page",) val landingPage: List<OfferLandingPageResponse>

)
