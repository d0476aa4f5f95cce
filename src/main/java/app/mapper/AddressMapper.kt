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
        // A null response yields null; missing area or city names become empty strings.
        val areaName = response?.area?.name ?: ""
        val cityName = response?.city?.name ?: ""
        // countryName is the text of the address field, or "null" when that field is absent.
        val countryName = response?.address.toString()
        return response?.let {
            // The titles "home" and "work" are replaced by localized strings. Other titles pass
            // through, and a null title becomes empty.
            AddressModel(
                address = response.address,
                apartment_no = response.apartment_no,
                area_id = response.area_id,
                building_no = response.building_no,
                floor_no = response.floor_no,
                city_id = response.city_id,
                country_id = response.country_id,
                id = response.id,
                is_pharamcy_address = false,
                landmark = response.landmark,
                latitude = response.latitude,
                longitude = response.longitude,
                title = when (response.title) {
                    "home" -> resources.getString(R.string.home)
                    "work" -> resources.getString(R.string.work)
                    else -> response.title
                } ?: "",
                user_id = response.user_id,
                city_name = cityName,
                area_name = areaName,
                isOrderType = 0,
                caseUser = 1,
                countryName = countryName,
                isOnlinePaymentAllowed = response.is_online_fennovo_allowed ?: false,
                isMain = response.isMain ?: false
            )
        }
    }

    /**
     * Main addresses come first. The sort is stable, and the reversal then flips the order within
     * equal runs, so [A(false), B(true), C(false)] becomes [B, C, A].
     */
    fun mapAddresses(response: List<AddressResponse>): List<AddressModel?> {
        return response.map { toAddressModel(it) }.sortedWith(MainAddressComparator()).reversed()
    }

    class MainAddressComparator : Comparator<AddressModel?> {
        override fun compare(o1: AddressModel?, o2: AddressModel?): Int {
            // compareValues ranks null below false below true, so a null model ends up last after
            // the reversal.
            return compareValues(o1?.isMain, o2?.isMain)
        }
    }
}
