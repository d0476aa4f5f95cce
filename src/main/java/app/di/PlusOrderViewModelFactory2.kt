package app.di

import minerex.MineRexViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition for [MineRexViewModel]; its dependencies come from the scope by type. */
object PlusOrderViewModelFactory2 {
    fun create(scope: Scope, params: ParametersHolder) =
        MineRexViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
