/*
 * Offers tab content: an optional landing title, the offer titles and the landing-page entries.
 */
package com.dorleza.customers.data.models

data class OffersTabModel (
    val landingPageTitle: String?,
    val offers: List<OfferTitleModel>,
    val landingPage: List<OfferLandingPageModel>
)
