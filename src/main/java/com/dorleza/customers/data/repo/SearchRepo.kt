package com.dorleza.customers.data.repo

import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.db.entities.RecentSearchEntity
import com.dorleza.customers.data.models.ad_spaces.AdsSpacesRaw
import com.dorleza.customers.data.models.meili_search_search.MeiliSearchResponseModel
import app.ui.extensions.getRemoteConfig
import app.network.api.ApiClient
import app.network.api.SearchApiClient
import app.remote.CartRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SearchRepo(
    private val roomDB: RoomDB,
    private val msNetworkManager: SearchApiClient,
    private val networkManager: ApiClient,
    private val ordersRepo: CartRepository
) {

    /**
     * Carries no query parameters, so every call asks for the same ad spaces.
     */
    fun searchAdsSpaces(): Observable<AdsSpacesRaw> {
        return networkManager.getJson("ads-spaces/search", responseType = AdsSpacesRaw::class.java)
    }

    fun searchIndex(
        searchKeyword: String?,
        searchIndex: String,
        page: Int?,
        hitsPerPage: Int?,
        filter: List<Any>?,
        facets: List<String>?,
        sort: List<String>?
    ): Observable<MeiliSearchResponseModel> {

        var baseUrl = "$searchIndex/search"

        val baseBody = HashMap<String, Any>()
        val baseHeaders = HashMap<String, String>().apply {
            val apiKey = getRemoteConfig().getString("search_key")
            // The native key is used only when remote config returns null for "search_key".
            put("Authorization", "Bearer ${apiKey ?: getMeiliSearchApiKey()}")
        }

        // "all" asks the index to match every query term, not just some of them.
        baseBody["matchingStrategy"] = "all"

        if (!searchKeyword.isNullOrEmpty()) baseBody["q"] = searchKeyword
        page?.let {
            // Page is sent only when positive, so a zero or negative page leaves the server
            // default.
            if (it > 0) baseBody["page"] = it
        }
        hitsPerPage?.let {
            baseBody["hitsPerPage"] = it
        }

        if (!filter.isNullOrEmpty()) baseBody["filter"] = filter
        if (!facets.isNullOrEmpty()) baseBody["facets"] = facets

        val sortValues = arrayListOf<String>()

        // Items available in the current zone are sorted first
        getRemoteConfig().getString("zoneId")?.takeIf { it.isNotEmpty() }?.let {
            // Added before caller sorts so zone availability outranks them; e.g. zone 7 with
            // ["price:asc"] gives ["availability.zone_7:desc", "price:asc"].
            sortValues.add("availability.zone_$it:desc")
        }

        sort?.takeIf { it.isNotEmpty() }?.let {
            sortValues.addAll(it)
        }

        // With no zone and no caller sort, "sort" is left out of the body entirely.
        if (sortValues.isNotEmpty()) baseBody["sort"] = sortValues

        return msNetworkManager.searchIndex(
            baseUrl,
            baseHeaders,
            baseBody,
            MeiliSearchResponseModel::class.java
        )
    }

    /** The recent queries kept in Room, newest first; emits again after every change. */
    fun getRecentSearches(): Flowable<List<RecentSearchEntity>> = roomDB.recentSearchDao().getRecentSearches()

    fun insertQuery(query: String): Single<Long> = roomDB.recentSearchDao().insert(RecentSearchEntity(query = query))

    fun clearRecentSearch(): Completable = roomDB.recentSearchDao().clear()

    /**
     * JNI method, so its native library must be loaded before the first key fallback.
     */
    private external fun getMeiliSearchApiKey(): String

}
