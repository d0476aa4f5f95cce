package com.dorleza.customers.data.models

import fq.c_2

/**
 * Same shape as OffersTabModel, but its lists hold OfferTitleResponse and OfferLandingPageResponse
 * elements.
 */
data class OffersTabResponse (
    @field:c_2(value ="landing_page_title",) val landingPageTitle: String?,
    val offers: List<OfferTitleResponse>,
    @field:c_2(value ="landing_page",) val landingPage: List<OfferLandingPageResponse>

)
