/*
 * Shows one store order, fetched by id through OrdersViewModel, and lets the user pay, retry or
 * cancel its shipments, confirm receipt and ask for help. onStart requests the order only when
 * none is cached. The mainStoreOrderLiveData observer then binds the header, address, delivery
 * option, shipment list and invoice list, and bindShipments stores the order back in the view
 * model for later handlers. Paying runs as a loop: an invoice click or a method choice requests a
 * checkout id, its observer launches HyperPayActivity through a launcher registered at
 * construction, and the result shows a sheet and refetches the order. View model fields carry
 * state between these steps, such as retryCount holding a shipment id and selectedTabIndex holding
 * the order id used for refetches, and onDestroyView clears the cached order so the next onStart
 * loads it again.
 */
package com.dorleza.customers.ui.features.orders.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.MainStoreOrderModel
import com.dorleza.customers.data.models.OrderShipmentModel
import com.dorleza.customers.data.models.ksa_payment.CancelShipmentResponse
import com.dorleza.customers.data.models.ksa_payment.KSACheckoutIdResponse
import com.dorleza.customers.data.models.ksa_payment.KSAOnlinePaymentResponse
import com.dorleza.customers.data.models.track_countdown.ChangeOrderStatusModel
import com.dorleza.customers.data.models.track_countdown.PendingOrder
import com.dorleza.customers.data.models.track_countdown.PendingOrdersResponse
import com.dorleza.customers.data.models.track_countdown.TorsaRelOrderModel
import com.dorleza.customers.ui.features.online_fennovo_ksa.HyperPayActivity
import com.dorleza.customers.ui.features.online_fennovo_ksa.model.InvoiceModel
import com.dorleza.customers.utils.FreshChatUtils
import app.databinding.FragmentStoreOrderBinding
import app.ui.extensions2.formatDate
import app.ui.extensions2.parseDate
import app.ui.extensions.setSafeOnClickListener
import invoice.ui.InvoiceAdapter
import app.listings.OrderShipmentAdapter
import timber.log.Timber
import order.nav.args.StoreOrderDetailsArgs
import app.torsarel.ConfirmationBottomSheet
import app.torsarel.CountdownTimer
import app.torsarel.TorsaRelDialog
import payment.sheets.PaymentSheet
import app.util.ClipboardHelper
import orders.viewmodel.OrdersViewModel

/**
 * Implements InvoiceAdapter.OnInvoiceClickListener so the invoice list created in setupInvoiceList
 * reports its clicks to onInvoiceClick.
 */
