package com.dorleza.customers.presentation.features.locations

import android.content.Intent

/**
 * Arguments of the city/area picker, read from its intent's extras under their own names:
 * type 1 starts at the city list, type 2 with a non-zero cityId opens that city's areas.
 */
data class CitiesArgs(val type: Int, val cityId: Int) {

    class Factory {
        fun fromIntent(intent: Intent): CitiesArgs =
            CitiesArgs(intent.getIntExtra("type", 0), intent.getIntExtra("cityId", 0))
    }

    companion object {
        val factory = Factory()
    }
}
