/*
 * Works out the add-to-cart state from the stored detected-location JSON and a few preferences.
 * buildStateAdapter reads and parses that JSON, folds it into five flags and hands them in a fixed
 * order to AddToCartStates.createState. toCartItem separately wraps a product as a cart item with
 * quantity 1.
 */
package app.ads.adapters

import app.cart.location.AddToCartStates
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.items_per_zone.DetectLocationData
import com.google.gson.Gson
import timber.log.Timber
import app.ui.extensions2.isNowAppType
import app.session.UserSessionManager
import app.util.PreferenceStore
import app.prefs.UserPrefs
import com.dorleza.customers.DorlezaApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object ZoneStateHelper {

    /**
     * The passed product itself is changed: its cart_quantity becomes 1 before it is copied into
     * the cart item, so the caller's model also shows 1.
     */
    fun toCartItem(productModel: NewProductModel): CartItem {
        productModel.cart_quantity = 1
        return CartItem(
            productModel.id,
            productModel.cart_quantity,
            "",
            productModel
        )
    }

    private fun readDetectedLocation(
        gson: Gson,
        prefs: PreferenceStore
    ): DetectLocationData? {
        // runBlocking holds the calling thread until the preferences flow yields its first value,
        // so calling this on the main thread stalls it for that read.
        val json = runBlocking { UserPrefs.getDetectedDataFlow(DorlezaApplication.context).first() }
        // The parse result is nullable, which is why every flag below guards with ?. and == true.
        val result =
            gson.fromJson(json, DetectLocationData::class.java)

        Timber.d("PerZone detected pref $result")

        return result
    }

    fun buildStateAdapter(
        preferencesUtil: PreferenceStore,
        userManager: UserSessionManager,
        gson: Gson
    ): AddToCartStates.AddToCartState {

        Timber.d("PerZone define state adapter")

        val detectedLocation = readDetectedLocation(gson, preferencesUtil)

        // Unserved when a denied-permission flow is recorded (field not null) or the
        // is_gps_disabled preference is true.
        val isUnservedMode =
            detectedLocation?.deniedPermissionUserFlow != null ||
                    preferencesUtil.getBoolean("is_gps_disabled")

        val isNowApp = "app_type".isNowAppType(preferencesUtil)
        // Comparing with == true turns missing data into false; with no stored data both
        // hasAddresses and isInsideZone are false, so the outside-zone argument below is true.
        val hasAddresses =
            detectedLocation?.userAddresses?.isNotEmpty() == true

        val isInsideZone =
            detectedLocation?.isInsideZone == true

        val isSelteTorEnabled =
            detectedLocation?.isSelteTorEnabled == true

        // createState takes these booleans by position, so their order must match its parameters;
        // the fifth is the negated zone flag, meaning outside the zone.
        return AddToCartStates.createState(
            userManager,
            isUnservedMode,
            hasAddresses,
            isNowApp,
            !isInsideZone,
            isSelteTorEnabled
        )
    }
}
