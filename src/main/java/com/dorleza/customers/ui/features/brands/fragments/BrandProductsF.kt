/*
 * Shows one brand's products in a paged list. When the brand list arrives, the code finds the
 * entry whose slug matches the navigation argument, sets the toolbar title, stores that brand's id
 * and requests its product listing; scrolling to the bottom requests more with the same id list.
 * Each posted product page is appended to the adapter. A missing brand or an empty first page
 * switches to an empty view whose buttons open a one-time order or support chat. On destroy the
 * products LiveData is cleared and the page is set back to 1.
 */
package com.dorleza.customers.ui.features.brands.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.databinding.FragmentBrandProductsBinding
import app.session.UserSessionManager
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.brands.BrandsViewModel
import com.dorleza.customers.ui.features.home.adapters.ProductsAdapter
import com.dorleza.customers.ui.features.onetimeorder.OneTimeOrderA
import com.dorleza.customers.ui.features.productdetails.ProductDetailsA
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import com.dorleza.customers.utils.FreshChatUtils
import app.analytics.EventTracker
import org.koin.android.ext.android.inject

class BrandProductsF : BaseFragment<FragmentBrandProductsBinding, BrandsViewModel>(BrandsViewModel::class) {
    private val productAdapter = ProductsAdapter()
    private val session: UserSessionManager by inject()
    /**
     * Holds at most one id: it is cleared and refilled only when the brand matches, and the scroll
     * listener reuses it, so before a match it is empty.
     */
    private val selectedBrandId: MutableList<Int> = mutableListOf()
    /**
     * Stays empty until the brand lookup matches, so the title set in initViews is blank until
     * then.
     */
    private var brandTitle = ""
    override val layoutId: Int get() = R.layout.fragment_brand_products

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackBrandProductsOpened()
    }

    override fun onDestroy() {
        // Posting null rather than an empty list means the products observer adds nothing, because
        // its body runs only for non-null values.
        getViewModel()?.getProducts()?.postValue(null)
        getViewModel()?.setPage(1)
        super.onDestroy()
    }

    override fun initViews() {
        productAdapter.setOnAddToCartListener { item ->
            getViewModel()?.notifyProductFavorite(item)
            EventTracker.trackAddToCart(item)
        }

        productAdapter.setOnUpdateCartListener { item ->
            getViewModel()?.notifyProductSelected(item)
            EventTracker.trackAddToCart(item)
        }


        productAdapter.setOnItemClickListener { item, position ->

                if(item!=null){
                    val intent = Intent(requireActivity(), ProductDetailsA::class.java)
                    intent.putExtra("productData", item)
                    requireActivity().startActivity(intent)
                }

            }






        productAdapter.setOnAddToWishListListener {
            getViewModel()?.addProductToWishList(it)
        }

        productAdapter.setOnRemoveFromWishListListener() {
            // Only a logged-in user can remove from the wish list; otherwise the login screen
            // opens instead.
            if(session.getUser()!=null){
                getViewModel()?.removeProductFromWishList(it)
            }else{
                navigateToLogin()
            }

        }

        binding.productsRecyclerView.adapter = productAdapter
        binding.productsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page once the list is scrolled to its bottom
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    // The dy check skips the zero-offset onScrolled call RecyclerView makes after
                    // layout, so a list too short to scroll does not request pages on its own; the
                    // ViewModel then decides whether another page exists.
                    if (getViewModel()?.canLoadMoreSpecialProducts() == true) {
                        getViewModel()?.getBrandsBasedProductsListing(selectedBrandId)
                    }
                }
            }
        })
        val toolbarCenteredTitle = requireActivity().findViewById<CenteredTitleToolbar>(R.id.toolbar_brands)
        toolbarCenteredTitle.setTitle(brandTitle)
        // The spinner stays visible until the products observer or the failed brand lookup hides
        // it.
        binding.loading.visibility = View.VISIBLE
        observeBrands()

    }



    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to viewLifecycleOwner, while observeBrands uses the fragment itself, so the brand
        // observer outlives the view.
        getViewModel()?.getProducts()?.observe(viewLifecycleOwner, { products ->
            binding.loading.visibility = View.GONE
            products?.let {
                // The empty view appears only if nothing has been loaded yet; with 20 items
                // already shown, an empty later page leaves the list visible.
                if (it.isEmpty() && productAdapter.itemCount == 0) {
                    binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                    showEmptyState()
                    binding.productsRecyclerView.visibility = View.GONE
                }
                // Appends, so pages accumulate in order.
                productAdapter.addItems(it)
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun observeBrands() {
        getViewModel()?.getBrandProductsLiveData()?.observe(this, {
            if (it == null) {
                binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
                showEmptyState()
                binding.productsRecyclerView.visibility = View.GONE
            } else {
                it.data?.let { itBrands ->
                    // Look up the brand whose slug was passed in the fragment arguments
                    var found = false
                    for (brandItem in itBrands) {
                        // The argument is compared with each brand's slug, not its id.
                        if (brandItem.slug == BrandProductsFArgs.fromBundle(requireArguments()).brandId) {
                            found = true
                            brandTitle = brandItem.title
                            binding.loading.visibility = View.VISIBLE
                            val toolbarCenteredTitle = requireActivity().findViewById<CenteredTitleToolbar>(R.id.toolbar_brands)
                            toolbarCenteredTitle.setTitle(brandTitle)
                            selectedBrandId.clear()
                            selectedBrandId.add(brandItem.id)
                            getViewModel()?.getBrandsBasedProductsListing(selectedBrandId)
                            // Breaking right after a match keeps found true; the else branch
                            // resets it on every mismatch, so after the loop it tells whether any
                            // brand matched.
                            break
                        }else{
                            found = false
                        }
                    }
                    // If the response has null data, neither this nor the null branch runs and the
                    // spinner keeps showing.
                    if (!found) {
                        binding.emptyIncludeView.emptyView.visibility = View.VISIBLE
                        binding.loading.visibility = View.GONE
                        showEmptyState()
                        binding.productsRecyclerView.visibility = View.GONE
                    }
                }
            }
            if (it == null) {
                if (binding.emptyIncludeView.emptyView.visibility == View.VISIBLE) {
                    showEmptyState()
                    binding.productsRecyclerView.visibility = View.GONE
                }
            }
        })
    }

    private fun showEmptyState() {
        // Only wires the two buttons; callers set visibility, and repeated calls replace the
        // earlier listeners.
        binding.emptyIncludeView.oneTimeOrderButton.setOnClickListener {
            val intent = Intent(requireActivity(), OneTimeOrderA::class.java)
            intent.putExtra("query", "")
            startActivity(intent)
        }
        binding.emptyIncludeView.chatButton.setOnClickListener {


            // Chat needs an active session; without one the login screen opens.
            if (!session.isSessionActive()) {
                navigateToLogin()
            } else {
                // Tracking and opening the chat run 100 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventTracker.trackSupport()
                    FreshChatUtils.openChat(requireActivity())
                }, 100)
            }

        }
    }
}
