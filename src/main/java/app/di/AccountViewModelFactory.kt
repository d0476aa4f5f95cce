package app.di

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import notifications.NotificationsViewModel
import org.koin.core.scope.Scope
import app.remote.UserRemoteRepository as UserRepo
import app.util.PreferenceStore as PreferencesUtil

/**
 * Builds NotificationsViewModel. Both lookups are unqualified, so Koin throws if UserRepo or
 * PreferencesUtil has no plain definition.
 */
object AccountViewModelFactory : Function2<Scope, ParametersHolder, NotificationsViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): NotificationsViewModel {
        val dependency0 = scope.get<UserRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<PreferencesUtil>(
            qualifier = null,
            parameters = null,
        )
        return NotificationsViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsViewModel = create(scope, parameters)
}
