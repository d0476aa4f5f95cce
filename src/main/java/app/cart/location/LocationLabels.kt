/*
 * Builds display strings from a UserSelectedLocation, falling back to localized resource text when
 * no saved address can be shown.
 */
package app.cart.location

import android.content.Context
import app.com.chefaa.R
import com.dorleza.customers.data.models.UserSelectedLocation

/** The location texts the cart, checkout and address sheet show. */
object LocationLabels {

fun getLocationLabel(
    context: Context,
    location: UserSelectedLocation?,
    useTitle: Boolean = false
): String {
    val defaultValue =
        context.getString(R.string.select) + " " + context.getString(R.string.location)
    return when {
        location == null -> defaultValue
        // A map-picked location shows its map line, or an empty string when that line is null,
        // never the "select location" default.
        location.addressId == 0 -> {
            location.mapAddressLine
                ?: ""
        }

        else -> {
            val address = location.addressModel
            address?.let {
                // With useTitle, only the saved title is returned; otherwise address, city and
                // area are joined with single spaces.
                if (useTitle) it.title
                else it.address + " " + it.cityName + " " + it.areaName
            }
                ?: ""
        }
    }

}

fun getDeliveryLocationTitle(context: Context, location: UserSelectedLocation?): String {
    val emptyString = context.getString(R.string.delivery_location)
    val addressId = location?.addressId
    val addressModel = location?.addressModel
    // The saved title is used only for a non-map location that carries an address model; every
    // other case gets the delivery_location text.
    return if (location != null && addressId != 0 && addressId.toString().isNotEmpty() && addressModel != null) {
        addressModel.title
    } else {
        emptyString
    }
}
}
