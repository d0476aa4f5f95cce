package app.di

import app.remote.PrimeApi
import app.session.UserSessionManager
import prime.viewmodel.PrimeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [PrimeViewModel]. */
object PrimeViewModelFactory : (Scope, ParametersHolder) -> PrimeViewModel {
    /**
     * Arguments are positional: UserSessionManager comes first and PrimeApi second, following the
     * PrimeViewModel constructor.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = PrimeViewModel(
        scope.get(UserSessionManager::class),
        scope.get(PrimeApi::class)
    )
}
