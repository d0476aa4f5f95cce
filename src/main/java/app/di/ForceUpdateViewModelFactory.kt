package app.di

import forceupdate.ForceUpdateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition for [ForceUpdateViewModel], which needs no dependencies. */
object ForceUpdateViewModelFactory : (Scope, ParametersHolder) -> ForceUpdateViewModel {
    /**
     * Each call builds a new instance and takes nothing from the scope.
     */
    override fun invoke(s: Scope, p: ParametersHolder) = ForceUpdateViewModel()
}
