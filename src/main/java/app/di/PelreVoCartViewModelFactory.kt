package app.di

import app.pelrevo.PelreVoCartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition for [PelreVoCartViewModel]; its order API comes from the scope. */
object PelreVoCartViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder) = PelreVoCartViewModel(scope.get())
}
