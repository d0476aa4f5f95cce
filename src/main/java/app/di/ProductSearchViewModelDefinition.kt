package app.di

import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.repo.SearchRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import search.ProductSearchViewModel

object ProductSearchViewModelDefinition {
    /**
     * Builds ProductSearchViewModel with the same six dependencies that SearchViewModelDefinition passes
     * to SearchViewModel. Named arguments leave their order free; params is never read.
     */
    fun create(scope: Scope, params: ParametersHolder): ProductSearchViewModel {
        return ProductSearchViewModel(
            resourcesUtil = scope.get<ResourceWrapper>(),
            productsRepo = scope.get<StoreRepository>(),
            ordersRepo = scope.get<CartRepository>(),
            userManager = scope.get<UserSessionManager>(),
            searchRepo = scope.get<SearchRepo>(),
            preferencesUtil = scope.get<PreferenceStore>()
        )
    }
}
