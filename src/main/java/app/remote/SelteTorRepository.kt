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
import zw.c0_2
import zw.x_2
import zw.y_2
import java.io.File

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
        // Scalar fields below are paired with the text/plain media type, and image files with
        // multipart/form-data.
        val textMediaType = x_2.e.a("text/plain")
        val multipartMediaType = x_2.e.a("multipart/form-data")
        val multipartBuilder = y_2.a_2()
            .f(y_2.l).apply {
                // The address id comes from the session's selected location. It is sent only when
                // a location with an address id exists and that id is not 0.
                userManager.getSelectedLocation()?.addressId?.let { addressId ->
                    if (addressId != 0)
                        b("address_id", null, c0_2.a.b(addressId.toString(), textMediaType))
                }

            b("delivery_note", null, c0_2.a.b(orderNotes, textMediaType))
            b("contact_type", null, c0_2.a.b(contactType, textMediaType))
            b("payment_type", null, c0_2.a.b(paymentType.toString(), textMediaType))

            // Null and empty payment methods both leave order_payment_method out entirely.
            if (!orderPaymentMethod.isNullOrEmpty())
                b("order_payment_method", null, c0_2.a.b(orderPaymentMethod, textMediaType))

            // Each image adds two fields under one index. For example, two paths give
            // items[0][image], items[0][type], items[1][image] and items[1][type]. An empty array
            // adds no items fields.
            images.forEachIndexed { index, imagePath ->
                val imageFile = File(imagePath)
                // The file's own name is sent as the filename, and the type field is always
                // "image".
                b("items[$index][image]", imageFile.name, c0_2.a.a(imageFile, multipartMediaType))
                b("items[$index][type]", null, c0_2.a.b("image", textMediaType))
            }

            // Questions use the same index scheme, so questions[0][id] pairs with
            // questions[0][answer_id]. An empty list adds no question fields.
            monthlyQuestions.questions.forEachIndexed { index, question ->
                b("questions[$index][id]", null, c0_2.a.b(question.questionId.toString(), textMediaType))
                b("questions[$index][answer_id]", null, c0_2.a.b(question.answerId.toString(), textMediaType))
            }
        }.e().i()

        // This multipart body goes through uploadImages rather than getJson.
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
        // The delivery-time option travels as form data rather than in the endpoint path.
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
