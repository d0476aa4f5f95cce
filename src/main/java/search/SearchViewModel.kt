/*
 * Runs paged product searches against a Meilisearch index and publishes the hits, the facet-based
 * filter options and a loading flag to the UI. loadFacets starts a session: it zeroes the price
 * range, clears searchFilters and requests page 1 with facets. updateFacets then rebuilds the
 * filter models and price bounds, and appendProducts publishes the hits. Later calls to search()
 * fetch further pages using the same buildFilters output. The page, hasMore, price fields and
 * searchFilters are shared between these calls, and page is advanced before appendProducts reads
 * it.
 */
package search

import com.dorleza.customers.data.models.ad_spaces.AdSectionModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.com.chefaa.R
import app.mapper.MeilisearchProductMapper
import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import app.ui.extensions2.getLowerCaseValue
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.meili_search_search.MeiliSearchResponseModel
import com.dorleza.customers.data.models.meili_search_search.SearchFilterMainModel
import com.dorleza.customers.data.repo.SearchRepo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import search.filters.SearchFilterMapper
import timber.log.Timber

open class SearchViewModel(
  private val resourcesUtil: ResourceWrapper,
  val productsRepo: StoreRepository,
  private val ordersRepo: CartRepository,
  private val userManager: UserSessionManager,
  private val searchRepo: SearchRepo,
  private val preferencesUtil: PreferenceStore,
) : BaseViewModel() {

	/**
	 * Set to true when the last response's page is below its totalPages; resetState sets it back
	 * to false.
	 */
	var hasMore: Boolean = false

	/**
	 * Optional callback run by resetState; setOnReset replaces it.
	 */
	private var onReset: (() -> Unit)? = null

	/**
	 * Gets and sets the sort
	 */
	var sortValue: String? = null

	/**
	 * lowestPrice and highestPrice are the bounds reported by the final_price facet; the two
	 * filter fields hold the user's chosen range, which starts equal to those bounds.
	 */
	var lowestPrice: Double = 0.0
		private set
	var highestPrice: Double = 0.0
		private set
	var minPriceFilter: Double = 0.0
		private set
	var maxPriceFilter: Double = 0.0
		private set
	/**
	 * Cleared by loadFacets, filled by updateFacets, entries replaced by applyFilters, and read by
	 * buildFilters.
	 */
	val searchFilters: MutableList<SearchFilterMainModel> = arrayListOf()

	private val loadingSubject = BehaviorSubject.create<Boolean>()

	fun loadingSubObserver(): io.reactivex.rxjava3.core.Observable<Boolean> = loadingSubject

	/**
	 * Supplies the keyword for both search and loadFacets; a null value is sent as an empty
	 * string.
	 */
	var searchQuerySubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
		private set

	/**
	 * Hits for plain searches (slug == null) go here; hits for slug requests go to
	 * productsLiveData.
	 */
	val productsSubject: BehaviorSubject<List<NewProductModel>> = BehaviorSubject.create()

	val productsLiveData: MutableLiveData<List<NewProductModel>> = MutableLiveData()

	private val adsSpacesLiveData = MutableLiveData<List<AdSectionModel>>()
	val adsSpacesData: LiveData<List<AdSectionModel>> = adsSpacesLiveData

	var searchQuery: String = ""

	var page = 1

	/**
	 * Read once at construction; the !! throws if the preference lookup returns null.
	 */
	private val searchIndex =
		preferencesUtil.getStringWithDefault("search_index_key", "products_eg")!!

	// Facet attribute -> localized title field format
	private val facetTitleFormats = mapOf(
		"level_one_category" to "title_%s",
		"level_two_category" to "title_%s",
		"level_three_category" to "title_%s",
		"brands" to "title_%s",
		"product-type" to "name_%s",
		"skin-type" to "name_%s",
		"formulation" to "name_%s",
		"size" to "name_%s",
		"concentration" to "name_%s",
		"color" to "name_%s",
		"age-range" to "name_%s",
		"oral-care" to "name_%s",
		"hair-type" to "name_%s",
		"hair-color" to "name_%s",
		"pack-size" to "name_%s",
		"suitable-for" to "name_%s",
		"free-from" to "name_%s",
		"special-features" to "name_%s",
		"scent" to "name_%s",
		"flavor" to "name_%s"
	)

	fun notifyWhenInStock(product: NewProductModel) {
		// The success message is shown only when the response's is_notified is true; other
		// responses are ignored silently.
		addToDisposable(productsRepo.notifyProductAvailable(product).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe({
				if (it.data.is_notified == true) {
					infoMessage.value =
						resourcesUtil.getString(R.string.outofstock_notify_success)
				}
			}, this::processError)
		)
	}


	/**
	 * Uses the same updateItemQuantity call as addToCart, so the quantity inside cartItem decides
	 * the effect; errors are only logged.
	 */
	fun removeFromCart(cartItem: CartItem) {
		addToDisposable(ordersRepo.updateItemQuantity(cartItem).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe(
				{},
				{ Timber.d("${javaClass.name} ordersRepo.removeCartItem => ", it?.message ?: "Null Throwable") })
		)

	}

	fun resetState() {
		sortValue = null
		onReset?.invoke()
		// Setting page back to 1 makes the next response replace the list instead of appending to
		// it.
		page = 1
		hasMore = false
	}

	fun loadAdsSpaces() {
		addToDisposable(
			searchRepo.searchAdsSpaces()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ response ->
						adsSpacesLiveData.postValue(response.data.adsSpaces?.sections)
					},
					this::processError
				)
		)
	}

	fun setOnReset(onReset: (() -> Unit)?) {
		this.onReset = onReset
	}

	fun setSortValueAndCallApi(sort: String?, slug: String? = null) {
		// resetState nulls sortValue, so the new sort must be assigned after it.
		resetState()
		sortValue = sort
		search(slug)
	}

	fun addToFavorite(product: NewProductModel) {
		addToDisposable(productsRepo.toggleFavoriteProduct(product).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe(
				{},
				{ Timber.d("${javaClass.name} productsRepo.addProductToFavorite => ", it?.message ?: "Null Throwable") })
		)
	}

	fun addToCart(CartItem: CartItem) {
		addToDisposable(ordersRepo.updateItemQuantity(CartItem).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe({}, this::processError)
		)
	}

	/**
	 * Only updates state and does not trigger a search. An incoming item replaces each entry with
	 * the same title; items whose title matches no entry are dropped.
	 */
	fun applyFilters(
		filteredList: List<SearchFilterMainModel>, min: Double, max: Double
	) {
		minPriceFilter = min
		maxPriceFilter = max
		filteredList.forEach { item ->
			searchFilters.forEachIndexed { iA, itemA ->
				if (item.title == itemA.title) {
					searchFilters[iA] = item
				}
			}
		}
	}

	/**
	 * Top-level entries are ANDed, and each inner list is an OR group in Meilisearch's
	 * filter-array syntax. For example, the app type "now" yields [["flow_type = now","flow_type =
	 * both"], "status = active", ...].
	 */
	private fun buildFilters(slug: String?): ArrayList<Any> {
		val filters = arrayListOf<Any>()
		val currentAppType = preferencesUtil.getStringWithDefault("app_type", "now")
		if (currentAppType == "now") {
			filters.add(arrayListOf("flow_type = now", "flow_type = both"))
		} else {
			filters.add(arrayListOf("flow_type = waffar", "flow_type = both"))
		}
		filters.add("status = active")

		// A price pair is added only if either end differs from both 0 and its facet bound. For
		// example, with bounds 10..500 and a chosen range of 50..500, this adds "final_price>= 50"
		// and "final_price<= 500". toInt truncates, so 49.9 becomes 49.
		if (!(minPriceFilter == 0.0 || minPriceFilter == lowestPrice) || !(maxPriceFilter == 0.0 || maxPriceFilter == highestPrice)) {
			filters.add("final_price>= ${minPriceFilter.toInt()}")
			filters.add("final_price<= ${maxPriceFilter.toInt()}")
		}

		if (slug != null) {
			filters.add("landing_pages.slug = $slug")
		}

		val zoneId = preferencesUtil.getString("zoneId")
		// The zone filter is skipped when zoneId is null or empty, or when the lowercased app_type
		// is waffar.
		val isWaffar = "app_type".getLowerCaseValue(preferencesUtil) == "waffar"
		if (zoneId?.isNotEmpty() == true && !isWaffar) {
			filters.add("zones_variations.zone_id = $zoneId")
		}

		// Each selected group with at least one selected child becomes one OR list. A selected
		// group with no selected children adds nothing.
		searchFilters.forEach { model ->
			if (model.isSelected) {
				var filterMultiObj = arrayListOf<String>()
				model.children.forEach {
					if (it.isSelected) {
						filterMultiObj.add("${model.meilisearchKey} = \"${it.title}\"")
					}
				}

				if (filterMultiObj.isNotEmpty()) {
					filters.add(filterMultiObj)
					filterMultiObj = arrayListOf()
				}
			}
		}

		return filters
	}

	/**
	 * Appends to searchFilters, so loadFacets clears the list first. The user's price range is
	 * reset to the new facet bounds at index 0 and 1.
	 */
	private fun updateFacets(model: MeiliSearchResponseModel, locale: String) {
		val activeFilters = model.facetDistribution
		val priceRange = SearchFilterMapper.numericRange(activeFilters, "final_price")
		lowestPrice = priceRange[0]
		minPriceFilter = priceRange[0]
		highestPrice = priceRange[1]
		maxPriceFilter = priceRange[1]

		val searchFiltersList = listOf(
			"level_one_category",
			"level_two_category",
			"level_three_category",
		)

		for ((key, value) in facetTitleFormats) {
			val title = SearchFilterMapper.translateFilterName(key, resourcesUtil)
			// The three category levels are built as single-choice filters; every other facet
			// allows multiple options.
			val isMultiOptions = !searchFiltersList.contains(key)
			// For example, locale "en" with "name_%s" gives the facet key "size.name_en".
			val meiliSearchFilterTitle = String.format(value, locale)
			val filter = SearchFilterMapper.buildMainModel(activeFilters, "$key.$meiliSearchFilterTitle", title, isMultiOptions)
			if (filter != null) searchFilters.add(filter)
		}
	}


	fun search(slug: String? = null) {
		loadingSubject.onNext(true)

		// Both null and "most_selling" send no sort, which leaves the index's default ordering.
		val sort = sortValue.let { if (it == "most_selling" || it == null) null else arrayListOf(it) }

		addToDisposable(

			searchRepo.searchIndex(
				searchKeyword = searchQuerySubject.value ?: "",
				searchIndex = searchIndex,
				page = page,
				null,
				filter = buildFilters(slug),
				facets = null,
				sort = sort
			).map {
				// This runs before appendProducts, so after page 1 arrives, page is already 2.
				hasMore = it.page < it.totalPages
				page = it.page + 1
				it
			}
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					// Passing slug == null routes plain searches to productsSubject and slug
					// requests to productsLiveData.
					appendProducts(it, slug == null)
				}, {
					processError(it)
					loadingSubject.onNext(false)
				})

		)
	}

	fun clearSearch() {
		// Only productsLiveData is emptied; productsSubject keeps its last list.
		searchQuerySubject.onNext("")
		productsLiveData.postValue(ArrayList())
	}

	private fun appendProducts(model: MeiliSearchResponseModel, isSearchRequest: Boolean) {
		val updatedList = arrayListOf<NewProductModel>()

		// Only add previous items to the list when page count is updated (infinite scroll).
		if (page > 2) {
			// page has already been advanced. After page 1 it is 2, so the list is replaced; after
			// page 2 it is 3, so earlier items are kept. Existing items are read from the same
			// sink they are written back to.
			if (isSearchRequest) {
				val existingItems = productsSubject.value ?: emptyList()
				updatedList.addAll(existingItems)
			} else {
				val existingItems = productsLiveData.value ?: emptyList()
				updatedList.addAll(existingItems)
			}
		}

		// A null result from the mapper throws here, and that failure does not reach the subscribe
		// error handler.
		val products = model.hits.map { item -> MeilisearchProductMapper.toNewProductModel(item)!! }

		updatedList.addAll(products)

		if (isSearchRequest) {
			productsSubject.onNext(updatedList)
		} else {
			productsLiveData.value = updatedList
		}

		// Loading ends only after the list has been published.
		loadingSubject.onNext(false)
	}

	/**
	 * hide() stops observers from casting back to the subject, whereas loadingSubObserver returns
	 * the subject itself.
	 */
	val loadingObservable get() = loadingSubject.hide()

	open fun loadFacets(slug: String? = null) {
		loadingSubject.onNext(true)

		// With all four values at 0, the buildFilters price condition is false, so no price filter
		// goes into this request.
		lowestPrice = 0.0
		minPriceFilter = 0.0
		highestPrice = 0.0
		maxPriceFilter = 0.0

		searchFilters.clear()

		val locale: String = preferencesUtil.getStringWithDefault("app_locale", "ar") ?: "ar"

		// Requests facet counts for each field in the locale's language; final_price supplies the
		// numeric range that updateFacets reads.
		val list = mutableListOf(
			"level_one_category.title_$locale",
			"level_two_category.title_$locale",
			"level_three_category.title_$locale",
			"brands.title_$locale",
			"final_price",
			"age-range.name_$locale",
			"color.name_$locale",
			"concentration.name_$locale",
			"flavor.name_$locale",
			"formulation.name_$locale",
			"free-from.name_$locale",
			"hair-color.name_$locale",
			"hair-type.name_$locale",
			"oral-care.name_$locale",
			"pack-size.name_$locale",
			"scent.name_$locale",
			"size.name_$locale",
			"skin-type.name_$locale",
			"special-features.name_$locale",
			"suitable-for.name_$locale",
			"product-type.name_$locale",
		)

		addToDisposable(
			searchRepo.searchIndex(
				searchKeyword = searchQuerySubject.value ?: "",
				searchIndex = searchIndex,
				page = 1,
				null,
				filter = buildFilters(slug),
				facets = list,
				sort = null
			).map {
				hasMore = it.page < it.totalPages
				page = it.page + 1
				it
			}
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					// Facets must be rebuilt before the hits are published, so the filter UI
					// matches the shown products.
					updateFacets(it, locale)
					appendProducts(it, slug == null)
				}, {
					processError(it)
					loadingSubject.onNext(false)
				})

		)
	}
}
