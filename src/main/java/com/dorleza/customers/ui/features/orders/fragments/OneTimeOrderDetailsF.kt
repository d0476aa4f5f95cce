/*
 * Shows the details of one order and lets the customer pay for it, track it and review it. onStart
 * asks the view model for the order by the id in the arguments, and each order that arrives on
 * oneTimeOrderLiveData passes through bindOrder into the header, images, tracking, price, address
 * and delivery sections. State shared between callbacks lives on the view model:
 * oneTimeOrderModel, invoice, orderItems, isPendingLoad, isAutoSave and loadEnabled. The online
 * payment path runs from an invoice click to a checkout id, then to HyperPayActivity, and then
 * back through onHyperPayResult, which refetches the order. Feedback and status messages also
 * trigger a refetch, so the screen is rebuilt from new server data rather than patched.
 */
package com.dorleza.customers.ui.features.orders.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.listings.ImageListAdapter
import app.listings.WasfatyImagesAdapter
import app.analytics.EventTracker
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.OneTimeOrderModel
import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel
import com.dorleza.customers.data.models.ksa_payment.CancelShipmentResponse
import com.dorleza.customers.data.models.ksa_payment.KSACheckoutIdResponse
import com.dorleza.customers.data.models.ksa_payment.KSAOnlinePaymentResponse
import com.dorleza.customers.data.models.ksa_payment.Method
import com.dorleza.customers.data.models.track_countdown.ChangeOrderStatusModel
import com.dorleza.customers.data.models.track_countdown.CurrentOrderState
import com.dorleza.customers.data.models.track_countdown.OrderTrackingStatus
import com.dorleza.customers.data.models.track_countdown.PendingOrder
import com.dorleza.customers.data.models.track_countdown.TorsaRelOrderModel
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.ui.features.online_fennovo_ksa.HyperPayActivity
import com.dorleza.customers.ui.features.online_fennovo_ksa.model.InvoiceModel
import com.dorleza.customers.utils.FreshChatUtils
import app.databinding.OneTimeOrderBinding
import app.torsarel.ConfirmationBottomSheet
import app.torsarel.TorsaRelDialog
import app.ui.extensions2.formatDate
import app.ui.extensions2.hide
import app.ui.extensions.loadImage
import app.ui.extensions2.parseDate
import app.util.ClipboardHelper
import app.util.PreferenceStore
import invoice.ui.InvoiceAdapter
import app.ui.extensions.setSafeOnClickListener
import timber.log.Timber
import app.logging.Logger
import order.nav.args.OneTimeOrderDetailsArgs
import order.nav.args.StoreOrderDetailsArgs
import org.koin.android.ext.android.inject
import payment.sheets.PaymentSheet
import cart.ui.PaymentSummaryAdapter
import orders.viewmodel.OrdersViewModel

/**
 * Binds the order screen and acts as the click listener for the invoice list rows created in
 * bindInvoiceShipments.
 */
