/*
 * Shows a list of order shipments, each row drawn from the shipment at its position in items,
 * which submitList replaces after diffing by id. A bind picks the instant ("now") layout or the
 * scheduled ("waffar") one from the delivery option, then draws the order state from statusId 1 to
 * 5. Every row observes one shared countdown while attached and writes it into adapter-wide hour
 * and minute fields, so all rows read the latest value. When the countdown is at zero it can ask
 * through a callback for the status to move on; share and pending-feedback callbacks are set with
 * chained setters.
 */
package app.listings

import app.ui.base.BaseBindingAdapter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.OrderShipmentModel
import com.dorleza.customers.data.models.track_countdown.ChangeOrderStatusModel
import com.dorleza.customers.data.models.track_countdown.CurrentOrderState
import com.dorleza.customers.data.models.track_countdown.OrderTrackingStatus
import com.dorleza.customers.data.models.track_countdown.PendingOrder
import com.dorleza.customers.data.models.track_countdown.TorsaRelOrderModel
import app.torsarel.CountdownTimer
import app.databinding.OrderShipmentItemBinding
import app.databinding.OrderStateBinding
import app.ui.extensions.setSafeOnClickListener
import cart.ui.PaymentSummaryAdapter
import app.util.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import app.ui.extensions2.show

/**
 * With a null trackingViewModel no row ever observes a countdown, so the fields stay -1, rows show
 * 0:00 and no status request is sent; statusChangeEnabled false also blocks every request.
 */
