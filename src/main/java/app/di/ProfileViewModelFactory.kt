package app.di

import e20.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.PrimeOrderApi as NewWaffarPlusOrderRepo
import app.pelrevo.PelreVoOrdersViewModel

/**
 * Builds PelreVoOrdersViewModel from an unqualified NewWaffarPlusOrderRepo definition.
 * Resolution throws if none is declared.
 */
object ProfileViewModelFactory : Function2<Scope, a_2, PelreVoOrdersViewModel> {
    fun create(scope: Scope, parameters: a_2): PelreVoOrdersViewModel {
        val dependency0 = scope.get<NewWaffarPlusOrderRepo>(
            qualifier = null,
            parameters = null,
        )
        return PelreVoOrdersViewModel(dependency0)
    }

    override fun invoke(scope: Scope, parameters: a_2): PelreVoOrdersViewModel = create(scope, parameters)
}
