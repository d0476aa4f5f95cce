/*
 * Shows the brand filter options as a vertical list in the search filter sheet and hands its
 * adapter to the shared SearchVM, which fills it with brand items.
 */
package com.dorleza.customers.ui.features.search.fragments

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import app.com.chefaa.R
import com.dorleza.customers.databinding.FragmentSearchFilterBrandsBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.search.SearchVM
import com.dorleza.customers.ui.features.search.adapters.BrandFilterItems.AllBrandsItem

@SuppressLint("NonConstantResourceId")
class BrandsFilterF : BaseFragment<FragmentSearchFilterBrandsBinding, SearchVM>(
    SearchVM::class) {

    override val layoutId = R.layout.fragment_search_filter_brands
    /**
     * Built once with the fragment instance, not in setUpViews, so a recreated view binds the same
     * adapter again.
     */
    private val brandsAdapter = h.a.a.b.a.b.b.a_2(AllBrandsItem)

    override fun setUpViews() {
        with(binding.recyclerView) {
            adapter = brandsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            h.a.a.b.a.c.a_2.a(this, brandsAdapter)
        }

        // When viewModel is null this call is skipped and the adapter stays unbound.
        viewModel?.bindBrandItems(brandsAdapter)
    }
}
