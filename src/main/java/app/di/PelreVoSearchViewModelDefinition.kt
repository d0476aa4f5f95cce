package app.di

import app.session.UserSessionManager
import app.util.PreferenceStore
import com.dorleza.customers.data.repo.SearchRepo
import app.pelrevo.PelreVoSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PelreVoSearchViewModelDefinition {
    /**
     * Builds PelreVoSearchViewModel with three of the six search dependencies, leaving out
     * resources and the store and cart repositories.
     */
    fun create(scope: Scope, params: ParametersHolder): PelreVoSearchViewModel {
        return PelreVoSearchViewModel(
            userManager = scope.get<UserSessionManager>(),
            searchRepo = scope.get<SearchRepo>(),
            preferencesUtil = scope.get<PreferenceStore>()
        )
    }
}
