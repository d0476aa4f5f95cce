/*
 * Builds RemainderViewModel for Koin from a PillRepository and a UserSessionManager resolved in
 * the caller's scope; the object can act as the definition lambda itself through invoke, which
 * delegates to create.
 */
package app.di

import app.session.UserSessionManager
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.reminder.RemainderViewModel
import app.remote.PillRepository

/**
 * Builds RemainderViewModel. PillRepository is resolved before UserSessionManager, so a missing
 * PillRepository fails before UserSessionManager is looked up.
 */
object RemainderViewModelFactory : Function2<Scope, ParametersHolder, RemainderViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): RemainderViewModel {
        val dependency0 = scope.get<PillRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<UserSessionManager>(
            qualifier = null,
            parameters = null,
        )
        // Arguments go positionally, PillRepository first and then the session manager, matching
        // the constructor; parameters is unused.
        return RemainderViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): RemainderViewModel = create(scope, parameters)
}
