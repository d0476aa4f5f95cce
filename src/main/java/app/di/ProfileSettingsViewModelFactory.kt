package app.di

import app.auth.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import app.session.UserSessionManager as UserManager
import e20.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.UserRemoteRepository as UserRepo

/**
 * Builds AuthViewModel from UserRepo and UserManager. Both are fetched unqualified, so a qualified
 * variant would need its qualifier passed here.
 */
object ProfileSettingsViewModelFactory : Function2<Scope, ParametersHolder, AuthViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): AuthViewModel {
        val dependency0 = scope.get<UserRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<UserManager>(
            qualifier = null,
            parameters = null,
        )
        return AuthViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthViewModel = create(scope, parameters)
}
