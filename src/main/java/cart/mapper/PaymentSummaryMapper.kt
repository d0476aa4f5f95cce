/*
 * Turns one payment summary row into its UI model.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryResponse
import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel

class PaymentSummaryMapper {
    /**
     * A missing color, key or value becomes an empty string, so these three UI fields are never
     * null.
     */
    fun toPaymentSummaryUIModel(input : PaymentSummaryResponse) : PaymentSummaryUIModel{
        return PaymentSummaryUIModel(
            color = (input.color ?: ""),
            key = (input.key ?: ""),
            value = (input.value ?: "")
        )
    }
}
