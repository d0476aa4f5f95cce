package app.di

import app.remote.LandingPageApi
import app.remote.StoreRepository as ProductsRepo
import app.remote.CartRepository as OrdersRepo
import app.util.ResourceWrapper
import minerex.MineRexViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [MineRexViewModel]. */
object MineRexViewModelFactory : (Scope, ParametersHolder) -> MineRexViewModel {
    /**
     * Four lookups run on every call, in MineRexViewModel constructor order. Each type needs a
     * definition in the scope, or creation throws.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = MineRexViewModel(
        scope.get(LandingPageApi::class),
        scope.get(OrdersRepo::class),
        scope.get(ProductsRepo::class),
        scope.get(ResourceWrapper::class),
    )
}
