/*
 * Provides NotificationsViewModel to Koin: invoke calls create, which fetches UserRemoteRepository
 * and then PreferenceStore from the scope and passes them by position to the constructor.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import notifications.NotificationsViewModel
import org.koin.core.scope.Scope
import app.remote.UserRemoteRepository
import app.util.PreferenceStore

/**
 * Builds NotificationsViewModel. Both lookups are unqualified, so Koin throws if UserRemoteRepository or
 * PreferenceStore has no plain definition.
 */
object NotificationsViewModelFactory : Function2<Scope, ParametersHolder, NotificationsViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): NotificationsViewModel {
        // This is looked up first, so if it is missing, PreferenceStore is never requested.
        val dependency0 = scope.get<UserRemoteRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<PreferenceStore>(
            qualifier = null,
            parameters = null,
        )
        return NotificationsViewModel(dependency0, dependency1)
    }

    /**
     * invoke lets the object fit Koin's Scope-and-ParametersHolder definition shape and adds
     * nothing beyond create.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsViewModel = create(scope, parameters)
}
