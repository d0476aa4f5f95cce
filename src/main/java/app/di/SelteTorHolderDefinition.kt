package app.di

import app.remote.SelteTorRepository
import viewmodel.BigSaveHolder as SelteTorHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelteTorHolderDefinition {
    /**
     * Builds the seltetor SelteTorHolder from SelteTorRepository; params is ignored.
     */
    fun create(scope: Scope, params: ParametersHolder): SelteTorHolder {
        return SelteTorHolder(
            repository = scope.get<SelteTorRepository>()
        )
    }
}
