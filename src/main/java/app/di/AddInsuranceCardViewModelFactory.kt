/*
 * Builds an AddInsuranceCardViewModel for Koin, resolving its insurance repository from the given
 * scope by the parameter's type.
 */
package app.di

import app.insurance.viewmodel.AddInsuranceCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddInsuranceCardViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): AddInsuranceCardViewModel {
        return AddInsuranceCardViewModel(
            insuranceRepo = scope.get()
        )
    }
}
