package app.di

import com.dorleza.customers.ui.features.onetimeorder.OneTimeCheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OneTimeCheckoutViewModelFactory {
    /** Builds the older one-time order checkout's view model from the repositories in scope. */
    fun create(scope: Scope, params: ParametersHolder): OneTimeCheckoutViewModel =
        OneTimeCheckoutViewModel(ordersRepo = scope.get(), userRepo = scope.get())
}
