package app.di

import app.session.UserSessionManager
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.WalletRepository
import app.wallet.WalletViewModel

/**
 * Builds WalletViewModel from WalletRepository, then UserSessionManager. A missing definition stops
 * construction at that lookup, and later ones are skipped.
 */
object WalletViewModelFactory : Function2<Scope, ParametersHolder, WalletViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): WalletViewModel {
        val dependency0 = scope.get<WalletRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<UserSessionManager>(
            qualifier = null,
            parameters = null,
        )
        return WalletViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletViewModel = create(scope, parameters)
}
