package app.di

import app.remote.UserRemoteRepository
import norrelor.NorreLorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NorreLorViewModelDefinition {
    /**
     * Builds NorreLorViewModel from UserRemoteRepository alone; params is never read.
     */
    fun create(scope: Scope, params: ParametersHolder): NorreLorViewModel {
        return NorreLorViewModel(
            userRepo = scope.get<UserRemoteRepository>()
        )
    }
}
