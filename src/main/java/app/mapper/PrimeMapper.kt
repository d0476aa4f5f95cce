/*
 * Converts prime-subscription network responses into app models: packages with their terms,
 * services, sub-services with tags and steps, companies, a user's package plan and promo codes.
 * List methods map element by element with positional constructor arguments. Nested objects go
 * through this class's own single-item converters, and nullable inputs give null outputs. The plan
 * mapper also reformats the renewal date for display.
 */
package app.mapper

import com.dorleza.customers.data.models.PackageModel
import com.dorleza.customers.data.models.PackageResponse
import com.dorleza.customers.data.models.PackageTermsModel
import com.dorleza.customers.data.models.PackageTermsResponse
import com.dorleza.customers.data.models.PrimeServiceModel
import com.dorleza.customers.data.models.PrimeServiceResponse
import com.dorleza.customers.data.models.PrimeSubServiceModel
import com.dorleza.customers.data.models.PrimeSubServiceResponse
import com.dorleza.customers.data.models.PrimeSubServiceStepModel
import com.dorleza.customers.data.models.PrimeSubServiceStepResponse
import com.dorleza.customers.data.models.ServiceTagModel
import com.dorleza.customers.data.models.ServiceTagResponse
import com.dorleza.customers.data.models.StripePromoCodeModel
import com.dorleza.customers.data.models.StripePromoCodeResponse
import com.dorleza.customers.data.models.UserCompanyModel
import com.dorleza.customers.data.models.UserCompanyResponse
import com.dorleza.customers.data.models.UserPackagePlanModel
import com.dorleza.customers.data.models.UserPackagePlanResponse

import app.util.PreferenceStore
import app.util.ResourceWrapper

import java.text.SimpleDateFormat
import java.util.Locale

class PrimeMapper(
    private val preferencesUtil: PreferenceStore,
    private val resourcesUtil: ResourceWrapper,
) {

    /**
     * Each term keeps only its text field.
     */
    private fun toTermsModels(termsResponse: List<PackageTermsResponse>): List<PackageTermsModel> {
        return termsResponse.map { PackageTermsModel(it.text) }
    }

    /**
     * The nullable, single-item counterpart of toPackageModels: a null response gives null. It
     * uses the same positional field order, and a missing period becomes an empty string.
     */
    private fun toPackageModel(planResponse: PackageResponse?): PackageModel? {
        return planResponse?.run {
            PackageModel(
                start_date_time,
                description,
                discounted_price,
                icon_url,
                id,
                integration_url,
                is_best_value,
                name,
                price,
                toTermsModels(terms_and_condition),
                period.orEmpty(),
            )
        }
    }

    /**
     * Mirrors toPackageModel inline for a non-null list. A change to the PackageModel argument
     * order has to be made in both places.
     */
    fun toPackageModels(response: List<PackageResponse>): List<PackageModel> {
        return response.map {
            PackageModel(
                it.start_date_time,
                it.description,
                it.discounted_price,
                it.icon_url,
                it.id,
                it.integration_url,
                it.is_best_value,
                it.name,
                it.price,
                toTermsModels(it.terms_and_condition),
                it.period.orEmpty(),
            )
        }
    }

    /**
     * A one-to-one copy of id, title and image for each step, keeping the list order.
     */
    fun toPrimeSubServiceStepModels(response: List<PrimeSubServiceStepResponse>): List<PrimeSubServiceStepModel> {
        return response.map {
            PrimeSubServiceStepModel(it.id, it.title, it.image)
        }
    }

    /**
     * Same shape as the step mapper, and used by toPrimeSubServiceModels for nested tags.
     */
    fun toServiceTagModels(response: List<ServiceTagResponse>): List<ServiceTagModel> {
        return response.map {
            ServiceTagModel(it.id, it.title, it.image)
        }
    }

    /**
     * The tags are passed through as they are, with no conversion, unlike the sub-service tags.
     */
    fun toPrimeServiceModels(response: List<PrimeServiceResponse>): List<PrimeServiceModel> {
        return response.map {
            PrimeServiceModel(it.id, it.title, it.image, it.tags)
        }
    }

    /**
     * The nested tags and steps are converted with the two methods above. All other values are
     * copied positionally, so their order has to match the PrimeSubServiceModel constructor.
     */
    fun toPrimeSubServiceModels(response: List<PrimeSubServiceResponse>): List<PrimeSubServiceModel> {
        return response.map {
            PrimeSubServiceModel(
                it.id,
                it.title,
                it.application_link,
                it.website_link,
                it.location_link,
                it.image,
                it.description,
                toServiceTagModels(it.tags),
                toPrimeSubServiceStepModels(it.steps),
                it.areas,
                it.type,
                it.discount,
                it.phone
            )
        }
    }

    /**
     * A null company gives null; otherwise it copies id, name and contact phone.
     */
    fun toUserCompanyModel(response: UserCompanyResponse?): UserCompanyModel? {
        return response?.run {
            UserCompanyModel(
                id,
                name,
                phone_contact
            )
        }
    }

    /**
     * A null plan gives null. The renewal date is expected as yyyy-MM-dd and is shown as dd/MM
     * with the year dropped. A date in any other format makes parse throw, and that exception is
     * not caught here. A missing card number becomes "000000".
     */
    fun toUserPackagePlanModel(planResponse: UserPackagePlanResponse?): UserPackagePlanModel? {
        return planResponse?.run {
            // New formatters are created on each call, so no SimpleDateFormat instance is shared
            // between calls. Locale.ENGLISH keeps the digit parsing and output independent of the
            // device locale.
            val input = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val output = SimpleDateFormat("dd/MM", Locale.ENGLISH)

            val outputText = output.format(input.parse(renewal_date))

            UserPackagePlanModel(
                id,
                toPackageModel(plan),
                card_number ?: "000000",
                start_date_time,
                remaining_days,
                outputText,
                toUserCompanyModel(company),
                is_subscribed,
            )
        }
    }

    /**
     * The promo plan goes through the nullable package mapper, so a missing plan gives a null
     * package while the price and coupon are still copied.
     */
    fun toStripePromoCodeModel(resp: StripePromoCodeResponse): StripePromoCodeModel {
        return StripePromoCodeModel(toPackageModel(resp.plan), resp.final_discounted_price, resp.coupon)
    }

}
