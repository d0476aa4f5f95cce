/*
 * Shows one offer's landing page. Offer details come either from the launching intent's
 * LandingPageArgs or from the first entry of the view model's landing-page list, and
 * bindOfferViews copies them into header views that live in the host activity. The offer's
 * products load through the view model into ProductsAdapter, and more pages are requested when the
 * list reaches its bottom. An empty product result shows either an offers-empty view, which
 * watches the user's addresses and opens a picker sheet, or a generic empty view with order and
 * chat buttons. The product observer reads args, which initViews sets.
 */
package com.dorleza.customers.ui.features.landingpage.fragments

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSessionManager
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.databinding.FragmentLandingPageBinding
import app.ui.extensions.loadImage
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.home.adapters.ProductsAdapter
import app.navargs.inapp.HomeAddressesSheet
import com.dorleza.customers.ui.features.landingpage.LandingPageArgs
import com.dorleza.customers.ui.features.landingpage.LandingPageViewModel
import com.dorleza.customers.ui.features.onetimeorder.OneTimeOrderA
import com.dorleza.customers.ui.features.productdetails.ProductDetailsA
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import com.dorleza.customers.utils.FreshChatUtils
import app.analytics.EventTracker
import org.koin.android.ext.android.get
import kotlin.LazyThreadSafetyMode

