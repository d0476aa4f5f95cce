/*
 * Bottom sheet that hosts a nested navigation graph with a filter overview and separate brand and
 * category lists. It shares SearchVM with the rest of the search screen. Each destination change
 * rewrites the toolbar title, close/back icon, reset and reset-all buttons. Entering the brand or
 * category list binds the reset button to that list through the view model, and the handle is kept
 * in pendingFilter so it can be released on leaving or on view destruction. The close button and
 * system back both step back to the overview before dismissing the sheet.
 */
package com.dorleza.customers.ui.features.search.widgets

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import butterknife.OnClick
import com.dorleza.customers.databinding.FilterSheetBinding
import com.dorleza.customers.ui.base.BaseBottomSheet
import com.dorleza.customers.ui.features.search.SearchA
import com.dorleza.customers.ui.features.search.SearchVM
import h.a.a.a.a.a_2
import h.a.a.b.b.c.f_2
import org.koin.androidx.viewmodel.ext.android.getViewModel

@SuppressLint("NonConstantResourceId")
class FilterSheet : BaseBottomSheet<FilterSheetBinding>() {

    private lateinit var navController: NavController

    /**
     * Resolved on first use without locking; the shown code reads it only from this sheet's UI
     * callbacks.
     */
    private val viewModel: SearchVM by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = SearchVM::class) as SearchVM
    }

    // Connection currently bound to the reset button
    private var pendingFilter: a_2? = null

    override fun setupObservers() {
        super.setupObservers()
        setupNavigation()
        // Both subscriptions write the same button, so its visibility follows whichever fired
        // last: hidden when that value's c() is empty, shown otherwise.
        viewModel.brandsFilter().b().k().b {
            binding.reset.setVisibility(if (it.c().isNotEmpty()) View.VISIBLE else View.GONE)
        }
        viewModel.categoriesFilter().b().k().b {
            binding.reset.setVisibility(if (it.c().isNotEmpty()) View.VISIBLE else View.GONE)
        }
        subscribeAll()
    }

    private fun setupNavigation() {
        val host: NavHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_filter) as NavHostFragment
        navController = host.navController

        // Every branch sets the toolbar state in full, so moving between destinations in any order
        // leaves no stale icon, title or button visibility.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dest_filter -> {
                    pendingFilter?.also { viewModel.disconnect(it) }
                    binding.reset.setVisibility(View.GONE)
                    // Reset-all shows when at least one of the two filters has an entry, e.g. 0
                    // brands and 2 categories gives VISIBLE, and both empty gives GONE.
                    binding.resetAll.setVisibility(if (viewModel.brandsFilter().b().c()
                            .isEmpty() && viewModel.categoriesFilter().b().c().isEmpty()
                    ) View.GONE else View.VISIBLE)
                    binding.close.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_toolbar_close
                        )
                    )
                    binding.title.setText(getString(R.string.filter))
                }
                R.id.dest_brands -> {
                    binding.resetAll.setVisibility(View.GONE)
                    pendingFilter?.also { viewModel.disconnect(it) }
                    // The previous connection is dropped first, so only one list drives the reset
                    // button at a time.
                    pendingFilter = viewModel.connectBrands(binding.reset)
                    binding.title.setText(getString(R.string.label_brands))
                    // Visibility is set from the current value on entry, without waiting for the
                    // next emission.
                    binding.reset.setVisibility(if ((viewModel.brandsFilter().b().k().d() as f_2).c()
                        .isEmpty()) View.GONE else View.VISIBLE)
                    binding.close.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_toolbar_back
                        )
                    )
                }

                R.id.dest_categories -> {
                    binding.resetAll.setVisibility(View.GONE)
                    pendingFilter?.also { viewModel.disconnect(it) }
                    pendingFilter = viewModel.connectCategories(binding.reset)
                    binding.reset.setVisibility(if ((viewModel.categoriesFilter().b().k().d() as f_2).c()
                        .isEmpty()) View.GONE else View.VISIBLE)
                    binding.close.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_toolbar_back
                        )
                    )
                    binding.title.setText(getString(R.string.categories))
                }
            }
        }
    }

    /**
     * Raw pixels, not dp: a 2000px-tall display gives a 1950px sheet.
     */
    override val sheetHeight: Int
        get() = resources.displayMetrics.heightPixels - 50

    /**
     * Mirrors the close button: from a list, pop back to the overview; from the overview, or with
     * no current destination, dismiss.
     */
    override fun handleBack() {
        when (navController.currentDestination?.id) {
            R.id.dest_brands, R.id.dest_categories -> navController.popBackStack()
            else -> dismiss()
        }
    }

    /**
     * Released before the view goes away so the view model is not left connected to this view's
     * reset button.
     */
    override fun onDestroyView() {
        pendingFilter?.also {
            viewModel.disconnect(it)
        }
        super.onDestroyView()
    }

    @OnClick()
    fun onDismissClick() {
        // Matches the icon swap in the listener: the close icon on the overview dismisses, and the
        // back icon elsewhere pops one level.
        when (navController.currentDestination?.id) {
            R.id.dest_filter -> dismiss()
            else -> navController.popBackStack()

        }
    }

    @OnClick()
    fun onResetClick() {
        (requireActivity() as SearchA).resetAllFilters()
        dismiss()
    }

}
