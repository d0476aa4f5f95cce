/*
 * Runs an offers screen made of a landing-page carousel, a row of offer titles that act as tabs,
 * and a paged product list. setupViews wires the three injected adapters, and bindObservers fills
 * them from the view model's products and offers-tab LiveData. onStart asks for the offers tab
 * only while none is loaded. Picking a title resets paging to page 1, clears the list and fetches
 * again, and reaching the list's bottom fetches the next page while the view model allows it.
 * Product actions go to the view model, and stock alerts and chat open login when the user is not
 * signed in.
 */
package com.dorleza.customers.ui.features.offers.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.ProductModel
import com.dorleza.customers.databinding.OffersBinding
import com.dorleza.customers.presentation.main.offers.OffersViewModel
import com.dorleza.customers.presentation.main.offers.adapters.LandingPagesAdapter
import com.dorleza.customers.presentation.main.offers.adapters.OffersTitlesAdapter
import app.session.UserSessionManager as UserSession
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.home.adapters.ProductsAdapter
import com.dorleza.customers.ui.features.landingpage.LandingPageArgs
import com.dorleza.customers.ui.features.onetimeorder.OneTimeOrderA
import com.dorleza.customers.ui.features.productdetails.ProductDetailsA
import com.dorleza.customers.utils.FreshChatUtils
import app.analytics.EventTracker as AnalyticsTracker
import org.koin.android.ext.android.inject

class OffersF : BaseFragment<OffersBinding, OffersViewModel>(OffersViewModel::class) {

    private val landingAdapter by inject<LandingPagesAdapter>()
    private val titlesAdapter by inject<OffersTitlesAdapter>()
    private val productsAdapter by inject<ProductsAdapter>()

    private val userSession by inject<UserSession>()

    override fun getLayoutId(): Int = R.layout.fragment_offers


    private fun setupLandingPages() {
        landingAdapter.apply {
            // A null landing page is ignored. Otherwise its fields are copied into LandingPageArgs
            // in the order shown, and open is called with the host activity.
            setClickListener { landingPage, position, view ->
                if (landingPage != null) {
                    LandingPageArgs(
                        landingPage.name,
                        landingPage.description,
                        landingPage.id,
                        landingPage.deliveryFees,
                        landingPage.offer,
                        landingPage.image,
                        landingPage.deliveryTime
                    )
                        .open(requireActivity())
                }

            }
        }


        binding.landingPagesRecycler.adapter = landingAdapter
    }

    private fun setupOffersTitles() {
        titlesAdapter.apply {
            // The paging state is reset first (load-more off, page 1, the new tab) so that
            // fetchOffers asks for the first page of the chosen tab. The adapter is cleared so the
            // old tab's products do not stay on screen while the request runs.
            setOnTitleSelectListener { index ->
                viewModel?.apply {
                    setLoadMore(false)
                    setPage(1)
                    setSelectedTab(index)
                }

                productsAdapter.clear()
                binding.loading.visibility = View.VISIBLE
                viewModel?.fetchOffers()
            }
        }

        binding.offersTitles.adapter = titlesAdapter
    }

