/*
 * Shows the details of one monthly order and fills many sub-layouts from a single
 * PelreVoOrderDetailsData. The order arrives either by fetching it by id or from a serialized
 * object in the arguments, and both paths end in the view model's orderDetails LiveData. Its
 * observer stores the order in the fragment's lateinit field and runs bindOrderDetails, which also
 * copies the order into viewModel.orderDetailsData for later dialogs and observers. The numeric
 * status picks the tracking step. For a delivered order with no feedback, pending orders are
 * fetched; a match opens a confirmation sheet that leads to the review dialog, and any later
 * feedback message clears the lists and refetches the same order.
 */
package com.dorleza.customers.ui.features.waffar_plus.fragments

import android.graphics.Paint
import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import app.com.chefaa.R
import app.databinding.PelreVoOrderBinding
import app.listings.ImageListAdapter
import app.ui.base.BaseFragment
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.formatDate
import app.ui.extensions2.hide
import app.ui.extensions2.parseDate
import app.ui.extensions2.show
import app.torsarel.ConfirmationBottomSheet
import app.torsarel.TorsaRelDialog
import app.util.ClipboardHelper
import app.pelrevo.PelreVoOrderViewModel
import cart.ui.PaymentSummaryAdapter
import com.dorleza.customers.data.models.PaymentSummaryResponse
import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel
import com.dorleza.customers.data.models.track_countdown.CurrentOrderState
import com.dorleza.customers.data.models.track_countdown.OrderTrackingStatus
import com.dorleza.customers.data.models.track_countdown.PendingOrder
import com.dorleza.customers.data.models.track_countdown.TorsaRelOrderModel
import com.dorleza.customers.data.models.waffar_plus.MonthlyAttachments
import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsAddress
import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsData
import com.dorleza.customers.utils.FreshChatUtils
import org.koin.android.ext.android.getKoin
import payment.sheets.PaymentSheet
import pelrevo.ui.OrderProductsAdapter
import pelrevo.ui.RemovedProductsAdapter

