/*
 * Builds a DetectLocationViewModel for Koin, resolving its user repository from the supplied scope
 * through type inference on get().
 */
package app.di

import app.detectlocation.DetectLocationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetectLocationViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): DetectLocationViewModel {
        return DetectLocationViewModel(
            userRepository = scope.get()
        )
    }
}
