/*
 * Builds a VoteViewModel by passing the scope's ZoneApi positionally; params is never read.
 */
package app.di

import app.remote.ZoneApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import elrodex.VoteViewModel

object VoteViewModelDefinition {
    fun create(scope: Scope, params: ParametersHolder): VoteViewModel {
        return VoteViewModel(scope.get<ZoneApi>())
    }
}