class PelreVoOrderDetailsFragment :
    BaseFragment<PelreVoOrderBinding, PelreVoOrderViewModel>(PelreVoOrderViewModel::class) {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must happen on one
     * thread (here, the main thread during binding).
     */
    private val itemsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<OrderProductsAdapter>()
    }
    private val removedItemsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<RemovedProductsAdapter>()
    }
    /**
     * Assigned only by the orderDetails observer, and the help button's click handler reads it; a
     * tap before the first emission finds it uninitialized.
     */
    private lateinit var pelreVoOrderDetailsData: PelreVoOrderDetailsData
    private val paymentSummaryAdapter by lazy { PaymentSummaryAdapter() }
    override fun getLayoutId(): Int =
        R.layout.fragment_waffar_plus_order_details

    /**
     * Called only when the payment summary is shown, so the item list and its divider make way for
     * that summary.
     */
    private fun hidePriceSection() {
        binding.apply {
            itemsBinding.root.hide()
            thirdDivider.hide()
        }
    }

    /**
     * getInt returns 0 for a missing key, so 0 means "no id". For example, order_id=42 fetches
     * order 42, while a missing id falls back to the serialized "order_details" argument.
     */
    override fun initViews() {
        val orderId = arguments?.getInt("order_id") ?: 0
        if (orderId != 0) {
            viewModel?.fetchOrderDetails(orderId)
        } else {
            arguments?.let {
                // API 33+ uses the typed overload; older versions cast with as?, so an argument of
                // the wrong type becomes null and nothing is posted.
                val orderDetails: PelreVoOrderDetailsData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("order_details", PelreVoOrderDetailsData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("order_details") as? PelreVoOrderDetailsData
                }

                orderDetails?.let { order ->
                    viewModel?.orderDetails?.postValue(order)
                }
            }

        }
        // The attachments adapter is attached before any data arrives, so a later submitList in
        // showAttachments has a RecyclerView to render into.
        binding.fab.recyclerView.adapter = attachmentsAdapter
        setupViews()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.orderDetails?.observe(viewLifecycleOwner) {
            // The observer assumes every emission is non-null; the value must be stored before the
            // help button can format its message.
            pelreVoOrderDetailsData = it!!
            bindOrderDetails(it)
        }

        // Any non-null message triggers a refetch. This needs viewModel.orderDetailsData, which
        // only bindOrderDetails sets; without it the message is ignored.
        viewModel?.feedbackMessageLiveData?.observe(viewLifecycleOwner) {
            it?.let {
                viewModel?.orderDetailsData?.let { order ->
                    val id = order.id
                    // bindOrderDetails refills both adapters, and they are also emptied before
                    // the refetch.
                    itemsAdapter.items.clear()
                    removedItemsAdapter.items.clear()
                    viewModel?.fetchOrderDetails(id)
                }
            }
        }
        viewModel?.pendingOrdersLiveData?.observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.data.isNotEmpty()) {
                    // The dialog opens only if this order's id is among the pending orders; other
                    // pending orders are ignored.
                    val hasPendingOrder = response.data.any { it.orderId == viewModel?.orderDetailsData?.id }
                    if (hasPendingOrder) {
                        showPendingOrderDialog()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        setupHelpButton()
    }

    /**
     * All three conditions must hold: for example, "Cash" with "fail" but a blank message returns
     * false, and no failure sheet appears.
     */
    private fun isCashPaymentFailed(orderDetailsData: PelreVoOrderDetailsData): Boolean {
        return orderDetailsData.paymentType == "Cash" &&
                orderDetailsData.paymentStatus == "fail" &&
                orderDetailsData.paymentMessage.isNotBlank()
    }

    /**
     * Feedback counts as rated only when it has both an id and a rate; this drives the enabled
     * state of the help steps.
     */
    private fun hasFeedbackRated(orderDetailsData: PelreVoOrderDetailsData): Boolean {
        return orderDetailsData.feedback?.id != null && orderDetailsData.feedback?.rate != null
    }

    private fun showTorsaRelSheet() {
        val orderNumber = viewModel?.orderDetailsData?.orderNumber ?: ""
        val purchasedFromId = viewModel?.orderDetailsData?.id
        // The seller label is whatever setPharmacyName stored in selectedOrderId. The default
        // seller string is used only when that text is empty.
        val venderName =
            viewModel?.selectedOrderId.toString().ifEmpty { getString(R.string.cart_default_seller_name) }
        val orderDate = viewModel?.orderDetailsData?.createdAt?.date ?: ""


        // The order id also fills shipmentId, and the type is fixed to "monthly"; copy then adds
        // orderId before the dialog opens.
        val torsaRelOrderModel = TorsaRelOrderModel(
            false, orderNumber = orderNumber, shipmentId = purchasedFromId, shipmentBy = venderName,
            placedDate = orderDate, orderType = "monthly")
        TorsaRelDialog(torsaRelOrderModel.copy(orderId = viewModel?.orderDetailsData?.id))
            .setSubmitCallback {
                viewModel?.submitOrderReview(it)
            }
            .showDialog(childFragmentManager)
    }

    /**
     * The click reads the lateinit order field, so it depends on at least one orderDetails
     * emission having run first.
     */
    private fun setupHelpButton() = binding.actionButton.setSafeOnClickListener {
        val message = getString(R.string.monthly_need_help_msg)
        // The order number, wrapped as " ( number )", fills the placeholder of the help message.
        // For example, order number 1234 gives " ( 1234 )".
        val formattedMessage = String.format(message, " ( ${pelreVoOrderDetailsData.orderNumber} )")
        FreshChatUtils.sendHelpMessage(formattedMessage, dataService.getUser())
        FreshChatUtils.showHelpConversations(requireActivity())
    }

    private fun showRemovedItems(orderDetailsData: PelreVoOrderDetailsData) {
        // A null list leaves the section as it was, while an empty list hides it; only a non-empty
        // list attaches the adapter and replaces its items.
        val removedItems = orderDetailsData.removedItems ?: return
        val recyclerLayout = binding.reviewBinding
        if (removedItems.isEmpty()) {
            recyclerLayout.root.hide()
            return
        }
        recyclerLayout.root.show()
        val recyclerView = recyclerLayout.recyclerView
        recyclerView.adapter = removedItemsAdapter
        removedItemsAdapter.items.clear()
        removedItemsAdapter.items.addAll(removedItems)
        removedItemsAdapter.notifyDataSetChanged()

    }

    /**
     * The same deliveryTime value is passed to three step views, each through its own setter.
     */
    private fun showDeliveryTime(orderDetailsData: PelreVoOrderDetailsData) {
        val deliveryTime = orderDetailsData.deliveryTime
        val steps = binding.helpBinding
        steps.stepFour.setText(deliveryTime)
        steps.stepThree.setImageUrl(deliveryTime)
        steps.stepFive.setLabel(deliveryTime)
    }

    /**
     * Storing the order in the view model comes first, because showCancelReason, showTorsaRelSheet
     * and the feedback observer read it from there.
     */
    private fun bindOrderDetails(i: PelreVoOrderDetailsData) {
        viewModel?.orderDetailsData = i
        setPharmacyName(i.pharmacyName)
        showAttachments(i.attachments)
        val time = i.createdAt?.date?.parseDate()?.formatDate()
        // Any payment type other than "Online" counts as pay on delivery. For example, "Cash"
        // shows the cash icon and the pay-on-delivery label.
        val payOnDeliver = i.paymentType != "Online"
        val products = i.items
        binding.apply {
            setOrderDetails(i)
            helpBinding.apply {
                setEnabledState(hasFeedbackRated(i))
            }
            addressBinding.apply {
                setTitle(i.orderNumber)
                setSubtitle(" $time")
                headerText.setSafeOnClickListener {
                    copyOrderNumber(i)
                }
            }
            paymentBinding.apply {
                value.text =
                    resources.getString(if (payOnDeliver) R.string.button_pay_on_delivery else R.string.credit_method)
                icon.setImageResource(if (payOnDeliver) R.drawable.cash else R.drawable.ic_credit_card_)
            }
            showPaymentFailureToast(i)
            // An empty list only hides the views; the adapter is still attached and cleared, and
            // nothing in this method shows the views again.
            if (products.isEmpty()) {
                amountText.hide()
                recyclerView.hide()
            }
            recyclerView.adapter = itemsAdapter
            itemsAdapter.items.clear()
            itemsAdapter.items.addAll(products)
            itemsAdapter.notifyDataSetChanged()
            showRefundIfNeeded(i)
            showDeliveryTime(i)
            showOrderStatus(i)
            showDeliveryAddress(i.address)
            showDeliveryOption(i)
            // This may hide the price section, but showPriceSummary still writes the total and
            // currency into trackingBinding afterwards.
            showPaymentSummary(i.paymentSummary, i.status)
            showSelteTorDiscount(i.selteTorDiscountMsg)
            showPriceSummary(i)
            showRemovedItems(i)
            // The root becomes visible only after every section has been bound.
            root.isVisible = true
        }
    }

    private fun setPharmacyName(pharmacyName: String) {
        // The pharmacy name fills both the binding's order-id variable and
        // viewModel.selectedOrderId, which the review dialog later uses as the seller label.
        binding.setOrderId(pharmacyName)
        viewModel?.selectedOrderId = pharmacyName
    }

    private fun showCancelReason() {
        val cancelReasonViews = binding.helpBinding.stepOne
        // The cancel-reason block is always shown in the canceled state, but its text view appears
        // only when a reason is present.
        cancelReasonViews.root.isVisible = true
        viewModel?.orderDetailsData?.let { data ->
            if (data.cancelReason.isNotEmpty()) {
                cancelReasonViews.tvCancelReason.text = data.cancelReason
                cancelReasonViews.tvCancelReason.isVisible = true
            }
        }
    }

    private fun showPendingOrderDialog() {
        // -1 and "" stand in when the view model has no order; shipmentId repeats the order id.
        val pendingOrder = PendingOrder(
            orderId = viewModel?.orderDetailsData?.id ?: -1, shipmentId = viewModel?.orderDetailsData?.id ?: -1,
            placedAt = viewModel?.orderDetailsData?.createdAt?.date ?: "", orderType = "monthly"
        )

        // "Need help" sends a not-delivered message to chat, and confirming receipt opens the
        // review dialog.
        ConfirmationBottomSheet(pendingOrder)
            .setOnNeedHelp {
                FreshChatUtils.sendHelpMessage(getString(R.string.order_not_delivered_yet), dataService.getUser())
                FreshChatUtils.showHelpConversations(requireActivity())
            }
            .setOnConfirmReceived { _ ->
                showTorsaRelSheet()
            }
            .showSheet(childFragmentManager)

    }

    private fun showRefundMessage(orderDetailsData: PelreVoOrderDetailsData) {
        val views = binding.helpBinding.stepOne
        val refundLayout = views.toolbar
        refundLayout.root.visibility = View.VISIBLE
        refundLayout.titleText.text = orderDetailsData.paymentMessage
    }

    private fun copyOrderNumber(orderDetailsData: PelreVoOrderDetailsData) {
        val copyText = orderDetailsData.orderNumber
        ClipboardHelper.copyToClipboard(
            requireContext(),
            copyText,
            copyText
        )
    }

    private fun showDeliveryAddress(address: PelreVoOrderDetailsAddress) {
        binding.headerBinding.apply {
            actionText.text = address.title
            subtitleText.text = address.description
        }
    }

    private fun showAttachments(monthlyAttachments: MonthlyAttachments?) {
        // A null value hides the attachments block and its divider. A non-null value with null
        // images leaves the current list unchanged.
        if (monthlyAttachments == null) {
            binding.fab.root.hide()
            binding.firstDivider.hide()
        } else {
            monthlyAttachments.images?.let {
                attachmentsAdapter.submitList(it.toMutableList())
            }
        }
    }

    private fun showSelteTorDiscount(selteTorDiscountMsg: String?) {
        // A null or empty message leaves the discount row hidden.
        val message = selteTorDiscountMsg ?: return
        if (message.isNotEmpty()) {
            binding.trackingBinding.apply {
                divider.isVisible = true
                header.root.isVisible = true
                header.titleText.text = message
            }
        }
    }

    private fun showCanceledState() {
        val steps = binding.helpBinding
        steps.setOrderState(CurrentOrderState(OrderTrackingStatus.Canceled))
        showCancelReason()
        // A canceled order hides stepSix instead of marking any of its flags.
        steps.stepSix.root.isVisible = false
    }

    private fun showDeliveredState() {
        val steps = binding.helpBinding
        steps.setOrderState(CurrentOrderState(OrderTrackingStatus.DELIVERED))
        // Each status adds flags to stepSix: received sets featured, prepared adds in-stock,
        // shipped adds selected, and delivered adds favorite.
        steps.stepSix.apply {
            setFeatured(true)
            setInStock(true)
            setSelected(true)
            setFavorite(true)
        }
    }

    private fun showDeliveryOption(orderDetailsData: PelreVoOrderDetailsData) {
        val optionText = orderDetailsData.deliveryOption
        optionText?.let {
            val deliveryOptionId = orderDetailsData.deliveryOptionId
            // deliveryOptionId 1 gets the lightning icon and any other id gets the sale icon; a
            // null option text skips the row.
            val iconResId = if (deliveryOptionId == 1) {
                R.drawable.ic_park_lightning
            } else {
                R.drawable.ic_sale_fill
            }
            binding.statusBinding.apply {
                subtitleText.text = it
                iconImage.setImageResource(iconResId)
            }
        }

    }

    private fun showPaymentFailureToast(orderDetailsData: PelreVoOrderDetailsData) {
        if (isCashPaymentFailed(orderDetailsData)) {
            PaymentSheet.showPaymentFailed(requireContext(),
                message = orderDetailsData.paymentMessage)
        }

    }

    private fun showShippedState() {
        val steps = binding.helpBinding
        steps.setOrderState(CurrentOrderState(OrderTrackingStatus.SHIPPED))
        steps.stepSix.apply {
            setFeatured(true)
            setInStock(true)
            setSelected(true)
        }
    }

    private fun showReceivedState() {
        val steps = binding.helpBinding
        steps.setOrderState(CurrentOrderState(OrderTrackingStatus.RECEIVED))
        steps.stepSix.setFeatured(true)
    }

    private fun showPriceSummary(order: PelreVoOrderDetailsData) {
        val total = order.totalPrice
        val subtotal = order.subTotal
        // The currency comes from the order's currency name first, then from the first item's
        // currency, then an empty string.
        val currency = order.currency?.name ?: order.items.firstOrNull()?.currency ?: ""

        binding.trackingBinding.apply {
            titleText.text = total.toString()
            subtitleText.text = currency
        }
        showStrikethroughSubtotal(total, subtotal, currency)
    }

    private fun showPaymentSummary(paymentSummary: List<PaymentSummaryResponse>?, orderStatus: Int) {
        binding.trackingBinding.apply {
            // The summary is shown only for a non-empty list when the status is not 1. For
            // example, status 3 with two entries shows it and hides the price section.
            val showPaymentSummary = paymentSummary != null && paymentSummary.isNotEmpty() && orderStatus != 1
            root.isVisible = showPaymentSummary
            recycler.adapter = paymentSummaryAdapter
            recycler.setHasFixedSize(true)

            val paymentSummaryUIModelList =  paymentSummary?.map { paymentSummaryResponse ->
                PaymentSummaryUIModel(
                    color = paymentSummaryResponse.color,
                    key = paymentSummaryResponse.key,
                    value = paymentSummaryResponse.value
                )
            }

            // The list is submitted even when the section is hidden; a null list empties the
            // adapter.
            paymentSummaryAdapter.submitList(paymentSummaryUIModelList)
            if (showPaymentSummary) {
                hidePriceSection()
            }
        }
    }


    private fun showStrikethroughSubtotal(total: Double, subtotal: Double, currency: String) {
        // The old price appears only when the subtotal exceeds the total. For example, subtotal
        // 120.0 and total 100.0 show "120.0" struck through. The flag is OR'd in and never cleared
        // here.
        if (subtotal > total) {
            binding.trackingBinding.apply {
                oldPriceText.isVisible = true
                oldPriceText.text = subtotal.toString()
                oldPriceText.paintFlags =
                    oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                discountText.isVisible = true
                discountText.text = currency
            }
        }
    }

    // Status codes: 1 received, 2 prepared, 3 shipped, 4 delivered, 5 canceled
    private fun showOrderStatus(orderDetailsData: PelreVoOrderDetailsData) {
        // Codes outside 1–5 leave the tracking views unchanged.
        when (orderDetailsData.status) {
            1 -> showReceivedState()
            2 -> binding.helpBinding.apply {
                setOrderState(CurrentOrderState(OrderTrackingStatus.PREPARED))
                stepSix.setFeatured(true)
                stepSix.setInStock(true)

            }

            3 -> showShippedState()
            4 -> {
                showDeliveredState()
                val steps = binding.helpBinding
                // Tapping the divider of a delivered order opens the review dialog.
                steps.divider.setSafeOnClickListener {
                    showTorsaRelSheet()
                }
                orderDetailsData.feedback?.let {
                    steps.stepSeven.setFeedback(it)
                }
                // Pending orders are fetched only for a delivered order with no feedback and an
                // active session; the result reaches the pendingOrdersLiveData observer.
                if (orderDetailsData.feedback == null && dataService.isSessionActive()) {
                    viewModel?.fetchPendingOrders()
                }
            }

            5 -> showCanceledState()
        }
    }

    private fun showRefundIfNeeded(orderDetailsData: PelreVoOrderDetailsData) {
        // A refund message appears only when the status is "refund" and the message has text.
        if (orderDetailsData.paymentStatus == "refund" && orderDetailsData.paymentMessage.isNotBlank()) {
            showRefundMessage(orderDetailsData)
        }
    }

    /**
     * Declared after initViews in the source but created on first access, which happens when
     * initViews attaches it; it uses childFragmentManager, which belongs to this fragment.
     */
    private val attachmentsAdapter : ImageListAdapter by lazy {
        ImageListAdapter(childFragmentManager)
    }

    companion object {
    }
}
