package com.dorleza.customers.ui.features.address.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the older area picker (AreasF), as CitiesF and CitiesA put them: the city's id under "cityId". */
data class AreasFArgs(val cityId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AreasFArgs = AreasFArgs(bundle.getInt("cityId"))
    }
}
