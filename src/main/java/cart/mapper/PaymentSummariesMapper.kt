/*
 * Maps each payment summary row, in order, through the injected PaymentSummaryMapper.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryResponse
import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel

class PaymentSummariesMapper(
    private val paymentSummaryMapper: PaymentSummaryMapper,
) {
    /**
     * An empty input gives an empty list, and toList() copies the mapped result once more.
     */
    fun toPaymentSummaryUIModels(input: List<PaymentSummaryResponse>) : List<PaymentSummaryUIModel>{
        return input.map { paymentSummaryMapper.toPaymentSummaryUIModel(it) }.toList()
    }
}
