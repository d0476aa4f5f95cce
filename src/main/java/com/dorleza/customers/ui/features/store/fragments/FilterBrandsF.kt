/*
 * Lets the user pick brands from a searchable list and returns the chosen ids to the previous
 * back-stack entry under "selectedIds". The arguments carry a category, a subcategory and the ids
 * already selected. When subCategoryId is 0, the list comes from the view model's brands;
 * otherwise it comes from the brands of the matching subcategory. Selection lives in
 * BrandsAdapter's items, and the host activity's reset view follows the adapter's selected count.
 * onViewReady depends on the fields filled by readArguments.
 */
package com.dorleza.customers.ui.features.store.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.findNavController
import app.com.chefaa.R
import com.dorleza.customers.databinding.FragmentStoreBrandsFilterBinding
import com.dorleza.customers.listeners.BrandsCountListener
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.store.StoreViewModel
import com.dorleza.customers.ui.features.store.adapters.BrandsAdapter

class FilterBrandsF : BaseFragment<FragmentStoreBrandsFilterBinding, StoreViewModel>(StoreViewModel::class) {

    /**
     * Set to false after the first read, so later initViews calls on the same instance keep the
     * current fields instead of re-reading the bundle.
     */
    private var needsArgs: Boolean = true
    private var categoryId: Int = 0
    private var subCategoryId: Int = 0
    private var selectedIds: IntArray? = null

    override val layoutId: Int get() = R.layout.fragment_store_brands_filter

    /**
     * Held by the fragment rather than the view, so it survives view recreation until
     * onDestroyView clears its selection.
     */
    private val adapter = BrandsAdapter()

    override fun initViews() {
        binding.brandsRecyclerView.adapter = adapter
        setupSearch()
        setupSelectionListener()
        setupClickListeners()
        readArguments()
    }

    override fun onViewReady() {
        super.onViewReady()

        // For example, categoryId 5 with subCategoryId 12 takes the else branch: it finds category
        // 5 and then its subcategory 12.
        if (subCategoryId == 0) {
            viewModel?.brandsLiveData?.observe(this.viewLifecycleOwner, {
                if (it != null) {
                    // Every selected id is checked against every brand, so ids [3, 7] mark brands
                    // 3 and 7. Ids with no matching brand are ignored, and no flag is ever cleared
                    // here.
                    selectedIds?.forEach { id ->
                        it.data?.forEach { brand ->
                            if (brand.id == id) brand.isSelected = true
                        }
                    }
                    // A response with null data throws here instead of showing an empty list.
                    adapter.setItems(it.data ?: throw NullPointerException())
                    // Reset shows only when selectedIds is non-empty. For example, null and an
                    // empty array give no change, and [3] gives visible.
                    if (selectedIds?.isNotEmpty() == true)
                        requireActivity().findViewById<View>(R.id.reset).visibility =
                            View.VISIBLE
                }
            })
        } else {
            viewModel?.categoriesLiveData?.observe(this.viewLifecycleOwner, {
                if (it != null) {
                    it.data?.forEach { category ->
                        if (category.id == categoryId) {
                            // If no category or subcategory matches, the adapter keeps its
                            // previous items.
                            category.sub_categories.forEach { subCat ->
                                if (subCat.id == subCategoryId) {
                                    selectedIds?.forEach { id ->
                                        subCat.brands.forEach { brand ->
                                            if (brand.id == id) brand.isSelected = true
                                        }
                                    }
                                    adapter.setItems(subCat.brands)
                                    if (selectedIds?.isNotEmpty() == true)
                                        requireActivity().findViewById<View>(R.id.reset).visibility =
                                            View.VISIBLE
                                }
                            }
                        }
                    }
                }
            })
        }


    }

    private fun readArguments() {
        if (needsArgs) {
            val args = FilterBrandsFArgs.fromBundle(requireArguments())
            categoryId = args.categoryId
            subCategoryId = args.subCategoryId
            selectedIds = args.selectedIds
            needsArgs = false
        }
    }

    private fun setupSelectionListener() {
        adapter.setOnCountChangedListener(object : BrandsCountListener {
            override fun onCountChanged(count: Int) {
                // A count of 0 hides reset; any positive count shows it.
                if (count > 0) {
                    requireActivity().findViewById<AppCompatTextView>(R.id.reset).visibility =
                        View.VISIBLE
                } else {
                    requireActivity().findViewById<AppCompatTextView>(R.id.reset).visibility =
                        View.GONE
                }
            }
        })

    }

    private fun setupClickListeners() {
        //Reset the brands filter
        requireActivity().findViewById<AppCompatTextView>(R.id.reset)
            .setOnClickListener {

                it.visibility = View.GONE
                adapter.clearSelection()
            }

        //Apply Clicked
        binding.btnApply.setOnClickListener {

            // Ids are collected in adapter order, and an empty selection sends an empty array.
            val list = mutableListOf<Int>()

            adapter.getItems().forEach { brand ->
                if (brand.isSelected) list.add(brand.id)
            }
            view?.findNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                "selectedIds",
                list.toIntArray()
            )
            // The result is stored before popping, so the entry below can read it once it is
            // current again.
            view?.findNavController()?.popBackStack()
        }
    }

    private fun setupSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit reruns the adapter's Filter with the current text, or with null when
                // there is no text.
                adapter.filter.filter(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onDestroyView() {
        // Clearing here means the adapter, which outlives the view, does not carry unapplied
        // selections into the next view.
        adapter.clearSelection()
        super.onDestroyView()
    }
}
