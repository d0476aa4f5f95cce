/*
 * Wraps one page of landing-page results with its pagination links and metadata.
 */
package com.dorleza.customers.data.models

data class HomeOfferDataResponse(
    val data: List<LandingPageResponse>,
    val links: ProductsLinks,
    val meta: ProductsMeta
)
