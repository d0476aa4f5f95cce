/*
 * Builds a SearchViewModel from six scope lookups: resources, the store and cart repositories, the
 * user session, the search repository and preferences. Params is never read.
 */
package app.di

import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.repo.SearchRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import search.SearchViewModel

object SearchViewModelDefinition {
    fun create(scope: Scope, params: ParametersHolder): SearchViewModel {
        // Named arguments tie each value to its parameter whatever the line order, and any missing
        // definition makes scope.get throw.
        return SearchViewModel(
            resourcesUtil = scope.get<ResourceWrapper>(),
            productsRepo = scope.get<StoreRepository>(),
            ordersRepo = scope.get<CartRepository>(),
            userManager = scope.get<UserSessionManager>(),
            searchRepo = scope.get<SearchRepo>(),
            preferencesUtil = scope.get<PreferenceStore>()
        )
    }
}
