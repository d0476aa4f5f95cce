package app.di

import app.remote.LandingPageApi
import app.remote.StoreRepository
import app.remote.CartRepository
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
        scope.get(CartRepository::class),
        scope.get(StoreRepository::class),
        scope.get(ResourceWrapper::class),
    )
}
