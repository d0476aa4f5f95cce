/*
 * Builds the first page of the search filter sheet. It shows count badges for the brand and
 * category entries read from SearchVM and a show-results button. Its click handlers navigate to
 * the brand or category pages, or close the sheet through the hosting SearchA.
 */
package com.dorleza.customers.ui.features.search.fragments

import android.annotation.SuppressLint
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import butterknife.OnClick
import com.dorleza.customers.databinding.FragmentSearchFilterBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.search.SearchA
import com.dorleza.customers.ui.features.search.SearchVM

@SuppressLint("NonConstantResourceId")
class FilterF : BaseFragment<FragmentSearchFilterBinding, SearchVM>(SearchVM::class) {

    override val layoutId = R.layout.fragment_search_filter

    override fun setUpViews() {
        binding.run {
            val brands = viewModel?.brandResult()?.b()?.c()
            brandsCounter.text = "${brands?.size}"
            // A null list makes the text above read "null", but the counter is hidden whenever the
            // list is null or empty; three brands show "3" and stay visible.
            brandsCounter.visibility = if (brands.isNullOrEmpty()) View.GONE else View.VISIBLE

            val categories = viewModel?.categoryResult()?.b()?.c()
            categoriesCounter.text = "${categories?.size}"
            categoriesCounter.visibility = if (categories.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Either list having items is enough, so zero brands and two categories still show the
            // button.
            showResult.visibility = if (!categories.isNullOrEmpty() || !brands.isNullOrEmpty())
                View.VISIBLE
            else View.GONE
        }
    }

    @OnClick
    fun onBrandsClicked() {
        NavHostFragment.findNavController(this).navigate(R.id.action_dest_filter_to_dest_brands)
    }

    @OnClick
    fun onCategoriesClicked() {
        NavHostFragment.findNavController(this).navigate(R.id.action_dest_filter_to_dest_categories)
    }

    @OnClick
    fun onShowResults() {
        (requireActivity() as SearchA).dismissFilterSheet()
    }
}
