package app.di

import e20.a_2
import app.insurance.viewmodel.InsuranceCardDetailsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.InsuranceApi as InsuranceRepo

/**
 * Builds InsuranceCardDetailsViewModel from InsuranceRepo alone. A missing InsuranceRepo breaks
 * this factory and InsuranceViewModelFactory alike.
 */
object InsuranceDetailsViewModelFactory : Function2<Scope, a_2, InsuranceCardDetailsViewModel> {
    fun create(scope: Scope, parameters: a_2): InsuranceCardDetailsViewModel {
        val dependency0 = scope.get<InsuranceRepo>(
            qualifier = null,
            parameters = null,
        )
        return InsuranceCardDetailsViewModel(dependency0)
    }

    override fun invoke(scope: Scope, parameters: a_2): InsuranceCardDetailsViewModel = create(scope, parameters)
}
