/*
 * Talks to the SelteTor endpoints. Three of its calls are plain reads through ApiClient.getJson,
 * and one read sends a single option parameter. Order creation is sent as a multipart form through
 * ApiClient.uploadImages. That call assembles text fields, one file part per image path and one
 * id/answer pair per question into a list of parts, reading the delivery address from the user
 * session. Every call returns an Observable that emits the response class it names.
 */
package app.remote

import app.network.api.ApiClient
import app.session.UserSessionManager
import com.dorleza.customers.data.models.big_save.SelteTorBenefitsResponse
import com.dorleza.customers.data.models.big_save.SelteTorInfoResponse
import com.dorleza.customers.data.models.big_save.CheckoutDeliveryTimeResponse
import com.dorleza.customers.data.models.big_save.CheckoutQuestionsResponse
import com.dorleza.customers.data.models.big_save.MonthlySelteTorOrderResponse
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import io.reactivex.rxjava3.core.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SelteTorRepository(private val networkManager: ApiClient,
                        private val userManager: UserSessionManager) {

    /** Fetch Big Save Benefits */
    fun fetchSelteTorBenefits(): Observable<SelteTorBenefitsResponse> {
        return networkManager.getJson(
            "seltetor/benefits",
            hashMapOf(), hashMapOf(),
            SelteTorBenefitsResponse::class.java
        )
    }

    /** Fetch Big Save Information*/
    fun fetchSelteTorInfo(): Observable<SelteTorInfoResponse> {
        return networkManager.getJson(
            "seltetor/info",
            hashMapOf(), hashMapOf(),
            SelteTorInfoResponse::class.java
        )
    }

    /** Create a monthly Big Save order with its images and question answers */
    fun createMonthlySelteTorOrder(orderNotes: String,
                                  contactType: String,
                                  paymentType: Int,
                                  images: Array<String>,
                                  monthlyQuestions: MonthlyQuestionsDataModel,
                                  orderPaymentMethod: String? = null,
                                  addressId: Int): Observable<MonthlySelteTorOrderResponse> {
        // Each scalar field is carried as a plain-text body, while the image files are sent with
        // the multipart/form-data type.
        val textMediaType = "text/plain".toMediaType()
        val multipartMediaType = "multipart/form-data".toMediaType()
        val multipartBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM).apply {
                // The address is taken from the session's selected location; the field is left out
                // when there is no location, no address id, or an id of 0.
                userManager.getSelectedLocation()?.addressId?.let { addressId ->
                    if (addressId != 0)
                        addFormDataPart("address_id", null, addressId.toString().toRequestBody(textMediaType))
                }

            addFormDataPart("delivery_note", null, orderNotes.toRequestBody(textMediaType))
            addFormDataPart("contact_type", null, contactType.toRequestBody(textMediaType))
            addFormDataPart("payment_type", null, paymentType.toString().toRequestBody(textMediaType))

            // A null or empty payment method leaves this field out entirely.
            if (!orderPaymentMethod.isNullOrEmpty())
                addFormDataPart("order_payment_method", null, orderPaymentMethod.toRequestBody(textMediaType))

            // Each path becomes a file part named by its position plus a matching type field; two
            // paths give items[0][image], items[0][type], items[1][image] and items[1][type].
            images.forEachIndexed { index, imagePath ->
                val imageFile = File(imagePath)
                addFormDataPart("items[$index][image]", imageFile.name, imageFile.asRequestBody(multipartMediaType))
                addFormDataPart("items[$index][type]", null, "image".toRequestBody(textMediaType))
            }

            // Questions are numbered the same way, so questions[0][id] and questions[0][answer_id]
            // describe the first answered question.
            monthlyQuestions.questions.forEachIndexed { index, question ->
                addFormDataPart("questions[$index][id]", null, question.questionId.toString().toRequestBody(textMediaType))
                addFormDataPart("questions[$index][answer_id]", null, question.answerId.toString().toRequestBody(textMediaType))
            }
        }.build().parts

        // The built body's list of parts, not the body itself, is handed over together with the
        // response class to parse into.
        return networkManager.uploadImages(
            "monthly/seltetor/create",
            hashMapOf(), hashMapOf(), multipartBuilder,
            MonthlySelteTorOrderResponse::class.java
        )
    }

    /** Fetch Checkout Questions */
    fun fetchCheckoutQuestions(): Observable<CheckoutQuestionsResponse> {
        return networkManager.getJson(
            "checkout/questions",
            hashMapOf(), hashMapOf(),
            CheckoutQuestionsResponse::class.java
        )
    }

    /** Fetch Checkout Delivery Time Option */
    fun fetchCheckoutDeliveryTime(option: String): Observable<CheckoutDeliveryTimeResponse> {
        // The option goes in the parameters slot of getJson, the same slot the other reads leave
        // empty.
        val formData = hashMapOf<String, String>()
        formData["option"] = option

        return networkManager.getJson(
            "checkout/delivery-time",
            hashMapOf(), formData,
            CheckoutDeliveryTimeResponse::class.java
        )
    }

    companion object
}
