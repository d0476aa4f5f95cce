/*
 * Filter screen for a store listing. It loads its navigation arguments (offers-only flag, sort
 * type, price bounds, preselected brand ids, category ids) into radio buttons and price fields,
 * and keeps a list of brand ids that the brands screen can replace. On apply, it checks the price
 * range and hands a FilterData to the previous back stack entry's saved state. initViews fills the
 * widgets before attaching any listener, so those programmatic changes fire no callbacks. A reset
 * view owned by the activity is shown while any filter is active and clears them all when clicked.
 */
package com.dorleza.customers.ui.features.store.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.databinding.FragmentStoreFilterBinding
import com.dorleza.customers.filter.FilterData
import com.dorleza.customers.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.analytics.EventTracker
import java.io.Serializable

class FilterF : BaseFragment<FragmentStoreFilterBinding, BaseViewModel>() {

    /**
     * Stays true until the argument ids have been copied once. A later applyArguments call on the
     * same instance then only refreshes the red dot from the kept list and does not add the
     * argument ids again as duplicates.
     */
    private var argsPending: Boolean = true

    /**
     * Seeded from the arguments and replaced by the brands-screen result. It is cleared by reset,
     * sent to the brands screen, and copied into FilterData on apply.
     */
    private val selectedBrandIds: MutableList<Int> = mutableListOf()

    override val layoutId: Int get() {
        return R.layout.fragment_store_filter
    }

    private fun applyArguments() {
        if (!argsPending) {
            if (selectedBrandIds.isNotEmpty()) {
                binding.redDot.visibility = View.VISIBLE
            }
            return
        }
        val filterArgs = FilterFArgs.fromBundle(requireArguments())
        // A null selectedIds leaves the list empty and the red dot untouched.
        filterArgs.selectedIds?.let { ids ->
            ids.forEach {
                selectedBrandIds.add(it)
            }
            if (selectedBrandIds.isNotEmpty()) {
                binding.redDot.visibility = View.VISIBLE
            }
        }
        argsPending = false
    }