class OneTimeOrderDetailsF : BaseFragment<OneTimeOrderBinding, OrdersViewModel>(
    OrdersViewModel::class
), InvoiceAdapter.OnInvoiceClickListener {
    /**
     * Uses an unsynchronized lazy delegate, so it should be read only from the main thread, as
     * every caller here is.
     */
    private val preferences: PreferenceStore by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Created lazily because it needs childFragmentManager, which is only valid once the fragment
     * is attached.
     */
    private val imagesAdapter: ImageListAdapter by lazy { ImageListAdapter(childFragmentManager) }
    private val paymentSummaryAdapter: PaymentSummaryAdapter by lazy { PaymentSummaryAdapter() }
    private val detailsArgs by navArgs<OneTimeOrderDetailsArgs>()
    /**
     * Registered during construction because registerForActivityResult must be called before the
     * fragment reaches STARTED; registering later throws.
     */
    private var hyperPayLauncher = createHyperPayLauncher()
    /**
     * Set only by bindInvoiceShipments, which runs for non-Egypt countries, so every use checks
     * isInitialized first.
     */
    private lateinit var orderInvoiceShipmentAdapter: InvoiceAdapter
    /**
     * Set in initViews through setupWasfatyImages; bindWasfatyOrder checks isInitialized before
     * submitting to it.
     */
    private lateinit var wasfatyImagesAdapter: WasfatyImagesAdapter

    override fun getLayoutId() = R.layout.fragment_one_time_order

    override fun initViews() {
        // The toolbar stays hidden unless the screen was opened from the insurance flow, where it
        // supplies the back navigation.
        if (detailsArgs.isFromInsurance) {
            binding.toolbar.apply {
                visibility = View.VISIBLE
                title = this.resources.getString(R.string.label_order_details)
                setNavigationIcon(R.drawable.ic_toolbar_back)
                setNavigationOnClickListener {
                    this@OneTimeOrderDetailsF.findNavController().navigateUp()
                }
            }
        }

        // Must run before any order is bound, so that bindWasfatyOrder finds the adapter
        // initialized.
        setupWasfatyImages()
        binding.statusBinding.recyclerView.adapter = imagesAdapter
    }

    private fun bindPrices(order: OneTimeOrderModel) {
        val total = order.totalPrice
        val price = order.price
        // A missing currency renders as an empty label instead of failing.
        val currency = order.currency?.name ?: ""

        val summary = binding.rating
        summary.titleText.text = total.toString()
        summary.subtitleText.text = currency

        showDiscountedPrice(total, price, currency)
    }

    private fun bindPaymentSummary(paymentSummary: List<PaymentSummaryUIModel>?) {
        val summary = binding.rating
        // A null or empty summary hides the whole card; submitList(null) below then clears any
        // rows from a previous order.
        val hasItems = !paymentSummary.isNullOrEmpty()
        summary.root.isVisible = hasItems

        summary.recycler.adapter = paymentSummaryAdapter
        summary.recycler.setHasFixedSize(true)

        paymentSummaryAdapter.submitList(paymentSummary)

        // When summary rows exist, the separate payment alert block and its divider are hidden.
        if (hasItems) hidePaymentAlert()
    }

    private fun showDiscountedPrice(totalPrice: Double, subTotal: Double, currency: String) {
        // Only a real discount shows the struck-through old price, for example totalPrice 80.0 and
        // subTotal 100.0 shows "100.0" struck out. Equal or lower values leave these views as they
        // were.
        if (subTotal > totalPrice) {
            val summary = binding.rating
            summary.oldPriceText.apply {
                isVisible = true
                text = subTotal.toString()
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            summary.discountText.apply {
                isVisible = true
                text = currency
            }
        }
    }

    private fun showRefundNote(order: OneTimeOrderModel) {
        // The refund note needs both a "refund" status and a non-blank payment message.
        if (order.paymentStatus == "refund") {
            if (!order.paymentMessage.isNullOrBlank()) {
                bindRefundNote(order)
            }
        }
    }

    private fun bindImages(order: OneTimeOrderModel) {
        when {
            // Prescription images are hidden when there are none, and also for wasfaty orders,
            // whose images go to the separate list in bindWasfatyOrder.
            order.images.isNullOrEmpty() -> hidePrescriptionSection()
            order.wasfatyInfo != null -> hidePrescriptionSection()
            else -> imagesAdapter.submitList(order.images.toMutableList())
        }
    }

    private fun hideInvoiceShipments() {
        binding.timeline.root.isVisible = false
    }

    private fun hideCountdown() {
        val stepTwo = binding.searchHeader.stepTwo
        // The animation is cancelled before hiding so it does not keep running while invisible.
        stepTwo.animation.cancelAnimation()
        stepTwo.root.isVisible = false
    }

    private fun hidePaymentAlert() {
        binding.priceSummary.root.hide()
        binding.sectionDividerTwo.hide()
    }

    private fun hidePrescriptionSection() {
        binding.statusBinding.root.hide()
    }

    private fun hideWasfatyPhotos() {
        val wasfaty = binding.toolbarTitle
        wasfaty.recyclerView.isVisible = false
        wasfaty.statusText.isVisible = false
    }

    override fun onViewsReady() {
        super.onViewsReady()

        // Every new order value rebuilds the screen through bindOrder; a null value is ignored
        // there.
        viewModel?.oneTimeOrderLiveData?.observe(viewLifecycleOwner) {
            bindOrder(it)
        }

        // The country decides both the payment method label and whether the invoice list exists,
        // so it should arrive before an order is bound.
        viewModel?.countryIsEgypt?.observe(viewLifecycleOwner) { isEgypt ->
            handleCountryChanged(isEgypt)
        }

        // The stored value is later sent to HyperPayActivity as the locale flag.
        viewModel?.isEnglish?.observe(viewLifecycleOwner) { isEnglish ->
            viewModel?.isAutoSave = isEnglish!!
        }

        viewModel?.ksaOnlinePayment?.observe(viewLifecycleOwner) { response ->
            handleOnlinePayment(response)
        }

        viewModel?.checkoutId?.observe(viewLifecycleOwner) { response ->
            startHyperPayCheckout(response)
        }

        viewModel?.cancelReturnResult?.observe(viewLifecycleOwner) { response ->
            onShipmentCancelled(response)
        }

        // The pending sheet opens only when one of the returned pending orders matches the order
        // on screen; an empty list does nothing.
        viewModel?.pendingOrdersLiveData?.observe(viewLifecycleOwner) { response ->
            if (response != null && response.data.isNotEmpty()) {
                val hasPending = response.data.any { it.orderId == viewModel?.oneTimeOrderModel?.id }

                if (hasPending) {
                    showPendingOrderSheet()
                }
            }
        }

        // Any non-null feedback message reloads the current order so the review state is
        // refreshed.
        viewModel?.feedbackMessageLiveData?.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                viewModel?.oneTimeOrderModel?.let { loadOrder(it.id) }
            }
        }

        // Each tick carries the hours and minutes left from the view model timer started in
        // updateSlaTimer.
        viewModel?.timerLiveData?.observe(viewLifecycleOwner) { pair ->
            if (pair != null) {
                val hours = pair.first
                val minutes = pair.second
                updateCountdown(hours, minutes)

                // Countdown ran out while the expired state is not shown yet
                val isExpired = hours.toInt() == 0 && minutes.toInt() == 0
                val isStepHidden = !binding.searchHeader.progressBar.root.isVisible

                // The status change is sent only once: loadEnabled is cleared right after, so
                // later zero ticks do not send it again.
                if (isExpired && isStepHidden) {
                    if (viewModel?.loadEnabled == true) {
                        viewModel?.changeOrderStatus(
                            ChangeOrderStatusModel("scan", viewModel?.oneTimeOrderModel?.id)
                        )
                        viewModel?.loadEnabled = false
                    }
                }
            }
        }

        // A status message means the order changed on the server, so it is reloaded like a
        // feedback message.
        viewModel?.statusMessageLiveData?.observe(viewLifecycleOwner) { feedbackMsg ->
            if (feedbackMsg != null) {
                viewModel?.oneTimeOrderModel?.let { loadOrder(it.id) }
            }
        }
    }

    override fun onInvoiceClick(invoiceModel: InvoiceModel) {
        // Stored so that a failed HyperPay result can reopen the try-again sheet for the same
        // invoice.
        viewModel?.invoice = invoiceModel
        // payNow takes precedence; a row with neither flag set does nothing.
        if (invoiceModel.payNow) {
            payNow(invoiceModel)
        } else if (invoiceModel.tryPayAgain) {
            showTryPayAgainSheet(invoiceModel)
        }
    }

    private fun handleCountryChanged(isEgypt: Boolean?) {
        if (isEgypt == null) return
        // isPendingLoad is read later by bindPaymentMethod. true (Egypt) shows pay-on-delivery or
        // credit, and false shows paidBy.
        viewModel?.isPendingLoad = isEgypt
        if (!isEgypt) {
            // Outside Egypt, online payment methods are requested and the invoice list is created
            // so that bindPayNowInvoices can fill it.
            viewModel?.payOnline()
            bindInvoiceShipments()
        } else {
            hideInvoiceShipments()
        }
    }

    private fun handleOnlinePayment(response: KSAOnlinePaymentResponse?) {
        if (response != null) {
            // These methods feed the method list in showTryPayAgainSheet; until they arrive that
            // list is empty.
            viewModel?.orderItems = response.methods
        }
    }

    private fun onShipmentCancelled(it: CancelShipmentResponse?) {
        if (it != null && it.isCancelled) {
            // selectedTabIndex holds the order id set in onStart and is used for the refetch.
            viewModel?.selectedTabIndex?.let { orderId ->
                viewModel?.fetchOneTimeOrder(orderId)
            }
        }
    }

    private fun startHyperPayCheckout(it: KSACheckoutIdResponse?) {
        it ?: return
        val checkoutId = it.data.id
        // With no usable checkout id, HyperPay is not launched and the order is refetched instead
        // to show its current state.
        if (checkoutId.isNullOrBlank()) {
            viewModel?.selectedTabIndex?.let { orderId ->
                viewModel?.fetchOneTimeOrder(orderId)
            }
            return
        }

        if (checkoutId.isNotBlank()) {
            // The checkout id is kept on the view model in filterText.
            viewModel?.filterText = checkoutId
            val i = Intent(activity, HyperPayActivity::class.java)
            i.putExtra("checkoutId", checkoutId)
            // Defaults to English when the view model is gone.
            i.putExtra("isAppLocaleEnglish", viewModel?.isAutoSave ?: true)
            hyperPayLauncher.launch(i)
        }
    }

    private fun createHyperPayLauncher(): ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onHyperPayResult(result)
    }

    /**
     * Only RESULT_OK is handled. A cancelled or other result shows no sheet and does not refetch.
     */
    private fun onHyperPayResult(result: ActivityResult) {
        Timber.d("hyperPay callback before.. ${result.data}")
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            Timber.d("hyperPay callback.. $data")

            // Success requires both the result intent and a true ksaPaymentStatus extra; anything
            // missing counts as failure.
            val isSuccess = data != null && data.getBooleanExtra("ksaPaymentStatus", false)
            val message = data?.getStringExtra("ksaPaymentMessage") ?: ""
            val successMsg = getString(R.string.ksa_online_fennovo_success_msg)

            if (isSuccess) {
                PaymentSheet.showPaymentSuccess(requireContext(), successMsg)
            } else {
                val context = requireContext()
                // An empty message from the payment screen falls back to the generic "try other
                // methods" text.
                val failureMsg =
                    if (message.isEmpty()) resources.getString(R.string.you_can_try_other_payment_methods)
                    else message
                PaymentSheet.showPaymentFailed(context, failureMsg, true) { sheet ->
                    viewModel?.invoice?.let { showTryPayAgainSheet(it) }
                    sheet.dismiss()
                }
            }
            // The order is refetched after both success and failure so the invoice flags and
            // status update.
            viewModel?.selectedTabIndex?.let { orderId ->
                viewModel?.fetchOneTimeOrder(orderId)
            }
        }
    }

    private fun bindTracking(order: OneTimeOrderModel) {
        val tracking = binding.searchHeader
        // The tracking header counts as completed only when the feedback has both an id and a
        // rate.
        tracking.setCompleted(order.feedback?.id != null && order.feedback?.rate != null)
        tracking.dateText.setShowIcon(true)

        val safeRem = order.remainingSlaTime.toLong()

        // Each status id selects a tracking layout; ids outside 1 to 5 change nothing here.
        when (order.statusId) {
            1 -> {
                // For status 1 the countdown runs and the date row is hidden.
                updateSlaTimer(safeRem)
                binding.searchHeader.dateText.root.isVisible = false
            }

            2 -> {
                hideCountdown()
                updateSlaTimer(safeRem)
                showPreparedState()
            }

            3 -> {
                hideCountdown()
                updateSlaTimer(safeRem)
                showShippedState()
            }

            4 -> {
                hideCountdown()
                // Delivered and canceled orders stop the timer, so no expiry status change can
                // follow.
                viewModel?.stopTimer()
                showDeliveredState(order)

                // Tapping this view opens the review dialog through torsaRel.
                binding.searchHeader.divider.setSafeOnClickListener { torsaRel() }

                order.feedback?.let {
                    binding.searchHeader.actionButton.setFeedback(it)
                }

                // With no feedback yet and an active session, pending orders are fetched; a match
                // opens the confirmation sheet.
                if (order.feedback == null && dataService.isSessionActive()) {
                    viewModel?.fetchPendingOrders()
                }
            }

            5 -> {
                hideCountdown()
                viewModel?.stopTimer()
                showCanceledState(order)
            }
        }
    }

    private fun bindOrderHeader(i: OneTimeOrderModel) {
        // An unparseable or missing date leaves the subtitle as a single space.
        val stringDate = i.createdAt?.date?.parseDate()?.formatDate()
        with(binding) {
            noteBinding.setTitle(i.orderNumber)
            noteBinding.setSubtitle(" ${stringDate ?: ""}")

            bindShipmentAlert(this, i)
            bindPaymentMethod(i)
            bindInsurance(i)
            bindWasfatyOrder(i)
            noteBinding.headerText.setSafeOnClickListener { shareOrderNumber(i) }
            showRefundNote(i)
        }
        // Runs after the header binds; it needs the invoice adapter from handleCountryChanged,
        // otherwise the invoice list is hidden.
        bindPayNowInvoices(i)
    }

    private fun setupWasfatyImages() {
        wasfatyImagesAdapter = WasfatyImagesAdapter()
        binding.toolbarTitle.recyclerView.adapter = wasfatyImagesAdapter
    }

    private fun torsaRel() {
        // The pharmacy name is preferred; when it is null or empty the seller name is used, then
        // an empty string.
        val sellerName = viewModel?.oneTimeOrderModel?.pharmacyName.orEmpty().ifEmpty {
            viewModel?.oneTimeOrderModel?.sellerName ?: ""
        }

        val orderId = viewModel?.oneTimeOrderModel?.id
        val orderNumber = viewModel?.oneTimeOrderModel?.orderNumber ?: ""
        val itemId = viewModel?.oneTimeOrderModel?.id
        val createdDate = viewModel?.oneTimeOrderModel?.createdAt?.date ?: ""

        val order = TorsaRelOrderModel(
            false,
            orderId,
            orderNumber,
            itemId,
            createdDate,
            sellerName,
            "scan"
        )

        // The review entered in the dialog is sent through submitOrderReview; the result arrives
        // through the message observers, which reload the order.
        val dialog = TorsaRelDialog(order).setSubmitCallback { data ->
            viewModel?.submitOrderReview(data)
        }

        dialog.showDialog(childFragmentManager)
    }

    private fun bindInvoiceShipments() {
        // A new adapter is created on each call, replacing any rows from before.
        orderInvoiceShipmentAdapter = InvoiceAdapter(this@OneTimeOrderDetailsF)
        binding.timeline.root.isVisible = true
        binding.timeline.list.adapter = orderInvoiceShipmentAdapter
    }

    private fun contactSupport(order: OneTimeOrderModel) {
        // Orders with a wasfaty order id get the wasfaty help text; all others get the
        // prescription text. Both embed the order number.
        val message = if (order.wasfatyInfo?.orderId != null) {
            String.format(getString(R.string.wasfaty_need_help_msg), order.orderNumber)
        } else {
            String.format(getString(R.string.prescription_need_help_msg), order.orderNumber)
        }

        // The help message is queued before the conversation screen opens.
        FreshChatUtils.sendHelpMessage(message, dataService.getUser())
        FreshChatUtils.showHelpConversations(requireActivity())
    }

    private fun bindRefundNote(order: OneTimeOrderModel) {
        val refundNote = binding.searchHeader.statusIcon.header
        refundNote.root.isVisible = true
        refundNote.titleText.text = order.paymentMessage
    }

    private fun bindShipmentAlert(binding: OneTimeOrderBinding, order: OneTimeOrderModel) {
        // Exactly two shipments uses the two-shipment wording. Any other count, including 0 or 1,
        // uses the general wording, with the count as the format argument.
        binding.header.labelText.text = if (order.numberOfShipments == 2) {
            String.format(getString(R.string.alert_two_shipment_message), order.numberOfShipments)
        } else {
            String.format(getString(R.string.alert_shipment_message), order.numberOfShipments)
        }
    }

    private fun bindOrder(i: OneTimeOrderModel?) {
        // Null values, such as the one set in onDestroyView, are ignored.
        i ?: return
        // Stored so that later callbacks (timer expiry, review, pending check, reload) can reach
        // the current order.
        viewModel?.oneTimeOrderModel = i
        with(binding) {
            root.isVisible = true
            bindOrder(i)
        }
        bindOrderHeader(i)
        bindImages(i)
        bindTracking(i)
        bindPaymentSummary(i.paymentSummary)
        bindPrices(i)
        i.address?.let { bindAddress(it) }
        bindDeliveryOption(i)
        // The banner opens a support chat about this order.
        binding.bannerContainer.setSafeOnClickListener { contactSupport(i) }
    }

    private fun openPrescriptionDeepLink(order: OneTimeOrderModel) {
        EventTracker.trackReorderRx(requireContext())
        val sb = StringBuilder()
        // The deep link is built as query parameters: an optional prescription note, then one
        // imageN entry per image, numbered from 1.
        sb.append("https://shop.example/order-medicine-online-prescription?")

        val note = order.noteItem
        if (!note.isNullOrEmpty()) {
            sb.append("prescription=$note")
        }

        // The first parameter has no separator unless a prescription note was added
        val images = order.images
        images?.forEachIndexed { index, imageName ->
            val position = index + 1
            // The CDN base comes from preferences, with a built-in default when the key is unset.
            val stringBaseNormal = preferences.getStringWithDefault(
                "cdn_url",
                "https://cdn.shop.example/"
            )
            // Names that already contain "public/" are used as is; otherwise "public/" is added.
            // For example, "a.jpg" becomes base + "public/a.jpg".
            val baseImageUrl = if (imageName.contains("public/"))
                stringBaseNormal
            else
                "${stringBaseNormal}public/"

            if (sb.contains("prescription") || index != 0) {
                // Names containing "https" are treated as full URLs and appended without the CDN
                // base.
                if (imageName.contains("https")) {
                    sb.append("&&image${position}=${imageName}")
                } else {
                    sb.append("&&image${position}=${baseImageUrl}${imageName}")
                }
            } else {
                if (imageName.contains("https")) {
                    sb.append("image${position}=${imageName}")
                } else {
                    sb.append("image${position}=${baseImageUrl}${imageName}")
                }
            }
        }

        val intent = Intent(context, HostA::class.java)
        // NEW_TASK with CLEAR_TASK starts the host on a fresh task, and the current activity is
        // finished below.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(
            "DEEP_LINK_KEY",
            Uri.parse(sb.toString())
        )
        // Tells the host activity to consume the DEEP_LINK_KEY extra.
        preferences.putBoolean("useDeepLinkInHost", true)
        startActivity(intent)

        activity?.finish()
    }

    private fun bindAddress(it: AddressModel) {
        binding.actionBar.actionText.text = it.title
        binding.actionBar.subtitleText.text = it.addressLine ?: ""
    }

    private fun bindDeliveryOption(it: OneTimeOrderModel) {
        // Without a delivery option name the section is left unchanged.
        val optionName = it.deliveryOption ?: return
        // Option id 1 gets the lightning icon; any other id gets the sale icon.
        val isExpress = it.deliveryOptionId == 1
        val deliveryIcon =
            if (isExpress) R.drawable.ic_park_lightning else R.drawable.ic_sale_fill

        binding.deliveryInfo.apply {
            titleText.text = optionName
            iconImage.setImageResource(deliveryIcon)
        }
    }

    private fun bindInsurance(it: OneTimeOrderModel) {
        // The insurance card is shown only when isInsurance is true and a card exists; null counts
        // as false.
        if (it.isInsurance == true) {
            val card = it.insuranceCard
            if (card != null) {
                val insurance = binding.orderItem
                insurance.root.visibility = View.VISIBLE
                insurance.labelFour.text = card.provider.name
                insurance.iconThree.loadImage(card.provider.logo)
                insurance.iconTwo.loadImage(card.imageFront)
                insurance.iconOne.loadImage(card.imageBack)
            }
        }
    }

    private fun bindWasfatyOrder(it: OneTimeOrderModel) {
        // Only orders whose insurance provider is exactly "wasfaty" get the wasfaty block.
        if (it.insuranceProvider == "wasfaty") {
            binding.priceSummary.setIsVisible(true)

            binding.toolbarTitle.root.isVisible = true
            it.wasfatyInfo?.let { info -> binding.toolbarTitle.setWasfatyInfo(info) }

            // Photos are hidden only for a non-null empty list; a null list leaves them visible.
            if (it.images?.isEmpty() == true) {
                hideWasfatyPhotos()
            }

            if (this::wasfatyImagesAdapter.isInitialized) {
                wasfatyImagesAdapter.submitList(it.images)
            }
        }
    }

    private fun payNow(invoiceModel: InvoiceModel) {
        // No gateway key is passed here, unlike the try-again path; the checkout id reply is
        // handled by startHyperPayCheckout.
        viewModel?.getKSACheckoutId(invoiceModel.shipmentId, invoiceModel.orderType)
    }

    private fun bindPayNowInvoices(it: OneTimeOrderModel) {
        // An invoice row is shown only when payNow or tryPayAgain is true and the invoice list is
        // set up. A null flag counts as false.
        if (it.payNow != true && it.tryPayAgain != true || !this::orderInvoiceShipmentAdapter.isInitialized) {
            hideInvoiceShipments()
            return
        }
        // The list always holds a single invoice row built from the order itself, with null flags
        // stored as false.
        orderInvoiceShipmentAdapter.differ.submitList(
            listOf(
                InvoiceModel(
                    it.id,
                    "scan",
                    it.orderPaymentMethod,
                    it.sellerName ?: it.pharmacyName,
                    it.totalPrice.toString(),
                    it.payNow ?: false,
                    it.tryPayAgain ?: false
                )
            )
        )
    }

    private fun showTryPayAgainSheet(i: InvoiceModel) {
        val context = requireContext()
        // The sheet offers closing, cancelling the shipment, or choosing a method.
        PaymentSheet.initWithLayout(context, R.layout.select_payment_method_sheet_dialog)
            .setOnClickListener(R.id.ivClose) { _, paymentSheet ->
                paymentSheet.dismiss()
            }
            .setOnClickListener(R.id.tvCancelShipment) { _, paymentSheet ->
                viewModel?.cancelShipment(i.shipmentId)
                // Cancelling leads through cancelReturnResult to onShipmentCancelled, which
                // refetches on success.
                paymentSheet.dismiss()
            }
            .setMethods(
                R.id.methodsRecyclerView,
                250L,
                viewModel?.orderItems ?: emptyList()
            ) { method: Method, _ ->
                viewModel?.getKSACheckoutId(i.shipmentId, i.orderType, method.gatewayKey)
            }
            .show()
    }

    private fun bindPaymentMethod(order: OneTimeOrderModel) {
        val paymentMethod = binding.banner
        if (viewModel?.isPendingLoad == true) {
            // Any type other than "Online", null included, is shown as pay on delivery with the
            // cash icon.
            val isPayOnDelivery = order.paymentType != "Online"
            paymentMethod.value.text = resources.getString(
                if (isPayOnDelivery) R.string.button_pay_on_delivery
                else R.string.credit_method
            )

            val iconResId =
                if (isPayOnDelivery) R.drawable.cash else R.drawable.ic_credit_card_
            paymentMethod.icon.setImageResource(iconResId)
        } else {
            val layout = binding.banner
            layout.value.text = order.paidBy ?: ""
            layout.icon.setImageResource(R.drawable.ic_credit_card_black)
        }
    }

    private fun updateCountdown(hours: Long, minutes: Long) {
        val tracking = binding.searchHeader
        // Only the visible tracking steps get the new hours and minutes; hidden steps keep their
        // old text.
        if (tracking.stepTwo.root.isVisible) {
            tracking.stepTwo.header.apply {
                firstLabel.text = hours.toString()
                secondLabel.text = minutes.toString()
            }
        }

        if (tracking.stepOne.root.isVisible) {
            tracking.stepOne.headerInclude.apply {
                firstLabel.text = hours.toString()
                secondLabel.text = minutes.toString()
            }
        }

        if (tracking.stepThree.root.isVisible) {
            tracking.stepThree.toolbarIcon.apply {
                firstLabel.text = hours.toString()
                secondLabel.text = minutes.toString()
            }
        }
    }

    private fun updateSlaTimer(remainingSlaTime: Long) {
        // Zero shows 0:0 without starting a timer. Negative values do nothing, and positive values
        // restart the timer from that amount.
        if (remainingSlaTime.toInt() == 0) {
            updateCountdown(0, 0)
        }

        if (remainingSlaTime.toInt() > 0) {
            // The running timer is stopped first so two timers never tick at once.
            viewModel?.stopTimer()
            viewModel?.startTimer(remainingSlaTime)
        }
    }

    private fun shareOrderNumber(order: OneTimeOrderModel) {
        val orderNumber = order.orderNumber
        val context = requireContext()
        // The order number serves as both the clipboard label and the copied text.
        ClipboardHelper.copyToClipboard(context, orderNumber, orderNumber)
    }

    private fun loadOrder(orderId: Int) {
        // Images are cleared first so the old ones do not stay while the refetch is pending.
        imagesAdapter.submitList(mutableListOf())
        viewModel?.fetchOneTimeOrder(orderId)
    }

    private fun showDeliveredState(i: OneTimeOrderModel) {
        // Delivered shows the full date row, with arrow, divider, check and badge, and a footer
        // that reorders via the deep link.
        val orderState = CurrentOrderState(OrderTrackingStatus.DELIVERED)
        binding.searchHeader.apply {
            setOrderState(orderState)

            dateText.apply {
                root.isVisible = true
                setShowArrow(true)
                setShowDivider(true)
                setShowCheck(true)
                setShowBadge(true)
            }
        }

        binding.footerLayout.apply {
            isVisible = true
            setSafeOnClickListener {
                openPrescriptionDeepLink(i)
            }
        }
    }

    private fun showPreparedState() {
        val orderState = CurrentOrderState(OrderTrackingStatus.PREPARED)
        binding.searchHeader.apply {
            setOrderState(orderState)
            dateText.root.isVisible = true
            dateText.setShowArrow(true)
            dateText.setShowDivider(true)
        }
    }

    private fun showCanceledState(i: OneTimeOrderModel) {
        // Canceled orders also get the reorder footer.
        binding.footerLayout.apply {
            isVisible = true
            setSafeOnClickListener {
                openPrescriptionDeepLink(i)
            }
        }
        val orderState = CurrentOrderState(OrderTrackingStatus.Canceled)
        binding.searchHeader.apply {
            setOrderState(orderState)
            dateText.root.isVisible = false
            statusIcon.apply {
                // The cancel reason appears only when present; otherwise the title keeps its
                // previous visibility.
                if (!i.cancelReason.isNullOrEmpty()) {
                    title.text = i.cancelReason
                    title.isVisible = true
                }
            }
        }
    }

    private fun showShippedState() {
        val orderState = CurrentOrderState(OrderTrackingStatus.SHIPPED)
        binding.searchHeader.apply {
            setOrderState(orderState)
            dateText.root.isVisible = true
            dateText.setShowArrow(true)
            dateText.setShowDivider(true)
            dateText.setShowCheck(true)
        }
    }

    private fun showPendingOrderSheet() {
        // Both ids fall back to -1 when no order is loaded.
        val id = viewModel?.oneTimeOrderModel?.id ?: -1
        val orderId = viewModel?.oneTimeOrderModel?.id ?: -1
        val createdDate = viewModel?.oneTimeOrderModel?.createdAt?.date ?: ""

        ConfirmationBottomSheet(
            PendingOrder(
                id,
                orderId,
                "scan",
                placedAt = createdDate
            )
        )
            .setOnNeedHelp {
                FreshChatUtils.sendHelpMessage(
                    getString(R.string.order_not_delivered_yet),
                    dataService.getUser()
                )
                FreshChatUtils.showHelpConversations(requireActivity())
            }
            .setOnConfirmReceived {
                // Confirming receipt opens the same review dialog as the delivered-state click.
                torsaRel()
            }.showSheet(childFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        // The order is fetched only when none is cached, so returning to a started fragment does
        // not refetch.
        if (viewModel?.oneTimeOrderLiveData?.value == null) {
            // The order id is read from the fragment arguments; selectedTabIndex keeps it for
            // later refetches.
            val args = StoreOrderDetailsArgs.fromBundle(requireArguments())
            viewModel?.selectedTabIndex = args.orderId
            viewModel?.fetchOneTimeOrder(args.orderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so the view model timer does not outlive the fragment.
        viewModel?.stopTimer()
    }

    override fun onDestroyView() {
        // Clearing the cached order makes onStart fetch again when a new view is created.
        viewModel?.oneTimeOrderLiveData?.value = null
        super.onDestroyView()
    }

    companion object {}

}
