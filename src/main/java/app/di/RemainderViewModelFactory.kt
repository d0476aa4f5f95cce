package app.di

import org.koin.core.parameter.ParametersHolder
import app.session.UserSessionManager as UserManager
import e20.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.reminder.RemainderViewModel
import app.remote.PillRepository as RemainderRepo

/**
 * Builds RemainderViewModel. RemainderRepo is resolved before UserManager, so a missing
 * RemainderRepo fails before UserManager is looked up.
 */
object RemainderViewModelFactory : Function2<Scope, ParametersHolder, RemainderViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): RemainderViewModel {
        val dependency0 = scope.get<RemainderRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<UserManager>(
            qualifier = null,
            parameters = null,
        )
        return RemainderViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): RemainderViewModel = create(scope, parameters)
}
