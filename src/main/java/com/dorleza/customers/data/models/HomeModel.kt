/*
 * Gathers one combined payload: pending orders, slider ads, landing pages, categories, brands,
 * alerts, banners, prescription options and three offer-section lists.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import com.dorleza.customers.data.models.big_save.PrescriptionOptionsResponse
import com.dorleza.customers.data.models.brands.BrandModel
import com.dorleza.customers.data.models.categories.CategoryModel

/**
 * Only categories is a var and may be reassigned later; slider, landingPages, brands and
 * inAppNotification are non-null lists, while the other fields may be null.
 */
data class HomeModel(
    val pendingOrders: PendingOrdersResponse?,
    val slider: List<AdItemModel>,
    val landingPages: List<LandingPageModel>,
    var categories: List<CategoryModel>?,
    val brands: List<BrandModel>,
    val landing_page_title: String?,
    val inAppNotification: List<InAppNotificationModel>,
    val homePageAlert: HomeAlert?,
    val wafferBanner: WafferBanner?,
    val sectionsPosition1: List<HomeOfferModel>?,
    val sectionsPosition2: List<HomeOfferModel>?,
    val sectionsPosition3: List<HomeOfferModel>?,
    val offerTabSlug: String?,
    val prescriptionOptions: PrescriptionOptionsResponse?,
    val gameballIcon: String?,
    val selteTorBanner: String?,
    val selteTorBannerMediaType: String?
)
