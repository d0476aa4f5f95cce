/*
 * Shows the cities of the location whose id is 1 and filters them with text from the host
 * CitiesA's search field. Tapping a city clears that field and navigates to the areas destination
 * with the city's id. A null item sends cityId 0.
 */
package com.dorleza.customers.ui.features.address.fragments

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.LocationsSheetBinding
import com.dorleza.customers.presentation.features.locations.adapters.LocationsAdapter
import com.dorleza.customers.presentation.features.locations.viewmodels.LocationsViewModel
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.address.activities.CitiesA

class CitiesF : BaseFragment<LocationsSheetBinding, LocationsViewModel>(LocationsViewModel::class) {

    override val layoutId: Int get() = R.layout.fragment_cities

    private val adapter = LocationsAdapter()


    private fun setupCitiesList() {
        adapter.setOnItemClick { item, _ ->
            requireActivity().findViewById<AppCompatEditText>(R.id.searchEditText).setText("")
            findNavController().navigate(
                R.id.action_dest_cities_to_dest_areas,
                Bundle().apply { putInt("cityId", item?.id ?: 0) })
        }
        binding.list.adapter = adapter
    }

    private fun bindCitySearch() {
        (requireActivity() as CitiesA).listener = {
            adapter.filter.filter(it)
        }
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached when the view is destroyed.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        setupCitiesList()
        bindCitySearch()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.locations?.observe(viewLifecycleOwner, {
            if (it.isNullOrEmpty()) return@observe
            // If no location has id 1, the list is left unchanged.
            it.firstOrNull { loc -> loc.id == 1 }?.cities?.let { cities -> adapter.submitList(cities) }
        })
    }


}
