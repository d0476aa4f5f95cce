package app.di

import app.remote.PrimeOrderApi as NewPelreVoOrderRepo
import app.remote.UserRemoteRepository as UserRepo
import app.remote.CartRepository as OrdersRepo
import app.util.PreferenceStore as PreferencesUtil
import app.remote.PaymentApi as OnlinePaymentCardRepo
import app.mapper.OrderMapper as OrdersMapper
import app.remote.OrderApi as TrackCountDownRepo
import app.pelrevo.PelreVoOrderViewModel as TrackOrderViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [TrackOrderViewModel]. */
object PelreVoOrderViewModelFactory : (Scope, ParametersHolder) -> TrackOrderViewModel {
    /**
     * Seven dependencies are resolved in TrackOrderViewModel constructor order, including
     * OrdersMapper and TrackCountDownRepo. Every one of them needs a definition in the scope, or
     * creation throws.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = TrackOrderViewModel(
        scope.get(NewPelreVoOrderRepo::class),
        scope.get(OrdersRepo::class),
        scope.get(UserRepo::class),
        scope.get(OrdersMapper::class),
        scope.get(PreferencesUtil::class),
        scope.get(OnlinePaymentCardRepo::class),
        scope.get(TrackCountDownRepo::class)
    )
}
