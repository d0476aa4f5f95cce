/*
 * Builds AddressViewModel by resolving userRepo and preferencesUtil from the Koin scope, with each
 * type inferred from its constructor parameter.
 */
package app.di

import app.address.AddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): AddressViewModel {
        return AddressViewModel(
            userRepo = scope.get(),
            preferencesUtil = scope.get()
        )
    }
}
