/*
 * Shows one seller's products in a paged list, loading each page through the view model with the
 * current category, filter and seller values. initViews reads the seller id and name from the
 * navigation arguments, attaches the scroll listener, applies any filter result waiting in the
 * back stack's saved state, and sets up click handlers. observeViewModel appends each delivered
 * page to the adapter and switches between the loading, empty and list views. Every reload first
 * resets the view model's page to 1 and its last-page flag before calling getProducts.
 */
package com.dorleza.customers.ui.features.seller.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.session.UserSessionManager as UserSession
import com.dorleza.customers.databinding.FragmentSellerProductsBinding
import com.dorleza.customers.filter.FilterData
import com.dorleza.customers.data.models.categories.CategoryModel
import com.dorleza.customers.data.models.categories.SubCategory
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.home.adapters.ProductsAdapter
import com.dorleza.customers.ui.features.onetimeorder.OneTimeOrderA
import com.dorleza.customers.ui.features.productdetails.ProductDetailsA
import com.dorleza.customers.ui.features.search.SearchA
import com.dorleza.customers.ui.features.seller.SellerProductsViewModel
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import app.util.PreferenceStore as AppUtilsProvider
import com.dorleza.customers.utils.FreshChatUtils
import app.analytics.EventTracker as AnalyticsTracker
import com.google.android.material.appbar.AppBarLayout
import org.koin.android.ext.android.inject
import timber.log.Timber

class SellerProductsF : BaseFragment<FragmentSellerProductsBinding, SellerProductsViewModel>(SellerProductsViewModel::class) {

    private var category: CategoryModel? = null
    private var subCategory: SubCategory? = null
    private var isOffers: Boolean = false
    private var sellerId: String? = null
    private var sellerName: String? = null
    /**
     * Assigned in initViews and changed by the products observer, so initViews must run before the
     * first page is delivered.
     */
    private lateinit var appLayoutParams: AppBarLayout.LayoutParams

    private val productsAdapter = ProductsAdapter()

    private val appUtils: AppUtilsProvider by inject()

    /**
     * Filter state sent with every load and passed to the filter screen; empty strings, an empty
     * list and a false isOffers count as no filter for the red dot.
     */
    private val brandIds: MutableList<Int> = ArrayList<Int>()
    private var sortType: String = ""
    private var minPrice: String = ""
    private var maxPrice: String = ""

    override val layoutId: Int get() = R.layout.fragment_seller_products

    /**
     * Shows the spinner and asks the view model for the next page; the page number itself is kept
     * in the view model, which is why callers reset it before a fresh load.
     */
    private fun getProducts() {
        println("IN GET PRODUCTS")
        // A null category or subCategory is sent as id 0.
        val mCategoryId = category?.id ?: 0
        val mSubCategoryId = subCategory?.id ?: 0
        binding.loading.visibility = View.VISIBLE
        viewModel?.loadProducts(
            mCategoryId,
            mSubCategoryId,
            brandIds,
            isOffers,
            sortType,
            minPrice,
            maxPrice,
            sellerId
        )
    }

    /**
     * Reads the "filterData" result that the filter screen leaves in the current back stack entry;
     * get does not remove it, so the filter button removes it before opening the filter screen
     * again.
     */
    private fun handleFilterData() {
        view?.let {
            val navController = Navigation.findNavController(it)
            navController.currentBackStackEntry?.savedStateHandle?.apply {
                val filterData = get<FilterData?>("filterData")
                if (filterData != null) {
                    minPrice = filterData.minPrice
                    maxPrice = filterData.maxPrice
                    sortType = filterData.sortType
                    isOffers = filterData.isOffers
                    brandIds.clear()
                    brandIds.addAll(filterData.brandIds)
                    // Clearing the adapter and resetting paging makes the filtered results replace
                    // the old list instead of being appended to it.
                    productsAdapter.clearItems()
                    viewModel?.setPage(1)
                    viewModel?.setLastPage(false)
                    Timber.tag("dorleza box").d("handleFilterData: getProducts")
                    getProducts()
                }
            }
        }
        // the dot marks that at least one filter is active
        binding.redDot.isVisible =
            !(minPrice.isEmpty() && maxPrice.isEmpty() && sortType.isEmpty() && brandIds.isEmpty() && !isOffers)
    }

