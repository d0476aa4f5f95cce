/*
 * Shows a filter screen for a seller's product list, pre-filled from navigation arguments, and
 * hands the chosen filters back to the previous screen. initViews restores state, binds arguments,
 * wires listeners and merges argument brands in a fixed order, all sharing the selectedBrandIds
 * list. Brand picking opens a separate screen with the current ids, and the picked ids return
 * through this entry's saved state handle under "selectedIds". Apply checks the price range,
 * stores a FilterData under "filterData" on the previous entry and pops back. A reset label,
 * looked up in the activity rather than in this binding, is shown or hidden as the controls
 * change.
 */
package com.dorleza.customers.ui.features.seller.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.databinding.FragmentSellerFilterBinding
import com.dorleza.customers.filter.FilterData
import com.dorleza.customers.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.analytics.EventTracker
import java.io.Serializable

class SellerFilterF : BaseFragment<FragmentSellerFilterBinding, BaseViewModel>() {

    /**
     * Brand ids chosen so far. They come from the saved state handle, from the "selectedIds"
     * argument and from the brands screen, and are sent to the brands screen and copied into
     * FilterData on apply.
     */
    private val selectedBrandIds = mutableListOf<Int>()
    /**
     * Starts true and is cleared after the first applyInitialArgs. Later calls on the same
     * instance then skip the argument ids, so they are not added again on top of the restored
     * ones.
     */
    private var pendingArgs = true

    override val layoutId: Int get() = R.layout.fragment_seller_filter

    override fun initViews() {
        // Runs before bindFilterArgs because the reset check there reads selectedBrandIds.
        // bindFilterArgs also calls setText before setupPriceWatchers adds the watchers, so those
        // first values do not fire them.
        restoreSavedBrands()
        bindFilterArgs()
        setupPriceWatchers()
        setupClickListeners()
        setupRadioButtons()
        setupCheckListeners()
        applyInitialArgs()
    }

    private fun applyInitialArgs() {
        // On repeat runs only the red dot is refreshed from the list already held.
        if (!pendingArgs) {
            if (selectedBrandIds.isNotEmpty()) {
                binding.redDot.visibility = View.VISIBLE
            }
            return
        }
        val args = SellerFilterFArgs.fromBundle(requireArguments())
        // With a null selectedIds nothing is added, but pendingArgs is still cleared below.
        args.selectedIds?.let {
            for (id in it) {
                selectedBrandIds.add(id)
            }
            if (selectedBrandIds.isNotEmpty()) {
                binding.redDot.visibility = View.VISIBLE
            }
        }
        pendingArgs = false
    }

    private fun bindFilterArgs() {
        val args = SellerFilterFArgs.fromBundle(requireArguments())
        // The brands row and its divider appear only when mainCategoryId is 1. For any other id
        // they are hidden.
        binding.brandsRootLayout.isVisible = args.mainCategoryId == 1
        binding.brandsDivider.isVisible = args.mainCategoryId == 1
        binding.offersRadio.isChecked = args.onlyOffers
        binding.allProductsRadio.isChecked = !args.onlyOffers
        // Only the three known keys check a sort button. Any other non-empty value leaves all
        // three unchecked.
        if (args.sortType.isNotEmpty()) {
            if (args.sortType == "price_low_to_high") {
                binding.priceLow.isChecked = true
            }
            if (args.sortType == "price_high_to_low") {
                binding.priceHigh.isChecked = true
            }
            if (args.sortType == "a_to_z") {
                binding.aToZ.isChecked = true
            }
        }
        if (args.minPrice.isNotEmpty()) {
            binding.priceMinEd.setText(args.minPrice)
        }
        if (args.maxPrice.isNotEmpty()) {
            binding.priceMaxEd.setText(args.maxPrice)
        }

        // Reset is shown whenever any filter differs from the defaults. Brands restored from
        // the brands screen are part of this check too.
        requireActivity().findViewById<AppCompatTextView>(R.id.reset).isVisible =
            binding.offersRadio.isChecked || binding.priceHigh.isChecked || binding.priceLow.isChecked || binding.aToZ.isChecked || binding.priceMinEd.text!!.isNotEmpty() || binding.priceMaxEd.text!!.isNotEmpty() || selectedBrandIds.isNotEmpty()
    }

    // Brands picked on the brands screen come back through the saved state handle
    private fun restoreSavedBrands() {
        // If the view, the back-stack entry or the key is missing, saved is null and the list is
        // left unchanged.
        val saved =
            view?.findNavController()?.currentBackStackEntry?.savedStateHandle?.get<IntArray>("selectedIds")
        if (saved != null) {
            // The saved array replaces the list instead of being merged, so an empty array clears
            // every brand.
            selectedBrandIds.clear()
            selectedBrandIds.addAll(saved.toMutableList())

            if (selectedBrandIds.isNotEmpty()) {
                requireActivity().findViewById<AppCompatTextView>(R.id.reset).visibility = View.VISIBLE
                binding.redDot.visibility = View.VISIBLE
            }
            val scrollView = binding.scrollView
            val brandsRoot = binding.brandsRootLayout
            // Posted so that the scroll runs after layout, when brandsRoot.y holds its measured
            // position.
            scrollView.post { scrollView.scrollTo(0, brandsRoot.y.toInt()) }
        }
    }


