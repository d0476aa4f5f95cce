package app.di

import com.dorleza.customers.presentation.features.locations.viewmodels.LocationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationsViewModelFactory {
    /** Builds the older city and area pickers' view model from the country repository in scope. */
    fun create(scope: Scope, params: ParametersHolder): LocationsViewModel = LocationsViewModel(countryRepo = scope.get())
}
