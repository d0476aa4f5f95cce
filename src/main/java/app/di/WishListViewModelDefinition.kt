/*
 * Koin definition function that builds WishListViewModel by pulling its dependencies from the
 * given scope.
 */
package app.di

import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.util.ResourceWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.WishListViewModel

/** Builds the wishlist's view model from four unqualified lookups. */
object WishListViewModelDefinition {
    /**
     * Dependencies are passed positionally in constructor order, and parameters is never read.
     */
    fun create(scope: Scope, parameters: ParametersHolder): WishListViewModel =
        WishListViewModel(scope.get<StoreRepository>(), scope.get<CartRepository>(), scope.get<ResourceWrapper>(), scope.get<UserSessionManager>())
}
