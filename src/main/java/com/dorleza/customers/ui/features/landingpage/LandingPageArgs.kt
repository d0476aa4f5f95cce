package com.dorleza.customers.ui.features.landingpage

import android.app.Activity
import android.content.Intent

/**
 * What the older landing page shows of an offer before its products come: title, description,
 * id, delivery fees and time, promo text and image. Carried as LandingPageA's intent extras.
 */
class LandingPageArgs(
    private val title: String?,
    private val description: String?,
    private val id: Int,
    private val fees: String?,
    private val promo: String?,
    private val imageUrl: String?,
    private val time: String?
) {
    fun offerTitle(): String? = title
    fun offerDescription(): String? = description
    fun offerId(): Int = id
    fun deliveryFees(): String? = fees
    fun promoText(): String? = promo
    fun offerImageUrl(): String? = imageUrl
    fun deliveryTime(): String? = time

    fun toIntent(activity: Activity): Intent = Intent(activity, LandingPageA::class.java)
        .putExtra(KEY_TITLE, title)
        .putExtra(KEY_DESCRIPTION, description)
        .putExtra(KEY_ID, id)
        .putExtra(KEY_FEES, fees)
        .putExtra(KEY_PROMO, promo)
        .putExtra(KEY_IMAGE, imageUrl)
        .putExtra(KEY_TIME, time)

    fun open(activity: Activity) = activity.startActivity(toIntent(activity))

    companion object {
        private const val KEY_TITLE = "offerTitle"
        private const val KEY_DESCRIPTION = "offerDescription"
        private const val KEY_ID = "offerId"
        private const val KEY_FEES = "deliveryFees"
        private const val KEY_PROMO = "promoText"
        private const val KEY_IMAGE = "offerImageUrl"
        private const val KEY_TIME = "deliveryTime"

        /** An intent without the extras gives offer id 0 and null texts. */
        @JvmStatic
        fun fromIntent(intent: Intent): LandingPageArgs = LandingPageArgs(
            intent.getStringExtra(KEY_TITLE),
            intent.getStringExtra(KEY_DESCRIPTION),
            intent.getIntExtra(KEY_ID, 0),
            intent.getStringExtra(KEY_FEES),
            intent.getStringExtra(KEY_PROMO),
            intent.getStringExtra(KEY_IMAGE),
            intent.getStringExtra(KEY_TIME)
        )
    }
}
