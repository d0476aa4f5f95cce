/*
 * Shows brands in one of two modes. In browse mode they appear as a grid, and tapping one
 * navigates to that brand's products. When the host activity's intent sets editState, they appear
 * as a selectable list, and the chosen ids go back to the calling activity. onCreate reads the
 * intent extras before any view exists, initViews wires the adapters, the search box and the click
 * handlers, and onViewReady loads brands and feeds the adapter for the current mode. The reset
 * view is looked up through the activity, not this fragment's binding.
 */
package com.dorleza.customers.ui.features.brands.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.com.chefaa.R
import butterknife.ButterKnife
import butterknife.OnClick
import com.dorleza.customers.databinding.FragmentFilterBinding
import com.dorleza.customers.listeners.BrandsCountListener
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.brands.BrandsViewModel
import com.dorleza.customers.ui.features.brands.adapters.BrandsAdapter
import com.dorleza.customers.ui.features.store.adapters.BrandsAdapter4Store

@SuppressLint("NonConstantResourceId")
class BrandsF : BaseFragment<FragmentFilterBinding, BrandsViewModel>(BrandsViewModel::class) {

    /**
     * Browse-mode adapter, used when editState is false.
     */
    private val brandsAdapter: BrandsAdapter = BrandsAdapter()
    /**
     * Edit-mode adapter whose items carry isSelected flags.
     */
    private val storeBrandsAdapter: BrandsAdapter4Store = BrandsAdapter4Store()

    /**
     * Set in onCreate so that setupRecyclerViews and onViewReady can choose a mode from it.
     */
    private var editState = false
    private var mainCategoryId: Int = 0
    /**
     * Stays 0 when the extra is absent, and 0 makes onViewReady load all brands instead of one
     * sub-category's brands.
     */
    private var subCategoryId: Int = 0
    /**
     * Null when the caller passed no "filterBrands" extra; otherwise holds the ids to pre-select.
     */
    private var filterBrandIds: IntArray? = null

    private var cache: HashMap<Any?, Any?>? = null

    override val layoutId: Int get() = R.layout.fragment_filter

