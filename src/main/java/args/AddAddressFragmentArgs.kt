package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of dest_add (nav_graph_address.xml) as MapF puts them: the picked coordinates and city name. */
data class AddAddressFragmentArgs(val lat: String?, val lng: String?, val title: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AddAddressFragmentArgs(bundle.getString("latitude"), bundle.getString("longitude"), bundle.getString("cityName"))
    }
}
