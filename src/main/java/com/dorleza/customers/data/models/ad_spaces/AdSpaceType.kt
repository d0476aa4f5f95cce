/*
 * Enumerates the ad section layouts. Each one carries the kebab-case string that a section's type
 * field holds, as AdSectionModel's default shows.
 */
package com.dorleza.customers.data.models.ad_spaces

import java.io.Serializable

enum class AdSpaceType(val type : String) : Serializable{
    FULL_WIDTH_SLIDER("full-width-slider"),
    KEYWORDS("keywords"),
    PRODUCTS_SLIDER("products-slider"),
    CART_PRODUCTS("cart-products"),
    BANNER_PRODUCTS_SLIDER("banner-products-slider"),
    TALL_CAROUSEL("tall-carousel"),
    SHORT_CAROUSEL("short-carousel"),
    WIDE_CAROUSEL("wide-carousel"),
    GRID_BANNER("grid-banner"),
}
