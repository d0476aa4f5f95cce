/*
 * Gives Koin a new SearchFilterState with no dependencies on each call.
 */
package app.di

import app.filter.model.SearchFilterState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchFilterStateFactory {
    fun create(scope: Scope, params: ParametersHolder): SearchFilterState {
        return SearchFilterState()
    }
}
