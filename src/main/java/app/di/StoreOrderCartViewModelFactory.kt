package app.di

import com.dorleza.customers.ui.features.storeorder.CartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreOrderCartViewModelFactory {
    /** Builds the older store cart's view model (storeorder screens, the older scan screen). */
    fun create(scope: Scope, params: ParametersHolder): CartViewModel =
        CartViewModel(api = scope.get(), cartRepo = scope.get(), userRepo = scope.get())
}
