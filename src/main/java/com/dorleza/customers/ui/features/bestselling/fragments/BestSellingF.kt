/*
 * Shows best-selling products in a paged vertical list and forwards each item action (add, remove,
 * favorite, open details) to BestSellingViewModel or a new activity. A load starts at onStart when
 * the adapter is empty, and again when scrolling reaches the bottom while the view model reports
 * more pages. showLoading shows the spinner and the products observer hides it, then hands the
 * emitted list to the adapter. onDestroy sets the view model's page back to 1.
 */
package com.dorleza.customers.ui.features.bestselling.fragments

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.com.chefaa.R

import app.session.UserSessionManager
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.databinding.FragmentShowAllBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.bestselling.BestSellingViewModel
import com.dorleza.customers.ui.features.home.adapters.ProductsAdapter
import com.dorleza.customers.ui.features.productdetails.ProductDetailsA
import app.analytics.EventTracker

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import org.koin.android.ext.android.inject

class BestSellingF : BaseFragment<FragmentShowAllBinding, BestSellingViewModel>(BestSellingViewModel::class) {
    private val productsAdapter = ProductsAdapter()
    override val layoutId: Int get() = R.layout.fragment_show_all
    private val cartRepository: UserSessionManager by inject()
    override fun initViews() {
        OverScrollDecoratorHelper.setUpOverScroll(binding.productsRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        productsAdapter.setOnAddToCartListener { cartItem ->
            EventTracker.trackAddToCart(cartItem)
            viewModel?.addToCart(cartItem)
        }
        productsAdapter.setOnRemoveFromCartListener { cartItem ->
            viewModel?.removeFromCart(cartItem)
        }
        productsAdapter.setOnProductClickListener { productModel, position ->
            if (productModel != null) {
                val intent = Intent(requireActivity(), ProductDetailsA::class.java)
                intent.putExtra("productData", productModel)
                requireActivity().startActivity(intent)
            }
        }
        productsAdapter.setOnFavoriteClickListener { product ->
            viewModel?.toggleFavorite(product)
        }
        // If the session already holds a cartStoreId, showCartConflict is called and the product
        // is not added.
        productsAdapter.setOnAddProductListener { productItem ->
            if (cartRepository.cartStoreId != null)
                showCartConflict()
            else viewModel?.addProduct(productItem)
        }
        binding.productsRecyclerView.adapter = productsAdapter
        binding.productsRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false only at the bottom of the list. The dy check
                    // skips callbacks with no vertical movement, such as those from layout passes.
                    if (!recyclerView.canScrollVertically(1) && dy != 0) {
                        // With no view model, return leaves the callback and no load starts.
                        if (viewModel?.hasMorePages() ?: return)
                            showLoading()
                    }
                }
            })
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Every emission hides the spinner, even a null one. A null list leaves the adapter
        // unchanged.
        viewModel?.products?.observe(viewLifecycleOwner, Observer<List<NewProductModel>> { products ->
            binding.loading.visibility = View.GONE
            if (products != null) {
                if (products.isEmpty() && viewModel?.page == 1) {
                    if (binding.emptyView.visibility != View.VISIBLE) {
                    }
                }
                // The adapter's list is replaced by the emitted one rather than appended to.
                productsAdapter.products = products

            }
        })
    }


    fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        viewModel?.loadProducts()
    }

    override fun onDestroy() {
        // This runs before super.onDestroy, so a later load starts again from page 1.
        viewModel?.setPage(1)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Loading happens only when the list is empty, so returning from ProductDetailsA with
        // products already shown does not fetch again.
        if (productsAdapter.itemCount == 0) {
            showLoading()
        }
    }

}
