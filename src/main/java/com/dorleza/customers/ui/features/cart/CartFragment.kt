/*
 * Shows the shopping cart by observing the cart view model's LiveData streams (cart shipments,
 * suggested products, points, coupon, addresses, payment brands) and the selected location, and
 * copying each into view visibility and adapter lists. User actions go the other way: item
 * removal, save-for-later, coupon apply and remove, and checkout call into the view model, whose
 * LiveData then redraws the screen. The checkout button's enabled state is shared state:
 * updateShipments resets it and disables it on any product validation error, and the points panel
 * is only shown while it is enabled. onResume hides content and empty views and reloads the cart,
 * so the screen is rebuilt from the next cartLiveData emission, while onDestroyView clears that
 * value.
 */
package com.dorleza.customers.ui.features.cart

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.CartShipmentModel
import com.dorleza.customers.data.models.CouponModel
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.webengage.sdk.android.WebEngage
import d9.AddressSelectionSheet
import app.util.PreferenceStore as AppPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kc.PointsUtils
import org.koin.android.ext.android.getKoin
import app.cart.CartViewModel
import r7.CartFragmentBinding
import r7.CouponLayoutBinding
import cart.ui.CartItemsAdapter
import r8.SuggestedProductsAdapter
import s8.CouponInputSheet
import timber.log.Timber
import u9.KsaBrandsAdapter
import kotlin.LazyThreadSafetyMode

