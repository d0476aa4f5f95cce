/*
 * Hosts the city and area pickers as destinations of one navigation graph and shares a single
 * toolbar and search field between them. Search text is debounced and passed to whichever fragment
 * last set `listener`, and is also saved per destination so the city query comes back when
 * returning to the city list. Intent arguments decide the entry point: type 2 with a non-zero city
 * id jumps straight to the areas screen. They also decide what the back arrow does there.
 */
package com.dorleza.customers.ui.features.address.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI.setupWithNavController
import app.com.chefaa.R
import com.dorleza.customers.databinding.ActivityLocationsBinding
import com.dorleza.customers.presentation.features.locations.CitiesArgs
import com.dorleza.customers.presentation.features.locations.viewmodels.LocationsViewModel
import com.dorleza.customers.ui.base.BaseActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class CitiesA : BaseActivity<ActivityLocationsBinding, LocationsViewModel>(LocationsViewModel::class) {

    override val layoutResId: Int get() {
        return R.layout.activity_locations
    }

    private lateinit var navController: NavController

    /**
     * Assigned in parseArgs, which runs after setupNavigation, so the toolbar click handlers read
     * it only later, when clicked.
     */
    private lateinit var args: CitiesArgs

    /**
     * Replaced by each fragment in its initViews, so only the most recently shown list receives
     * the search text.
     */
    var listener: ((String) -> Unit)? = null

    private val searchDisposables = CompositeDisposable()
    /**
     * Last search text typed while on the city list, restored into the field whenever the city
     * destination is shown again.
     */
    private var cityName = ""
    private var selectedArea: String? = null


    override fun initViews() {
        observeViewModel()
        // The subscriber reads navController, which setupNavigation assigns next; the initial text
        // event is held back by the 500 ms debounce until after this method has finished.
        bindSearchInput()
        setupNavigation()
        // Must follow setupNavigation, because it navigates with the lateinit navController.
        parseArgs()
    }

    private fun parseArgs() {

        args = CitiesArgs.factory.fromIntent(intent)

        // Type 2 with cityId 5 opens the areas of city 5 directly; a cityId of 0 leaves the city
        // list showing.
        if (args.type == 2) {
            if (args.cityId != 0) {
                val bundle = Bundle()
                bundle.putInt("cityId", args.cityId)
                navController.navigate(R.id.action_dest_cities_to_dest_areas, bundle)
            }
        }
    }

    private fun setupNavigation() {
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        navController = findNavController(this, R.id.nav_host_locations)
        setupWithNavController(binding.toolbar, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dest_areas -> {
                    // Clears the city query so it does not filter the area list.
                    binding.searchEditText.setText("")

                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        // Type 1 returns to the city list. Type 2 with a preset city finishes the
                        // activity, because the city list was skipped. Any other type leaves the
                        // back arrow doing nothing.
                        when (args.type) {
                            1 ->
                                navController.popBackStack()
                            2 ->
                                if (args.cityId != 0)
                                    finish()
                                else navController.popBackStack()
                            else -> {
                            }
                        }
                    }
                }
                R.id.dest_cities -> {
                    // set up the search edit text to show results of the cities
                    binding.searchEditText.setText(cityName)
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        finish()
                    }
                }
                else -> {
                    binding.toolbar.setNavigationOnClickListener {
                        navController.popBackStack()
                    }
                }
            }
        }
    }

    private fun bindSearchInput() {

        // Each debounced text change is first handed to the active fragment's filter, then stored
        // against the current destination.
        searchDisposables.add(
            RxTextView.textChangeEvents(binding.searchEditText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val text = it.view().text.toString()
                    listener?.invoke(text)
                    val destination = navController.currentDestination?.id
                    if (destination != null)
                        if (destination == R.id.dest_cities) {
                            cityName = text
                        } else if (destination == R.id.dest_areas) {
                            selectedArea = text
                        }


                }
        )

    }

    override fun onDestroy() {
        // Disposes the search subscription so it cannot call into the listener after the activity
        // is gone.
        searchDisposables.clear()
        super.onDestroy()
    }
}
