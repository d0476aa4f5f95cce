package app.di

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import products.ProductsViewModel
import app.remote.CartRepository as OrdersRepo
import app.remote.StoreRepository as ProductsRepo
import app.util.ResourceWrapper as ResourcesUtil

/**
 * Builds ProductsViewModel from three unqualified lookups.
 */
object ProductsViewModelFactory : Function2<Scope, ParametersHolder, ProductsViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): ProductsViewModel {
        val dependency0 = scope.get<ProductsRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<OrdersRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency2 = scope.get<ResourcesUtil>(
            qualifier = null,
            parameters = null,
        )
        // The order is ProductsRepo, OrdersRepo, ResourcesUtil. All three types differ, so a
        // mismatched reorder fails to compile rather than at runtime.
        return ProductsViewModel(dependency0, dependency1, dependency2)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductsViewModel = create(scope, parameters)
}
