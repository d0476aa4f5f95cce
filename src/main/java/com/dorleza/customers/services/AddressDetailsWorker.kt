/*
 * Turns one latitude/longitude pair from the work input into address fields for the WorkManager
 * output. The lang input sets the Geocoder locale; without lang no lookup runs and the work fails.
 * The work also fails when no address comes back or when reading the result throws. On success the
 * output holds five strings: addressLine, area, city, cityName and countryCode.
 */
package com.dorleza.customers.services

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.com.chefaa.R
import timber.log.Timber
import java.util.Locale

class AddressDetailsWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        val lang = inputData.getString("lang")
        var geocoder: Geocoder? = null
        if (lang != null)
            geocoder = Geocoder(applicationContext, Locale(lang))

        var addresses: MutableList<Address>? = null
        if (geocoder != null)
            addresses = geocoder.getFromLocation(
                inputData.getDouble("latitude", 0.0),
                inputData.getDouble("longitude", 0.0),
                1
            )
        return try {
            if (addresses != null && addresses.isNotEmpty()) {
                val country = addresses[0].countryCode ?: ""
                // The city falls back through locality, subLocality and subAdminArea, then the
                // localized unknown label, so cityName is never null.
                val city = addresses[0].locality ?: addresses[0].subLocality ?: addresses[0].subAdminArea ?: context.getString(R.string.un_known)
                // The two fixed words and the surrounding whitespace are removed, so Cairo
                // Governorate becomes Cairo. This province-level value is stored under the city
                // key, while the locality goes under cityName.
                val cityDivision = addresses[0].adminArea?.replace("محافظة", "")?.replace("Governorate", "")?.trim { it <= ' ' } ?: ""
                val area = addresses[0].subAdminArea ?: ""

                val addressLine = addresses[0].getAddressLine(0) ?: ""

                val data = Data.Builder()
                    .putString("addressLine", addressLine)
                    .putString("area", area)
                    .putString("city", cityDivision)
                    .putString("cityName", city)
                    .putString("countryCode", country)
                    .build()

                Result.success(data)
            } else {
                Result.failure()
            }
        }catch (e:Throwable) {
            Timber.e(e.message)
            Result.failure()
        }
    }
}
