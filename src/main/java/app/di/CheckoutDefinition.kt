package app.di

import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.util.ResourceWrapper
import viewmodel.WishListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutDefinition {
    fun create(scope: Scope, params: ParametersHolder): WishListViewModel {
        // Builds WishListViewModel from four scope lookups. Each get throws if its type has no
        // definition, so all four must be declared.
        return WishListViewModel(
            ordersRepo = scope.get<CartRepository>(),
            resourcesUtil = scope.get<ResourceWrapper>(),
            productsRepo = scope.get<StoreRepository>(),
            userSession = scope.get<UserSessionManager>()
        )
    }
}
