package app.di

import org.koin.core.parameter.ParametersHolder
import app.insurance.viewmodel.InsuranceCardDetailsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.InsuranceApi as InsuranceRepo

/**
 * Builds InsuranceCardDetailsViewModel from InsuranceRepo alone. A missing InsuranceRepo breaks
 * this factory and InsuranceViewModelFactory alike.
 */
object InsuranceDetailsViewModelFactory : Function2<Scope, ParametersHolder, InsuranceCardDetailsViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): InsuranceCardDetailsViewModel {
        val dependency0 = scope.get<InsuranceRepo>(
            qualifier = null,
            parameters = null,
        )
        return InsuranceCardDetailsViewModel(dependency0)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): InsuranceCardDetailsViewModel = create(scope, parameters)
}
