/*
 * Backs the search screen with two Algolia searches: one over the "products" index for paged
 * products with brand and category facet filters, and one over "products_query_suggestions" for
 * paged suggestion text. Each search has its own searcher, its own paged LiveData built in
 * initProductsSearch or initQuerySuggestions, and its own connection list that every connector is
 * added to. Both lists and both searchers are handled again in onCleared. The search box, Insights
 * and suggestion fields are lateinit, so the matching init method must run before the connect or
 * track methods that read them. Cart count and recent searches are read from the repositories as
 * soon as the object is built.
 */
package com.dorleza.customers.ui.features.search

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.com.chefaa.R

import com.algolia.search.model.APIKey
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import app.session.UserSessionManager as UserSession
import com.dorleza.customers.domain.repositories.OrdersRepository
import com.dorleza.customers.domain.repositories.ProductsRepository
import com.dorleza.customers.domain.repositories.SearchRepository
import com.dorleza.customers.data.db.entities.RecentSearchEntity
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.HighlightResult
import com.dorleza.customers.data.models.ProductMapper
import com.dorleza.customers.data.models.ProductModel
import com.dorleza.customers.data.models.QueryResult
import app.ui.base.BaseViewModel
import app.util.PreferenceStore as AppUtilsProvider
import app.util.ResourceWrapper as ResourcesUtil
import com.dorleza.customers.utils.SearchTextObservable
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * preferencesUtil is not kept as a property. It is only read while the object is built, to pick
 * the locale-specific facet attributes.
 */
