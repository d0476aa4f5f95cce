/*
 * Shows the areas of the city whose id is stored under "prime_city_id" and, on a tap, stores the
 * chosen area and moves on to the sub services screen. initViews wires the list and click handler,
 * and onViewsReady then requests the areas and observes them. A null value in areas means "not
 * loaded yet": the loading indicator stays on until a non-null list arrives, and onDestroyView
 * resets areas to null so a recreated view waits for a fresh load.
 */
package com.dorleza.customers.ui.features.prime.fragments.subscribed

import app.prime.adapters.PrimeCityAreaAdapter
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.databinding.SimpleListBinding
import extensions.withLayoutManager
import org.koin.android.ext.android.inject
import app.util.PreferenceStore
import app.pelrevo.location.PrimeLocationViewModel

class AreasF : BaseFragment<SimpleListBinding, PrimeLocationViewModel>(PrimeLocationViewModel::class){

    private val preferences:PreferenceStore by inject()
    private val adapter:PrimeCityAreaAdapter by inject()

    override fun getLayoutId(): Int= R.layout.fragment_areas

    override fun initViews() {
        setupList()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // With no stored city id, no load is requested, so the loading indicator is never turned
        // off.
        preferences.getString("prime_city_id")?.let { viewModel?.loadAreas(it) }
        setLoading(true)
        viewModel?.areas?.observe(viewLifecycleOwner, Observer {
            // Null is skipped rather than shown as an empty list, because onDestroyView writes
            // null to reset the state.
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
        binding.list.withLayoutManager(0)

        adapter.setOnItemClick {
            // Both the id and the display name are saved so the next screens can read the
            // selection without querying it again.
            preferences.putString("prime_area_id", it.id.toString())
            preferences.putString("prime_area_name", it.name)

            // Popping up to dest_cities inclusively removes the city and area screens, so back
            // from sub services skips the selection flow; the fragment's own arguments are
            // forwarded unchanged.
            findNavController().navigate(
                R.id.action_dest_areas_to_dest_sub_services, arguments,
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.dest_cities, true)
                    .build()
            )
        }

        // Set Adapter
        adapter.submitList(listOf())
        binding.list.setAdapter(adapter)
    }
}
