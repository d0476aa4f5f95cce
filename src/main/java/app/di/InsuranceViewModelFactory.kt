package app.di

import org.koin.core.parameter.ParametersHolder
import app.insurance.viewmodel.InsuranceCardBaseViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.InsuranceApi as InsuranceRepo

/**
 * Builds InsuranceCardBaseViewModel. InsuranceCardDetailsViewModel also takes InsuranceRepo, which
 * is resolved here with no qualifier or parameters.
 */
object InsuranceViewModelFactory : Function2<Scope, ParametersHolder, InsuranceCardBaseViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): InsuranceCardBaseViewModel {
        val dependency0 = scope.get<InsuranceRepo>(
            qualifier = null,
            parameters = null,
        )
        return InsuranceCardBaseViewModel(dependency0)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): InsuranceCardBaseViewModel = create(scope, parameters)
}
