/*
 * Hosts the search flow in a navigation host, moving from query suggestions to results. The cart
 * and filter views show only on results. initViews runs fixed steps: the NavController is set
 * before the launch intent is handled, because handling it may navigate. A search_key extra jumps
 * straight to results; without one, the search bar animates in. A dot on the filter button tracks
 * the category and brand filters, and the filter sheet and reset buttons work through the view
 * model. Back leaves for HostA when this is the task root; otherwise it pops the search back
 * stack, then finishes.
 */
package com.dorleza.customers.ui.features.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.com.chefaa.R
import butterknife.OnClick
import com.dorleza.customers.databinding.SearchBinding
import com.dorleza.customers.ui.base.BaseActivity
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.ui.features.search.widgets.FilterSheet
import com.dorleza.customers.ui.features.storeorder.StoreOrderA
import app.util.PreferenceStore as AppUtilsProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@SuppressLint("NonConstantResourceId")
class SearchA : BaseActivity<SearchBinding, SearchVM>(SearchVM::class) {

    /**
     * This is assigned in setupNavController. Any read before that, such as in handleSearchIntent
     * or onBackPressed, throws.
     */
    private lateinit var navController: NavController

    /**
     * The sheet is kept so dismissFilterSheet can close it, and it is cleared in onDestroy.
     */
    private var filterSheet: FilterSheet? = null

    private val appUtils: AppUtilsProvider by inject()

    override val layoutResId = R.layout.activity_search

    override fun initViews() {
        bindViews()
        setupNavController()
        handleSearchIntent()
        setupFilterDotObservers()
        bindResetFilters()
    }

    override fun onViewReady() {
        super.onViewReady()

        // A null count leaves the counter as it is. Zero hides it, and 5 shows "5".
        viewModel?.cartCount()?.observe(this) { cartCount ->
            if (cartCount != null) {
                binding.cartCounter.apply {
                    text = cartCount.toString()
                    isVisible = cartCount != 0
                }
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // INVISIBLE keeps the loader's space in the layout, so toggling it does not shift the
        // views around it.
        binding.loading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations turns off the closing transition.
        overridePendingTransition(0, 0)
    }

    private fun setupFilterDotObservers() {
        // The dot is VISIBLE when either the category or the brand value is non-empty, and GONE
        // otherwise. Both filters are read again on every call, so either source gives the same
        // result.
        val onFiltersChanged = {
            val hasCategory = viewModel?.categoryFilter()?.b()?.c()?.isNotEmpty() == true
            val hasBrand = viewModel?.brandFilter()?.b()?.c()?.isNotEmpty() == true

            val shouldShowDot = hasCategory || hasBrand
            binding.filterDot.visibility = if (shouldShowDot) View.VISIBLE else View.GONE
        }

        viewModel?.categoryFilter()?.b()?.k()?.b {
            onFiltersChanged()
        }

        viewModel?.brandFilter()?.b()?.k()?.b {
            onFiltersChanged()
        }
    }

    private fun setupNavController() {
        navController = Navigation.findNavController(this, R.id.nav_host_search)
        // Only these two destinations change the views; any other destination leaves the last
        // visibility in place.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dest_query_suggestion -> {
                    binding.cartView.isVisible = false
                    binding.filter.isVisible = false
                }
                R.id.dest_searchResult -> {
                    binding.filter.isVisible = true
                    binding.cartView.isVisible = true

                }
            }
        }
    }

    private fun bindResetFilters() {
        viewModel?.bindBrandsReset(binding.resetBrandsFilter)
        viewModel?.bindCategoriesReset(binding.resetcategoriesFilter)
    }

    private fun handleSearchIntent() {
        if (intent.hasExtra("search_key")) {
            // If the extra holds null, the method returns without navigating or running the reveal
            // animation.
            val key = intent.extras?.getString("search_key") ?: return
            binding.searchEditText.setText(key)
            viewModel?.setQuery(key)
            // The key is passed both to the view model and as the "query" argument, so the results
            // screen opens on it directly.
            navController.navigate(
                R.id.dest_query_suggestion_to_dest_searchResult,
                Bundle().apply { putString("query", key) }
            )
        } else {
            animateSearchIn()
        }
    }

    private fun animateSearchIn() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the 400 ms wait and the animation are cancelled if the
            // activity is destroyed first.
            delay(400)
            // The search bar grows from its start edge, which depends on the locale
            val pivot = when (appUtils.getStringWithDefault("app_locale", "en")) {
                "en" -> 0.0f
                else -> 1f
            }
            // Only X scales, from 0 to 1, so the bar widens sideways around a vertically centred
            // pivot.
            ScaleAnimation(
                0f, 1f,
                1f, 1f,
                Animation.RELATIVE_TO_SELF, pivot,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                setDuration(350)
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) = Unit
                    override fun onAnimationRepeat(animation: Animation) = Unit
                    // The field and keyboard appear only after the 350 ms scale ends, so typing
                    // starts on a full-width bar.
                    override fun onAnimationEnd(animation: Animation) {
                        binding.searchEditText.isVisible = true
                        showKeyboard(binding.searchEditText)
                    }
                })
            }.also { binding.searchBar.startAnimation(it) }
        }
    }

    // Actions ----------------------------------------------------------------------------------

    @OnClick
    fun onBackClicked() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // As the task root, nothing lies behind this activity, so HostA is opened with no
        // transition.
        if (isTaskRoot) {
            startActivity(Intent(this, HostA::class.java))
            overridePendingTransition(0, 0)
            finish()
        } else if (!navController.popBackStack()) {
            finish()
        }
    }

    @OnClick
    fun onCartClick() {
        startActivity(Intent(this, StoreOrderA::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        filterSheet = null
    }

    @OnClick
    fun onFilterClick() {
        // Each click builds a new sheet and replaces the stored reference.
        dismissDialogs()
        filterSheet = FilterSheet()
        filterSheet?.showSheet(supportFragmentManager)
    }

    fun dismissFilterSheet() {
        filterSheet?.dismiss()
    }

    /**
     * Fires whatever click handlers the reset views carry; these are the views handed to the view
     * model in bindResetFilters.
     */
    fun resetAllFilters() {
        binding.resetBrandsFilter.callOnClick()
        binding.resetcategoriesFilter.callOnClick()
    }
}
