package app.di

import app.products.viewmodel.ProductsViewModel
import app.remote.CartRepository
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import app.util.PreferenceStore
import app.util.ResourceWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BrandProductsViewModelDefinition {
    /**
     * Builds ProductsViewModel. Unlike ProductViewModelDefinition's ProductViewModel, it also gets
     * PreferenceStore and UserRemoteRepository. Named arguments leave their order free; params is
     * never read.
     */
    fun create(scope: Scope, params: ParametersHolder): ProductsViewModel {
        return ProductsViewModel(
            productsRepo = scope.get<StoreRepository>(),
            ordersRepo = scope.get<CartRepository>(),
            resourcesUtil = scope.get<ResourceWrapper>(),
            preferencesUtil = scope.get<PreferenceStore>(),
            userRepo = scope.get<UserRemoteRepository>()
        )
    }
}
