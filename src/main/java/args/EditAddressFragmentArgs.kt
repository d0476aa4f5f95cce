package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleza.customers.data.models.AddressModel

/** Arguments of dest_edit (nav_graph_address.xml) as MapF puts them: the address with the picked coordinates and the city name. */
data class EditAddressFragmentArgs(val address: AddressModel?, val title: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAddressFragmentArgs {
            bundle.classLoader = EditAddressFragmentArgs::class.java.classLoader
            return EditAddressFragmentArgs(bundle.getSerializable("addressModel") as AddressModel?, bundle.getString("cityName"))
        }
    }
}
