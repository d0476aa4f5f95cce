package app.di

import e20.a_2
import app.insurance.viewmodel.InsuranceCardBaseViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.InsuranceApi as InsuranceRepo

/**
 * Builds InsuranceCardBaseViewModel. InsuranceCardDetailsViewModel also takes InsuranceRepo, which
 * is resolved here with no qualifier or parameters.
 */
object InsuranceViewModelFactory : Function2<Scope, a_2, InsuranceCardBaseViewModel> {
    fun create(scope: Scope, parameters: a_2): InsuranceCardBaseViewModel {
        val dependency0 = scope.get<InsuranceRepo>(
            qualifier = null,
            parameters = null,
        )
        return InsuranceCardBaseViewModel(dependency0)
    }

    override fun invoke(scope: Scope, parameters: a_2): InsuranceCardBaseViewModel = create(scope, parameters)
}
