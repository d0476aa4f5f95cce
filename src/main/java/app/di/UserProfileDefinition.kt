/*
 * Builds an AuthViewModel from the user remote repository and the session manager; params is never
 * read.
 */
package app.di

import app.remote.UserRemoteRepository
import app.session.UserSessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.auth.AuthViewModel

object UserProfileDefinition {
    fun create(scope: Scope, params: ParametersHolder): AuthViewModel {
        // Both lookups throw if their types have no definition.
        return AuthViewModel(
            userRepo = scope.get<UserRemoteRepository>(),
            userManager = scope.get<UserSessionManager>()
        )
    }
}
