package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleza.customers.data.models.AddressModel

/**
 * Arguments of dest_map (nav_graph_address.xml): the address being edited ("addressModel", put by
 * AddressBookFragment) and whether a pick goes on to the add/edit form ("shouldNavigateToAddEditFrag",
 * put by AddressA for sheet launches; true when absent).
 */
data class MapFragmentArgs(val addressModel: AddressModel?, val isEditMode: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            return MapFragmentArgs(bundle.getSerializable("addressModel") as AddressModel?, bundle.getBoolean("shouldNavigateToAddEditFrag", true))
        }
    }
}
