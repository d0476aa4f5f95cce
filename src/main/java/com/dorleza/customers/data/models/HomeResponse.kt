/*
 * Holds the home screen payload parsed from JSON by Gson: pending orders, banners, landing pages,
 * categories, brands, alerts, notifications and three positioned offer section lists, all in one
 * object.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.big_save.PrescriptionOptionsResponse
import com.dorleza.customers.data.models.brands.BrandModel
import com.dorleza.customers.data.models.categories.CategoryModel
import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("pendingOrders")
    val pendingOrders: PendingOrdersResponse?,
    val slider: List<BannerResponse>,
    val landingPages: List<LandingPageResponse>,
    val categories: ArrayList<CategoryModel>?,
    val brands: List<BrandModel>,
    val landing_page_title: String?,
    val in_app_notification: List<InAppNotificationResponse>?,
    val homePageAlert: HomeAlert?,
    val wafferBanner: WafferBanner?,
    val sectionsPosition1: List<HomeOfferModel>?,
    val sectionsPosition2: List<HomeOfferModel>?,
    val sectionsPosition3: List<HomeOfferModel>?,
    @SerializedName("offer_tab_slug")
    val offerTabSlug: String?,
    @SerializedName("prescription_options")
    val prescriptionOptions: PrescriptionOptionsResponse? = null,
    @SerializedName("gameball_icon")
    val gameballIcon: String? = null,
    @SerializedName("seltetor_banner")
    val selteTorBanner: String? = null,
    @SerializedName("seltetor_banner_media_type")
    val selteTorBannerMediaType: String? = null,
    )
