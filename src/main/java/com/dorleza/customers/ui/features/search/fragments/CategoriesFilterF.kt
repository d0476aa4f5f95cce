/*
 * Shows the category filter options as a vertical list in the search filter sheet and passes its
 * adapter to the shared SearchVM, which supplies the category items.
 */
package com.dorleza.customers.ui.features.search.fragments

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import app.com.chefaa.R
import com.dorleza.customers.databinding.FragmentSearchFilterCategoriesBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.search.SearchVM
import com.dorleza.customers.ui.features.search.adapters.CategoryFilterItems

@SuppressLint("NonConstantResourceId")
class CategoriesFilterF : BaseFragment<FragmentSearchFilterCategoriesBinding, SearchVM>(
    SearchVM::class) {

    override val layoutId = R.layout.fragment_search_filter_categories
    /**
     * Created with the fragment instance, so every call to setUpViews reattaches this same
     * adapter.
     */
    private val categoriesAdapter = h.a.a.b.a.b.b.a_2(CategoryFilterItems.AllCategoriesItem)

    override fun setUpViews() {
        with(binding.recyclerView) {
            adapter = categoriesAdapter
            layoutManager = LinearLayoutManager(requireContext())
            h.a.a.b.a.c.a_2.a(this, categoriesAdapter)
        }

        // Skipped when viewModel is null, which leaves the list unbound.
        viewModel?.bindCategoryItems(categoriesAdapter)
    }
}