class LandingPageF : BaseFragment<FragmentLandingPageBinding, LandingPageViewModel>(
    LandingPageViewModel::class
) {
    /**
     * Set when the host activity's deep link contains nearby-offers. On an empty product result it
     * chooses the offers-empty view, as an intent offerId of 1 also does.
     */
    private var nearbyOffers: Boolean = false
    private lateinit var args: LandingPageArgs
    override val layoutId: Int get() = app.com.chefaa.R.layout.fragment_landing_page

    /**
     * These header views are looked up in the host activity, not in this fragment's binding. Being
     * lazy, each lookup happens on first use in bindOfferViews, once the fragment is attached.
     */
    private val toolbar: CenteredTitleToolbar by lazy {
        requireActivity().findViewById(app.com.chefaa.R.id.toolbar_offers)
    }

    private val offerHeaderView: TextView by lazy {
        requireActivity().findViewById(app.com.chefaa.R.id.offerHeader)
    }

    private val offerHintView: TextView by lazy {
        requireActivity().findViewById(app.com.chefaa.R.id.offerHint)
    }

    private val deliveryFeesView: AppCompatTextView by lazy {
        requireActivity().findViewById(app.com.chefaa.R.id.deliveryFees)
    }

    private val deliveryTimeView: AppCompatTextView by lazy {
        requireActivity().findViewById(app.com.chefaa.R.id.deliveryTime)
    }

    private val offerImageView: ImageView by lazy {
        requireActivity().findViewById(app.com.chefaa.R.id.offerImage)
    }

    private val promoDescView: AppCompatTextView by lazy {
        requireActivity().findViewById(app.com.chefaa.R.id.promoDesc)
    }

    private val dividerOne: View by lazy {
        requireActivity().findViewById(app.com.chefaa.R.id.divider1)
    }

    private val dividerTwo: View by lazy {
        requireActivity().findViewById(app.com.chefaa.R.id.divider2)
    }

    /**
     * Fetched from Koin on first access without locking. It is read only from view callbacks and
     * observers, which run on the main thread.
     */
    private val userSession: UserSessionManager by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    private val productsAdapter = ProductsAdapter()

    /**
     * Offer fields filled from either source and read together by bindOfferViews. An offerId of 0
     * means no offer id is known yet.
     */
    private var offerTitle: String? = null
    private var offerDescription: String? = null
    private var deliveryFees: String? = null
    private var deliveryTime: String? = null
    private var promoText: String? = null
    private var offerImageUrl: String? = null
    private var offerId: Int = 0
    private var addressSheet: HomeAddressesSheet? = null
    /**
     * Held as a field so each observeAddresses call passes the same instance. LiveData ignores a
     * second registration of one observer with the same owner, so repeated empty results do not
     * add observers.
     */
    private val addressesObserver = Observer<List<AddressModel>?> {
        if (it != null) {
            showAddressPicker(it)
        }
    }

    override fun initViews() {
        // Reached through the parent fragment's activity. With no parent fragment or no intent
        // data the chain gives null, and nearbyOffers stays false.
        val deepLink = parentFragment?.requireActivity()?.intent?.dataString
        val isDeepLinkOffer = deepLink?.contains("nearby-offers")
        if (isDeepLinkOffer == true) {
            nearbyOffers = true
        }
        // The tracking call runs even when getViewModel() returns null and the cart change is
        // skipped.
        productsAdapter.setOnAddToCartClick { productModel ->
            getViewModel()?.addToCart(productModel)
            EventTracker.trackAddToCart(productModel)
        }
        productsAdapter.setOnRemoveFromCartClick { productModel ->
            getViewModel()?.removeFromCart(productModel)
        }
        productsAdapter.setOnItemClick { data, _ ->
            data?.let {
                val intent =
                    Intent(requireActivity(), ProductDetailsA::class.java)
                // ProductDetailsA gets the product under the productData extra key.
                intent.putExtra("productData", data)
                requireActivity().startActivity(intent)
            }
        }
        productsAdapter.setOnFavoriteClick { productId ->
            getViewModel()?.toggleFavorite(productId)
        }
        // Adding a product needs a saved location; without one the user is sent to login instead.
        productsAdapter.setOnProductClick {
            if (userSession.getSelectedLocation() != null) {
                getViewModel()?.addProduct(it)
            } else {
                openLogin()
            }
        }
        binding.productsRecyclerView.adapter = productsAdapter
        binding.productsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Loads the next page once the list is scrolled to its bottom
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom. dy != 0 skips the zero-delta
                // onScrolled call RecyclerView makes after layout, so a short first page does not
                // trigger a load by itself.
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    if (getViewModel()?.hasMore() == true) {
                        showLoading()
                    }
                }
            }
        })

        // Intent data is applied first. A non-zero offerId fills every field, turning nulls into
        // empty strings, and binds the header before any network result arrives.
        args = LandingPageArgs.fromIntent(requireActivity().intent)
        if (args.offerId() != 0) {
            offerTitle = args.offerTitle().orEmpty()
            offerDescription = args.offerDescription().orEmpty()
            offerId = args.offerId()
            deliveryFees = args.deliveryFees().orEmpty()
            deliveryTime = args.deliveryTime().orEmpty()
            promoText = args.promoText().orEmpty()
            offerImageUrl = args.offerImageUrl().orEmpty()
            bindOfferViews()
        }
    }

    /**
     * Shows the spinner and asks for products of the current offerId. It is used for the first
     * load, for later pages and after an address is picked.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        getViewModel()?.loadOffers(offerId)
    }

    override fun onStart() {
        super.onStart()
        // Loads only while the adapter is empty, so returning to the fragment keeps the current
        // list. With a known offerId, products load directly. Otherwise the offer is first looked
        // up by the offerKey navigation argument, and a null key sends no request.
        if (productsAdapter.itemCount == 0) {
            if (offerId != 0) {
                showLoading()
            } else {
                binding.loading.visibility = View.VISIBLE
                val args = LandingPageFArgs.fromBundle(requireArguments())
                args.offerKey?.let {
                    getViewModel()?.loadOffer(it)
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only the first landing page is used. Its fields overwrite those from the intent,
        // including offerId, which later page loads then use.
        getViewModel()?.getLandingPages()?.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                offerTitle = it[0].name
                offerDescription = it[0].description
                offerId = it[0].id
                deliveryFees = it[0].delivery_fees
                deliveryTime = it[0].delivery_time
                promoText = it[0].offer
                offerImageUrl = it[0].image
                bindOfferViews()
            }
        })
        // Every emission hides the spinner. A non-empty list replaces the adapter items and shows
        // the list, while an empty list hides the list and picks an empty view.
        getViewModel()?.getProducts()?.observe(viewLifecycleOwner, Observer {
            binding.loading.visibility = View.GONE
            if (it == null) {
                productsAdapter.setItems(it)
                binding.productsRecyclerView.visibility = View.VISIBLE
                binding.emptyIncludeView.emptyView.visibility = View.GONE
                binding.emptyOffersView.visibility = View.GONE
            } else if (it.isNotEmpty()) {
                productsAdapter.setItems(it)
                binding.productsRecyclerView.visibility = View.VISIBLE
                binding.emptyIncludeView.emptyView.visibility = View.GONE
                binding.emptyOffersView.visibility = View.GONE
            } else {
                // This reads the intent's offerId, not the field set by the landing-page observer.
                // A value of 1 or a nearby-offers deep link gives the offers-empty view with
                // address handling, and anything else gives the generic empty view with support
                // buttons.
                if (args.offerId() == 1 || nearbyOffers) {
                    binding.emptyOffersView.visibility = View.VISIBLE
                    binding.emptyIncludeView.emptyView.visibility = View.GONE
                    observeAddresses()
                } else {
                    binding.emptyOffersView.visibility = View.GONE
                    binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                    setupSupportButtons()
                }
                binding.productsRecyclerView.visibility = View.GONE
            }
        })
    }

    /**
     * Text is set even when empty, and the visibility rules below hide blank rows. Example: with
     * fees set, time empty and promo set, fees and promo show and time is hidden. Both dividers
     * are hidden too, since each needs both of its neighbours.
     */
    private fun bindOfferViews() {
        offerHintView.text = offerDescription
        offerHeaderView.text = offerTitle
        deliveryFeesView.text = deliveryFees
        deliveryTimeView.text = deliveryTime
        promoDescView.text = promoText
        offerImageView.loadImage(offerImageUrl.orEmpty())

        deliveryFeesView.visibility = if (deliveryFees.isNullOrEmpty()) View.GONE else View.VISIBLE
        deliveryTimeView.visibility = if (deliveryTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        promoDescView.visibility = if (promoText.isNullOrEmpty()) View.GONE else View.VISIBLE

        dividerTwo.visibility = if (deliveryTime.isNullOrEmpty() || promoText.isNullOrEmpty()) View.GONE else View.VISIBLE

        dividerOne.visibility = if (deliveryFees.isNullOrEmpty() || deliveryTime.isNullOrEmpty()) View.GONE else View.VISIBLE

        toolbar.setTitle(offerTitle)
    }

    private fun showAddressPicker(addresses: List<AddressModel>) {
        // Any open sheet is dismissed before a new one is built, so addressSheet holds at most
        // one.
        addressSheet?.dismiss()
        addressSheet = HomeAddressesSheet(addresses).apply {
            // Back presses and outside taps cannot cancel the sheet. Its dismissed callback opens
            // AddressA with isAddFromSheet set, using request code 200.
            isCancelable = false
            setOnDismissed {
                val intent = Intent(this@LandingPageF.requireActivity(), AddressA::class.java)
                intent.putExtra("isAddFromSheet", true)
                this@LandingPageF.startActivityForResult(intent, 200)
            }
            setOnAddressSelected {
                // Saves the chosen address as the session's selected location, copying its ids,
                // names, coordinates and online payment flag. It then resets the view model's step
                // and loading flag and reloads products for the current offerId.
                userSession.saveSelectedLocation(
                    UserSelectedLocation(
                        it.id,
                        it.cityId,
                        it.areaId,
                        it.cityName,
                        it.areaName,
                        it.latitude,
                        it.longitude,
                        it, isOnlinePaymentAllowed = it.is_online_fennovo_allowed
                    )
                )
                this@LandingPageF.getViewModel()?.setStep(1)
                this@LandingPageF.getViewModel()?.setLoading(false)
                showLoading()
            }

        }
        addressSheet?.showSheet(childFragmentManager)
    }

    private fun setupSupportButtons() {
        binding.emptyIncludeView.orderButton.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    OneTimeOrderA::class.java
                ).putExtra("query", "")
            )
        }

        binding.emptyIncludeView.chatButton.setOnClickListener {
            // Chat needs an active session. Without one the user goes to login and nothing is
            // tracked.
            if (!userSession.isSessionActive()) {
                openLogin()
                return@setOnClickListener
            }
            // Tracking and opening conversations both run in one block posted 100 ms later on the
            // main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                EventTracker.trackSupport()
                FreshChatUtils.showConversations(requireActivity())
            }, 100)

        }
    }

    private fun observeAddresses() {
        // Signed-in users open the cart through the view model; others are sent to login.
        binding.chooseAddressButton.setOnClickListener {
            if (userSession.isSessionActive()) {
                getViewModel()?.openCart()
            } else {
                openLogin()
            }
        }

        // Each call registers the same field observer. Later non-null address lists open the
        // picker sheet, and null ones are ignored.
        getViewModel()?.getAddresses()?.observe(viewLifecycleOwner, addressesObserver)
    }

    override fun onDestroy() {
        // Sets the view model step back to 1 before teardown, the same value set after an address
        // is picked.
        getViewModel()?.setStep(1)
        super.onDestroy()
    }

}
