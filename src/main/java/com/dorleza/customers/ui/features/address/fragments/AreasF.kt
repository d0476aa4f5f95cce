/*
 * Lists the areas of one city, taken from the `cityId` navigation argument, and lets the user
 * filter them through the host activity's search field. Picking an area ends the whole activity
 * with RESULT_OK. The result carries a UserSelectedLocation, under "selectedLocationKey", that
 * combines the chosen city's and area's ids and names. The fragment depends on being hosted by
 * CitiesA.
 */
package com.dorleza.customers.ui.features.address.fragments

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.data.models.countries.LocationModel
import app.databinding.LocationsListBinding
import com.dorleza.customers.presentation.features.locations.CitiesArgs
import com.dorleza.customers.presentation.features.locations.adapters.LocationsAdapter
import com.dorleza.customers.presentation.features.locations.viewmodels.LocationsViewModel
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.address.activities.CitiesA
import extensions.withLayoutManager

class AreasF : BaseFragment<LocationsListBinding, LocationsViewModel>(LocationsViewModel::class) {

    override val layoutId: Int get() {
        return R.layout.fragment_areas
    }

    private val adapter = LocationsAdapter()

    /**
     * Set by the locations observer; it stays null if no city matches, in which case the result
     * carries null city id and name.
     */
    private var selectedCity: LocationModel? = null

    private fun setupAreasList() {
        binding.list.withLayoutManager(0)
        adapter.setOnItemClick { item, _ ->
            val args = CitiesArgs.factory.fromIntent(requireActivity().intent)
            val resultIntent = Intent()
            // A null item or selectedCity gives null ids and names in the result rather than an
            // error.
            val location = UserSelectedLocation(
                0,
                selectedCity?.id,
                item?.id,
                selectedCity?.name,
                item?.name,
                null,
                null,
                isOnlinePaymentAllowed = false
            )
            resultIntent.putExtra(
                "selectedLocationKey",
                location
            )
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }
        adapter.setSelectable(false)
        binding.list.adapter = adapter
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here and the
        // RecyclerView does not keep it after the view is destroyed.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        setupAreasList()
        bindAreaSearch()
        setupBackButton()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.locations?.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            // Only the cities of the first location are searched; each one whose id equals the
            // navigation argument fills the header, selectedCity and the list.
            it[0].cities.forEach { city ->
                if (city.id == AreasFArgs.fromBundle(requireArguments()).cityId) {
                    binding.selectedCity.setText(city.name)
                    selectedCity = city
                    adapter.submitList(city.areas)
                }
            }
        })
    }

    private fun bindAreaSearch() {
        (requireActivity() as CitiesA).listener = {
            adapter.filter.filter(it)
        }
    }

    private fun setupBackButton(){
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }


}
