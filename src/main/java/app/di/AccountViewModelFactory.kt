package app.di

import e20.a_2
import kotlin.jvm.functions.Function2
import notifications.NotificationsViewModel
import org.koin.core.scope.Scope
import app.remote.UserRemoteRepository as UserRepo
import app.util.PreferenceStore as PreferencesUtil

/**
 * Builds NotificationsViewModel. Both lookups are unqualified, so Koin throws if UserRepo or
 * PreferencesUtil has no plain definition.
 */
object AccountViewModelFactory : Function2<Scope, a_2, NotificationsViewModel> {
    fun create(scope: Scope, parameters: a_2): NotificationsViewModel {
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

    override fun invoke(scope: Scope, parameters: a_2): NotificationsViewModel = create(scope, parameters)
}
