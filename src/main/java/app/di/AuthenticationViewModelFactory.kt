package app.di

import app.auth.AuthViewModel
import app.session.UserSessionManager
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.UserRemoteRepository

/**
 * Builds AuthViewModel from UserRemoteRepository and UserSessionManager. Both are fetched unqualified, so a qualified
 * variant would need its qualifier passed here.
 */
object AuthenticationViewModelFactory : Function2<Scope, ParametersHolder, AuthViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): AuthViewModel {
        val dependency0 = scope.get<UserRemoteRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<UserSessionManager>(
            qualifier = null,
            parameters = null,
        )
        return AuthViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthViewModel = create(scope, parameters)
}