    /**
     * Called each time the empty view is shown; setting a listener again replaces the previous
     * one.
     */
    private fun setupHeaderClicks() {
        binding.emptyIncludeView.oneTimeOrderButton.setOnClickListener {
            val intent = Intent(requireActivity(), OneTimeOrderA::class.java)
            intent.putExtra("query", "")
            startActivity(intent)
        }
        binding.emptyIncludeView.chatButton.setOnClickListener {
            // Without an active session the user goes to login; otherwise support tracking and the
            // chat open after a 100 ms delay on the main thread.
            if (!cart.isSessionActive())
                navigateToLogin()
            else
                Handler(Looper.getMainLooper()).postDelayed({
                    AnalyticsTracker.trackSupport()
                    FreshChatUtils.openChat(requireActivity())
                }, 100)
        }
    }

    /**
     * Cart and notify actions go straight to the view model, while a favorite needs a logged-in
     * user, with a null getUser sending the user to login.
     */
    private fun setupAdapterCallbacks() {
        productsAdapter.setOnAddToCart { product ->
            viewModel?.addToCart(product)
            AnalyticsTracker.trackAddToCart(product)
        }

        productsAdapter.setOnRemoveFromCart { product ->
            viewModel?.removeFromCart(product)
        }

        productsAdapter.setOnItemClick { product, _ ->
            val intent = Intent(requireActivity(), ProductDetailsA::class.java)
            intent.putExtra("productData", product)
            requireActivity().startActivity(intent)
        }

        productsAdapter.setOnNotifyClick { product ->
            viewModel?.notifyWhenAvailable(product)
        }

        productsAdapter.setOnFavoriteClick { product ->
            if (cart.getUser() != null) {
                viewModel?.addToFavorites(product)
            } else {
                navigateToLogin()
            }
        }
    }

    private fun setupFilterClicks() {
        binding.searchView.setOnClickListener {
            val intent = Intent(requireActivity(), SearchA::class.java)
            requireActivity().startActivity(intent)
        }

        // Any old "filterData" result is removed and thrown away first, so on return
        // handleFilterData sees only the new one.
        binding.filterButton.setOnClickListener {
            view?.let {
                val navController = Navigation.findNavController(it)
                var filterData: FilterData? = null
                navController.currentBackStackEntry?.savedStateHandle?.apply {
                    filterData = remove<FilterData?>("filterData")
                }
            }
            val navController = findNavController()
            // The bundle carries the current filters and category ids so the filter screen
            // receives the state already applied.
            val bundle = Bundle()
            bundle.putBoolean("isOffers", isOffers)
            bundle.putInt("mainCategoryId", category?.id ?: 0)
            bundle.putInt("subCategoryId", subCategory?.id ?: 0)
            bundle.putString("sortType", sortType)
            bundle.putString("minPrice", minPrice)
            bundle.putString("maxPrice", maxPrice)
            bundle.putIntArray("filterBrands", brandIds.toIntArray())
            navController.navigate(R.id.action_dest_store_to_des_storeFilter, bundle)
        }
    }

    private fun setupProductsRecycler() {
        binding.productsRecyclerView.adapter = productsAdapter
        binding.productsRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // load the next page once the list reaches its bottom
                    if (!recyclerView.canScrollVertically(1) && dy != 0) {
                        // canLoadMore decides whether another page exists, so reaching the bottom
                        // after the last page sends no request.
                        if (viewModel?.canLoadMore() == true) {
                            Timber.tag("dorleza box").d("setupProductsRecycler: getProducts")
                            getProducts()
                        }
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 with RESULT_OK triggers a reload. Unlike handleFilterData, the
        // adapter is not cleared here, so the observer appends the reloaded page to the items
        // already shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            viewModel?.setPage(1)
            viewModel?.setLastPage(false)
            Timber.tag("dorleza box").d("onActivityResult: getProducts")
            getProducts()
        }
    }

