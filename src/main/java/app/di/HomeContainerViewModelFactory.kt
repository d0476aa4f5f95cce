package app.di

import com.dorleza.customers.ui.features.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeContainerViewModelFactory {
    /** Builds the older home container's view model (cart count, selected location). */
    fun create(scope: Scope, params: ParametersHolder): HomeViewModel =
        HomeViewModel(cartPreferences = scope.get(), userManager = scope.get())
}
