/*
 * Turns keywords pushed into keywordSubject into product searches against a configured index, and
 * publishes the mapped items, with cart quantities filled in, through BehaviorSubjects. The
 * constructor starts listening to keywords, and each keyword that qualifies runs search. search
 * cancels the previous request, so only the latest query's response reaches publishResults.
 * loadingSubject emits true when a search starts and false once results are published or the
 * request fails.
 */
package app.pelrevo

import app.analytics.EventTracker
import app.mapper.MeilisearchProductMapper
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import app.util.PreferenceStore
import com.dorleza.customers.data.models.meili_search_search.MeiliSearchResponseModel
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel
import com.dorleza.customers.data.repo.SearchRepo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class PelreVoSearchViewModel(
    private val userManager: UserSessionManager,
    private val searchRepo: SearchRepo,
    preferencesUtil: PreferenceStore
) : BaseViewModel() {

    val cartItems: MutableList<PelreVoCustomItemModel> = arrayListOf()
    private var onSearchFinished: (() -> Unit?)? = null
    private var searchDisposable: Disposable? = null
    /**
     * The index name comes from preferences and falls back to products_eg when the key is absent.
     */
    private val indexName : String =
        preferencesUtil.getStringWithDefault("search_index_key", "products_eg")!!
    fun getLoadingObservable() = this.loadingSubject.hide()
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun getResults(): BehaviorSubject<List<PelreVoCustomItemModel>> = resultsSubject
    private val resultsSubject: BehaviorSubject<List<PelreVoCustomItemModel>> = BehaviorSubject.create()

    /**
     * Starts with an empty string, which each subscriber receives at once; listenKeywords skips it
     * because it is blank.
     */
    var keywordSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    init {
        listenKeywords()
    }


    fun search() {
        loadingSubject.onNext(true)

        val queryFilters = mutableListOf<String>()
        // Matches only waffar items that are in stock, or now items in the medications or
        // vitamins-supplements categories.
        queryFilters.add("(flow_type = waffar AND out_of_stock = false) OR (flow_type = now AND (level_one_category.slug = medications OR level_one_category.slug = vitamins-supplements))")
        val searchQuery = keywordSubject.value ?: ""
        // Cancelling the earlier request stops a slower, older response from overwriting newer
        // results.
        searchDisposable?.dispose()
        val disposable = searchRepo
            .searchIndex(searchQuery, indexName, null, 30, queryFilters, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    publishResults(response)
                },
                { error ->
                    processError(error)
                    loadingSubject.onNext(false)
                }
            )

        addToDisposable(disposable)
        searchDisposable = disposable
    }

    private fun listenKeywords() {
        val disposable = keywordSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ keyword ->
                // Search only for non-blank keywords longer than two characters
                if (keyword.trim().isNotEmpty()) {
                    // For example, "ab" is ignored, while "abc" runs a search and records a
                    // tracked search event.
                    if (keyword.length > 2) {
                        invokeCallback()
                        search()
                        EventTracker.trackSearch(keyword)
                    }
                }
            }, { error ->
                Timber.tag(this@PelreVoSearchViewModel.javaClass.name + " searchKeyword =>").d(error.message ?: "Null Throwable")
            })

        addToDisposable(disposable)
    }


    private fun publishResults(products: MeiliSearchResponseModel) {
        val results: MutableList<PelreVoCustomItemModel> = arrayListOf()

        for (product in products.hits) {
            val pelreVoItemModel =
                MeilisearchProductMapper.toPelreVoItemModel(product)

            // The first product-type cart entry with the hit's id supplies its quantity, so the
            // results show what is already in the cart.
            for (cartItem in cartItems) {
                if (cartItem.type == "product" && cartItem.id == pelreVoItemModel?.id) {
                    pelreVoItemModel?.quantity = cartItem.quantity
                    break
                }
            }

            // A hit that maps to null throws at this point.
            results.add(pelreVoItemModel!!)
        }

        resultsSubject.onNext(results)
        // Loading is cleared only after the whole result list has been emitted.
        loadingSubject.onNext(false)
    }

    private fun invokeCallback() {
        onSearchFinished?.invoke()
    }

}