    override fun onStart() {
        super.onStart()
        // Loads only when the LiveData holds no value yet, so coming back to a fragment whose
        // products are already cached does not fetch again.
        val products = viewModel?.getProductsLiveData()?.value
        if (products == null) {
            viewModel?.setPage(1)
            viewModel?.setLastPage(false)
            Timber.tag("dorleza box").d("onStart: getProducts")
            getProducts()
        }
    }

    /**
     * The seller id and name come from the Safe Args bundle, and a missing name becomes an empty
     * string so the products observer can fill it in later.
     */
    override fun initViews() {
        appLayoutParams = binding.collapsingToolbar.layoutParams as (AppBarLayout.LayoutParams)
        val args = SellerProductsFragmentArgs.fromBundle(requireArguments())

        sellerId = args.sellerId
        sellerName = args.sellerName ?: ""
        requireActivity().findViewById<com.dorleza.customers.ui.views.CenteredTitleToolbar>(R.id.toolbar_seller_products)
            .setTitle(sellerName)
        // The adapter and scroll listener are attached before handleFilterData, which may clear
        // the adapter and start a load.
        setupProductsRecycler()
        handleFilterData()
        setupFilterClicks()
        setupAdapterCallbacks()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.getProductsLiveData()?.observe(
            this,
            Observer { products ->
                if (products != null) {
                    // When no seller name was passed, the title is taken from the first product's
                    // seller parent_pharmacy.
                    if (sellerName.isNullOrEmpty() && products.isNotEmpty()) {
                        sellerName = products[0].seller?.parent_pharmacy
                        requireActivity().findViewById<CenteredTitleToolbar>(R.id.toolbar_seller_products)
                            .setTitle(sellerName)
                    }
                    binding.loading.visibility = View.GONE
                    // The empty view appears only when this page is empty and nothing was shown
                    // before; an empty later page keeps the existing items.
                    if (products.isEmpty() && productsAdapter.itemCount == 0) {
                        binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                        binding.productsRecyclerView.visibility = View.GONE
                        setupHeaderClicks()
                    } else {
                        binding.emptyIncludeView.emptyView.visibility = View.GONE
                        binding.productsRecyclerView.visibility = View.VISIBLE
                        // addItems appends, so each page adds to the list, and a fresh load needs
                        // the adapter cleared beforehand.
                        productsAdapter.addItems(
                            products
                        )
                    }
                    // no scrolling header while the first page came back empty
                    if (viewModel?.getPage() == 2 && products.isEmpty()) {
                        binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                        // Setting scrollFlags to 0 removes every scroll flag, so the collapsing
                        // toolbar stays fixed over the empty view. The layout params must be set
                        // again for the change to take effect.
                        appLayoutParams.scrollFlags = 0
                        binding.collapsingToolbar.layoutParams = appLayoutParams
                    } else {
                        appLayoutParams.scrollFlags = 5
                        binding.collapsingToolbar.layoutParams = appLayoutParams
                    }
                }
            }
        )
        // Any non-empty message hides the spinner and the list and shows the empty view with its
        // buttons; the message text is not displayed.
        viewModel?.errorMessage?.observe(
            this,
            Observer<String> { noStore ->
                if (noStore.isNullOrEmpty()
                        .not()
                ) {
                    binding.loading.visibility = View.GONE
                    binding.productsRecyclerView.visibility = View.GONE
                    binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                    setupHeaderClicks()
                }
            }
        )
    }

    /**
     * Session manager injected by Koin; the chat button checks isSessionActive, while the favorite
     * handler checks getUser.
     */
    private val cart: UserSession by inject()
}
