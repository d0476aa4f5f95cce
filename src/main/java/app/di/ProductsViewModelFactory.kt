/*
 * Creates ProductsViewModel for Koin by resolving a store repository, a cart repository and a
 * resource wrapper from the scope in sequence, then passing them positionally; invoke simply
 * forwards to create.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import products.ProductsViewModel
import app.remote.CartRepository
import app.remote.StoreRepository
import app.util.ResourceWrapper

object ProductsViewModelFactory : Function2<Scope, ParametersHolder, ProductsViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): ProductsViewModel {
        // Lookups run top to bottom, so if StoreRepository has no definition the later two are
        // never resolved.
        val dependency0 = scope.get<StoreRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<CartRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency2 = scope.get<ResourceWrapper>(
            qualifier = null,
            parameters = null,
        )
        // The order is StoreRepository, CartRepository, ResourceWrapper. All three types differ, so a
        // mismatched reorder fails to compile rather than at runtime.
        return ProductsViewModel(dependency0, dependency1, dependency2)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductsViewModel = create(scope, parameters)
}
