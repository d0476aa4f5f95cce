/*
 * Shows a pending order's delivery confirmation as a bottom sheet with two action buttons and a
 * close icon. Callers attach callbacks with the chainable setters and then call showSheet. In
 * onViewCreated, the order's fields are copied into the view model, a status load runs for some
 * order types, and the buttons are wired. One button runs the need-help callback. The other
 * rebuilds a PendingOrder from the view model and passes it to the confirm callback. Every button
 * dismisses the sheet, and the binding exists only between onCreateView and onDestroyView.
 */
package app.torsarel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import bottomsheet.BaseBottomSheet
import com.dorleza.customers.data.models.track_countdown.PendingOrder
import td.ConfirmDeliveryViewModel
import app.databinding.ActionButtonsBinding
import app.ui.extensions.setSafeOnClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmationBottomSheet(
	private val pendingOrder: PendingOrder = PendingOrder(orderId = null)
) : BaseBottomSheet() {

	private var onNeedHelpClick: (() -> Unit)? = null
	private var onConfirmReceived: ((PendingOrder) -> Unit)? = null
	private var binding: ActionButtonsBinding? = null
	private val viewModel: ConfirmDeliveryViewModel by viewModel<ConfirmDeliveryViewModel>()

	/**
	 * Throws if read before onCreateView sets the binding or after onDestroyView clears it.
	 */
	private val viewBinding get() = binding!!

	// Only these order types load the delivery status.
	private fun sendOrderTypeUpdate() {
		// Any other order type, including null, skips the load.
		when (viewModel.orderType) {
			"seller", "scan", "store", "monthly" -> {
				with(viewModel) {
					loadConfirmDeliveryStatus(
						deliveryCount ?: return,
						viewModel.orderType ?: "",
					)
				}
			}
		}
	}

	private fun observeState() {
		// Non-empty messages are only printed to standard output; nothing is shown in the UI.
		viewModel.messageEvent.observe(viewLifecycleOwner) { value ->
			if (!value.isNullOrEmpty()) println(value)
		}
	}

	override fun getExpandedHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

	override fun getBackgroundColor(): Int =
		requireContext().resources.getColor(R.color.colorWhite, null)

	override fun isFullScreen(): Boolean = true

	override fun isDraggable(): Boolean = false

	override fun isCancelableOnTouchOutside(): Boolean = true

	/**
	 * Returns the sheet itself, so calls chain, e.g. ConfirmationBottomSheet(order).setOnNeedHelp
	 * { }.setOnConfirmReceived { }.showSheet(manager).
	 */
	fun setOnNeedHelp(listener: (() -> Unit)?) = apply {
		onNeedHelpClick = listener
	}

	fun setOnConfirmReceived(listener: ((PendingOrder) -> Unit)?) = apply {
		onConfirmReceived = listener
	}

	fun showSheet(manager: FragmentManager) {
		super.show(manager, ConfirmationBottomSheet::class.java.name)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		// Re-created after rotation or process death, the sheet has lost its order and callbacks.
		if (savedInstanceState != null) dismiss()
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.confirmation_bottom_sheet_layout,
			container,
			false
		)
		return viewBinding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(viewModel) {
			// Must run before sendOrderTypeUpdate, which reads orderType and deliveryCount.
			// shipmentId is stored as deliveryCount and placedAt as deliveryMessage, and the
			// confirm button maps them back the same way.
			orderId = pendingOrder.orderId
			orderType = pendingOrder.orderType
			deliveryCount = pendingOrder.shipmentId
			deliveryMessage = pendingOrder.placedAt
		}
		sendOrderTypeUpdate()
		with(viewBinding) {
			primaryButton.setSafeOnClickListener {
				onNeedHelpClick?.invoke()
				dismiss()
			}
			secondaryButton.setSafeOnClickListener {
				// Null view model fields become -1 or an empty string in the order handed to the
				// callback.
				onConfirmReceived?.invoke(
					PendingOrder(
						shipmentId = viewModel.deliveryCount ?: -1,
						orderId = viewModel.orderId ?: -1,
						orderType = viewModel.orderType ?: "",
						placedAt = viewModel.deliveryMessage ?: ""
					)
				)
				dismiss()
			}
			iconImage.setSafeOnClickListener {
				dismiss()
			}
		}
		observeState()
	}
}
