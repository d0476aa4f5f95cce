/*
 * Shows a searchable, multi-select list of brands for a seller filter and returns the chosen brand
 * ids to the previous navigation entry. Navigation arguments are copied into fields once.
 * initViews then wires the adapter, the search box, the selection counter and the buttons.
 * onViewReady picks where the brands come from: the view model's brand list when subCategoryId is
 * 0, otherwise the brands of the matching category and sub-category. Preselected ids are marked on
 * the brand objects before the adapter receives them, and the activity's reset view follows the
 * selection count.
 */
package com.dorleza.customers.ui.features.seller.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.Navigation
import app.com.chefaa.R
import com.dorleza.customers.databinding.FragmentSellerStoreBrandsFilterBinding
import com.dorleza.customers.listeners.SelectionCountListener
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.seller.SellerViewModel
import com.dorleza.customers.ui.features.store.adapters.BrandsAdapter

class SellerFilterBrandsF : BaseFragment<FragmentSellerStoreBrandsFilterBinding, SellerViewModel>(SellerViewModel::class) {

    private var categoryId = 0
    private var subCategoryId = 0
    /**
     * Ids selected before this screen opened; null means nothing is preselected.
     */
    private var selectedBrandIds: IntArray? = null
    private val brandsAdapter = BrandsAdapter()
    /**
     * Makes loadArguments copy the arguments only on its first call, so later calls leave the
     * fields as they are.
     */
    private var argsPending = true

    override val layoutId: Int get() = R.layout.fragment_seller_store_brands_filter

    private fun loadArguments() {
        if (argsPending) {
            val args = SellerFilterBrandsFragmentArgs.fromBundle(requireArguments())
            categoryId = args.categoryId
            subCategoryId = args.subCategoryId
            selectedBrandIds = args.selectedBrandIds
            argsPending = false
        }
    }

    /**
     * onViewReady branches on subCategoryId and categoryId, so loadArguments must have run before
     * it.
     */
    override fun initViews() {
        loadArguments()
        binding.brandsRecyclerView.adapter = brandsAdapter

        setupSearchFilter()
        observeSelectionCount()
        setupClickListeners()
    }

    private fun observeSelectionCount() {
        brandsAdapter.setCountListener(object : SelectionCountListener {
            override fun onCountChanged(count: Int) {
                // A count above zero shows the reset view, which lives in the activity layout
                // rather than this binding; a count of zero hides it.
                if (count > 0) {
                    requireActivity().findViewById<AppCompatTextView>(R.id.reset).visibility = View.VISIBLE
                } else {
                    requireActivity().findViewById<AppCompatTextView>(R.id.reset).visibility = View.GONE
                }
            }
        })
    }

    private fun setupClickListeners() {
        // Tapping reset hides the view itself and clears the adapter's selection.
        requireActivity().findViewById<AppCompatTextView>(R.id.reset).setOnClickListener {
            it.visibility = View.GONE
            brandsAdapter.clearSelection()
        }

        binding.applyButton.setOnClickListener {
            // Collects the ids of the selected brands the adapter returns; for example, if brands
            // 3 and 7 are selected, the result is [3, 7].
            val selectedIds = brandsAdapter.getBrands()
                .filter { it.isSelected }
                .map { it.id }
                .toIntArray()

            // Hand the chosen brand ids back through the back stack entry's saved state
            view?.let { view1 ->
                Navigation.findNavController(view1).previousBackStackEntry
                    ?.savedStateHandle?.set("selectedIds", selectedIds)
            }

            // The result is stored on the filter screen's entry before this one is popped.
            view?.let { view1 ->
                Navigation.findNavController(view1).popBackStack()
            }
        }
    }

    private var viewCache: HashMap<*, *>? = null

    private fun setupSearchFilter() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change passes the current text to the adapter's Filter; null text is
                // passed as null.
                brandsAdapter.filter.filter(s?.toString())
            }
        })
    }

    override fun onDestroyView() {
        brandsAdapter.clearSelection()
        // With the value set to null, the brands observer's null check skips it, so an observer
        // created later does not re-apply the old list.
        viewModel?.brandsResponse?.value = null
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onViewReady() {
        super.onViewReady()

        // A subCategoryId of 0 uses the flat brand list. Any other value searches the categories;
        // for example, categoryId 4 and subCategoryId 9 load the brands of sub-category 9 under
        // category 4. If nothing matches, the adapter is left unchanged.
        if (subCategoryId == 0) {
            viewModel?.brandsResponse?.observe(this) { brands ->
                brands?.let {
                    // Sets isSelected directly on the response's brand objects, checking every
                    // preselected id against every brand.
                    selectedBrandIds?.forEach { id ->
                        it.data?.forEach { brand ->
                            if (brand.id == id) {
                                brand.isSelected = true
                            }
                        }
                    }
                    // Throws if the response arrives with null data.
                    brandsAdapter.setBrands(it.data!!)
                    // Shows reset only when preselected ids exist; an empty or null array leaves
                    // its visibility unchanged.
                    if (selectedBrandIds?.isNotEmpty() == true){
                        requireActivity().findViewById<View>(R.id.reset).visibility = View.VISIBLE
                    }
                }
            }
        } else {
            viewModel?.categoriesResponse?.observe(this) { categories ->
                categories?.let {
                    it.data?.forEach { category ->
                        if (category.id == categoryId) {
                            category.sub_categories.forEach { subCategory ->
                                if (subCategory.id == subCategoryId) {
                                    // Applies the same marking as the flat-list branch, but to
                                    // this sub-category's brands.
                                    selectedBrandIds?.forEach { id ->
                                        subCategory.brands.forEach { brand ->
                                            if (brand.id == id) {
                                                brand.isSelected = true
                                            }
                                        }
                                    }
                                    brandsAdapter.setBrands(subCategory.brands)
                                    if (selectedBrandIds?.isNotEmpty() == true){
                                        requireActivity().findViewById<View>(R.id.reset).visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
