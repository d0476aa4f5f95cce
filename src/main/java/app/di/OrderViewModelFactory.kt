package app.di

import checkout2.CheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import app.session.UserSessionManager as UserManager
import e20.a_2
import kotlin.jvm.functions.Function2
import cart.mapper.CartItemsUIMapper as UICartMapper
import org.koin.core.scope.Scope
import app.remote.SelteTorRepository as BigSaveRepo
import app.remote.PaymentApi as OnlinePaymentCardRepo
import app.remote.CartRepository as OrdersRepo
import app.util.PreferenceStore as PreferencesUtil
import app.util.ResourceWrapper as ResourcesUtil

/**
 * Builds checkout2.CheckoutViewModel from seven dependencies, each resolved in turn without a
 * qualifier. The first missing definition throws, and the rest are never looked up.
 */
object OrderViewModelFactory : Function2<Scope, ParametersHolder, CheckoutViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): CheckoutViewModel {
        val dependency0 = scope.get<OrdersRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<BigSaveRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency2 = scope.get<ResourcesUtil>(
            qualifier = null,
            parameters = null,
        )
        val dependency3 = scope.get<UICartMapper>(
            qualifier = null,
            parameters = null,
        )
        val dependency4 = scope.get<UserManager>(
            qualifier = null,
            parameters = null,
        )
        val dependency5 = scope.get<PreferencesUtil>(
            qualifier = null,
            parameters = null,
        )
        val dependency6 = scope.get<OnlinePaymentCardRepo>(
            qualifier = null,
            parameters = null,
        )
        // Arguments are passed by position: OrdersRepo, BigSaveRepo, ResourcesUtil, UICartMapper,
        // UserManager, PreferencesUtil, OnlinePaymentCardRepo.
        return CheckoutViewModel(dependency0, dependency1, dependency2, dependency3, dependency4, dependency5, dependency6)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutViewModel = create(scope, parameters)
}
