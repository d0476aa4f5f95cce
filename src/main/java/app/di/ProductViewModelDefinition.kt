/*
 * Builds a ProductViewModel from the cart repository, the store repository and the resource
 * wrapper; params is never read.
 */
package app.di

import app.remote.CartRepository
import app.remote.StoreRepository
import app.util.ResourceWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import productpage.ProductViewModel

object ProductViewModelDefinition {
    fun create(scope: Scope, params: ParametersHolder): ProductViewModel {
        // Each scope.get throws if its type has no definition in the scope.
        return ProductViewModel(
            ordersRepo = scope.get<CartRepository>(),
            productsRepo = scope.get<StoreRepository>(),
            resourcesUtil = scope.get<ResourceWrapper>()
        )
    }
}
