package app.di

import app.cart.CartPreferences
import app.home3.HomeViewModel
import app.remote.CountryRepository as ConfigRepo
import app.remote.PaymentApi as OnlinePaymentCardRepo
import app.remote.CartRepository as OrdersRepo
import app.remote.StoreRepository as ProductsRepo
import app.remote.UserRemoteRepository as UserRepo
import app.util.PreferenceStore as PreferencesUtil
import app.session.UserSessionManager as UserManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [HomeViewModel] from its scoped dependencies. */
object HostViewModelFactory : (Scope, ParametersHolder) -> HomeViewModel {
    /**
     * Each get resolves by class, and the arguments go in the order of the HomeViewModel
     * constructor. All eight types need a definition, or creating the view model throws.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = HomeViewModel(
        scope.get(OrdersRepo::class),
        scope.get(UserManager::class),
        scope.get(ProductsRepo::class),
        scope.get(ConfigRepo::class),
        scope.get(UserRepo::class),
        scope.get(PreferencesUtil::class),
        scope.get(CartPreferences::class),
        scope.get(OnlinePaymentCardRepo::class)
    )
}