    private fun bindFilterState() {
        val filterArgs = FilterFArgs.fromBundle(requireArguments())
        // The brands row and its divider appear only when mainCategoryId is exactly 1.
        binding.brandsRootLayout.visibility = if (filterArgs.mainCategoryId == 1) View.VISIBLE else View.GONE
        binding.brandsDivider.visibility = if (filterArgs.mainCategoryId == 1) View.VISIBLE else View.GONE
        binding.offersRadio.isChecked = filterArgs.offersOnly
        binding.allProductsRadio.isChecked = !filterArgs.offersOnly
        // Only the three literal keys check a sort button. Any other non-empty sortType leaves all
        // three unchecked, the same as an empty one.
        if (filterArgs.sortType.isNotEmpty()) {
            if (filterArgs.sortType == "price_low_to_high") {
                binding.priceLow.isChecked = true
            }
            if (filterArgs.sortType == "price_high_to_low") {
                binding.priceHigh.isChecked = true
            }
            if (filterArgs.sortType == "a_to_z") {
                binding.aToZ.isChecked = true
            }
        }
        if (filterArgs.minPrice.isNotEmpty()) {
            binding.priceMinEd.setText(filterArgs.minPrice)
        }
        if (filterArgs.maxPrice.isNotEmpty()) {
            binding.priceMaxEd.setText(filterArgs.maxPrice)
        }
        // The reset view is looked up in the activity's layout, not this fragment's binding.
        val resetView = requireActivity().findViewById<AppCompatTextView>(R.id.reset)
        // Example: offersOnly false, no sort, minPrice empty and maxPrice "50" gives true through
        // the max field, so reset is shown. The same six-way test is repeated in each listener
        // below.
        val shouldShow =
            binding.offersRadio.isChecked ||
            binding.priceHigh.isChecked ||
            binding.priceLow.isChecked ||
            binding.aToZ.isChecked ||
            binding.priceMinEd.text?.isNotEmpty()!! ||
            binding.priceMaxEd.text?.isNotEmpty()!!
        resetView.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    // Picks up the brands chosen on the brands screen, if any were passed back.
    private fun restoreSelectionResult() {
        // Reads this screen's own back stack entry, where the brands screen leaves its result
        // under "selectedIds".
        val savedState = view?.findNavController()?.currentBackStackEntry?.savedStateHandle
        val selected = savedState?.get<IntArray>("selectedIds")
        // No result means the brands screen has not returned one, so the ids from the arguments
        // stand.
        if (selected == null) return
        // The result replaces the list rather than merging with it. An empty array clears the
        // selection and hides the red dot.
        selectedBrandIds.clear()
        selectedBrandIds.addAll(selected.toMutableList())
        if (selectedBrandIds.isNotEmpty()) {
            val resetView = requireActivity().findViewById<AppCompatTextView>(R.id.reset)
            resetView.visibility = View.VISIBLE
            binding.redDot.visibility = View.VISIBLE
        } else {
            binding.redDot.visibility = View.GONE
        }
        val scrollView = binding.scrollView
        val brandsRoot = binding.brandsRootLayout
        // Posting defers the scroll until after layout, so brandsRoot.y has its measured position
        // and the brand row scrolls into view.
        scrollView.post { scrollView.scrollTo(0, brandsRoot.y.toInt()) }
    }

    /**
     * Order matters. Arguments seed the ids before a brands result can override them, and
     * listeners are attached last so the setText and isChecked calls above do not trigger them.
     */
    override fun initViews() {
        applyArguments()
        bindFilterState()
        restoreSelectionResult()
        setPriceWatchers()
        setClickListeners()
        setCheckListeners()
    }

    private fun setPriceWatchers() {

        binding.priceMinEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit of the min field. Clearing both fields while nothing else is
            // checked hides reset.
            override fun afterTextChanged(editable: Editable?) {
                val view = requireActivity().findViewById<AppCompatTextView>(R.id.reset)
                val shouldShow =
                    binding.offersRadio.isChecked ||
                    binding.priceHigh.isChecked ||
                    binding.priceLow.isChecked ||
                    binding.aToZ.isChecked ||
                    binding.priceMinEd.text?.isNotEmpty()!! ||
                    binding.priceMaxEd.text?.isNotEmpty()!!
                view.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        })

        binding.priceMaxEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val view = requireActivity().findViewById<AppCompatTextView>(R.id.reset)
                val shouldShow =
                    binding.offersRadio.isChecked ||
                    binding.priceHigh.isChecked ||
                    binding.priceLow.isChecked ||
                    binding.aToZ.isChecked ||
                    binding.priceMinEd.text?.isNotEmpty()!! ||
                    binding.priceMaxEd.text?.isNotEmpty()!!
                view.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        })

    }

    private fun setCheckListeners() {
        binding.offersRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            val view = requireActivity().findViewById<AppCompatTextView>(R.id.reset)
            // Uses the callback's isChecked for the offers radio, which is its new state; the
            // other conditions read the widgets directly.
            val shouldShow =
                isChecked ||
                binding.priceHigh.isChecked ||
                binding.priceLow.isChecked ||
                binding.aToZ.isChecked ||
                binding.priceMinEd.text?.isNotEmpty()!! ||
                binding.priceMaxEd.text?.isNotEmpty()!!
            view.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

        // Any change of the checked sort button, including clearing it, recomputes reset
        // visibility.
        binding.sortGroup.setOnCheckedChangeListener { group, checkedId ->
            val view = requireActivity().findViewById<AppCompatTextView>(R.id.reset)
            val shouldShow =
                binding.offersRadio.isChecked ||
                binding.priceHigh.isChecked ||
                binding.priceLow.isChecked ||
                binding.aToZ.isChecked ||
                binding.priceMinEd.text?.isNotEmpty()!! ||
                binding.priceMaxEd.text?.isNotEmpty()!!
            view.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

    }

    private fun setClickListeners() {
        binding.applyButton.setOnClickListener {

            EventTracker.applyFilter()

            val priceMin = binding.priceMinEd.text?.toString() ?: ""
            val priceMax = binding.priceMaxEd.text?.toString() ?: ""
            // Stays empty when no sort button is checked. If several were checked, the last test
            // that matches wins.
            var sortBy = ""
            if (binding.priceLow.isChecked) sortBy = "price_low_to_high"
            if (binding.priceHigh.isChecked) sortBy = "price_high_to_low"
            if (binding.aToZ.isChecked) sortBy = "a_to_z"

            // A minimum without a maximum is rejected, but a maximum alone is allowed because the
            // empty minimum becomes "0" below.
            if (priceMin.isNotEmpty() && priceMax.isEmpty()) {
                showMessage(getString(R.string.filter_price_msg))
            } else {
                // Set on the previous entry as soon as the min-only check passes, so it is already
                // stored even if the range check below then fails.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "isFilterBackClicked", true)
                // Example: min empty and max "100" compares 0 with 100 and passes. Min "200" and
                // max "100" compares 200 with 100 and shows the message.
                val minVal = priceMin.ifEmpty { "0" }
                val maxVal = priceMax.ifEmpty { "0" }

                if (minVal.toInt() > maxVal.toInt()) {
                    showMessage(getString(R.string.filter_price_msg))
                } else {
                    // FilterData receives the raw field strings, not the "0" defaults used for the
                    // comparison. It gets a copy of the id list, so a later reset does not alter
                    // it.
                    val data = FilterData(
                        binding.offersRadio.isChecked,
                        selectedBrandIds.toMutableList(),
                        sortBy,
                        priceMin,
                        priceMax
                    )
                    view?.findNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                        "filterData", data)
                    // Popping returns to the previous screen, which can read "filterData" and
                    // "isFilterBackClicked" from its saved state.
                    view?.findNavController()?.popBackStack()
                }
            }
        }

        binding.brandsRootLayout.setOnClickListener {
            val navController = findNavController()
            val bundle = Bundle()
            // The current ids go out as an IntArray, and the category ids are read again from this
            // screen's arguments.
            bundle.putSerializable("filterBrands", selectedBrandIds.toIntArray() as Serializable)
            bundle.putSerializable("mainCategoryId", FilterFArgs.fromBundle(requireArguments()).mainCategoryId)
            bundle.putSerializable("subCategoryId", FilterFArgs.fromBundle(requireArguments()).subCategoryId)
            bundle.putSerializable("editState", true)
            navController.navigate(R.id.action_dest_filter_to_brandsF, bundle)
        }

        // Setting the widgets fires the check and text listeners, each of which recomputes reset
        // visibility. The final line hides it regardless of what they computed.
        requireActivity().findViewById<AppCompatTextView>(R.id.reset).setOnClickListener { view ->
            binding.apply {
                allProductsRadio.isChecked = true
                priceHigh.isChecked = false
                priceLow.isChecked = false
                aToZ.isChecked = false
                priceMinEd.setText("")
                priceMaxEd.setText("")
                selectedBrandIds.clear()
                redDot.visibility = View.GONE
            }
            view.visibility = View.GONE
        }
    }

}