class OrderShipmentAdapter(
    private val trackingViewModel: CountdownTimer?,
    private val statusChangeEnabled: Boolean
) : RecyclerView.Adapter<OrderShipmentAdapter.OrderViewHolder>() {

    /**
     * All three callbacks start null and are called with ?., so an unset one silently drops the
     * share click, pending-feedback prompt or status request.
     */
    private var onShareClick: ((TorsaRelOrderModel) -> Unit)? = null
    private var onPendingOrderClick: ((PendingOrder) -> Unit)? = null
    private var onStatusChangeRequest: ((ChangeOrderStatusModel) -> Unit)? = null

    private val disposables = CompositeDisposable()
    /**
     * These fields belong to the adapter, not a row: whichever row's observer runs last sets them
     * for every row. -1 means no timer value has arrived yet.
     */
    private var countdownHours: Int = -1
    private var countdownMinutes: Int = -1
    /**
     * Changes made to this list directly are not announced to the RecyclerView; submitList is the
     * path that notifies it.
     */
    val items = mutableListOf<OrderShipmentModel>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bindShipment(position)
    }

    /**
     * Each setter returns the adapter through apply, so calls chain, e.g.
     * adapter.setShareListener(a).setPendingOrderListener(b); passing null removes the callback.
     */
    fun setStatusChangeListener(listener: ((ChangeOrderStatusModel) -> Unit)?) = apply {
        onStatusChangeRequest = listener
    }

    fun setShareListener(listener: ((TorsaRelOrderModel) -> Unit)?) = apply {
        onShareClick = listener
    }

    fun setPendingOrderListener(listener: ((PendingOrder) -> Unit)?) = apply {
        onPendingOrderClick = listener
    }

    /**
     * The diff must read the old items before they are replaced, and the updates are dispatched
     * only after items holds the new list, so the counts the RecyclerView asks for match. Example:
     * old ids [1, 2] and new ids [2, 3] give a removal of 1 and an insertion of 3; id 2 is rebound
     * only if its old and new models are not equal.
     */
    fun submitList(newItems: List<OrderShipmentModel>) {
        val diff = object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPos: Int, newPos: Int) = items[oldPos].id == newItems[newPos].id
            override fun areContentsTheSame(oldPos: Int, newPos: Int) = items[oldPos] == newItems[newPos]
        }

        // The diff runs synchronously on the calling thread.
        DiffUtil.calculateDiff(diff).also {
            items.clear()
            items.addAll(newItems)
            it.dispatchUpdatesTo(this)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = OrderShipmentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderViewHolder(view)
    }


    /**
     * Inner, so each holder reads items, the callbacks and the shared countdown fields of its
     * adapter.
     */
    inner class OrderViewHolder(val binding: OrderShipmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set at the start of every bind; the timer observer checks it because a value can arrive
         * before the first bind.
         */
        lateinit var shipment: OrderShipmentModel

        private val resourceWrapper: ResourceWrapper by KoinJavaComponent.inject(ResourceWrapper::class.java)
        /**
         * Each row has its own instance, so rows shown at once keep each its own shipment's
         * summary. Each bind attaches it again and rebinds its summary with that row's shipment.
         */
        private val countdownTimer by lazy { PaymentSummaryAdapter() }

        init {
            // Every holder observes the timer while its row is attached to the window, so a row
            // that is recycled or whose screen is gone lets go of it, and one shown again observes
            // it again. A timer that already holds a value calls it at once: a row not bound yet
            // only keeps the countdown, and the bind shows it.
            val timerObserver = Observer<Pair<Long, Long>> { (hours, minutes) ->
                countdownHours = hours.toInt()
                countdownMinutes = minutes.toInt()
                if (!::shipment.isInitialized) return@Observer
                val firstProduct = shipment.products.firstOrNull()
                // Reacts only when the first product's flow type is "now" and, as on bind, the
                // shipment is received, prepared or shipped. An empty product list never triggers
                // a status request.
                if (firstProduct?.flowType == "now" && shipment.statusId in 1..3) {
                    requestStatusChangeIfNeeded()
                }
                Timber.d("Countdown: $hours hours $minutes minutes")
            }
            // Registered once per holder in init, so a holder never adds its observer twice.
            // observeForever is not tied to a lifecycle, so removal on detach is what stops
            // updates.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    trackingViewModel?.timeLiveData?.observeForever(timerObserver)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    trackingViewModel?.timeLiveData?.removeObserver(timerObserver)
                }
            })
        }

        /**
         * The same pair goes into all three step headers, so whichever step is visible shows the
         * countdown. Values are plain integers, so 5 minutes shows "5".
         */
        private fun showCountdown(hours: Int, minutes: Int) {
            binding.header.stepTwo.header.firstLabel.text = hours.toString()
            binding.header.stepTwo.header.secondLabel.text = minutes.toString()

            binding.header.stepOne.headerInclude.firstLabel.text = hours.toString()
            binding.header.stepOne.headerInclude.secondLabel.text = minutes.toString()

            binding.header.stepThree.toolbarIcon.firstLabel.text = hours.toString()
            binding.header.stepThree.toolbarIcon.secondLabel.text = minutes.toString()
        }

        /**
         * A missing currency becomes empty text rather than null.
         */
        private fun bindPriceInfo() {
            val currency = shipment.currency?.name.orEmpty()
            val total = shipment.totalPrice
            val old = shipment.price

            applyPriceText(total, currency)
            applyOldPriceStyle(total, old, currency)
        }

        private fun applyPriceText(total: Double, currency: String) {

            // The Double is shown as is through the template, so 120.0 reads "120.0".
            binding.itemsList.titleText.text = "$total"
            binding.itemsList.subtitleText.text = currency
        }

        /**
         * A discount shows only when the old price is above the total and the delivery option is
         * 2. Example: old 150.0, total 120.0, option 2 shows "150.0" struck through beside the
         * currency; with option 1 both views are hidden and blanked. The strike flag is OR-ed in
         * on every bind, so it stays set while hidden.
         */
        private fun applyOldPriceStyle(total: Double, old: Double, currency: String) {
            binding.apply {
                val itemList = binding.itemsList
                val hasDiscount = old > total && shipment.deliveryOptionId == 2
                val visibility = if (hasDiscount) View.VISIBLE else View.GONE
                itemList.oldPriceText.visibility = visibility
                itemList.oldPriceText.text = if (hasDiscount) old.toString() else ""
                itemList.oldPriceText.paintFlags =
                    itemList.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemList.oldPriceText.requestLayout()

                itemList.discountText.visibility = visibility
                itemList.discountText.text = if (hasDiscount) currency else ""
                itemList.discountText.requestLayout()
            }
        }

        /**
         * Runs on every bind, attaching the row's own summary adapter to its inner list before
         * bindPaymentSummary fills it.
         */
        private fun setupItemList() {
            binding.itemsList.recycler.apply {
                setHasFixedSize(true)
                adapter = countdownTimer
            }
        }

        private fun bindPaymentSummary() {
            countdownTimer.submitList(shipment.paymentSummary)
        }

        /**
         * A null or empty message hides the banner views, so a recycled row drops the last one.
         */
        private fun showSelteTorBanner(message: String?) {
            if (!message.isNullOrEmpty()) {
                binding.itemsList.apply {
                    divider.visibility = View.VISIBLE
                    header.root.visibility = View.VISIBLE
                    header.titleText.text = message
                }
            } else {
                binding.itemsList.divider.visibility = View.GONE
                binding.itemsList.header.root.visibility = View.GONE
            }
        }

        /**
         * Exactly one of the two layouts is visible: the header for instant orders, the actions
         * block for scheduled ones.
         */
        private fun toggleDeliveryLayouts(isYiBy: Boolean) {
            binding.header.root.isVisible = isYiBy
            binding.actions.root.isVisible = !isYiBy
        }

        /**
         * Missing timer values are shown as 0:00, but only real values reach the zero check. This
         * can fire more than once for the same shipment: when 0:00 reaches its attached row (again
         * if the row is attached anew) and once per bind of an instant shipment with status 1 to 3.
         */
        private fun requestStatusChangeIfNeeded() {
            // If either field is still -1 the row shows 0:00 instead of a partial value.
            when {
                countdownHours != -1 && countdownMinutes != -1 -> showCountdown(
                    countdownHours,
                    countdownMinutes
                )

                else -> showCountdown(0, 0)
            }

            // Once the countdown hits zero, ask for the order status to be moved on.
            if (countdownHours == 0 && countdownMinutes == 0) {
                // No request while the header's progress bar is visible or when changes are
                // disabled; the request carries the "store" type and this shipment's id.
                if (!binding.header.progressBar.root.isVisible && statusChangeEnabled) {
                    onStatusChangeRequest?.invoke(ChangeOrderStatusModel("store", shipment.id))
                }
            }
        }

        /**
         * Stops the animation before hiding its view so it does not keep running off screen.
         */
        private fun hideCountdownView() {
            binding.header.run {
                stepTwo.animation.cancelAnimation()
                stepTwo.root.visibility = View.GONE
            }
        }

        /**
         * Prepared shows the date row with arrow and divider; shipped adds the check and delivered
         * adds the badge too, so each later state shows more markers.
         */
        private fun showPreparedState() {
            binding.header.run {
                setOrderState(CurrentOrderState(OrderTrackingStatus.PREPARED))

                dateText.run {
                    root.visibility = View.VISIBLE
                    setShowArrow(true)
                    setShowDivider(true)
                }
            }
        }

        private fun showShippedState() {
            binding.header.run {
                setOrderState(CurrentOrderState(OrderTrackingStatus.SHIPPED))
                dateText.run {
                    root.visibility = View.VISIBLE
                    setShowArrow(true)
                    setShowDivider(true)
                    setShowCheck(true)
                }

            }
        }


        private fun showDeliveredState() {
            binding.header.run {
                setOrderState(CurrentOrderState(OrderTrackingStatus.DELIVERED))
                dateText.run {
                    root.isVisible = true
                    setShowArrow(true)
                    setShowDivider(true)
                    setShowCheck(true)
                    setShowBadge(true)
                }
            }
        }

        /**
         * The parameter is the shipment passed from bind. The title is hidden first and shown only
         * for a non-empty reason, so a recycled row does not keep an old reason.
         */
        private fun showCanceledState(shipment: OrderShipmentModel) {
            binding.header.run {
                setOrderState(CurrentOrderState(OrderTrackingStatus.Canceled))
                dateText.root.visibility = View.GONE
                statusIcon.apply {
                    title.visibility = View.GONE
                    shipment.cancelReason?.let {
                        if (it.isNotEmpty()) {
                            title.text = shipment.cancelReason
                            title.visibility = View.VISIBLE
                        }

                    }
                }

            }
        }

        /**
         * Writes the refund message into both the actions card and the header status; which of
         * them can be seen depends on the layout chosen by toggleDeliveryLayouts.
         */
        private fun bindPaymentMessage(holder: OrderViewHolder) {
            val actionsMessage = holder.binding.actions.cardOption.toolbar.run {
                root.visibility = View.VISIBLE
                titleText
            }
            actionsMessage.text = holder.shipment.paymentMessage
            val statusMessage = holder.binding.header.statusIcon.header.run {
                root.visibility = View.VISIBLE
                titleText
            }
            statusMessage.text = holder.shipment.paymentMessage
        }


        /**
         * Scheduled states build up the extra option: received marks it featured, prepared adds in
         * stock and the working-on-it text, shipped adds selected and delivered adds favorite.
         */
        private fun showWaffarReceived(actions: OrderStateBinding) {
            val featuredOption = actions.apply {
                setState(CurrentOrderState(OrderTrackingStatus.RECEIVED))
            }.extraOption
            featuredOption.setFeatured(true)
        }

        private fun showWaffarPrepared(actions: OrderStateBinding) {
            val checkoutOption = actions.apply {
                setState(CurrentOrderState(OrderTrackingStatus.PREPARED))
            }
            val inProgressMessage = checkoutOption.extraOption.apply {
                setFeatured(true)
                setInStock(true)
            }
            showWorkingOnIt()
        }

        private fun showWorkingOnIt() {
            val progressOption = binding.actions.vodafoneOption
            // The text comes from a string resource, resolved through the view's own context.
            progressOption.title.text =
                progressOption.root.context.getString(R.string.label_order_in_progress_working_on_it)
        }

        private fun showWaffarShipped(actions: OrderStateBinding) {
            val checkoutOption = actions.apply {
                setState(CurrentOrderState(OrderTrackingStatus.SHIPPED))
            }
            val option = checkoutOption.extraOption.run {
                setFeatured(true)
                setInStock(true)
                setSelected(true)
            }
        }

        /**
         * The share click is set again on each bind. It reads the holder's current shipment when
         * clicked, while shipmentId comes from the shipment passed in, which bind supplies as the
         * same object.
         */
        private fun showWaffarDelivered(
            actions: OrderStateBinding,
            deliveredShipment: OrderShipmentModel
        ) {
            val checkoutOption = actions.apply {
                setState(CurrentOrderState(OrderTrackingStatus.DELIVERED))
            }
            val option = checkoutOption.extraOption.run {
                setFeatured(true)
                setInStock(true)
                setSelected(true)
                setFavorite(true)
            }

            val divider = binding.actions.divider
            divider.setSafeOnClickListener {
                // The pharmacy name wins unless it is empty, then the seller name is used.
                val seller = shipment.pharmacyName.takeUnless { it.isEmpty() } ?: shipment.sellerName
                onShareClick?.invoke(
                    TorsaRelOrderModel(
                        false,
                        orderNumber = shipment.orderNumber,
                        shipmentId = deliveredShipment.id,
                        placedDate = deliveredShipment.createdAt?.date.orEmpty(),
                        shipmentBy = seller,
                        orderType = "seller"
                    )
                )
            }
            deliveredShipment.feedback?.let {
                binding.actions.countdown.setFeedback(it)
            }

            // With no feedback the pending-order callback fires during bind, so it runs again each
            // time a delivered shipment without feedback is bound; orderId and shipmentId both get
            // the shipment id.
            if (deliveredShipment.feedback == null) {
                onPendingOrderClick?.invoke(
                    PendingOrder(
                        shipmentId = deliveredShipment.id,
                        orderId = deliveredShipment.id,
                        orderType = "seller",
                        shipmentBy = deliveredShipment.sellerName.orEmpty(),
                        placedAt = deliveredShipment.createdAt?.date.orEmpty()
                    )
                )
            }


        }

        /**
         * Cancel hides the extra option, unlike the other scheduled states, which all mark it
         * featured.
         */
        private fun showWaffarCanceled(actions: OrderStateBinding) {
            actions.apply {
                setState(CurrentOrderState(OrderTrackingStatus.Canceled))
            }
            showCancelReason()
            binding.actions.extraOption.root.visibility = View.GONE
        }

        /**
         * Same pattern as the instant cancel view: hide the reason, then show it only when
         * non-empty.
         */
        private fun showCancelReason() {
            val view = binding.actions.cardOption.apply {
                root.visibility = View.VISIBLE
            }
            view.tvCancelReason.visibility = View.GONE
            shipment.cancelReason?.let {
                if (it.isNotEmpty()) {
                    val title = view.tvCancelReason
                    title.visibility = View.VISIBLE
                    title.text = shipment.cancelReason
                }

            }
        }

        /**
         * A new adapter is made on every bind, so removed products never carry over from the row's
         * previous shipment.
         */
        private fun setupRecyclerViews() {
            binding.trackingRecycler.adapter = OrderProductListAdapter().apply {
                appendItems(shipment.removedProducts)
            }

        }

        /**
         * shipment must be assigned first because every helper below reads it. The divider above a
         * row is hidden only for position 0.
         */
        fun bindShipment(position: Int) {
            shipment = items[position]
            binding.orderShipment = shipment
            binding.middleDivider.isVisible = position != 0

            // The refund message appears only for the "refund" payment status with a non-blank
            // message; otherwise a recycled row's refund views are hidden.
            if (shipment.paymentStatus == "refund" && !shipment.paymentMessage.isNullOrBlank()) {
                bindPaymentMessage(this@OrderViewHolder)
            } else {
                binding.actions.cardOption.toolbar.root.visibility = View.GONE
                binding.header.statusIcon.header.root.visibility = View.GONE
            }

            // A fresh product adapter per bind, filled with this shipment's products.
            binding.productsRecycler.adapter = OrderProductListAdapter().apply {
                appendItems(shipment.products)
            }
            // The removed-products label, list and separator are shown only when there are removed
            // products.
            if (shipment.removedProducts.isNotEmpty()) {
                binding.codeText.show()
                binding.trackingRecycler.show()
                binding.separator.show()
            }

            setupRecyclerViews()
            bindPriceInfo()
            showSelteTorBanner(shipment.selteTorDiscountMsg)
            setupItemList()
            bindPaymentSummary()

            // Delivery option 1 is the instant ("now") flow, anything else the scheduled one.
            val flowType = if (shipment.deliveryOptionId == 1) "now" else "waffar"


            val deliveryTime = shipment.deliveryTime.orEmpty()

            // Must run before the state branches so the block they draw into is the visible one.
            toggleDeliveryLayouts(flowType == "now")

            if (flowType == "now") {
                binding.header.apply {
                    // Marked complete only when the feedback has both an id and a rate.
                    setCompleted(shipment.feedback?.id != null && shipment.feedback?.rate != null)
                    dateText.setShowIcon(true)

                    // Status 1 keeps the countdown and hides the date; 2 and 3 hide the countdown
                    // yet still check for zero; any value outside 1 to 5 leaves the header state
                    // as it was.
                    when (shipment.statusId) {
                        1 -> {
                            requestStatusChangeIfNeeded()
                            dateText.root.visibility = View.GONE
                        }

                        2 -> {
                            hideCountdownView()
                            requestStatusChangeIfNeeded()
                            showPreparedState()
                        }

                        3 -> {
                            hideCountdownView()
                            requestStatusChangeIfNeeded()
                            showShippedState()
                        }

                        4 -> {
                            hideCountdownView()
                            disposables.clear()
                            showDeliveredState()

                            val divider = binding.header.divider
                            // Same share payload as the scheduled flow except the order type
                            // "store".
                            divider.setSafeOnClickListener {
                                val seller =
                                    shipment.pharmacyName.takeUnless { it.isEmpty() }
                                        ?: shipment.sellerName
                                onShareClick?.invoke(
                                    TorsaRelOrderModel(
                                        false,
                                        orderNumber = shipment.orderNumber,
                                        shipmentId = shipment.id,
                                        placedDate = shipment.createdAt?.date.orEmpty(),
                                        shipmentBy = seller,
                                        orderType = "store"
                                    )
                                )
                            }

                            shipment.feedback?.let {
                                binding.header.actionButton.setFeedback(it)
                            }

                            if (shipment.feedback == null) {
                                onPendingOrderClick?.invoke(
                                    PendingOrder(
                                        shipmentId = shipment.id,
                                        orderId = shipment.id,
                                        orderType = "store",
                                        shipmentBy = shipment.sellerName.orEmpty(),
                                        placedAt = shipment.createdAt?.date.orEmpty()
                                    )
                                )
                            }
                        }

                        5 -> {
                            hideCountdownView()
                            disposables.clear()
                            showCanceledState(shipment)
                        }
                    }
                }
            }

            // A missing delivery time becomes empty text for all three options before the state is
            // drawn.
            if (flowType == "waffar") {
                binding.actions.apply {
                    setEnabled(shipment.feedback?.id != null && shipment.feedback?.rate != null)
                    checkoutOption.setText(deliveryTime)
                    vodafoneOption.setImageUrl(deliveryTime)
                    progressOption.setLabel(deliveryTime)

                    when (shipment.statusId) {
                        1 -> showWaffarReceived(this)
                        2 -> showWaffarPrepared(this)
                        3 -> showWaffarShipped(this)
                        4 -> showWaffarDelivered(this, shipment)
                        5 -> showWaffarCanceled(this)
                    }
                }
            }
        }


    }

    companion object
}
