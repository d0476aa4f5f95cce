/*
 * Maps order responses from the network (list entries, main-store orders with their shipments, and
 * one-time orders) into UI models, filling missing fields with localized defaults. A shipment or
 * one-time order with no delivery fee gets an "up to" label built from the stored country and
 * currency, which is why deliveryFees holds either a Double or that text. Shipments and one-time
 * orders pick the pharmacy and seller names with the same is_seller and parent_pharmacy rule.
 * Nested addresses go through AddressMapper.toAddressModel. List entries get a short date
 * formatted in the stored app locale.
 */
package app.mapper

import app.com.chefaa.R
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.models.CurrencyResponse
import com.dorleza.customers.data.models.CurrencyUIModel
import com.dorleza.customers.data.models.MainStoreOrderModel
import com.dorleza.customers.data.models.MainStoreOrderResponse
import com.dorleza.customers.data.models.OneTimeOrderModel
import com.dorleza.customers.data.models.OneTimeOrderResponse
import com.dorleza.customers.data.models.OrderModel
import com.dorleza.customers.data.models.OrderResponse
import com.dorleza.customers.data.models.OrderShipmentModel
import com.dorleza.customers.data.models.OrderShipmentResponse
import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class OrderMapper(
    private val preferences: PreferenceStore,
    private val resources: ResourceWrapper,
    private val addressesMapper: AddressMapper
) {

    /**
     * Returns Any so that callers can store either this label or a numeric fee in the same field.
     * A stored country of "sa" gives the amount 20; any other value, including a missing key that
     * defaults to "eg", gives 10. The amount and the currency are joined as "20 <currency>" and
     * passed into the default_upto resource.
     */
    private fun defaultDeliveryFeeLabel(): Any {
        val isSa = preferences.getStringWithDefault("country_iso_key", "eg") == "sa"
        val amount = if (isSa) 20 else 10
        // When no currency is stored, the default_currency resource string is used.
        val currency = preferences.getStringWithDefault(
            "currency",
            resources.getString(R.string.default_currency)
        )
        return resources.getFormattedString(R.string.default_upto, "$amount $currency")
    }

    //=========================================================================================
    // Orders
    //=========================================================================================

    private fun toCurrencyUIModel(response: CurrencyResponse?): CurrencyUIModel {
        // A CurrencyUIModel is always returned; with a null response, both id and name are null.
        return CurrencyUIModel(id = response?.id, name = response?.name)
    }

    private fun toOrderModel(response: OrderResponse): OrderModel {
        val createdAt = response.delivery_date
        // Starts as the raw delivery_date, so that value is shown if parsing created_at fails,
        // even though the parse itself reads created_at.date.
        var parsedCreatedAt: String = createdAt
        try {
            // The input uses the hh (1 to 12) hour field. The output keeps only weekday, day and
            // month, so the time of day is dropped.
            val createdAtFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
            // The elvis covers a store that returns null in spite of the default.
            val appLocale = preferences.getStringWithDefault("app_locale", "en") ?: "en"
            var createdAtStringFormat = SimpleDateFormat("EE, d MMM", Locale(appLocale))
            // Arabic gets its own pattern with the Arabic comma after the weekday; every other
            // locale uses a Latin comma.
            if (appLocale == "ar") {
                createdAtStringFormat = SimpleDateFormat("EE، d MMM", Locale(appLocale))
            }
            parsedCreatedAt = createdAtStringFormat.format(createdAtFormat.parse(response.created_at.date))
        } catch (e: Exception) {
            // Any parse or format exception is only logged, and the order is still mapped with the
            // raw delivery_date.
            Timber.e(e.message)
        }

        // Only exactly 1 takes the singular string; 0 or 3 produce, for example, "3 " followed by
        // the plural string.
        val shipmentLabel = if (response.number_of_shipments == 1) {
            "${response.number_of_shipments} ${resources.getString(R.string.orders_item_shipment_single)}"
        } else {
            "${response.number_of_shipments} ${resources.getString(R.string.orders_item_shipment)}"
        }

        // Orders of type "scan" always show "1" with the plural string, whatever
        // number_of_shipments says.
        return OrderModel(
            id = response.id,
            orderNumber = response.order_number,
            active = response.active,
            numberOfShipments = if (response.type == "scan") "1 ${resources.getString(R.string.orders_item_shipment)}" else shipmentLabel,
            type = response.type,
            date = parsedCreatedAt,
            payMessage = response.payMessage ?: ""
        )
    }

    private fun toOrderShipmentModel(response: OrderShipmentResponse): OrderShipmentModel {
        // A null or empty delivery_time falls back to the default delivery time resource.
        var delivery_time =
            if (response.delivery_time.isNullOrEmpty()) resources.getString(R.string.cart_default_delivery_time) else response.delivery_time.toString()
        var pharmacy_name = resources.getString(R.string.cart_default_seller_name)
        var pharmacy_logo = ""
        var seller_name = ""

        // If pharmacy is a seller with a non-empty parent_pharmacy, the parent becomes
        // pharmacyName and its image the logo, and sellerName stays empty. Otherwise, a non-empty
        // parent_pharmacy makes the pharmacy's own name the sellerName, and pharmacyName keeps the
        // default seller resource. A null pharmacy leaves all defaults in place.
        if (response.pharmacy?.is_seller == 1) {
            if (!response.pharmacy.parent_pharmacy.isNullOrEmpty()) {
                pharmacy_name = response.pharmacy.parent_pharmacy
                pharmacy_logo = response.pharmacy.image ?: ""
            }
        } else if (!response.pharmacy?.parent_pharmacy.isNullOrEmpty()) {
            seller_name = response.pharmacy?.name ?: ""
        }

        // Built for every shipment but used only when delivery_fees is null.
        val defaultDeliveryFees = defaultDeliveryFeeLabel()

        // Defaults applied here: paymentType "Cash", youSaved 0.0, deliveryOptionId 1, booleans
        // false and text fields empty. deliveryFees is a Double when present and the label text
        // otherwise.
        return OrderShipmentModel(
            id = response.id,
            cancelReason = response.admin_cancel_reason,
            isDebt = response.is_debt,
            sellerName = seller_name,
            event = response.event,
            statusId = response.status_id,
            walletCharge = response.wallet_charge,
            orderNumber = response.order_number,
            active = response.active,
            isRated = response.is_rated,
            price = response.price,
            discount = response.discount,
            couponDiscount = response.coupon_discount,
            deliveryFees = response.delivery_fees?.toDouble() ?: defaultDeliveryFees,
            deliveryTime = delivery_time,
            sellerImage = pharmacy_logo,
            products = response.products,
            removedProducts = response.removedProducts ?: emptyList(),
            pharmacyName = pharmacy_name,
            deliveryDate = response.delivery_date,
            orderType = response.order_type,
            totalPrice = response.total_price,
            isRejected = response.is_rejected,
            status = response.status,
            numberOfShipments = response.number_of_shipments,
            type = response.type,
            paymentType = response.paymentType?: "Cash",
            paymentStatus = response.paymentStatus?: "",
            paymentMessage = response.paymentMessage?: "",
            payNow = response.payNow?: false,
            tryPayAgain = response.tryPayAgain?: false,
            payMessage = response.payMessage?: "",
            orderPaymentMethod = response.orderPaymentMethod ?: "",
            paidBy = response.paidBy?: "",
            remainingSlaTime = response.remainingSlaTime,
            feedback = response.feedback,
            createdAt = response.createdAt,
            insuranceProvider = response.insuranceProvider,
            wasfatyInfo = response.wasfatyInfo,
            paymentSummary = response.paymentSummary?.map{
                // A null paymentSummary stays null; otherwise each entry is copied field by field
                // into a UI model.
                PaymentSummaryUIModel(
                    color = it.color,
                    key = it.key,
                    value = it.value,
                )
            },
            deliveryOption = response.deliveryOption,
            selteTorDiscountMsg = response.selteTorDiscountMsg,
            currency = toCurrencyUIModel(response.currency),
            youSaved = response.youSaved?: 0.0,
            deliveryOptionId = response.deliveryOptionId?: 1
        )
    }

    private fun toOrderShipmentModels(list: List<OrderShipmentResponse>): List<OrderShipmentModel> {
        // Keeps the input order, one model per response.
        return list.map { toOrderShipmentModel(it) }
    }

    /**
     * address is null when the response has none. The top-level payment fields come from the first
     * shipment only; with no shipments they fall back to "Cash", "" and "".
     */
    fun toMainStoreOrderModel(response: MainStoreOrderResponse): MainStoreOrderModel {
        return MainStoreOrderModel(
            id = response.id,
            orderDetails = response.order_details,
            address = addressesMapper.toAddressModel(response.address),
            orderNumber = response.order_number,
            paymentMethod = response.payment_method,
            active = response.active,
            numberOfShipments = response.number_of_shipments,
            type = response.type,
            shipments = toOrderShipmentModels(response.shipments),
            paymentType = response.shipments.firstOrNull()?.paymentType ?: "Cash",
            paymentStatus = response.shipments.firstOrNull()?.paymentStatus ?: "",
            paymentMessage = response.shipments.firstOrNull()?.paymentMessage ?: ""
        )
    }

    fun toOneTimeOrderModel(response: OneTimeOrderResponse): OneTimeOrderModel {
        // A null or empty delivery_time falls back to the default delivery time resource, as for
        // shipments.
        val deliveryTime = if (response?.delivery_time.isNullOrEmpty()) {
            resources.getString(R.string.cart_default_delivery_time)
        } else {
            response?.delivery_time.toString()
        }

        // Holds the "up to" label until delivery_fees, if present, replaces it.
        var deliveryFees: Any = defaultDeliveryFeeLabel()
        var pharmacy_name = resources.getString(R.string.cart_default_seller_name)
        var seller_name = ""


        // Uses the same name rule as toOrderShipmentModel. Here, though, sellerImage is always the
        // pharmacy image, whichever branch ran.
        if (response?.pharmacy?.is_seller == 1) {
            if (!response.pharmacy?.parent_pharmacy.isNullOrEmpty()) {
                // The non-empty check above means parent_pharmacy is present when this runs.
                pharmacy_name = response.pharmacy?.parent_pharmacy!!
            }
        } else {
            if (!response?.pharmacy?.parent_pharmacy.isNullOrEmpty()) {
                seller_name = response.pharmacy?.name?:""
            }
        }

        // A non-null delivery_fees becomes a Double; otherwise the label from
        // defaultDeliveryFeeLabel stays.
        deliveryFees = response?.delivery_fees?.toDouble()?:deliveryFees

        // Unlike the shipment mapping, paymentType, paymentStatus, paymentMessage and youSaved
        // pass through without defaults; deliveryOptionId still defaults to 1.
        return OneTimeOrderModel(
            id = response.id,
            event = response.event,
            statusId = response.status_id,
            isDebt = response.is_debt,
            cancelReason = response.admin_cancel_reason,
            sellerName = seller_name,
            noteItem = response.note_item,
            orderDetails = response.order_details,
            address = addressesMapper.toAddressModel(response.address),
            orderNumber = response.order_number,
            paymentMethod = response.payment_method,
            active = response.active,
            numberOfShipments = response.number_of_shipments,
            type = response.type,
            images = response.images,
            pharmacyName = pharmacy_name,
            sellerImage = response.pharmacy?.image?:"",
            deliveryTime = deliveryTime,
            deliveryFees = deliveryFees,
            couponDiscount = response.coupon_discount,
            walletCharge = response.wallet_charge,
            totalPrice = response.total_price,
            price = response.price,
            paymentType = response.paymentType,
            paymentStatus = response.paymentStatus,
            paymentMessage = response.paymentMessage,
            payNow = response.payNow?: false,
            tryPayAgain = response.tryPayAgain?: false,
            payMessage = response.payMessage?: "",
            orderPaymentMethod = response.orderPaymentMethod?: "",
            paidBy = response.paidBy?: "",
            isInsurance = response.isInsurance?: false,
            insuranceCard = response.insuranceCard,
            feedback = response.feedback,
            createdAt = response.createdAt,
            remainingSlaTime = response.remainingSlaTime,
            insuranceProvider = response.insuranceProvider,
            wasfatyInfo = response.wasfatyInfo,
            paymentSummary = response.paymentSummary?.map{
                // Maps the payment summary as toOrderShipmentModel does, leaving null as null.
                PaymentSummaryUIModel(
                    color = it.color,
                    key = it.key,
                    value = it.value,
                )
            },
            deliveryOption = response.deliveryOption,
            selteTorDiscountMsg = response.selteTorDiscountMsg,
            currency = toCurrencyUIModel(response.currency),
            youSaved = response.youSaved,
            deliveryOptionId = response.deliveryOptionId?: 1
        )
    }

    /**
     * Each response yields one model in the same order. Date failures are caught inside
     * toOrderModel, so they never drop an entry, even though the declared element type is
     * nullable.
     */
    fun toOrderModels(response: List<OrderResponse>): List<OrderModel?> {
        return response.map { toOrderModel(it) }
    }

    companion object
}