    private fun setupProducts() {
        productsAdapter.apply {
            // Paging inside the adapter is turned off, because the scroll listener below drives it
            // instead.
            setPaginationEnabled(false)
        }

        binding.productsList.adapter = productsAdapter

        binding.productsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads the next page once the list is scrolled to its bottom
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    viewModel?.apply {
                        if (canLoadMore()) {
                            binding.loading.visibility = View.VISIBLE
                            fetchOffers()
                        }
                    }
                }
            }
        })

        productsAdapter.setOnOutOfStockNotifyListener(::onProductOutOfStockNotifyClicked)
        productsAdapter.setOnProductClickListener(::onProductClicked)
        productsAdapter.setOnRemoveFromCartListener(::onProductRemoveFromCartClicked)
        productsAdapter.setOnAddToCartListener(::onProductAddToCartClicked)
        productsAdapter.setOnAddToFavoriteListener(::onProductAddToFavoriteClicked)
    }


    private fun requestOffersIfMissing() {
        // Because this checks for an existing offers tab, returning to the foreground after data
        // has loaded does not send another request.
        if (viewModel?.getOffersTab()?.value == null ) {
            binding.loading.visibility = View.VISIBLE
            viewModel?.requestOffers()
        }
    }


    private fun onProductAddToCartClicked(item: CartItem) {
        // The add-to-cart event is tracked before the view model handles the item, whatever the
        // outcome.
        AnalyticsTracker.trackAddToCart(item)
        viewModel?.addItemToCart(item)
    }


    private fun onProductClicked(product: ProductModel, adapterPosition: Int) {
        Intent(requireActivity(), ProductDetailsA::class.java).apply {
            // ProductModel has to be Parcelable or Serializable for this putExtra call to compile.
            putExtra("productData", product)
            requireActivity().startActivity(this)
        }
    }

    private fun onProductAddToFavoriteClicked(productModel: ProductModel) {
        viewModel?.toggleFavorite(productModel)
    }


    private fun onProductOutOfStockNotifyClicked(product: ProductModel) {
        // A null token counts as signed out, so login opens instead of a stock-notification
        // request.
        if (userSession.getToken() == null) {
            openLogin()
        } else {
            viewModel?.requestStockNotification(product)
        }
    }

    private fun onProductRemoveFromCartClicked(cartItem: CartItem) {
        viewModel?.removeItemFromCart(cartItem)
    }

    override fun setupViews() {

        setupLandingPages()
        setupOffersTitles()
        setupProducts()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.trackOffersOpened()
    }

    override fun onStart() {
        super.onStart()
        requestOffersIfMissing()
    }

    override fun bindObservers() {
        super.bindObservers()

        // The loading indicator is hidden on every emission, even a null one. Only a non-null list
        // switches between the empty view and the list and reaches the adapter, and an empty list
        // is still passed to setProducts.
        viewModel?.getProducts()?.observe(viewLifecycleOwner, Observer { products ->

            binding.loading.visibility = View.GONE
            products?.let { nonNullProducts ->
                if (nonNullProducts.isEmpty()) {
                    binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                    binding.productsList.visibility = View.GONE

                    // The listeners are set again on each empty emission. Each setOnClickListener
                    // call replaces the earlier listener, so they do not pile up.
                    setupEmptyListeners()
                } else {
                    binding.emptyIncludeView.emptyView.visibility = View.GONE
                    binding.productsList.visibility = View.VISIBLE
                }
                productsAdapter.apply {
                    setProducts(nonNullProducts)
                }
            }

        })


        viewModel?.getOffersTab()?.observe(viewLifecycleOwner, Observer { offerTabModel ->
            offerTabModel?.apply {
                binding.apply {
                    rootLayout.visibility = View.VISIBLE
                    // The landing-page section shows only when the title is non-empty. The header
                    // text is set either way.
                    landingPageLayout.visibility = if (landingPageTitle.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                    offersHeader.text = landingPageTitle
                }

                // The carousel and the title tabs are filled from the same tab model on each
                // emission.
                landingAdapter.submitList(landingPage)
                titlesAdapter.setTitles(offers)

            }
        })
    }

    private fun setupEmptyListeners() {
        binding.emptyIncludeView.apply {
            oneTimeOrderButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    Intent(requireActivity(), OneTimeOrderA::class.java).apply {
                        // An empty query is passed as the "query" extra.
                        putExtra("query", "")
                        startActivity(this)
                    }
                }
            })

            chatButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (userSession.isSessionActive())
                        // With an active session, support is tracked and chat opens 100 ms later
                        // on the main thread. Without one, login opens at once.
                        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                            override fun run() {
                                AnalyticsTracker.trackSupport()
                                FreshChatUtils.openChat(requireActivity())
                            }
                        }, 100)
                    else openLogin()
                }
            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
