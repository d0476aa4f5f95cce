/*
 * Builds OffersViewModel by pulling seven collaborators from the Koin scope by named argument,
 * each type inferred from the matching constructor parameter; params is never read.
 */
package app.di

import offers.OffersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OffersViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): OffersViewModel {
        return OffersViewModel(
            ordersRepo = scope.get(),
            resourcesUtil = scope.get(),
            productsRepo = scope.get(),
            userRepo = scope.get(),
            preferencesUtil = scope.get(),
            searchRepo = scope.get(),
            userManager = scope.get()
        )
    }
}