class CartFragment : BaseFragment<CartFragmentBinding, CartViewModel>(CartViewModel::class),
    SuggestedProductsAdapter.Listener {
    /**
     * Opens product details, passing the product's slug under the "product_slug" key.
     */
    override fun onProductClick(product: NewProductModel) {
        findNavController().navigate(
            R.id.dest_product_details, bundleOf(
                "product_slug" to product.slug
            )
        )
    }

    /**
     * Called by SuggestedProductsAdapter; the product argument is ignored and only the given cart
     * item is removed through the view model.
     */
    override fun onCartItemChanged(product: NewProductModel, cartItem: CartItem) {
        viewModel?.removeItem(cartItem)
    }

    /**
     * Created once per fragment instance, so the same adapter is attached again to each new view
     * in initViews.
     */
    private val cartItemsAdapter = CartItemsAdapter()
    /**
     * Resolved from Koin on first access; the lazy initializer is unsynchronized, so first access
     * must not race between threads.
     */
    private val prefs: AppPreferences by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AppPreferences>() }
    /**
     * Only one address sheet is kept, and showAddressSheet dismisses the previous one before
     * replacing it.
     */
    private var addressSheet: AddressSelectionSheet? = null
    /**
     * Last address received from the location flow, compared by id to decide whether the cart must
     * be reloaded.
     */
    private var selectedAddress: AddressModel? = null
    /**
     * Sheet opened most recently; coupon observers dismiss it or show errors on it, and do nothing
     * when it is null.
     */
    private var couponSheet: CouponInputSheet? = null


    override fun initViews() {
        setupSuggestedProductsList()
        binding.couponLayout.checkoutButton.text = getString(R.string.go_to_checkout)
        observeViewModel()
        binding.cartItemsRecycler.adapter = cartItemsAdapter
        // If the view model already holds an applied coupon when a view is built, the applied
        // state is restored at once, using the coupon's value or an empty string.
        viewModel?.couponLiveData?.value?.let {
            showCouponState(
                true,
                viewModel?.couponLiveData?.value?.value ?: "",
                viewModel?.couponLiveData?.value
            )
        }
        binding.address = binding.address
        setupBackPress()
        setupActionButtons()
        setupCouponListeners()
        setupCartItemsList()
        setupKsaBrandsList()
    }

    /**
     * Assigned in setupKsaBrandsList; any access before that throws
     * UninitializedPropertyAccessException, including from the brands observer.
     */
    private lateinit var ksaBrandsAdapter : KsaBrandsAdapter

    private fun setupKsaBrandsList() {
       ksaBrandsAdapter = KsaBrandsAdapter()
        binding.ksaBrands.recyclerView.adapter = ksaBrandsAdapter
    }

    private fun setupCartItemsList() {
        cartItemsAdapter.setOnRemoveListener { model, _ ->
            viewModel?.removeItem(model)
        }
        cartItemsAdapter.setOnSaveForLaterListener { model, _ ->
            viewModel?.moveToWishlist(model)
        }
        // Refreshes the shipment label and checkout state, then writes the list into the current
        // cart value's data field; this mutates the object in place and does not notify
        // cartLiveData observers.
        cartItemsAdapter.setOnShipmentsChangedListener {
            updateShipments(it)
            viewModel?.cartLiveData?.value?.data = it
        }
    }

    /**
     * Set only by updateShipments and read by the first item-count emission to keep checkout
     * disabled.
     */
    private var hasValidationErrors: Boolean = false


    private fun setupSuggestedProductsList() {
        suggestedProductsAdapter =
            SuggestedProductsAdapter(this, prefs)
        binding.suggestedProductsRecyclerView.adapter = suggestedProductsAdapter
    }

    override fun onViewReady() {
        super.onViewReady()

        // Only the first emitted item count decides the initial checkout button state
        val disposable = viewModel
            ?.cartItemCount!!.take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // For example, a count of 3 with no validation errors enables checkout, while a
                // count of 0 or any error disables it.
                if (it > 0 && !hasValidationErrors) {
                    binding.couponLayout.checkoutButton.isEnabled = true
                } else {
                    binding.couponLayout.checkoutButton.isEnabled = false
                }
            }, { Timber.d(it) })
        addDisposable(disposable)
        viewModel?.cartLiveData?.observe(viewLifecycleOwner) {
            it?.let {
                // An empty data list hides the cart content and shows the empty view; a non-empty
                // list does the reverse.
                binding.rootLayout.visibility =
                    if (it.data.isEmpty()) View.GONE else View.VISIBLE
                binding.emptyView.visibility =
                    if (it.data.isEmpty()) View.VISIBLE else View.GONE
                cartItemsAdapter.submitList(it.data)
                updateShipments(it.data)
                // Points and shipping are fetched only for an active session with a non-empty
                // cart, and shipping additionally needs the points feature enabled.
                if (lazyService.isSessionActive() && it.data.isNotEmpty()) {
                    viewModel?.fetchPoints()
                    if (PointsUtils.isEnabled(prefs)) {
                        viewModel?.fetchShipping()
                    }
                }
            }
        }
        viewModel?.suggestedProductsLiveData?.observe(viewLifecycleOwner) {
            it?.let { productsObj ->
                val hasItems = productsObj.products.isNotEmpty()
                binding.suggestedProductsContainer.visibility =
                    if (hasItems) View.VISIBLE else View.GONE
                binding.suggestedProductsRecyclerView.visibility =
                    if (hasItems) View.VISIBLE else View.GONE

                // Separator and title follow the recycler's visibility, so all four views toggle
                // together on hasItems.
                binding.suggestedSeparator.visibility =
                    if (binding.suggestedProductsRecyclerView.visibility == View.VISIBLE)View.VISIBLE else View.GONE

                binding.suggestedProductsTitle.visibility =
                    if (binding.suggestedProductsRecyclerView.visibility == View.VISIBLE)View.VISIBLE else View.GONE
                binding.suggestedProductsTitle.text = productsObj.name ?: getString(R.string.suggested_products)

                suggestedProductsAdapter.differ.submitList(productsObj.products)              }
        }
        viewModel?.pointsLiveData?.observe(viewLifecycleOwner) { response ->
            response?.let { pointsResponse ->
                val totalPoints = pointsResponse.totalPoints
                // Visibility also depends on the checkout button at this moment, so points
                // arriving while a validation error is shown stay hidden.
                updatePointsVisibility(totalPoints)

                // The total is truncated to an integer for the format, so 412.7 is shown as 412.
                binding.pointsLayout.pointsText.text = String.format(
                    getString(R.string.you_will_earn_400_points_upon_order_completion),
                    totalPoints?.toInt()
                )

            }
        }
        // On success the text typed in the sheet is preferred over coupon.value; a null coupon
        // shows an empty error on any open sheet.
        viewModel?.couponLiveData?.observe(viewLifecycleOwner) { coupon ->
            if (coupon != null) {
                showCouponState(
                    true,
                    couponSheet?.getInputField()?.text?.toString() ?: coupon.value ?: "",
                    coupon
                )
                couponSheet?.dismiss()

            } else {
                couponSheet?.showError(true, "")
            }
        }
        // An error shows its message on the sheet and resets the coupon layout to the not-applied
        // state.
        viewModel?.couponErrorLiveData?.observe(viewLifecycleOwner) { msg ->
            couponSheet?.showError(true, msg)
            showCouponState(false, "", null)
        }

        viewModel?.removeCouponLiveData?.observe(viewLifecycleOwner) {
            // Removal runs 300 ms later on the main looper rather than inside the observer
            // callback.
            Handler(Looper.getMainLooper()).postDelayed({
                removeCoupon()
            }, 300)

        }
        viewModel?.addressesLiveData?.observe(viewLifecycleOwner) {
            showAddressSheet(it)
        }
        // The first address, or one whose id differs from the last one, reloads the cart if a cart
        // is already loaded; for example, ids 5 then 7 reload, while 5 then 5 only rebind the
        // address.
        lazyService.locationFlow.observe(viewLifecycleOwner) { loc ->
            loc?.let {
                loc.addressModel?.let { address ->
                    if (selectedAddress == null || address.id != selectedAddress?.id){
                        if (viewModel?.cartLiveData?.value != null){
                            viewModel?.reloadCart()
                        }
                    }
                    selectedAddress = address
                    binding.address = selectedAddress
                }
            }
        }

        // false fetches brands, true hides the brands section, and null is ignored.
        viewModel?.ksaPaymentHiddenLiveData?.observe(viewLifecycleOwner) { isHidden ->
            if (isHidden != null) {
                if (isHidden == false){
                    viewModel?.fetchKsaBrands()
                }else{
                    binding.ksaBrands.root.visibility = View.GONE
                }
            }
        }
        viewModel?.ksaPaymentResponseLiveData?.observe(viewLifecycleOwner) { ksaPaymentResponse ->
            if (ksaPaymentResponse != null) {
                // The brands section is shown only for a non-empty brand list.
                binding.ksaBrands.root.visibility = if (ksaPaymentResponse.brands.isNotEmpty()) View.VISIBLE else View.GONE
                ksaBrandsAdapter.differ.submitList(ksaPaymentResponse.brands)
            }
        }


    }

    private lateinit var suggestedProductsAdapter: SuggestedProductsAdapter

    private fun updatePointsVisibility(totalPoints: Double?) {
        binding.pointsLayout.root.visibility =
            if (shouldShowPoints(totalPoints) && binding.couponLayout.checkoutButton.isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * The total is truncated before the zero check, so 0.6 counts as zero and hides the points;
     * the points feature must also be enabled.
     */
    private fun shouldShowPoints(totalPoints: Double?): Boolean {
        return totalPoints != null
                && totalPoints.toString().isNotEmpty()
                && totalPoints.toInt() != 0
                && PointsUtils.isEnabled(prefs)
    }

    private fun updateShipments(it: List<CartShipmentModel>) {
        // With locale "en" (the default when unset) the count comes first, as "2 Shipments";
        // otherwise it follows the label, as "label ( 2 )".
        binding.shipmentsText.text =
            if (prefs.getString("app_locale", "en") == "en") "${it.size} " + getString(
                R.string.cart_shipments
            )
            else getString(
                R.string.cart_shipments
            ) + " ( ${it.size} )"
        binding.emptyView.visibility =
            if (it.isEmpty()) View.VISIBLE else View.GONE
        // Reset before the scan so errors from an earlier list don't keep checkout disabled.
        binding.couponLayout.checkoutButton.isEnabled = true
        hasValidationErrors = false
        for (shipment in it) {
            for (product in shipment.products) {
                // A single product with a non-empty validation error disables checkout, hides
                // points and sets the flag for the whole cart.
                if (!product.validationError.isNullOrEmpty()) {
                    binding.couponLayout.checkoutButton.isEnabled = false
                    binding.pointsLayout.root.visibility = View.GONE
                    hasValidationErrors = true
                }
            }
        }
    }

    private fun showAddressSheet(address: MutableList<AddressModel>) {
        addressSheet?.dismiss()
        // The sheet cannot be cancelled; "add new" opens AddressA with isAddFromSheet set, and a
        // choice only goes to lazyService.setSelectedLocation, while selectedAddress and
        // binding.address change only in the locationFlow observer.
        addressSheet = AddressSelectionSheet(address)
            .setSheetCancelable(false)
            .setOnAddNewListener {
                val intent = Intent(requireActivity(), AddressA::class.java)
                intent.putExtra("isAddFromSheet", true)
                startActivity(intent)
            }
            .setOnSelectListener {
                lazyService.setSelectedLocation(
                    UserSelectedLocation(
                        it.id,
                        it.cityId,
                        it.areaId,
                        it.cityName,
                        it.areaName,
                        it.latitude,
                        it.longitude,
                        it,
                        null,
                        it.is_online_fennovo_allowed
                    )
                )
            }
        addressSheet?.show(childFragmentManager)
    }

    /**
     * Clears the promo code with an empty string and the coupon value, then reloads the cart;
     * setting couponLiveData to null also runs its observer's null branch, which shows an empty
     * error on any sheet still held.
     */
    private fun removeCoupon() {
        viewModel?.promoCode?.onNext("")
        viewModel?.couponLiveData?.value = null
        viewModel?.reloadCart()
        showCouponState(false, "", null)
    }

    /**
     * Opens the sheet only when no coupon is applied; a guest gets the unauthorized sheet instead.
     */
    private fun showCouponSheet() {
        if (viewModel?.couponLiveData?.value == null) {
            if (lazyService.isSessionActive()) {
                couponSheet = CouponInputSheet()
                    .setOnApplyListener { couponCode ->
                        viewModel?.applyCouponCode(
                            requireContext(),
                            couponCode
                        )
                    }
                couponSheet?.show(childFragmentManager)
            } else
                showUnAuthorizedSheet()
        }
    }


    /**
     * state true shows the success text with no click action and displays value; false hides that
     * text and shows the "use your coupons" prompt.
     */
    private fun showCouponState(state: Boolean, value: String, model: CouponModel?) {
        binding.couponApplied = state
        val couponLayout = binding.couponLayout

        if (state)
            couponLayout.useCouponText.text = getString(R.string.coupon_applied_successfully)


        couponLayout.useCouponText.visibility = if (state) View.VISIBLE else View.GONE

        couponLayout.couponValue.text = if (!state) getString(R.string.use_your_coupons) else value

        if (state) {
            couponLayout.useCouponText.setOnClickListener(null)
        } else {
            couponLayout.useCouponText.setOnClickListener {
                openCouponSheet()
            }
        }
    }

    /**
     * Unlike showCouponSheet, this opens the sheet without checking the session or an already
     * applied coupon.
     */
    private fun openCouponSheet() {
        couponSheet = CouponInputSheet()
            .setOnApplyListener { couponCode ->
                viewModel?.applyCouponCode(requireContext(), couponCode)
            }
        couponSheet?.show(childFragmentManager)
    }

    /**
     * First back press sets this and shows a toast; a second press while it is set finishes the
     * activity, and onResume clears it.
     */
    private var exitPending = false

    private fun setupBackPress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isExitPending()) {
                    requireActivity().finish()
                } else {
                    showToast(getString(R.string.msg_press_again_to_exit))
                    setExitPending(true)
                }
            }
        }
        // Registered with the view as lifecycle owner, so the callback only acts while the view is
        // at least started and goes with it; initViews registers one per view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupCouponListeners() {
        // Coupon UI
        val couponLayout = binding.couponLayout
        // Both the apply button and the toggle only ask the view model to validate the cart; the
        // toggle also needs an active session.
        couponLayout.couponApplyButton.setOnClickListener { v ->
            viewModel?.validateCart()
        }
        couponLayout.couponToggleButton.setOnClickListener { v ->
            if (lazyService.isSessionActive()) {

                viewModel?.validateCart()
            } else
                showUnAuthorizedSheet()
        }

    }

    private fun setupActionButtons() {
        val couponLayout = binding.couponLayout
        couponLayout.checkoutButton.setOnClickListener { v ->
            onCheckoutClick()
        }
        couponLayout.couponButton.setOnClickListener { button ->
            onCouponButtonClick(couponLayout)
        }

        couponLayout.addCouponButton.setOnClickListener { v ->
            showCouponSheet()
        }
    }

    private fun onCouponButtonClick(couponLayout: CouponLayoutBinding) {
        val coupon = couponLayout.couponButton.text.toString()
        // The action depends on the button's current label: the remove-coupon text removes, and
        // any other label opens the coupon sheet.
        if (coupon == getString(R.string.cart_remove_coupon)) {
            removeCoupon()
        } else {
            showCouponSheet()
        }
    }

    private fun onCheckoutClick() {

        if (lazyService.isSessionActive()) {
            // Without a selected location, or with addressId 0, the cart is validated instead of
            // navigating to checkout.
            if (lazyService.getSelectedLocation() == null || lazyService.getSelectedLocation()?.addressId == 0) {
                viewModel?.validateCart()
                return
            }
            // The current promo code, possibly null or empty, is passed to checkout as
            // "promo_code".
            val promoCode = viewModel?.promoCode?.value
            findNavController().navigate(
                R.id.dest_checkout,
                bundleOf("promo_code" to promoCode)
            )
        } else {
            // A guest's cart value is cleared, which the cart observer skips as null, before the
            // unauthorized sheet is shown.
            viewModel?.cartLiveData?.value = null
            showUnAuthorizedSheet()
        }

    }

    fun isExitPending() = exitPending

    fun setExitPending(pending: Boolean) {
        exitPending = pending
    }

    override fun getLayoutId() = R.layout.fragment_cart

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view's cart observer then receives null, which its null check skips, instead of
        // the previous cart.
        viewModel?.cartLiveData?.value = null

    }

    override fun onResume() {
        super.onResume()
        exitPending = false
        // Both views stay hidden until the reload emits a cart and the observer picks the view to
        // show.
        binding.rootLayout.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        viewModel?.reloadCart()
    }
    override fun onStart() {
        super.onStart()
        // Reports the "Cart" screen to WebEngage analytics on every start.
        WebEngage.get().analytics().screenNavigated("Cart")
    }
}
