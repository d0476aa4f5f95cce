package app.di

import com.dorleza.customers.ui.features.rewards.RewardsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RewardsViewModelFactory {
    /** Builds the legacy rewards screen's view model from the cart repository in scope. */
    fun create(scope: Scope, params: ParametersHolder): RewardsViewModel = RewardsViewModel(cartRepo = scope.get())
}
