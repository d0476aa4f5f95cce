/*
 * Shows a grid of cities from PrimeLocationViewModel and stores the tapped city's id under
 * "prime_city_id", the key AreasF reads to load its areas. onViewsReady starts the load, shows
 * loading, and hides it when the cities LiveData delivers a non-null list. The click handler then
 * navigates to the areas screen and passes the fragment's arguments along.
 */
package com.dorleza.customers.ui.features.prime.fragments.subscribed

import app.prime.adapters.PrimeCityAreaAdapter
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.databinding.GridListBinding
import org.koin.android.ext.android.inject
import app.util.PreferenceStore
import app.pelrevo.location.PrimeLocationViewModel

class CitiesF : BaseFragment<GridListBinding, PrimeLocationViewModel>(PrimeLocationViewModel::class){
    private val preferences:PreferenceStore by inject()
    private val adapter:PrimeCityAreaAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_cities

    override fun initViews() {
        setupList()
    }

    override fun onViewsReady() {
        super.onViewsReady()


        viewModel?.loadCities()
        setLoading(true)
        viewModel?.cities?.observe(viewLifecycleOwner, Observer {
            // A null value means no cities have arrived yet, so the loading indicator stays
            // visible.
            if (it == null) return@Observer
            setLoading(false)
            adapter.submitList(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.areas?.value = null
    }

    private fun setupList() {

        adapter.setOnItemClick {
            // Stored before navigating, because AreasF reads this key in its onViewsReady to
            // request the areas.
            preferences.putString("prime_city_id", it.id.toString())

            // No popUpTo is set, so this screen stays on the back stack and back from areas
            // returns here; single top avoids stacking a second areas screen.
            findNavController().navigate(
                R.id.action_dest_cities_to_dest_areas, arguments,
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .build()
            )
        }

        // Set Adapter
        adapter.submitList(listOf())
        binding.list.setAdapter(adapter)
    }

}
