/*
 * Turns a HomeResponse into a HomeModel: toHomeModel copies most fields straight across and sends
 * the slider, landing pages and in-app notifications through private mappers that build
 * AdItemModel, LandingPageModel and InAppNotificationModel lists. The mappers keep no state, so
 * they can be called in any order.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import java.util.Collections
import app.util.ImageLoader

object HomeMapper {

    /**
     * Null media type and URL become empty strings; title and url pass through unchanged.
     */
    private fun toAdsModelsList(resp: List<BannerResponse>): List<AdItemModel> =
        resp.map {
            AdItemModel(
                it.title,
                it.mediaType ?: "",
                it.mediaUrl ?: "",
                it.url
            )
        }

    /**
     * A null list yields an empty list rather than null.
     */
    private fun toInAppNotificationModelList(inAppNotification: List<InAppNotificationResponse>?): List<InAppNotificationModel> {
        return inAppNotification?.map {
            InAppNotificationModel(
                it.id,
                it.name,
                it.title,
                it.description,
                it.button_text,
                it.button_link,
                ImageLoader.loadBitmap(it.image),
            )
        } ?: Collections.emptyList()
    }

    private fun toLandingPageModelsList(resp: List<LandingPageResponse>): List<LandingPageModel> =
        resp.map {
            LandingPageModel(
                it.id,
                it.name,
                it.description,
                it.slug,
                it.delivery_fees,
                it.is_hidden,
                it.delivery_time,
                it.offer,
                it.image,
                it.mediaUrl,
                it.mediaType,
            )
        }

    /**
     * Arguments are positional, so their order must match HomeModel's constructor parameters.
     */
    fun toHomeModel(resp: HomeResponse): HomeModel {
        return HomeModel(
            resp.pendingOrders,
            toAdsModelsList(resp.slider),
            toLandingPageModelsList(resp.landingPages),
            resp.categories,
            resp.brands,
            resp.landing_page_title,
            toInAppNotificationModelList(resp.in_app_notification),
            resp.homePageAlert,
            resp.wafferBanner,
            resp.sectionsPosition1,
            resp.sectionsPosition2,
            resp.sectionsPosition3,
            resp.offerTabSlug,
            resp.prescriptionOptions,
            resp.gameballIcon,
            resp.selteTorBanner,
            resp.selteTorBannerMediaType
        )
    }
}
