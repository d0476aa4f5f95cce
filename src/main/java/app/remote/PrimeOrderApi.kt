/*
 * Sends and reads monthly prime orders. createMonthlyOrder flattens the address, payment type,
 * optional delivery note and a list of mixed items into one multipart form and uploads it,
 * decoding the created order; the two get methods fetch one order by id or the whole list.
 * getMonthlyOrderSettings reads the user's selected location from UserSessionManager so the
 * settings can be requested for that address.
 */
package app.remote

import app.network.api.ApiClient
import app.session.UserSessionManager
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel
import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDataListResponse
import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetails
import com.dorleza.customers.data.models.waffar_plus.PelreVoSettingResponse
import io.reactivex.rxjava3.core.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class PrimeOrderApi(
    private val networkManager: ApiClient,
    private val userManager: UserSessionManager,
) {
    fun createMonthlyOrder(
        id: Int,
        deliveryNote: String,
        primeOrderListItems: List<PelreVoCustomItemModel>,
        paymentType: Int,
    ): Observable<PelreVoOrderDetails> {
        "text/plain".toMediaType()
        val mediaType = "multipart/form-data".toMediaType()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Numbers are sent as their decimal text, since these plain form-data parts carry strings.
        builder.addFormDataPart("address_id", "$id")
        builder.addFormDataPart("payment_type", "$paymentType")
        // An empty note is left out entirely rather than sent as an empty field.
        if (deliveryNote.isNotEmpty()) {
            builder.addFormDataPart("delivery_note", deliveryNote)
        }
        // Each item's fields share its list index: a second item of type product with id 7 and
        // quantity 2 yields items[1][type]=product, items[1][quantity]=2 and items[1][id]=7.
        primeOrderListItems.forEachIndexed { index, customItem ->
            builder.addFormDataPart("items[$index][type]", customItem.type)
            builder.addFormDataPart("items[$index][quantity]", "${customItem.quantity}")
            // Type and quantity are always sent; a type other than the three below adds nothing
            // more.
            when (customItem.type) {
                "product" -> {
                    builder.addFormDataPart("items[$index][id]", "${customItem.id}")
                }
                "text" -> {
                    builder.addFormDataPart("items[$index][note]", customItem.title)
                }
                "image" -> {
                    val image = customItem.image
                    // An image item with a null path sends neither file nor note, leaving only its
                    // type and quantity.
                    if (image != null) {
                        val file = File(image)
                        builder.addFormDataPart(
                            "items[$index][image]", file.name, file.asRequestBody(mediaType)
                        )
                        builder.addFormDataPart("items[$index][note]", customItem.title)
                    }
                }
            }

        }
        return networkManager.uploadParts(
            "prime/monthly-order",
            hashMapOf(),
            builder.build().parts,
            PelreVoOrderDetails::class.java
        )
    }

    fun getMonthlyOrder(id: Int): Observable<PelreVoOrderDetails> {
        return networkManager.getJson(
            "prime/monthly-orders/$id",
            hashMapOf(),
            hashMapOf(),
            PelreVoOrderDetails::class.java
        )
    }

    fun getMonthlyOrders(): Observable<PelreVoOrderDataListResponse> {
        return networkManager.getJson(
            "prime/monthly-orders",
            hashMapOf(),
            hashMapOf(),
            PelreVoOrderDataListResponse::class.java
        )
    }

    fun getMonthlyOrderSettings(): Observable<PelreVoSettingResponse> {
        val params = hashMapOf<String, Any>()
        val selectedLocation = userManager.getSelectedLocation()
        val addressId = selectedLocation?.addressId?.toInt()
        // address_id is sent only for a selected location whose id converts to a non-zero number;
        // otherwise the settings are requested without an address.
        if (addressId != null && addressId != 0) params["address_id"] = addressId
        return networkManager.getJson(
            "prime/monthly-order/settings",
            hashMapOf(),
            params,
            PelreVoSettingResponse::class.java
        )
    }

}
