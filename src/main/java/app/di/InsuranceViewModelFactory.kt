/*
 * Gives Koin a way to build the base insurance card view model from a single InsuranceApi looked
 * up in the given scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.insurance.viewmodel.InsuranceCardBaseViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.InsuranceApi

/**
 * Builds InsuranceCardBaseViewModel. InsuranceCardDetailsViewModel also takes InsuranceApi, which
 * is resolved here with no qualifier or parameters.
 */
object InsuranceViewModelFactory : Function2<Scope, ParametersHolder, InsuranceCardBaseViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): InsuranceCardBaseViewModel {
        val dependency0 = scope.get<InsuranceApi>(
            qualifier = null,
            parameters = null,
        )
        return InsuranceCardBaseViewModel(dependency0)
    }

    /**
     * Lets the object itself serve as a (Scope, ParametersHolder) definition lambda; it delegates
     * to create, which the module calls directly.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InsuranceCardBaseViewModel = create(scope, parameters)
}
