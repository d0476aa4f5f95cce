package app.di

import app.remote.UserRemoteRepository as UserRepo
import app.remote.PrimeOrderApi as NewPelreVoOrderRepo
import app.remote.PaymentApi as OnlinePaymentCardRepo
import app.util.PreferenceStore as PreferencesUtil
import app.pelrevo.PrimeOrderViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [PrimeOrderViewModel]. */
object PrimeOrderViewModelFactory : (Scope, ParametersHolder) -> PrimeOrderViewModel {
    /**
     * The four dependencies go in PrimeOrderViewModel constructor order. If any of them has no
     * scope definition, creation fails here.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = PrimeOrderViewModel(
        scope.get(UserRepo::class),
        scope.get(NewPelreVoOrderRepo::class),
        scope.get(PreferencesUtil::class),
        scope.get(OnlinePaymentCardRepo::class)
    )
}
