/*
 * Envelope for a paged product list, with links, counts and an optional landing page.
 */
package com.dorleza.customers.data.models

data class ProductsDataResponse(
    val data: List<NewProductModel>,
    val links: ProductsLinks,
    val meta: ProductsMeta,
    val landing_page:OfferLandingPageResponse?
)
