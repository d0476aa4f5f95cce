/*
 * Calls the insurance provider and card endpoints. Listing providers, listing cards and deleting a
 * card use plain JSON requests. Saving and editing a card build a multipart form from text fields
 * and image files given as filesystem paths. Only the form's parts list, with empty headers and
 * params, goes to ApiClient.uploadImages. Saving needs both images, while editing also sends
 * card_id and includes only the images that are non-null.
 */
package app.remote

import app.network.api.ApiClient
import com.dorleza.customers.data.models.insurance.DeleteInsuranceCardResponse
import com.dorleza.customers.data.models.insurance.EditInsuranceCardResponse
import com.dorleza.customers.data.models.insurance.InsuranceCardModel
import com.dorleza.customers.data.models.insurance.InsuranceProviderModel
import com.dorleza.customers.data.models.insurance.SaveInsuranceCardResponse
import io.reactivex.rxjava3.core.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class InsuranceApi(private val networkManager: ApiClient) {


    fun getInsuranceProviders(): Observable<InsuranceProviderModel> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        return networkManager.getJson(
            "insurance-providers", headers,
            params, InsuranceProviderModel::class.java
        )
    }

    fun deleteInsuranceCard(cardId: Int): Observable<DeleteInsuranceCardResponse> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        // The card to delete is identified only by card_id; no other fields are sent.
        params["card_id"] = cardId

        return networkManager.postJson(
            "user/delete/insurance/card", headers,
            params, DeleteInsuranceCardResponse::class.java
        )
    }

    fun getInsuranceCards(): Observable<InsuranceCardModel> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        return networkManager.getJson(
            "user/list/insurance/card", headers,
            params, InsuranceCardModel::class.java
        )
    }

    /**
     * imageFront and imageBack are file paths. OkHttp's asRequestBody reads each file when the
     * request body is written, so an unreadable path fails during upload, not here.
     */
    fun saveInsuranceCard(
        name: String,
        providerID: Int,
        imageFront: String,
        imageBack: String
    ): Observable<SaveInsuranceCardResponse> {
        // Text fields go as text/plain parts, with ids as decimal strings; for example, providerID
        // 7 is sent as "7".
        val TEXT_MEDIA_TYPE = "text/plain".toMediaType()
        val IMAGE_MEDIA_TYPE = "multipart/form-data".toMediaType()

        // Parts are sent in the order name, provider_id, image_front, image_back. Each filename is
        // the path's last segment; for example, "/cache/front.jpg" becomes "front.jpg". The
        // MultipartBody is built only to take its parts.
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", null, name.toRequestBody(TEXT_MEDIA_TYPE))
            .addFormDataPart(
                "provider_id",
                null,
                providerID.toString().toRequestBody(TEXT_MEDIA_TYPE)
            )
            .addFormDataPart(
                "image_front",
                File(imageFront).name,
                File(imageFront).asRequestBody(IMAGE_MEDIA_TYPE)
            )
            .addFormDataPart(
                "image_back",
                File(imageBack).name,
                File(imageBack).asRequestBody(IMAGE_MEDIA_TYPE)
            )
            .build()
            .parts

        val headers = HashMap<String, String>()
        // Stays empty; every field travels in the parts list instead.
        val params = HashMap<String, RequestBody>()

        return networkManager.uploadImages(
            api = "user/save/insurance/card",
            headers = headers,
            params = params,
            image =multipartBody,
            clazz = SaveInsuranceCardResponse::class.java
        )
    }

    /**
     * Like saveInsuranceCard but adds card_id, and each image path may be null so that image is
     * left out of the form.
     */
    fun editInsuranceCard(
        name: String,
        providerID: Int,
        imageFront: String?,
        imageBack: String?,
        cardID: Int

    ): Observable<EditInsuranceCardResponse> {
        val TEXT_MEDIA_TYPE = "text/plain".toMediaType()
        val IMAGE_MEDIA_TYPE = "multipart/form-data".toMediaType()
        // Left unbuilt here so the optional image parts can still be appended. addFormDataPart
        // changes this builder in place.
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", null, name.toRequestBody(TEXT_MEDIA_TYPE))
            .addFormDataPart(
                "provider_id",
                null,
                providerID.toString().toRequestBody(TEXT_MEDIA_TYPE)
            )
            .addFormDataPart("card_id", null, cardID.toString().toRequestBody(TEXT_MEDIA_TYPE))


        // A null front path adds no image_front part at all.
        imageFront?.let {
            multipartBody.addFormDataPart(
                "image_front",
                File(imageFront).name,
                File(imageFront).asRequestBody(IMAGE_MEDIA_TYPE)
            )
        }

        // A null back path likewise adds no image_back part.
        imageBack?.let {
            multipartBody .addFormDataPart(
                "image_back",
                File(imageBack).name,
                File(imageBack).asRequestBody(IMAGE_MEDIA_TYPE)
            )
        }

        // Built only after the optional parts, so they are included. A call with both paths null
        // sends just name, provider_id and card_id.
        val parts = multipartBody.build().parts
        val headers = HashMap<String, String>()
        val params = HashMap<String, RequestBody>()

        return networkManager.uploadImages(
            api = "user/update/insurance/card",
            headers = headers,
            params = params,
            image = parts,
            clazz = EditInsuranceCardResponse::class.java
        )

    }

}