class SearchVM(
    private val resourcesUtil: ResourcesUtil,
    private val productsRepo: ProductsRepository,
    private val ordersRepo: OrdersRepository,
    private val userManager: UserSession,
    private val searchRepo: SearchRepository,
    preferencesUtil: AppUtilsProvider
) : BaseViewModel() {

    init {
        // Loads the native library behind getAlgoliaAppId and getAlgoliaApiKey. Property
        // initializers and init blocks run top to bottom, so this block must stay above the client
        // fields that call those functions.
        System.loadLibrary("keys")
    }

    private external fun getAlgoliaAppId(): String
    private external fun getAlgoliaApiKey(): String

    val cartCount: MutableLiveData<Int> = MutableLiveData()
    private val recentSearches: MutableLiveData<List<RecentSearchEntity>> = MutableLiveData()

    /**
     * cartCount and recentSearches are declared above this block, so both exist before the
     * observers that write to them are set up.
     */
    init {
        observeCartCount()
        observeRecentSearches()
    }

    private val logLevel = io.ktor.client.features.u.a_2.NONE

    // SUGGESTIONS CODE START
    private val querySuggestionConnections = h.a.a.a.a.b()

    /**
     * The suggestions get a client of their own, built from the same native app id and key as
     * algoliaClient below.
     */
    private val client = h.a.b.a.b.a(
        com.algolia.search.model.a_2(getAlgoliaAppId()),
        APIKey(getAlgoliaApiKey()),
        logLevel
    )

    private val querySuggestionIndex = client.l(IndexName("products_query_suggestions"))
    private val querySuggestionSearcher = h.a.a.b.f.f_2(querySuggestionIndex)

    /**
     * Assigned only in initQuerySuggestions. Reading the lateinit fields before that throws
     * UninitializedPropertyAccessException, and querySuggestionLiveData stays null until then.
     */
    private lateinit var querySuggestionDataSourceFactory: DataSource.Factory<Int, QueryResult>
    private var querySuggestionLiveData: LiveData<PagedList<QueryResult>>? = null
    private lateinit var querySuggestionSearchBox: h.a.a.b.a.d.b<ResponseSearch>
    // SUGGESTIONS CODE END

    // PRODUCTS CODE START
    private val productsConnections = h.a.a.a.a.b()

    private val algoliaClient = h.a.b.a.b.a(
        com.algolia.search.model.a_2(getAlgoliaAppId()),
        APIKey(getAlgoliaApiKey()),
        logLevel
    )
    private val productsIndexName = "products"
    private val productsIndex = algoliaClient.l(IndexName(productsIndexName))
    private val productsSearcher = h.a.a.b.f.f_2(productsIndex)

    init {
        h.a.a.b.d.b(productsSearcher)
    }

    // Brands
    private val brandsFacetData = h.a.a.b.b.c.e_2()
    private val brandsResultState = h.a.a.b.b.a.c(brandsFacetData)
    /**
     * The locale preference defaults to "en" when unset. "en" selects "brands.title_en", and any
     * other value, such as "ar", selects "brands.title_ar".
     */
    private val brandsAttributeName =
        if (preferencesUtil.getStringWithDefault("app_locale", "en") == "en")
            "brands.title_en"
        else
            "brands.title_ar"
    private val brandsFilter =
        h.a.a.b.b.b.b(productsSearcher, brandsFacetData, Attribute(brandsAttributeName), h.a.a.a.e.a.d.Multiple)

    // Categories
    private val categoriesFacetData = h.a.a.b.b.c.e_2()
    private val categoriesResultState = h.a.a.b.b.a.c(categoriesFacetData)
    /**
     * Same rule as the brands attribute: "en" or no stored value gives "sub_category_name_en", and
     * every other locale gives "sub_category_name_ar".
     */
    private val subCategoryAttributeName =
        if (preferencesUtil.getStringWithDefault("app_locale", "en") == "en")
            "sub_category_name_en"
        else
            "sub_category_name_ar"
    private val categoriesFilter =
        h.a.a.b.b.b.b(productsSearcher, categoriesFacetData, Attribute(subCategoryAttributeName), h.a.a.a.e.a.d.Multiple)

    /**
     * Set in initProductsSearch. connectProductsSearchBox reads productsSearchBox, so it fails if
     * called first.
     */
    private lateinit var productsDataSourceFactory: DataSource.Factory<Int, ProductModel>
    private var productsLiveData: LiveData<PagedList<ProductModel>>? = null
    private lateinit var productsSearchBox: h.a.a.b.a.d.b<ResponseSearch>

    private val sortBy = h.a.a.b.b.b.d(
        listOf(h.a.a.b.b.b.f_2.AlphabeticalDescending, h.a.a.b.b.b.f_2.IsRefined),
        100
    )
    // PRODUCTS CODE END

    // INSIGHTS START
    private lateinit var insights: com.algolia.instantsearch.insights.b
    private lateinit var insightsConfiguration: com.algolia.instantsearch.insights.b.b_2
    /**
     * Filled by initInsights. trackAddToCart and trackView use insights, so they need initInsights
     * to have run.
     */
    private lateinit var userToken: String
    // INSIGHTS END

    fun getRecentSearchesValue(): MutableLiveData<List<RecentSearchEntity>> {
        return recentSearches
    }

    fun getUserManagerValue() = userManager
    fun getQuerySuggestionLiveDataValue() = querySuggestionLiveData
    fun getProductsLiveDataValue() = productsLiveData
    fun getBrandsResultStateValue() = brandsResultState
    fun getCategoriesResultStateValue() = categoriesResultState

    /**
     * Each step of the call chain is null-safe, so the result is null as soon as any step gives
     * null. The track methods then send an empty string as the query id.
     */
    private fun currentQueryId(): String? =
        productsSearcher.response.d()?.j()?.c()

    /**
     * The chain is given Schedulers.io() and AndroidSchedulers.mainThread(). Its success lambda
     * sets cartCount.value, which LiveData allows only on the main thread. Errors are only logged.
     */
    private fun observeCartCount() {
        val disposable = ordersRepo.getCartItemsCount()
            .t(Schedulers.io())
            .h(AndroidSchedulers.mainThread())
            .p(
                {
                    cartCount.value = it
                },
                {
                    Timber.e(it)
                }
            )
        addToDisposable(disposable)
    }

    /**
     * Mirrors observeCartCount: each emitted list from the repository replaces the recentSearches
     * value, and errors are only logged.
     */
    private fun observeRecentSearches() {
        val disposable = searchRepo.getRecentSearches()
            .t(Schedulers.io())
            .h(AndroidSchedulers.mainThread())
            .p(
                {
                    recentSearches.value = it
                },
                {
                    Timber.e(it)
                }
            )
        addToDisposable(disposable)
    }

    /**
     * Reads the user token once and uses it both in the Insights configuration and in the call on
     * insights just below. Later token changes are not picked up unless this runs again.
     */
    fun initInsights(context: Context) {
        userToken = userManager.getUserToken()
        insightsConfiguration =
            com.algolia.instantsearch.insights.b.b_2(
                5000,
                5000,
                userToken
            )
        insights =
            com.algolia.instantsearch.insights.b.i.b(
                context,
                getAlgoliaAppId(),
                getAlgoliaApiKey(),
                "products",
                insightsConfiguration
            )
        insights.j(userToken)
        insights.i(true)
    }

    /**
     * Also refreshes the "Brands" and "Categories" facets filters.
     * */
    fun initProductsSearch(query: String) {
        productsSearcher.e(query)

        productsSearcher.b().r0(true)
        productsSearcher.b().u0(true)
        productsSearcher.f().b { Timber.e(it) }
        productsSearcher.d().b {
            loading.m(it)
        }

        // Each hit becomes a ProductMapper ProductModel. Each loaded page then gets cart
        // quantities merged in before it reaches the list.
        productsDataSourceFactory = h.a.a.b.a.c.b.a_2(productsSearcher) { hit ->
            ProductMapper.toProductModel(hit.f())
        }
            .mapByPage { list: List<ProductModel> ->
                val cartItems = arrayListOf<CartItem>()
                // The cart is read again for every page, so pages loaded later reflect the cart at
                // their load time.
                cartItems.addAll(ordersRepo.getCartItems())
                cartItems.forEach { cartItem ->
                    list.forEach { product ->
                        if(cartItem.id == product?.id) {
                            // Matching is by id. For example, a cart item with id 7 and quantity 3
                            // sets cartQuantity 3 on product 7 in the page. Products not in the
                            // cart keep their mapped value. If two cart items share an id, the
                            // later one in the list wins.
                            product?.cartQuantity = cartItem.quantity
                        }
                    }
                }
                list
            }

        // Pages of 20 items are requested. The suggestion list uses the same size.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .build()

        // Each call builds a new productsLiveData, so the UI must fetch it through
        // getProductsLiveDataValue after this runs.
        productsLiveData = LivePagedListBuilder(
            productsDataSourceFactory,
            config
        ).build()

        productsSearchBox = h.a.a.b.a.d.b(
            productsSearcher,
            listOf(productsLiveData!!)
        )

        // Products Brands connections.
        productsConnections.d(brandsFilter)
        // Brands are wired with three connectors: the filter, a link from the searcher to
        // brandsFacetData, and a link from that facet data to the product list. Categories repeat
        // the same three steps below with their own facet data.
        productsConnections.d(h.a.a.b.f.b.b(productsSearcher, brandsFacetData))
        productsConnections.d(h.a.a.b.a.b.c.a_2.a(brandsFacetData, productsLiveData!!))

        // Products Categories connections.
        productsConnections.d(categoriesFilter)
        productsConnections.d(h.a.a.b.f.b.b(productsSearcher, categoriesFacetData))
        productsConnections.d(h.a.a.b.a.b.c.a_2.a(categoriesFacetData, productsLiveData!!))

        // Products Searchbox connection.
        productsConnections.d(productsSearchBox)

        productsConnections.d(brandsResultState)
        productsConnections.d(categoriesResultState)
    }

    /**
     * Mirrors the search box and paging setup of initProductsSearch for the suggestions searcher,
     * but adds no facets and no cart merging.
     */
    fun initQuerySuggestions() {
        querySuggestionSearcher.b().r0(true)
        querySuggestionSearcher.b().u0(true)
        querySuggestionSearcher.f().b { Timber.e(it) }
        querySuggestionSearcher.d().b {
            loading.m(it)
        }

        // The suggestion text is taken from the hit's "_highlightResult" field. That field is
        // turned back into JSON text and parsed by Gson into HighlightResult, and its query
        // becomes the list item. A hit without that field gives its plain "query" in the same
        // shape, as Gson turns empty text into null.
        querySuggestionDataSourceFactory = h.a.a.b.a.c.b.a_2(querySuggestionSearcher) { hit ->
            Gson()
                .fromJson(
                    hit
                        .f()["_highlightResult"]
                        .let {
                            if (it == null) return@let "{\"query\":{\"value\":${hit.f()["query"]}}}"
                            kotlinx.serialization.json.g_2.o(it).toString()
                        },
                    HighlightResult::class.java
                )
                .query
        }

        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .build()

        querySuggestionLiveData = LivePagedListBuilder(
            querySuggestionDataSourceFactory,
            config
        ).build()

        querySuggestionSearchBox = h.a.a.b.a.d.b(
            querySuggestionSearcher,
            listOf(querySuggestionLiveData!!)
        )
        querySuggestionConnections.d(querySuggestionSearchBox)
    }

    /**
     * Stores the query through searchRepo. Success is only logged, and the saved entry reaches the
     * UI through the recentSearches observer.
     */
    fun insertQuery(query: String) {
        val disposable = searchRepo.insertQuery(query)
            .j(Schedulers.io())
            .g(AndroidSchedulers.mainThread())
            .h(
                {
                    Timber.tag(this.javaClass.simpleName).m("insertQuery => new query inserted.")
                },
                {
                    Timber.e(it)
                }
            )
        addToDisposable(disposable)
    }

    /**
     * A success message is posted only when is_notified() returns true. False or null posts
     * nothing, and errors go to handleError.
     */
    fun notifyOutOfStock(product: ProductModel) {
        val disposable = productsRepo.notifyOutOfStock(product)
            .k0(Schedulers.io())
            .Y(AndroidSchedulers.mainThread())
            .h0({
                if (it.is_notified() == true)
                    message.p(
                        resourcesUtil.getString(R.string.outofstock_notify_success)
                    )
            }, {
                handleError(it)
            })
        addToDisposable(disposable)
    }

    /**
     * Success does nothing here. A failure is only logged, while addToCart sends its failures to
     * handleError.
     */
    fun removeFromCart(cartItem: CartItem) {
        val disposable = ordersRepo.removeCartItem(cartItem)
            .o(Schedulers.io())
            .j(AndroidSchedulers.mainThread())
            .m(
                {},
                {
                    Timber.e(it)
                }
            )
        addToDisposable(disposable)
    }

    fun addToCart(item: CartItem) {
        val disposable = ordersRepo.addItemToCart(item)
        .o(Schedulers.io())
        .j(AndroidSchedulers.mainThread())
        .m({

        }, {
            handleError(it)
        })
        addToDisposable(disposable)
    }

    fun clearRecentSearches() {
        val disposable = searchRepo.clearRecentSearch()
            .o(Schedulers.io())
            .j(AndroidSchedulers.mainThread())
            .m(
                {
                    Timber.tag(this.javaClass.simpleName).m("clearRecentSearch => Done.")
                },
                {
                    Timber.e(it)
                }
            )
        addToDisposable(disposable)
    }

    /**
     * Attaches the UI adapter to the brands filter with the shared sortBy settings.
     * connectCategoriesFacet does the same for categories.
     */
    fun connectBrandsFacet(facetListAdapter: h.a.a.b.a.b.b.a_2) {
        productsConnections.d(
            h.a.a.b.b.b.a_2.d(
                brandsFilter,
                facetListAdapter,
                sortBy
            )
        )
    }

    /**
     * Builds a connector between brandsResultState and the given reset view and adds it to
     * productsConnections. It returns the connector so the caller can later pass it to
     * removeConnection.
     */
    fun brandsReset(brandsReset: View): h.a.a.a.a.a_2 {
        val brandsResetConnector = h.a.a.b.b.a.b.b(brandsResultState, h.a.a.b.a.b.a.a_2(brandsReset))
        productsConnections.d(brandsResetConnector)
        return brandsResetConnector
    }

    fun connectCategoriesFacet(facetListAdapter: h.a.a.b.a.b.b.a_2) {
        productsConnections.d(
            h.a.a.b.b.b.a_2.d(
                categoriesFilter,
                facetListAdapter,
                sortBy
            )
        )
    }

    fun categoriesReset(categoriesReset: View): h.a.a.a.a.a_2 {
        val categoriesResetConnector = h.a.a.b.b.a.b.b(categoriesResultState, h.a.a.b.a.b.a.a_2(categoriesReset))
        productsConnections.d(categoriesResetConnector)
        return categoriesResetConnector
    }

    /**
     * Attaches the given observer to the text changes of searchView through SearchTextObservable,
     * then links that observable to productsSearchBox. Needs initProductsSearch first. The
     * returned connector can be passed to removeConnection.
     */
    fun connectProductsSearchBox(
        searchView: AppCompatAutoCompleteTextView,
        lifecycleOwner: LifecycleOwner,
        observer: Observer<String>
    ): h.a.a.a.a.a_2 {
        val connector = SearchTextObservable(searchView).apply {
            textChanges().i(lifecycleOwner, observer)
        }

        val productsSearchConnector = h.a.a.b.a.d.a_2.b(productsSearchBox, connector)
        productsConnections.d(productsSearchConnector)

        return productsSearchConnector
    }

    /**
     * Same wiring as connectProductsSearchBox, but for querySuggestionSearchBox and the suggestion
     * connection list. Needs initQuerySuggestions first.
     */
    fun connectQuerySuggestionSearchBox(
        searchView: AppCompatAutoCompleteTextView,
        lifecycleOwner: LifecycleOwner,
        observer: Observer<String>
    ): h.a.a.a.a.a_2 {
        val connector = SearchTextObservable(searchView).apply {
            textChanges().i(lifecycleOwner, observer)
        }

        val querySuggestionSearchConnector = h.a.a.b.a.d.a_2.b(querySuggestionSearchBox, connector)
        querySuggestionConnections.d(querySuggestionSearchConnector)

        return querySuggestionSearchConnector
    }

    /**
     * Removes con from the products connection list only. Connectors held in
     * querySuggestionConnections are not touched here.
     */
    fun removeConnection(con: h.a.a.a.a.a_2) {
        productsConnections.c().remove(con)
    }

    /**
     * Reports the cart item's product id with the current query id, or an empty string when there
     * is none, and the current time in milliseconds.
     */
    fun trackAddToCart(cartItem: CartItem) {
        insights.f(
            "add_to_cart",
            currentQueryId() ?: "",
            com.algolia.instantsearch.insights.event.c.a_2(listOf(cartItem.product.id.toString())),
            System.currentTimeMillis()
        )
    }

    /**
     * The position sent is one-based: a product at adapterPos 0 is reported as position 1, and
     * adapterPos 4 as position 5.
     */
    fun trackView(productModel: ProductModel) {
        insights.d(
            "view_content",
            currentQueryId() ?: "",
            com.algolia.instantsearch.insights.event.c.a_2(listOf(productModel.id.toString())),
            listOf(productModel.adapterPos + 1),
            System.currentTimeMillis()
        )
    }

    /**
     * Both searches are handled the same way, searcher first and then its connection list, before
     * BaseViewModel's own onCleared runs.
     */
    override fun onCleared() {
        // Products
        productsSearcher.g()
        productsConnections.a()

        // Query suggestions
        querySuggestionSearcher.g()
        querySuggestionConnections.a()

        super.onCleared()
    }
}
