/*
 * Shows a full-screen bottom sheet where the user rates a shipment and writes a comment, then
 * passes both to a callback that the caller supplies. The order either arrives complete in the
 * constructor model or, when `isFromHome` is set, is fetched by order type through the view model,
 * whose LiveData feeds one of three bind methods that fill the same header. Order fields are
 * copied into the view model in onViewCreated and read back at submit time, together with the
 * rating and comment that the input listeners store there. Two RxJava streams, one for comment
 * length and one for rating, are combined to update the counter and enable the submit button.
 */
package app.torsarel

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.com.chefaa.R
import app.databinding.ReviewShipmentBinding
import td.OrderDetailsViewModel
import bottomsheet.BaseBottomSheet
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.formatDate
import app.ui.extensions2.parseDate
import app.util.ClipboardHelper
import com.dorleza.customers.data.models.MainStoreOrderModel
import com.dorleza.customers.data.models.OneTimeOrderModel
import com.dorleza.customers.data.models.track_countdown.ReviewShipmentModel
import com.dorleza.customers.data.models.track_countdown.TorsaRelOrderModel
import com.dorleza.customers.data.models.track_countdown.SubmitOrderReviewModel
import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

/**
 * The default empty model carries no order, so a sheet built without one shows a blank header.
 */
class TorsaRelDialog(private val orderModel: TorsaRelOrderModel = TorsaRelOrderModel()) : BaseBottomSheet() {

    private var binding: ReviewShipmentBinding? = null
    private val viewModel: OrderDetailsViewModel by viewModel()
    private var submitCallback: ((SubmitOrderReviewModel) -> Unit)? = null
    private val disposables = CompositeDisposable()
    private var clearingText : Boolean = false;

    override fun getBackgroundColor(): Int {
        return requireContext().resources.getColor(R.color.colorWhite, null)
    }

    override fun isFullScreen(): Boolean = true

