package search

import app.analytics.EventTracker
import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.repo.SearchRepo
import u5.r_2

class SearchViewModel2(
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


    lateinit var navController: r_2


    private fun searchKeyword() {

        val disposable =
            searchQuerySubject.j0(vv.a_2.c()).X(av.a_2.a())
                .g0(
                    { searchKey ->
                        // Only search for keywords longer than two characters that are not blank
                        if (searchKey.trim().isNotEmpty() && searchKey.length > 2) {
                            resetState()
                            performSearch()
                            EventTracker.trackSearch(searchKey)
                        }
                    },
                    { t ->
                        v20.a_2.a(
                            javaClass.name + " searchKeyword =>", t.message ?: "Null " + "Throwable"
                        )
                    },
                )
        addToDisposable(disposable)
    }
}
