/*
 * Reuses SearchViewModel's repositories and, from construction on, listens to its inherited
 * searchQuerySubject, starting a fresh facet search for each usable query. navController is
 * lateinit and must be assigned before any use, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package search

import app.analytics.EventTracker
import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.repo.SearchRepo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import androidx.navigation.NavController

class ProductSearchViewModel(
    resourcesUtil: ResourceWrapper,
    productsRepo: StoreRepository,
    ordersRepo: CartRepository,
    userManager: UserSessionManager,
    searchRepo: SearchRepo,
    preferencesUtil: PreferenceStore,
) : SearchViewModel(
    resourcesUtil,
    productsRepo,
    ordersRepo,
    userManager,
    searchRepo,
    preferencesUtil
) {

    var searchActive = false

    init {
        searchKeyword()
    }


    lateinit var navController: NavController


    private fun searchKeyword() {

        // Queries are handled on the main thread; an error is only logged and ends the
        // subscription, so later queries go unhandled.
        val disposable =
            searchQuerySubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { searchKey ->
                        // Only search for keywords longer than two characters that are not blank
                        if (searchKey.trim().isNotEmpty() && searchKey.length > 2) {
                            // The length test counts surrounding spaces: "ab" is dropped, but " ab
                            // " (length 4, not blank) passes. State is reset before facets load,
                            // so each query starts clean.
                            resetState()
                            loadFacets()
                            EventTracker.trackSearch(searchKey)
                        }
                    },
                    { t ->
                        Timber.d(
                            javaClass.name + " searchKeyword =>", t.message ?: "Null " + "Throwable"
                        )
                    },
                )
        // Disposed together with the view model.
        addToDisposable(disposable)
    }
}
