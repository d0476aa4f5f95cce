/*
 * Builds an InsuranceCardListViewModel for Koin, resolving its insurance repository from the given
 * scope by the parameter's declared type.
 */
package app.di

import app.insurance.viewmodel.InsuranceCardListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InsuranceCardListViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): InsuranceCardListViewModel {
        return InsuranceCardListViewModel(
            insuranceRepo = scope.get()
        )
    }
}