    private fun setupRecyclerViews() {
        // Edit mode shows a full-size single-column list and keeps the actions container (apply
        // button) visible; browse mode hides the actions and uses a two-column grid.
        if (editState) {
            binding.brandsRecyclerView.adapter = storeBrandsAdapter
            binding.brandsRecyclerView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.brandsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        } else {
            binding.actionsContainer.visibility = View.GONE
            binding.brandsRecyclerView.adapter = brandsAdapter
            binding.brandsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }

    private fun setupSearchListener() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both adapters receive the query whatever the mode, and a null CharSequence is
                // passed on as null.
                brandsAdapter.filter.filter(s?.toString())
                storeBrandsAdapter.filter.filter(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Bound by the ButterKnife.bind call in initViews.
     */
    @OnClick(R.id.applyButton)
    fun onApplyClicked() {
        val ids = arrayListOf<Int>()
        // Ids are collected in adapter order, so an empty IntArray is returned when nothing is
        // selected.
        storeBrandsAdapter.items.forEach { item ->
            if (item.isSelected) ids.add(item.id)
        }
        val intent = Intent()
        intent.putExtra("selectedIds", ids.toIntArray())
        // The result reaches whichever activity started the host activity, and finish closes the
        // whole host activity, not only this fragment.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to false, 0, 0 and null.
        editState = requireActivity().intent.getBooleanExtra("editState", false)
        mainCategoryId = requireActivity().intent.getIntExtra("mainCategoryId", 0)
        subCategoryId = requireActivity().intent.getIntExtra("subCategoryId", 0)
        filterBrandIds = requireActivity().intent.getIntArrayExtra("filterBrands")
    }

    override fun onDestroyView() {
        // Both adapters are cleared before the view goes away, so no stale items remain if the
        // view is recreated.
        brandsAdapter.clear()
        storeBrandsAdapter.clear()
        super.onDestroyView()
        clearCache()
    }

    override fun initViews() {
        // BrandsF_ViewBinding ties the apply button to onApplyClicked.
        ButterKnife.bind(this, binding.root)
        setupRecyclerViews()
        setupSearchListener()

        // The model may be null, in which case a null "brandSlug" is put in the bundle.
        brandsAdapter.setOnBrandClickListener { model, _ ->
            val bundle = Bundle()
            bundle.putString("brandSlug", model?.slug)
            findNavController().navigate(
                R.id.action_dest_filter_brands_to_dest_brand_productsF,
                bundle
            )
        }

        // The reset action is only shown while at least one brand is selected
        storeBrandsAdapter.setCountListener(object : BrandsCountListener {
            // For example, a count of 3 shows the reset view and a count of 0 hides it.
            override fun onCountChanged(count: Int) {
                if (count > 0)
                    requireActivity().findViewById<AppCompatTextView>(R.id.reset).visibility =
                        View.VISIBLE
                else
                    requireActivity().findViewById<AppCompatTextView>(R.id.reset).visibility =
                        View.GONE
            }
        })

        // The reset handler is only installed in edit mode; it hides itself and calls clear on the
        // selectable adapter.
        if (editState) {
            requireActivity().findViewById<AppCompatTextView>(R.id.reset).setOnClickListener {
                it.visibility = View.GONE
                storeBrandsAdapter.clear()
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // A subCategoryId of 0 fetches the full brand list; any other value loads categories and
        // picks that sub-category's brands.
        if (subCategoryId == 0) {
            viewModel?.getBrands()?.observe(viewLifecycleOwner) { response ->
                response?.let {
                    if (editState) {
                        // Pre-select the brands passed in by the caller
                        filterBrandIds?.forEach { id ->
                            response.data?.filter {
                                // Each id passed in marks every brand with that id, and ids with
                                // no matching brand are ignored.
                                it.id == id
                            }?.let {
                                it.forEach { model ->
                                    model.isSelected = true
                                }
                            }
                        }
                        // Items are assigned after the flags are set, so the adapter receives them
                        // already selected.
                        storeBrandsAdapter.items =
                            response.data ?: emptyList()
                        // The reset view shows whenever ids were passed, even if none matched;
                        // with filterBrands [5, 9] and only brand 5 loaded, 5 is selected and
                        // reset is visible.
                        if (filterBrandIds?.isNotEmpty() == true)
                            requireActivity().findViewById<AppCompatTextView>(R.id.reset).visibility =
                                View.VISIBLE
                    } else {
                        brandsAdapter.update(response.data ?: emptyList())
                    }
                }
            }
        } else {
            viewModel?.getCategories()?.observe(viewLifecycleOwner) { response ->
                response?.let {
                    // When no category matches mainCategoryId, or none of its sub-categories
                    // matches subCategoryId, no adapter is updated and the list stays empty.
                    response.data?.forEach { model ->
                        if (model.id == mainCategoryId) {
                            model.sub_categories.forEach { category ->
                                if (category.id == subCategoryId) {
                                    // Same pre-selection as the all-brands branch, applied to the
                                    // chosen sub-category's brands.
                                    if (editState) {
                                        // Pre-select the brands passed in by the caller
                                        filterBrandIds?.forEach { id ->
                                            category.brands.filter { it.id == id }.let { list ->
                                                list.forEach { item -> item.isSelected = true }
                                            }
                                        }
                                        storeBrandsAdapter.items = category.brands
                                        if (filterBrandIds?.isNotEmpty() == true)
                                            requireActivity().findViewById<AppCompatTextView>(R.id.reset).visibility =
                                                View.VISIBLE
                                    } else
                                        brandsAdapter.update(category.brands)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    private fun clearCache() {
        // Does nothing while cache is null.
        cache?.clear()
    }
}
