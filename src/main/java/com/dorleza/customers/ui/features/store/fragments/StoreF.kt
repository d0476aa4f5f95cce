/*
 * Shows store products for one category, with sub-category tabs and paged loading, and passes
 * filter settings to and from a filter screen. onStart asks the view model for its first data
 * once, and each later true value from isLoading resolves the selection from the nav arguments and
 * the activity's deep-link query, then fetches products. The fields selectedCategory,
 * selectedSubCategory, brandIds, offersOnly, sortType, minPrice and maxPrice form the shared query
 * that every fetchProducts call sends. The nav back-stack entry's saved state carries the filter
 * result under "filterData" and a "isFilterBackClicked" flag that decides whether nav arguments
 * are applied and whether products are drawn.
 */
package com.dorleza.customers.ui.features.store.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.com.chefaa.R
import app.session.UserSessionManager as UserSession
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.categories.CategoryModel
import com.dorleza.customers.data.models.categories.SubCategory
import com.dorleza.customers.databinding.FragmentStoreBinding
import com.dorleza.customers.filter.FilterData
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.home.adapters.ProductsAdapter
import com.dorleza.customers.ui.features.onetimeorder.OneTimeOrderA
import com.dorleza.customers.ui.features.productdetails.ProductDetailsA
import com.dorleza.customers.ui.features.search.SearchA
import com.dorleza.customers.ui.features.store.StoreViewModel
import com.dorleza.customers.ui.features.store.adapters.StoreTabsAdapter
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import app.util.PreferenceStore as AppUtilsProvider
import com.dorleza.customers.utils.FreshChatUtils
import app.analytics.EventTracker as AnalyticsTracker
import com.google.android.material.appbar.AppBarLayout

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get

class StoreF : BaseFragment<FragmentStoreBinding, StoreViewModel>(StoreViewModel::class) {

    private val productsAdapter = ProductsAdapter()
    private val tabsAdapter = StoreTabsAdapter()

    // Currently selected category and sub-category
    private var selectedCategory: CategoryModel? = null
    private var selectedSubCategory: SubCategory? = null
    /**
     * Looked up in the activity's view tree, not in this fragment's binding, and kept after the
     * first access; the value is null if the activity has no view with that id. The first access
     * happens through updateToolbarTitle in initViews, so the fragment must already be attached.
     */
    @get:JvmName("lazyToolbar") private val toolbar: CenteredTitleToolbar? by lazy {
        requireActivity().findViewById<CenteredTitleToolbar>(R.id.toolbar_store)
    }

    /**
     * Assigned in initViews and later changed by the tab click handler and the products observer.
     * Each change is assigned back to collapsingToolbar.layoutParams so the new scroll flags take
     * effect. Reading it before initViews throws.
     */
    private lateinit var appLayoutParams: AppBarLayout.LayoutParams


