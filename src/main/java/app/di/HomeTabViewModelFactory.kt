/*
 * Builds the home tab's HomeViewModel, resolving all nine of its dependencies from the Koin scope.
 */
package app.di

import app.home2.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeTabViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): HomeViewModel {
        // Each get() infers its type from the named parameter, and Koin throws at creation if the
        // scope has no matching definition.
        return HomeViewModel(
            productsRepo = scope.get(),
            ordersRepo = scope.get(),
            userRepo = scope.get(),
            userManager = scope.get(),
            resourcesUtil = scope.get(),
            marketingRepo = scope.get(),
            trackCountDownRepo = scope.get(),
            configRepo = scope.get(),
            itemsPerZoneRepo = scope.get()
        )
    }
}
