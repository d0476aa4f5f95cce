package app.di

import app.remote.CartRepository
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import app.session.UserSessionManager
import app.util.ResourceWrapper
import checkout.CheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutDefinition {
    fun create(scope: Scope, params: ParametersHolder): CheckoutViewModel {
        // Builds CheckoutViewModel from five scope lookups. Each get throws if its type has no
        // definition, so all five must be declared.
        return CheckoutViewModel(
            cartRepository = scope.get<CartRepository>(),
            resources = scope.get<ResourceWrapper>(),
            storeRepository = scope.get<StoreRepository>(),
            userRepository = scope.get<UserRemoteRepository>(),
            userSessionManager = scope.get<UserSessionManager>()
        )
    }
}