    override fun isDraggable(): Boolean =
        true
    override fun isCancelableOnTouchOutside(): Boolean =
        true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its order and callback.
        if (savedInstanceState != null) dismiss()
        binding = DataBindingUtil.inflate(inflater, R.layout.share_your_experience_layout_view, container, false)
        // In the home flow the header starts blank and is filled later by whichever bind method
        // receives the fetched order.
        if(orderModel.isFromHome){
            binding!!.ratingInfo.apply {
                setSubtitle("");
                setTitle("");
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes the comment and rating streams, whose cancel actions detach their
        // listeners before the binding is released.
        disposables.clear()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBottomSheet()
        // These values must be set before any fetch or submit, because the shipment lookup and the
        // submitted model both read them back from the view model.
        viewModel.apply {
            shipmentId = orderModel.shipmentId
            orderId = orderModel.orderId ;
            orderType = orderModel.orderType;
            placedAt = orderModel.placedDate ?: "";
            pharmacistName = orderModel.shipmentBy;
        }
        if(orderModel.isFromHome){
            handleOrderType(orderModel.orderType, orderModel.orderId)
        }else{
            bindOrderDetails(orderModel)

        }
        setupButtons()
        observeViewModel()
        binding!!.commentInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    private fun setupButtons(){
        binding!!.submitButton.setSafeOnClickListener {
            // The enabled state is set only by updateCommentCounter, so a click counts only after
            // a nonzero rating and a comment of at most 250 characters. If no callback was set,
            // the sheet still closes and nothing is sent.
            if(it.isEnabled){
                submitCallback?.invoke(
                    SubmitOrderReviewModel(
                        viewModel.orderType,
                        viewModel.shipmentId,
                        viewModel.rating,
                        viewModel.comment
                    )
                );
                dismiss();
            }
        }

        binding!!.closeIcon.setSafeOnClickListener { dismiss(); }
    }
    private fun observeViewModel() {

        // Each observer fires once its fetch from handleOrderType completes; in the non-home flow
        // no fetch is started, so these stay idle.
        viewModel.storeOrderLiveData.observe(viewLifecycleOwner, Observer { mainStoreOrder -> bindMainStoreOrder(mainStoreOrder) });
        viewModel.pelreVoLiveData.observe(viewLifecycleOwner, Observer { pelreVoOrder -> bindPelreVoOrder(pelreVoOrder) });
        viewModel.oneTimeOrderEvent.observe(viewLifecycleOwner, Observer { oneTimeOrder -> bindOneTimeOrder(oneTimeOrder) });

        // Emits the current comment length and every later change of it
        val commentObservable = Observable.create<Int> { emitter ->
            emitter.onNext(binding!!.commentInput.text?.length ?: 0)
            val filteringText = object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Every edit stores the full text as the view-model comment before emitting its
                // length, so the submitted comment always matches the field.
                override fun afterTextChanged(editable: Editable?) {
                    if (clearingText) {
                        binding!!.commentInput.text?.clear()
                        clearingText = false
                    } else {
                        viewModel.comment = editable.toString();
                        emitter.onNext(editable.toString().length)
                    }
                }
            }
            val commentInput = binding!!.commentInput
            commentInput.addTextChangedListener(filteringText)
            binding!!.commentInput.onCreateInputConnection(EditorInfo())
            // Runs on disposal and removes this watcher, so a disposed stream never emits again.
            emitter.setCancellable { commentInput.removeTextChangedListener(filteringText) }
        }

        // Starting at 0 lets combineLatest emit as soon as the comment stream does, and a zero
        // rating keeps submit disabled until the user rates.
        val rateObservable = Observable.create<Float> { emitter ->

            emitter.onNext(0F)

            val listener: RatingBar.OnRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                viewModel.rating = rating.toInt();
                emitter.onNext(rating)
            }
            val ratingBar = binding!!.ratingBar
            ratingBar.onRatingBarChangeListener = listener
            emitter.setCancellable { ratingBar.onRatingBarChangeListener = null }
        }

        // Comment length and rating together drive the counter text and the submit button
        disposables.add(
            Observable.combineLatest(
                commentObservable.debounce(150, TimeUnit.MILLISECONDS),
                rateObservable.debounce(150, TimeUnit.MILLISECONDS))
            { x: Int, y : Float -> x to y }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (x: Int, y : Float) -> updateCommentCounter(x, y.toInt()) }
        )
    }

    /**
     * Example: length 120 with rating 4 shows "120" and enables submit; length 260 shows the _250
     * string in its place and disables submit because 260 is not below 251; any length with rating
     * 0 stays disabled.
     */
    private fun updateCommentCounter(textLength: Int, ratingNumber: Int) {
        val number = if (textLength > 250) getString(R.string._250) else textLength.toString()
        binding!!.apply {
            titleText.text = String.format(getString(R.string._0_250), number)
            submitButton.isEnabled = ratingNumber > 0 && textLength >= 0 && textLength < 251
        }
    }

    /**
     * Does nothing if the dialog is not yet created or is not a BottomSheetDialog. Otherwise it
     * opens the sheet fully expanded and stops it from being swiped away to hidden.
     */
    private fun setupBottomSheet(){
        dialog?.let {
            (it as? BottomSheetDialog)?.behavior?.apply {
                setHideable(false)
                setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * With a null orderId there is no review model and the subtitle date becomes an empty string,
     * but the title and detail text are still set from the constructor model.
     */
    private fun bindOrderDetails(orderModel: TorsaRelOrderModel) {
        val shipmentReviewModel = orderModel.orderId?.let {
            ReviewShipmentModel(it.toInt(), orderModel.placedDate?:"", orderModel.shipmentBy?:"")
        };

        val parsedDate = shipmentReviewModel?.placedAt?.parseDate()?.formatDate()?:"";
        binding!!.apply {
            setShipmentReview(shipmentReviewModel);
            ratingInfo.setTitle(orderModel.orderNumber)
            // The leading space separates the date from the subtitle's preceding content.
            ratingInfo.setSubtitle(" ${parsedDate}")
            detailText.text = orderModel.shipmentBy?:""

            val currentOrderNumber = orderModel.orderNumber;
            with(ratingInfo){
                // Tapping the header copies the order number captured when binding.
                headerText.setOnClickListener {
                    shareOrderNumber(currentOrderNumber);
                }
            }
        }
    }

    /**
     * The order number is passed as both the clipboard label and the copied text.
     */
    private fun shareOrderNumber(currentOrderNumber: String) {
        ClipboardHelper.copyToClipboard(requireContext(), currentOrderNumber, currentOrderNumber);
    }

    private fun bindMainStoreOrder(mainStoreOrder : MainStoreOrderModel?){
        mainStoreOrder?.apply {
            // The shipment is matched by the id copied into the view model; if that id is null or
            // matches no shipment, nothing is bound and the header stays blank.
            val shipment = viewModel.shipmentId?.let { id -> shipments.find { it.id == id } };
            shipment?.apply {
                // The pharmacy name is preferred; when it is empty, the seller name is used, or an
                // empty string if that is null.
                val shipmentName = if (pharmacyName.isEmpty()) sellerName ?: "" else pharmacyName;
                val shipmentReviewModel = ReviewShipmentModel(
                    mainStoreOrder.id,
                    createdAt?.date ?: "",
                    shipmentName
                );

                val parsedDate = shipmentReviewModel.placedAt.parseDate().formatDate();
                binding!!.apply {
                    setShipmentReview(shipmentReviewModel);
                    ratingInfo.setTitle(mainStoreOrder.orderNumber)
                    detailText.text = shipmentName
                    ratingInfo.setSubtitle(" $parsedDate");
                    ratingInfo.headerText.setSafeOnClickListener {
                        shareOrderNumber(mainStoreOrder.orderNumber);
                    }
                }
            }
        }
    }

    /**
     * "store" and "seller" both load a store order, "scan" loads a one-time order and "monthly"
     * loads a PelreVo order. A null orderId means no fetch and a blank header, a null type leaves
     * the sheet open, and any other type closes it at once.
     */
    private fun handleOrderType(orderType: String?, orderId: Int?) {
        when(orderType){
            "store" -> orderId?.let { viewModel.fetchStoreOrder(it)}
            "scan" -> orderId?.let { viewModel.fetchOneTimeOrder(it)}
            "seller" -> orderId?.let { viewModel.fetchStoreOrder(it)}
            "monthly" -> orderId?.let { viewModel.fetchPelreVoOrder(it) }
            null -> Unit
            else -> dismiss()
        }
    }

    /**
     * Uses the pharmacy name with no seller fallback, unlike the other two bind methods.
     */
    private fun bindPelreVoOrder(pelreVoOrder : PelreVoOrderDetailsData?){
        pelreVoOrder?.apply {
            val shipmentReviewModel = ReviewShipmentModel(
                id, createdAt?.date ?: "", pharmacyName
            );

            val parsedDate = shipmentReviewModel.placedAt.parseDate().formatDate();
            binding!!.apply {
                setShipmentReview(shipmentReviewModel);
                ratingInfo.setTitle(orderNumber);
                detailText.text = pharmacyName;
                ratingInfo.setSubtitle(" $parsedDate");
                ratingInfo.headerText.setSafeOnClickListener { _ ->
                    shareOrderNumber(orderNumber);
                }
            }
        }
    }

    /**
     * Applies the same pharmacy-or-seller fallback as bindMainStoreOrder, but binds the order
     * directly without a shipment lookup.
     */
    private fun bindOneTimeOrder(oneTimeOrder : OneTimeOrderModel?){
        oneTimeOrder?.apply {
            val shipmentName = if (pharmacyName.isEmpty()) sellerName ?: "" else pharmacyName;
            val shipmentReviewModel = ReviewShipmentModel(
                id, createdAt?.date?: "", shipmentName
            );
            val parsedDate = shipmentReviewModel.placedAt.parseDate().formatDate();
            binding!!.apply {
                setShipmentReview(shipmentReviewModel);
                ratingInfo.setTitle(orderNumber);
                detailText.text = shipmentName;
                ratingInfo.setSubtitle(" $parsedDate");
                ratingInfo.headerText.setSafeOnClickListener { _ ->
                    shareOrderNumber(orderNumber);
                }
            }
        }
    }

    /**
     * Returns the dialog so that setting the callback and calling showDialog can be chained.
     */
    fun setSubmitCallback(callback: (SubmitOrderReviewModel) -> Unit): TorsaRelDialog {
        this.submitCallback = callback;
        return this;
    }

    /**
     * The class name is used as the fragment tag.
     */
    fun showDialog(fragmentManager: FragmentManager){
        super.show(fragmentManager, TorsaRelDialog::class.java.name)
    }

    /**
     * clear() rather than dispose() keeps the container usable, and clearing again here after
     * onDestroyView does no harm.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