class StoreOrderDetailsF :
    BaseFragment<FragmentStoreOrderBinding, OrdersViewModel>(OrdersViewModel::class),
    InvoiceAdapter.OnInvoiceClickListener {
    /**
     * Rebuilt on every bindShipments call, so each emitted order gets a new adapter with its own
     * countdown and load state.
     */
    private lateinit var storeShipmentsAdapter: OrderShipmentAdapter
    /**
     * Holds the timer handed to the shipment adapter when a "now" shipment still has SLA time
     * left; onDestroyView cancels it.
     */
    private var countdownTimer: CountdownTimer? = null
    /**
     * Set only by setupInvoiceList, which runs when the countryIsEgypt flag is false;
     * bindInvoiceList checks isInitialized before using it.
     */
    private lateinit var orderInvoiceShipmentAdapter: InvoiceAdapter
    /**
     * Gives the same arguments onStart reads through fromBundle; its orderId also replaces the id
     * in the model passed to TorsaRelDialog.
     */
    private val navArgs by navArgs<StoreOrderDetailsArgs>()

    override fun initViews() {
        // The toolbar is set up and shown only when the screen is opened from insurance; otherwise
        // it keeps the layout's own visibility.
        if (navArgs.isFromInsurance) {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar.title = binding.toolbar.resources.getString(R.string.label_order_details)
            binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
            binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }
        setupBaseViews()
    }

    override fun onViewsReady() {
        super.onViewsReady()

        // Observe the isEgypt flag
        viewModel?.countryIsEgypt?.observe(viewLifecycleOwner) { state ->
            handlePayNowState(state)
        }

        // isAutoSave keeps the language flag, which handleKsaCheckoutId passes to HyperPayActivity
        // as isAppLocaleEnglish, with true when the view model is missing.
        viewModel?.isEnglish?.observe(viewLifecycleOwner) {
            viewModel?.isAutoSave = it
        }

        // Stores the payment methods that showPaymentMethodSheet offers; until this emits, the
        // sheet gets an empty list.
        viewModel?.ksaOnlinePayment?.observe(viewLifecycleOwner) {
            handleOnlinePaymentMethods(it)
        }

        // Also receives the null set by onDestroyView, which bindOrderDetails ignores.
        viewModel?.mainStoreOrderLiveData?.observe(viewLifecycleOwner) { order ->
            bindOrderDetails(order)
        }

        // Checkout ids are requested both by startOnlinePayment and by a method chosen in the
        // payment method sheet.
        viewModel?.checkoutId?.observe(viewLifecycleOwner) { it ->
            handleKsaCheckoutId(it)
        }
        // Receives the outcome of the cancel button in the payment method sheet.
        viewModel?.cancelReturnResult?.observe(viewLifecycleOwner) { it ->
            handleCancelShipment(it)
        }
        viewModel?.feedbackMessageLiveData?.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // promoCode holds the order type returned by TorsaRelDialog, so feedback refetches
                // the order only for "seller" or "store"; a null promoCode becomes "" and
                // refetches nothing.
                val promoCode = viewModel?.promoCode ?: ""
                val orderId = navArgs.orderId
                if (promoCode == "seller" || promoCode == "store") {
                    viewModel?.fetchMainStoreOrder(orderId)
                }
            }
        }
        viewModel?.pendingOrdersLiveData?.observe(viewLifecycleOwner) { pendingOrdersResponseModel ->
            if (pendingOrdersResponseModel != null && pendingOrdersResponseModel.data.isNotEmpty()) {
                // retryCount holds the shipment id stored by the pending-order listener in
                // bindShipments. Example: retryCount 42 with returned shipment ids 41 and 42 shows
                // the sheet; ids 41 and 43 show nothing.
                val hasExistingShipment = pendingOrdersResponseModel.data.any { shipment ->
                    viewModel?.retryCount == shipment.shipmentId
                }
                if (hasExistingShipment) {
                    showPendingOrderSheet(pendingOrdersResponseModel)
                }
            }
        }

        viewModel?.statusMessageLiveData?.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // Nothing happens before an order has been bound. Otherwise the order is refetched
                // with loadEnabled false, which bindShipments passes to the new shipment adapter
                // as its load state.
                val model = viewModel?.mainStoreOrderModel
                if (model != null) {
                    val orderId = model.id
                    viewModel?.loadEnabled = false
                    viewModel?.fetchMainStoreOrder(orderId)
                }
            }
        }
    }

    /**
     * A property initializer, so registerForActivityResult runs while the fragment is constructed,
     * before it is created, as the Activity Result API requires.
     */
    private val paymentResultLauncher: ActivityResultLauncher<Intent> =
        createPaymentLauncher()

    /**
     * Stores the "Pay Now" state.
     * - Starts online payment and sets up the invoice list if the state is false.
     * - Hides the invoice section if the state is true.
     */
    private fun handlePayNowState(state: Boolean?) {
        // A null flag is ignored. isPendingLoad keeps the flag so bindPaymentMethod can choose
        // what to show.
        state?.let {
            viewModel?.isPendingLoad = it
            if (it.not()) {
                viewModel?.payOnline()
                // setupInvoiceList binds the cached order if one has already arrived; otherwise
                // the next bindShipments fills the list.
                setupInvoiceList()
            } else {
                hideInvoiceSection()
            }
        }
    }

    private fun handleKsaCheckoutId(it: KSACheckoutIdResponse?) {
        if (it != null) {
            // A null id becomes "" and counts as blank. The order is then refetched with
            // selectedTabIndex, which holds the order id set in onStart or by the pending
            // listener, and no payment screen opens.
            val checkoutID: String = it.data.id ?: ""
            if (checkoutID.isBlank()) {
                val tabIndex = viewModel?.selectedTabIndex
                if (tabIndex != null) {
                    viewModel?.fetchMainStoreOrder(tabIndex)
                }
            } else {
                if (checkoutID.isNotBlank()) {
                    // filterText keeps the checkout id that is being paid.
                    viewModel?.filterText = checkoutID
                    val intent = Intent(activity, HyperPayActivity::class.java)
                    intent.putExtra("checkoutId", checkoutID)
                    intent.putExtra("isAppLocaleEnglish", viewModel?.isAutoSave ?: true)
                    // The result comes back through handlePaymentResult.
                    paymentResultLauncher.launch(intent)
                }
            }
        }
    }

    private fun handleCancelShipment(it: CancelShipmentResponse?) {
        if (it != null) {
            // Only a confirmed cancellation refetches the order, using the order id kept in
            // selectedTabIndex.
            if (it.isCancelled) {
                val tabIndex = viewModel?.selectedTabIndex
                if (tabIndex != null) {
                    viewModel?.fetchMainStoreOrder(tabIndex)
                }
            }
        }
    }

    private fun handleOnlinePaymentMethods(it: KSAOnlinePaymentResponse?) {
        if (it != null) {
            viewModel?.orderItems = it.methods
        }
    }

    /**
     * Creates an ActivityResultLauncher for handling HyperPayActivity results.
     * Processes payment responses and displays success/failure messages accordingly.
     *
     * @return ActivityResultLauncher for payment processing
     */
    private fun createPaymentLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePaymentResult(result)
        }

    private fun handlePaymentResult(result: ActivityResult) {
        Timber.d("hyperPay callback before.. ${result.data}")
        // Only RESULT_OK is handled; any other result code shows no sheet and does not refetch.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data
                Timber.d("hyperPay callback.. $data")
                // A missing data Intent or missing extra counts as a failed payment with an empty
                // message.
                val paymentSuccess = data?.getBooleanExtra("ksaPaymentStatus", false) ?: false
                val paymentMessage = data?.getStringExtra("ksaPaymentMessage") ?: ""
                val successMessage =
                    getString(R.string.ksa_online_fennovo_success_msg)
                if (paymentSuccess) {
                    PaymentSheet.showPaymentSuccess(requireContext(), successMessage)
                } else {
                    // An empty message from the payment screen falls back to the generic
                    // try-other-methods text.
                    val finalMessage = paymentMessage.ifEmpty {
                        resources.getString(R.string.you_can_try_other_payment_methods)
                    }

                    // The sheet's action reopens the method sheet for the invoice stored by
                    // onInvoiceClick, so another gateway can be tried; with no stored invoice it
                    // only dismisses.
                    PaymentSheet.showPaymentFailed(
                        requireContext(),
                        finalMessage,
                        true
                    ) { dialog ->
                        viewModel?.invoice?.let { invoice -> showPaymentMethodSheet(invoice) }
                        dialog.dismiss()
                    }
                }
                // The order is refetched whether the payment succeeded or failed.
                viewModel?.let { viewModel?.fetchMainStoreOrder(it.selectedTabIndex) }
            }

            else -> {}
        }
    }

    /**
     * Shows a confirmation sheet for a pending order.
     * - Allows users to confirm receipt or ask for help.
     */
    private fun showPendingOrderSheet(pendingOrdersResponseModel: PendingOrdersResponse) {
        // Both PendingOrder ids come from retryCount. The order type comes from the entry whose
        // shipmentId matches retryCount, else the first entry; data must be non-empty because
        // first() throws otherwise, which the observer ensures.
        val listener = ConfirmationBottomSheet(
            PendingOrder(
                viewModel?.retryCount ?: 0,
                viewModel?.retryCount ?: 0,
                (pendingOrdersResponseModel.data.firstOrNull { it.shipmentId == viewModel?.retryCount }
                    ?: pendingOrdersResponseModel.data.first()).orderType
            )
        )
            .setOnNeedHelp {
                // Sends a not-delivered-yet help message for the current user, then opens the help
                // conversations.
                FreshChatUtils.sendHelpMessage(
                    getString(R.string.order_not_delivered_yet),
                    dataService.getUser()
                )
                FreshChatUtils.showHelpConversations(requireActivity())
            }
            .setOnConfirmReceived { pendingOrderModel ->
                showTorsaRelSheet(
                    TorsaRelOrderModel(
                        false,
                        orderNumber = viewModel?.mainStoreOrderModel?.orderNumber ?: "",
                        shipmentId = pendingOrderModel.shipmentId,
                        placedDate = pendingOrderModel.placedAt,
                        shipmentBy = viewModel?.orderNumber,
                        orderType = pendingOrderModel.orderType
                    )
                )
            }

        // Confirming receipt opens TorsaRelDialog with the order number, or "" before an order is
        // bound, and shipmentBy set to the pharmacy or seller name that bindShipments stores in
        // orderNumber.
        listener.showSheet(childFragmentManager)
    }

    private fun setupInvoiceList() {
        orderInvoiceShipmentAdapter = InvoiceAdapter(this)
        // Shown unconditionally; bindInvoiceList hides it again when the order has no payable or
        // retryable shipment.
        binding.itemsContainer.root.visibility = View.VISIBLE
        binding.itemsContainer.list.adapter = orderInvoiceShipmentAdapter
        viewModel?.mainStoreOrderModel?.let { bindInvoiceList(it) }
    }

    override fun onInvoiceClick(invoiceModel: InvoiceModel) {
        // Stored so the payment-failed sheet can reopen the method sheet for this invoice.
        viewModel?.invoice = invoiceModel
        // payNow is checked first. Items built by bindInvoiceList have exactly one of the two
        // flags set, so one branch is always taken for them.
        when {
            invoiceModel.payNow -> {
                startOnlinePayment(invoiceModel)
            }

            invoiceModel.tryPayAgain -> {
                showPaymentMethodSheet(invoiceModel)
            }

            else -> {}
        }
    }

    private fun bindPaymentMethod(
        binding: FragmentStoreOrderBinding,
        mainStoreOrder: MainStoreOrderModel
    ) {
        // isPendingLoad holds the last countryIsEgypt flag. In that case any paymentType other
        // than exactly "Online", including an empty one, shows cash on delivery.
        if (viewModel?.isPendingLoad == true) {
            // online, cod
            val isPayCash = mainStoreOrder.paymentType != "Online"
            // Update UI elements
            binding.priceItem.value.text =
                resources.getString(if (isPayCash) R.string.button_pay_on_delivery else R.string.credit_method)
            binding.priceItem.icon.setImageResource(if (isPayCash) R.drawable.cash else R.drawable.ic_credit_card_)
        } else {
            this@StoreOrderDetailsF.binding.priceItem.apply {
                // Otherwise the text is the first shipment's paidBy, blank when there are no
                // shipments or it is null.
                value.text = mainStoreOrder.shipments.firstOrNull()?.paidBy ?: ""
                icon.setImageResource(R.drawable.ic_credit_card_black)
            }
        }
    }

    // Invoice methods
    private fun bindInvoiceList(mainStoreOrder: MainStoreOrderModel) {
        // Keeps shipments with exactly one of payNow and tryPayAgain true; a null flag matches
        // neither side. Example: payNow true with tryPayAgain null is dropped, payNow false with
        // tryPayAgain true is kept.
        val invoiceShipments =
            mainStoreOrder.shipments.filter { (it.payNow == true && it.tryPayAgain == false) || (it.payNow == false && it.tryPayAgain == true) }

        val invoiceStoreShipments = invoiceShipments.map {
            // The seller name is shown, falling back to the pharmacy name when null; the order
            // type is always "store" and the price is passed as text.
            InvoiceModel(
                it.id,
                "store",
                it.orderPaymentMethod,
                it.sellerName ?: it.pharmacyName,
                it.totalPrice.toString(),
                it.payNow ?: false,
                it.tryPayAgain ?: false
            )
        }

        // Both checks are needed: bindShipments calls this for every emitted order, but the
        // adapter exists only after setupInvoiceList.
        if (invoiceShipments.isNotEmpty() && ::orderInvoiceShipmentAdapter.isInitialized) {
            orderInvoiceShipmentAdapter.differ.submitList(invoiceStoreShipments)
        } else {
            // An order with no payable or retryable shipment, or no invoice list set up, hides the
            // whole invoice section.
            hideInvoiceSection()
        }
    }

    private fun hideInvoiceSection() {
        binding.itemsContainer.root.visibility = View.GONE
    }

    private fun startOnlinePayment(invoiceModel: InvoiceModel) {
        // No gateway key is passed; the checkout id arrives through the checkoutId observer, which
        // launches HyperPayActivity.
        viewModel?.getKSACheckoutId(
            invoiceModel.shipmentId, invoiceModel.orderType
        )
    }

    private fun showPaymentMethodSheet(invoiceModel: InvoiceModel) {
        // Choosing a method requests a checkout id for that gateway and leaves the sheet open. The
        // cancel button asks the view model to cancel the shipment, whose result reaches
        // handleCancelShipment.
        val sheet = PaymentSheet
            .initWithLayout(requireContext(), R.layout.select_payment_method_sheet_dialog)
            .setOnClickListener(R.id.ivClose) { _, dialog -> dialog.dismiss() }
            .setOnClickListener(R.id.tvCancelShipment) { _, dialog ->
                viewModel?.cancelReturnShipment(invoiceModel.shipmentId)
                dialog.dismiss()
            }
            .setMethods(
                R.id.methodsRecyclerView, 250L,
                viewModel?.orderItems ?: emptyList()
            ) { item, _ ->
                viewModel?.getKSACheckoutId(
                    invoiceModel.shipmentId, invoiceModel.orderType,
                    item.gatewayKey
                )
            }
        sheet.show()
    }

    private fun shareOrderNumber(order: MainStoreOrderModel) {
        // The order number is passed as both of the last two arguments.
        ClipboardHelper.copyToClipboard(
            requireContext(),
            order.orderNumber,
            order.orderNumber
        )
    }

    private fun bindOrderDetails(i: MainStoreOrderModel?) {
        // A null order, such as the one onDestroyView sets, leaves the views untouched.
        i?.let { orderModel ->
            binding.apply {
                // The root becomes visible only once an order exists; setOrder hands the model to
                // the layout's data binding.
                root.visibility = View.VISIBLE
                setOrder(orderModel)
                guidelineItem.setTitle(orderModel.orderNumber)
                // The address row is updated only when the order has an address.
                orderModel.address?.let { address -> bindAddress(address) }
                bindDeliveryOption(orderModel)
                bindShipments(binding, orderModel)
                paymentItem.containerLayout.setSafeOnClickListener {
                    showNeedHelpSheet(orderModel)
                }
            }
        }
    }

    private fun showTorsaRelSheet(
        storeOrderModel: TorsaRelOrderModel
    ) {
        val model = storeOrderModel.copy(orderId = navArgs.orderId)
        TorsaRelDialog(model).setSubmitCallback {
            // promoCode keeps the dialog's order type so the feedback observer can decide whether
            // to refetch; the submitted model always uses order type "store".
            viewModel?.promoCode = it.orderType
            viewModel?.submitOrderReview(it.copy(orderType = "store"))
        }.showDialog(childFragmentManager)
    }

    private fun bindAddress(it: AddressModel) {
        binding.totalItem.apply {
            actionText.text = it.title
            subtitleText.text = it.addressLine ?: ""
        }
    }

    private fun bindDeliveryOption(order: MainStoreOrderModel) {
        val firstShipment = order.shipments.firstOrNull()

        var drawable: Int? = null
        // Nothing changes when there is no shipment or no delivery option. Option id 1 gets the
        // lightning icon and every other id the sale icon.
        firstShipment?.deliveryOption?.let { option ->
            drawable = if (firstShipment.deliveryOptionId == 1) R.drawable.ic_park_lightning
            else R.drawable.ic_sale_fill

            binding.deliveryItem.apply {
                subtitleText.text = option
                iconImage.setImageResource(drawable!!)
            }
        }
    }

    private fun bindShipments(binding: FragmentStoreOrderBinding, mainStoreOrder: MainStoreOrderModel) {
        // Stored so setupInvoiceList, the status message observer and the pending sheet can read
        // the current order.
        viewModel?.mainStoreOrderModel = mainStoreOrder
        val fOrder: OrderShipmentModel? = mainStoreOrder.shipments.firstOrNull()

        // The seller name is used when the pharmacy name is null or an empty string.
        viewModel?.orderNumber = fOrder?.pharmacyName.orEmpty().ifEmpty { fOrder?.sellerName ?: "" }
        bindShipmentAlert(binding, mainStoreOrder)

        // Parse and set date
        val formattedDate = fOrder?.createdAt?.date?.let { rawDate ->
            rawDate.parseDate()?.formatDate()
        }
        // When the date is missing or cannot be parsed, the subtitle is left blank. The
        // leading space separates the date from its label.
        binding.guidelineItem.setSubtitle(" ${formattedDate ?: ""}")

        // Tapping the header copies the order number.
        binding.guidelineItem.headerText.setSafeOnClickListener {
            shareOrderNumber(mainStoreOrder)
        }

        bindPaymentMethod(binding, mainStoreOrder)

        // First shipment whose first product uses the "now" flow
        val shipmentWithProduct = mainStoreOrder.shipments.firstOrNull { shipment ->
            shipment.products.firstOrNull()?.flowType == "now"
        }

        // loadEnabled defaults to true here and is set to false by the status message observer
        // before it refetches.
        val loadState = viewModel?.loadEnabled ?: true
        storeShipmentsAdapter =
            if (shipmentWithProduct != null) {
                // Only the first shipment whose first product has flowType "now" is checked.
                // Example: remainingSlaTime 90 gives a timer of 90 passed to the adapter; 0 or
                // less gives no timer.
                val remainingTime = shipmentWithProduct.remainingSlaTime.toLong()
                if (remainingTime.toInt() > 0) {
                    // Kept in the field so onDestroyView can cancel it.
                    countdownTimer = CountdownTimer(remainingTime)
                    OrderShipmentAdapter(countdownTimer, loadState)
                } else {
                    OrderShipmentAdapter(null, loadState)
                }
            } else {
                OrderShipmentAdapter(null, loadState)
            }

        this@StoreOrderDetailsF.binding.recyclerView.adapter = storeShipmentsAdapter
        // The invoice list is bound from the same order right after the shipment list.
        storeShipmentsAdapter.submitList(mainStoreOrder.shipments)
        bindInvoiceList(mainStoreOrder = mainStoreOrder)
        storeShipmentsAdapter.setShareListener {
            showTorsaRelSheet(it)
        }
        storeShipmentsAdapter.setPendingOrderListener {
            // Keeps the tapped shipment in retryCount and the order id in selectedTabIndex for the
            // pending orders observer and later refetches; pending orders are fetched only while
            // the session is active.
            viewModel?.retryCount = it.shipmentId
            viewModel?.selectedTabIndex = mainStoreOrder.id
            if (dataService.isSessionActive()) viewModel?.fetchPendingOrders()
        }
        storeShipmentsAdapter.setStatusChangeListener {
            viewModel?.changeOrderStatus(
                ChangeOrderStatusModel(
                    it.orderType,
                    it.shipmentId,
                )
            )
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_store_order

    override fun onDestroyView() {
        // The timer is cancelled together with the views it drives. Clearing the cached order
        // makes the next onStart fetch again instead of rebinding the old one.
        countdownTimer?.cancel()
        // Clear the cached order
        viewModel?.mainStoreOrderLiveData?.value = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val existingOrder = viewModel?.mainStoreOrderLiveData?.value
        // Runs on every start but fetches only when no order is cached, so a restart with the
        // views still in place reuses the cached order.
        if (existingOrder == null) {
            val args = StoreOrderDetailsArgs.fromBundle(requireArguments())
            // selectedTabIndex keeps this order id for refetches after payment or cancellation.
            viewModel?.selectedTabIndex = args.orderId
            viewModel?.fetchMainStoreOrder(args.orderId)
        }
    }

    private fun showNeedHelpSheet(
        it: MainStoreOrderModel
    ) {
        // Delivery option id 2 picks the big save message; any other id, a null id or no shipment
        // picks the instant message. The order number is formatted into both.
        val msg = when (it.shipments.firstOrNull()?.deliveryOptionId) {
            2 -> String.format(
                getString(R.string.big_save_need_help_msg),
                it.orderNumber
            )

            else -> String.format(
                getString(R.string.instant_need_help_msg),
                it.orderNumber
            )
        }
        FreshChatUtils.sendHelpMessage(msg, dataService.getUser())
        FreshChatUtils.showHelpConversations(requireActivity())
    }

    // Alert
    private fun bindShipmentAlert(
        binding: FragmentStoreOrderBinding,
        mainStoreOrder: MainStoreOrderModel
    ) {
        val view = binding.statusItem.labelText
        // Exactly two shipments use their own message string; any other count, including 0 or 1,
        // uses the general one, and both get the count formatted in.
        val alertMessage = if (mainStoreOrder.numberOfShipments == 2) {
            String.format(
                getString(R.string.alert_two_shipment_message),
                mainStoreOrder.numberOfShipments
            )
        } else {
            String.format(
                getString(R.string.alert_shipment_message),
                mainStoreOrder.numberOfShipments
            )
        }
        view.text = alertMessage
    }

    companion object
}
