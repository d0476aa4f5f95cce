/*
 * Connects the payment-methods list and the brands list to an OnlinePaymentViewModel, and turns
 * the view model's events into screens or a callback. Construction attaches both adapters first,
 * then calls payOnline, then observes ksaOnlinePayment, toastEvent and navigationEvent. The
 * observers therefore always find the adapters in place. The caller reads the chosen method
 * through getSelectedPaymentType and may assign orderResponseCallBack to receive successful
 * orders.
 */
package app.callbacks

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.databinding.ListBinding
import app.databinding.RecyclerTextBinding
import app.ui.base.OnlinePaymentViewModel
import com.dorleza.customers.data.models.ksa_payment.KSAOnlinePaymentResponse
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import com.dorleza.customers.ui.features.online_fennovo_ksa.KSAPaymentTypeWithGatewayKey
import online.fennovo.view.OrderActivityLauncher
import brands.KsaBrandsAdapter

class KsaPaymentController(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val methodsBinding: ListBinding,
    private val brandsBinding: RecyclerTextBinding,
    private val viewModel: OnlinePaymentViewModel?
) {
    /**
     * These are lateinit because init assigns them through the setup methods before any observer
     * or getter reads them.
     */
    private lateinit var methodsAdapter: PaymentMethodsAdapter
    private lateinit var brandsAdapter: KsaBrandsAdapter
    /**
     * Assigning this is optional for the caller: a navigation event that arrives before it is set
     * is dropped, as the isInitialized check below shows.
     */
    lateinit var orderResponseCallBack: (OrderSuccessModel) -> Unit

    init {
        setupBrandsAdapter()
        setupMethodsAdapter()
        // When viewModel is null, only the two empty adapters get attached, and no call or
        // observer is registered.
        viewModel?.payOnline()

        observeViewModel()
    }

    private fun setupBrandsAdapter() {
        brandsAdapter = KsaBrandsAdapter()
        brandsBinding.recyclerView.adapter = brandsAdapter
    }

    private fun setupMethodsAdapter() {
        methodsAdapter = PaymentMethodsAdapter()
        methodsBinding.recyclerView.adapter = methodsAdapter
    }


    private fun observeViewModel() {
        viewModel?.ksaOnlinePayment?.observe(
            lifecycleOwner,
            LiveDataObserverAdapter<KSAOnlinePaymentResponse?>() { ksaOnlinePayment ->
                if (ksaOnlinePayment != null) {
                    // Only non-null responses refresh the lists, so a null response leaves the
                    // current rows on screen.
                    methodsAdapter.setItems(ksaOnlinePayment!!.methods)
                    brandsAdapter.submitList(ksaOnlinePayment!!.brands)
                }
            })

        // The message text is ignored: any toastEvent opens the order-failed screen.
        viewModel?.toastEvent?.observe(
            lifecycleOwner,
            LiveDataObserverAdapter<String>()
            { OrderActivityLauncher.openOrderFailed(activity, false, false) })

        viewModel?.navigationEvent?.observe(
            lifecycleOwner,
            LiveDataObserverAdapter<OrderSuccessModel>() { orderSuccessModel ->
                if (this::orderResponseCallBack.isInitialized)
                    this.orderResponseCallBack.invoke(orderSuccessModel)
            })
    }

    /**
     * The chosen method maps to a payment type, where gatewayKey "cash" gives 1 and any other key
     * gives 2; the key itself is passed through. At least one method must be loaded, because
     * getSelectedMethod indexes the list.
     */
    fun getSelectedPaymentType(): KSAPaymentTypeWithGatewayKey {
        val method = methodsAdapter.getSelectedMethod()
        return KSAPaymentTypeWithGatewayKey(
            paymentType = if (method.gatewayKey == "cash") 1 else 2,
            gatewayKey = method.gatewayKey
        )
    }
}