    private fun setupPriceWatchers() {
        binding.priceMinEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // This check leaves out selectedBrandIds, so it depends only on the offers, sort
                // and price controls.
                requireActivity().findViewById<AppCompatTextView>(R.id.reset).isVisible =
                    binding.offersRadio.isChecked || binding.priceHigh.isChecked || binding.priceLow.isChecked || binding.aToZ.isChecked || binding.priceMinEd.text!!.isNotEmpty() || binding.priceMaxEd.text!!.isNotEmpty()
            }
        })
        binding.priceMaxEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                requireActivity().findViewById<AppCompatTextView>(R.id.reset).isVisible =
                    binding.offersRadio.isChecked || binding.priceHigh.isChecked || binding.priceLow.isChecked || binding.aToZ.isChecked || binding.priceMinEd.text!!.isNotEmpty() || binding.priceMaxEd.text!!.isNotEmpty()
            }
        })
    }


    private fun setupRadioButtons() {
        binding.brandsRootLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val navController = findNavController()
                val bundle = Bundle()
                // The brands screen receives the current ids, both category ids from this screen's
                // arguments, and editState set to true.
                bundle.putSerializable("filterBrands", selectedBrandIds.toIntArray() as Serializable)
                bundle.putSerializable(
                    "mainCategoryId",
                    SellerFilterFArgs.fromBundle(requireArguments()).mainCategoryId
                )
                bundle.putSerializable(
                    "subCategoryId",
                    SellerFilterFArgs.fromBundle(requireArguments()).subCategoryId
                )
                bundle.putSerializable("editState", true)
                navController.navigate(R.id.action_dest_filter_to_brandsF, bundle)
            }


        })
        requireActivity().findViewById<AppCompatTextView>(R.id.reset).setOnClickListener {
            // The sort buttons are unchecked one by one. Clearing the price fields fires their
            // watchers before the label is hidden at the end.
            binding.allProductsRadio.isChecked = true
            binding.priceHigh.isChecked = false
            binding.priceLow.isChecked = false
            binding.aToZ.isChecked = false
            binding.priceMinEd.setText("")
            binding.priceMaxEd.setText("")
            selectedBrandIds.clear()
            binding.redDot.visibility = View.GONE
            it.visibility = View.GONE
        }
    }

    private fun setupCheckListeners() {
        // Both listeners compute the same visibility as the price watchers, so toggling offers or
        // the sort choice updates the reset label.
        binding.offersRadio.setOnCheckedChangeListener { _, _ ->
            requireActivity().findViewById<AppCompatTextView>(R.id.reset).isVisible =
                binding.offersRadio.isChecked || binding.priceHigh.isChecked || binding.priceLow.isChecked || binding.aToZ.isChecked || binding.priceMinEd.text!!.isNotEmpty() || binding.priceMaxEd.text!!.isNotEmpty()
        }
        binding.sortRadioGroup.setOnCheckedChangeListener { _, _ ->
            requireActivity().findViewById<AppCompatTextView>(R.id.reset).isVisible =
                binding.offersRadio.isChecked || binding.priceHigh.isChecked || binding.priceLow.isChecked || binding.aToZ.isChecked || binding.priceMinEd.text!!.isNotEmpty() || binding.priceMaxEd.text!!.isNotEmpty()
        }
    }

    private fun setupClickListeners() {
        binding.applyButton.setOnClickListener {
            //Apply Button
            EventTracker.applyClicked()
            val minPriceStr = binding.priceMinEd.text?.toString() ?: ""
            val maxPriceStr = binding.priceMaxEd.text?.toString() ?: ""

            // If more than one sort button were checked, a_to_z would win, then high-to-low, then
            // low-to-high. With none checked, sortBy is empty.
            val sortBy = when {
                binding.aToZ.isChecked -> "a_to_z"
                binding.priceHigh.isChecked -> "price_high_to_low"
                binding.priceLow.isChecked -> "price_low_to_high"
                else -> ""
            }

            // A minimum without a maximum is rejected. A maximum without a minimum is allowed,
            // because the empty minimum counts as 0.
            if (minPriceStr.isNotEmpty() && maxPriceStr.isEmpty()) {
                showMessage(getString(R.string.filter_price_msg))
                return@setOnClickListener
            }

            // Empty fields count as 0. For example, min "100" and max "50" are rejected, while ""
            // and "50" pass as 0 to 50. toInt throws NumberFormatException for text that is not an
            // integer within Int range.
            val min = minPriceStr.ifEmpty { "0" }.toInt()
            val max = maxPriceStr.ifEmpty { "0" }.toInt()
            if (min > max) {
                showMessage(getString(R.string.filter_price_msg))
                return@setOnClickListener
            }

            // The raw price strings are passed on, not the parsed numbers. The value is set before
            // popBackStack so that the previous entry already holds "filterData" when it comes
            // back.
            view?.findNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                "filterData",
                FilterData(
                    onlyOffers = binding.offersRadio.isChecked,
                    brand = selectedBrandIds.toMutableList(),
                    sortBy = sortBy,
                    minPrice = minPriceStr,
                    maxPrice = maxPriceStr
                )
            )
            view?.findNavController()?.popBackStack()
        }

    }

}