    // ──────────────────────────────────────────────
    // Lifecycle
    // ──────────────────────────────────────────────

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, but loadIfNeeded fetches only while isLoading has never held a
        // value, so returning to the fragment does not reload the data.
        loadIfNeeded()
    }

    override fun initViews() {
        setupAdapterCallbacks()
        appLayoutParams =
            binding.collapsingToolbar.layoutParams as (AppBarLayout.LayoutParams)
        setupProductsRecycler()
        setupTabsRecycler()
        setupClickListeners()
        updateToolbarTitle()
        restoreFilterResult()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.isLoading()?.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // If the back-stack entry has no value under this key, the nav arguments are
                // applied. Any stored value, true or false, skips them, so the selection already
                // made is kept.
                val isFilterBackClicked = view?.findNavController()?.currentBackStackEntry?.savedStateHandle?.get<Boolean>("isFilterBackClicked")
                if (isFilterBackClicked == null) {
                    applyNavArguments()
                }
            }

        }
        viewModel?.products()?.observe(viewLifecycleOwner) { products ->
            if (products != null) {
                val isFilterBackClicked = view?.findNavController()?.currentBackStackEntry?.savedStateHandle?.get<Boolean?>(
                    "isFilterBackClicked"
                )
                // Products are drawn when the flag is missing or true. A stored false leaves every
                // view as it was.
                if (isFilterBackClicked == null || isFilterBackClicked == true) {
                    binding.loading.visibility = View.GONE
                    binding.emptyIncludeView.emptyView.visibility = View.GONE
                    binding.productsRecyclerView.visibility = View.VISIBLE
                    // An empty list shows the empty view but leaves the adapter's old products in
                    // place, hidden behind the gone recycler.
                    if (products.isNotEmpty()) {
                        productsAdapter.products = products
                        binding.emptyIncludeView.emptyView.visibility = View.GONE
                        binding.productsRecyclerView.visibility = View.VISIBLE
                    } else {
                        binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                        binding.productsRecyclerView.visibility = View.GONE

                    }
                    // When fetchState is 2 and the list is empty, the scroll flags are cleared so
                    // the collapsing toolbar stays fixed above the empty view. Otherwise the
                    // toolbar scrolls away and comes back on any downward scroll.
                    if (viewModel?.fetchState == 2 && products.isEmpty()) {
                        binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                        binding.productsRecyclerView.visibility = View.GONE
                        appLayoutParams.scrollFlags = 0
                        binding.collapsingToolbar.layoutParams = appLayoutParams
                    } else {
                        appLayoutParams.scrollFlags =
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                        binding.collapsingToolbar.layoutParams = appLayoutParams
                    }
                }
            }
        }
    }

    // ──────────────────────────────────────────────
    // Navigation arguments
    // ──────────────────────────────────────────────

    private fun applyNavArguments() {
        // Categories come from the view model's current value; if that is still null, no category
        // is chosen here. Each loop checks every category without stopping, so the last match
        // wins. If both an id and a slug are given, the slug loop runs second and its match
        // replaces the id match.
        val args = StoreFragmentArgs.fromBundle(requireArguments())
        if (args.categoryId != 0) {
            viewModel?.categories()?.value?.let { response ->
                response.data.forEach { category ->
                    if (category.id == args.categoryId) {
                        selectedCategory = category
                        args.subCategorySlug?.let { slug ->
                            selectSubCategory(category, slug)
                        }
                    }
                }
            }
        }
        if (args.categorySlug != null) {
            viewModel?.categories()?.value?.let { response ->
                response.data.forEach { category ->
                    if (category.slug == args.categorySlug) {
                        selectedCategory = category
                        args.subCategorySlug?.let { slug ->
                            selectSubCategory(category, slug)
                        }
                    }
                }
            }
        }

        // Default: category with id 1
        if (args.categoryId == 0 && args.categorySlug == null) {
            viewModel?.categories()?.value?.let { response ->
                response.data.forEach { category ->
                    if (category.id == 1) {
                        selectedCategory = category
                    }
                }
            }
        }
        // The tabs are rebuilt only when a category is selected; with none selected, the old tabs
        // stay.
        selectedCategory?.sub_categories?.let { tabs ->
            tabsAdapter.clearTabs()
            tabsAdapter.setTabs(tabs)
            tabsAdapter.setInitialSelection(true)
        }
        updateToolbarTitle()
        // Deep-link query parameters are read from the activity's intent. An offers value of
        // "discount" turns offersOnly on, and any non-empty offers value shows the red dot even
        // when offersOnly stays false.
        val intent = requireActivity().getIntent()
        val data = intent.data
        if (data != null) {
            val offersStr = data.getQueryParameter("offers")
            if (!offersStr.isNullOrEmpty()) {
                offersOnly = offersStr == "discount"
                binding.redDot.setVisibility(View.VISIBLE)
            }

            val brandsStr = data.getQueryParameter("brands")
            if (!brandsStr.isNullOrEmpty()) {
                binding.redDot.setVisibility(View.VISIBLE)
                viewModel?.brands()?.value?.let { brandResponse ->
                    val brandsList = brandResponse.data ?: return@let
                    // For example, brands=a,b, where brand a has id 5 and b matches no brand, adds
                    // only 5 to brandIds. A slug that matches no brand is skipped, and ids already
                    // present are not added twice.
                    val slugs = brandsStr.split(",")
                    for (slug in slugs) {
                        for (brand in brandsList) {
                            if (brand.slug == slug) {
                                if (!brandIds.contains(brand.id)) {
                                    brandIds.add(brand.id)
                                }
                            }
                        }
                    }
                }
            }
        }


        // Always fetches at the end, even when no category could be resolved; in that case the
        // category ids sent are 0.
        loadProducts()
    }

    // ──────────────────────────────────────────────
    // Toolbar title
    // ──────────────────────────────────────────────

    private var selectedSubCategoryIndex = 0

    private fun updateToolbarTitle() {
        // A null category maps to 0 and falls into the else branch, which sets a null title. For
        // example, a category with id 3 gets the store label, and one with id 7 gets its own
        // title.
        when (selectedCategory?.id ?: 0) {
            1, 3 -> getToolbar()?.setTitle(context?.getString(R.string.label_store_))
            2 -> getToolbar()?.setTitle(getString(R.string.label_dorleza_box))
            else -> getToolbar()?.setTitle(selectedCategory?.title)
        }
    }

    // ──────────────────────────────────────────────
    // Filter state
    // ──────────────────────────────────────────────

    private val brandIds: MutableList<Int> = ArrayList()
    private var offersOnly = false
    private var sortType: String = ""
    private var minPrice: String = ""
    private var maxPrice: String = ""
    /**
     * Selects the first sub-category whose slug matches. If none matches, selectedSubCategory and
     * the tab position stay as they were.
     */
    private fun selectSubCategory(category: CategoryModel, slug: String) {
        for ((index, sub) in category.sub_categories.withIndex()) {
            if (sub.slug == slug) {
                tabsAdapter.setSelectedPosition(index)
                this.selectedSubCategory = sub
                binding.tabLayout.scrollToPosition(index)
                this.selectedSubCategoryIndex = index
                break
            }
        }
    }

    // ──────────────────────────────────────────────
    // Product loading
    // ──────────────────────────────────────────────

    private fun restoreFilterResult() {
        // A filter result left in the saved state replaces all filter fields and resets paging to
        // page 1 before fetching, so results start over instead of being added to the old pages.
        // postValue(null) is delivered later, and the products observer ignores null.
        val filterData =
            view?.findNavController()?.currentBackStackEntry?.savedStateHandle?.get<FilterData>("filterData")
        if (filterData != null) {
            minPrice = filterData.minPrice
            maxPrice = filterData.maxPrice
            sortType = filterData.sortType
            offersOnly = filterData.offersOnly
            brandIds.clear()
            brandIds.addAll(filterData.brandIds)
            productsAdapter.clear()
            viewModel?.products()?.postValue(null)
            viewModel?.setPage(1)
            viewModel?.setLoadingMore(false)
            loadProducts()
        }
        // Runs whether or not a filter result was found, so the red dot also shows for filters set
        // from deep-link parameters.
        if (minPrice.isEmpty() && maxPrice.isEmpty() && sortType.isEmpty() && brandIds.isEmpty() && !offersOnly) {
            binding.redDot.setVisibility(View.GONE)
        } else binding.redDot.setVisibility(View.VISIBLE)
    }

    /**
     * Missing selections are sent as id 0. The spinner shown here is hidden only by the products
     * observer.
     */
    private fun loadProducts() {
        val mainCatId = selectedCategory?.id ?: 0
        val subCatId = selectedSubCategory?.id ?: 0
        binding.loading.visibility = View.VISIBLE
        binding.productsRecyclerView.visibility = View.VISIBLE
        viewModel?.fetchProducts(
            mainCatId, subCatId,
            brandIds, offersOnly, sortType, minPrice, maxPrice
        )
    }

    /**
     * A null value means isLoading has never been set. Once the view model sets it, even to false,
     * later starts skip loading.
     */
    private fun loadIfNeeded() {
        // Only load if ViewModel hasn't loaded yet
        if (viewModel?.isLoading()?.value == null) {
            binding.loading.visibility = View.VISIBLE
            viewModel?.loadInitialData()
        }
    }

    // ──────────────────────────────────────────────
    // Adapter callbacks
    // ──────────────────────────────────────────────

    private fun setupAdapterCallbacks() {
        tabsAdapter.setOnTabClick { category: SubCategory?, position: Int ->
            appLayoutParams.scrollFlags = 0
            binding.collapsingToolbar.layoutParams = appLayoutParams
            if (selectedSubCategoryIndex == position) return@setOnTabClick
            selectedSubCategoryIndex = position
            productsAdapter.clear()
            viewModel?.setPage(1)
            viewModel?.setLoadingMore(false)
            binding.emptyIncludeView.emptyView.visibility = View.GONE
            binding.productsRecyclerView.visibility = View.VISIBLE
            binding.tabLayout.smoothScrollToPosition(position)
            // The sub-category is found by tap position within the category that has the selected
            // id. getOrNull keeps the previous sub-category when the position is out of range.
            viewModel?.categories()?.value?.let { response ->
                response.data.forEach { category1: CategoryModel ->
                    if (category1.id == (selectedCategory?.id ?: 0)) {
                        category1.sub_categories.getOrNull(position)?.let { selectedSubCategory = it }
                    }
                }
            }
            // Changing tabs resets every filter, so the next fetch sends only the category and
            // sub-category.
            brandIds.clear()
            offersOnly = false
            sortType = ""
            minPrice = ""
            maxPrice = ""
            binding.redDot.setVisibility(View.GONE)
            loadProducts()
        }

        productsAdapter.setOnAddToCart { item: CartItem ->
            viewModel?.addToCart(item)
            AnalyticsTracker.trackAddToCart(item)
        }
        productsAdapter.setOnRemoveFromCart { item ->
            viewModel?.removeFromCart(item)
        }

        productsAdapter.setOnProductClick { item, position ->
            val intent = Intent(requireActivity(), ProductDetailsA::class.java)
            intent.putExtra("productData", item)
            requireActivity().startActivity(intent)
        }

        productsAdapter.setOnFavoriteClick { item -> viewModel?.toggleFavorite(item) }
        // Adding an item needs a session token; without one, the login flow starts instead.
        productsAdapter.setOnAddClick { item ->
            if (sessionManager.getToken() != null) {
                viewModel?.addItem(item)
            } else {
                requireLogin()
            }
        }
    }

    // ──────────────────────────────────────────────
    // RecyclerViews
    // ──────────────────────────────────────────────

    private fun setupProductsRecycler() {
        binding.productsRecyclerView.adapter = productsAdapter
        binding.productsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val canScrollDown = recyclerView.canScrollVertically(1)
                // Loads the next page once the list can no longer scroll down. A dy of 0, sent by
                // layout passes, never triggers a load, and canLoadMore decides whether another
                // page exists.
                if (!canScrollDown && dy != 0 && viewModel?.canLoadMore() == true) {
                    loadProducts()
                }
            }
        })
    }

    private fun setupTabsRecycler() {
        binding.tabLayout.adapter = tabsAdapter
    }

    // ──────────────────────────────────────────────
    // Click listeners
    // ──────────────────────────────────────────────

    private fun setupClickListeners() {
        binding.searchView.setOnClickListener {
            val i = Intent(requireActivity(), SearchA::class.java)
            requireActivity().startActivity(i)
        }
        binding.emptyIncludeView.oneTimeOrderButton.setOnClickListener {
            startActivity(Intent(requireActivity(), OneTimeOrderA::class.java))
        }
        binding.emptyIncludeView.startChatButton.setOnClickListener {
            if (!sessionManager.isSessionActive()) requireLogin()
            else {
                // Tracking and opening the chat run 100 ms later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    AnalyticsTracker.trackSupport()
                    FreshChatUtils.openChat(requireActivity())
                }, 100)
            }
        }
        binding.filterButton.setOnClickListener {
            // Drop the previous filter result before opening the filter screen
            view?.findNavController()?.currentBackStackEntry?.savedStateHandle?.remove<FilterData>("filterData")
            // The filter screen receives the current query: 0 for missing category ids, and brand
            // ids as an int array.
            val bundle = Bundle().apply {
                putBoolean("isOffers", offersOnly)
                putInt("mainCategoryId", selectedCategory?.id ?: 0)
                putInt("subCategoryId", selectedSubCategory?.id ?: 0)
                putString("sortType", sortType)
                putString("minPrice", minPrice)
                putString("maxPrice", maxPrice)
                putIntArray("filterBrands", brandIds.toIntArray())
            }
            findNavController().navigate(
                R.id.action_dest_store_to_des_storeFilter,
                bundle
            )
        }

    }

    // ──────────────────────────────────────────────
    // SessionManager
    // ──────────────────────────────────────────────

    private val sessionManager: UserSession by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    private val appUtils: AppUtilsProvider by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    private fun getToolbar(): CenteredTitleToolbar? {
        return toolbar
    }

    override val layoutId: Int get() = R.layout.fragment_store
}
