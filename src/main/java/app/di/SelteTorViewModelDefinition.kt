package app.di

import app.remote.SelteTorRepository
import calrerio.SelteTorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelteTorViewModelDefinition {
    /**
     * Builds the calrerio SelteTorViewModel from SelteTorRepository; params is ignored.
     */
    fun create(scope: Scope, params: ParametersHolder): SelteTorViewModel {
        return SelteTorViewModel(
            selteTorRepo = scope.get<SelteTorRepository>()
        )
    }
}
