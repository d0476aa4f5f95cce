/*
 * Turns address responses from the network into display address models and orders lists of them so
 * that main addresses come first. toAddressModel fills missing names with empty text and swaps the
 * raw "home" and "work" titles for localized resource strings. mapAddresses runs each response
 * through toAddressModel, drops nulls, sorts with MainAddressComparator and then reverses the
 * result.
 */
package app.mapper

import app.com.chefaa.R
import app.session.UserSessionManager
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.AddressResponse

class AddressMapper(
    private val preferences: PreferenceStore,
    private val resources: ResourceWrapper,
    private val userManager: UserSessionManager
) {

    //=========================================================================================
    // Addresses
    //=========================================================================================

    fun toAddressModel(response: AddressResponse?): AddressModel? {
        val areaName = response?.area?.name ?: ""
        val cityName = response?.city?.name ?: ""
        // Calling toString on the nullable address gives the text "null" when address is missing,
        // and that text becomes addressLine.
        val countryName = response?.address.toString()
        // A null response yields null; mapAddresses relies on this to filter entries out.
        return response?.let {
            // A null title falls to the else branch and then to the elvis, so the title becomes an
            // empty string; any title other than "home" or "work" is kept as sent.
            AddressModel(
                address = response.address,
                apartmentNo = response.apartment_no,
                areaId = response.area_id,
                buildingNo = response.building_no,
                floorNo = response.floor_no,
                cityId = response.city_id,
                countryId = response.country_id,
                id = response.id,
                isSelected = false,
                landmark = response.landmark,
                latitude = response.latitude,
                longitude = response.longitude,
                title = when (response.title) {
                    "home" -> resources.getString(R.string.home)
                    "work" -> resources.getString(R.string.work)
                    else -> response.title
                } ?: "",
                userId = response.user_id,
                cityName = cityName,
                areaName = areaName,
                destinationFlag = 0,
                sheetItemPos = 1,
                addressLine = countryName,
                is_online_fennovo_allowed = response.is_online_fennovo_allowed ?: false,
                isMain = response.isMain ?: false
            )
        }
    }

    fun mapAddresses(response: List<AddressResponse>): List<AddressModel> {
        // The stable sort puts false before true, and reversing puts true first. It also flips the
        // original order within each group: [A false, B true, C false] sorts to [A, C, B] and
        // reverses to [B, C, A].
        return response.mapNotNull { toAddressModel(it) }.sortedWith(MainAddressComparator()).reversed()
    }

    class MainAddressComparator : Comparator<AddressModel?> {
        override fun compare(o1: AddressModel?, o2: AddressModel?): Int {
            // compareValues ranks a null isMain, or a null model, below false, and false below
            // true, so after the reversal these end up last.
            return compareValues(o1?.isMain, o2?.isMain)
        }
    }
}
