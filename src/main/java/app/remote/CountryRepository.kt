/*
 * Fetches country, location, FAQ, page and settings data from the backend through ApiClient and,
 * in most calls, writes parts of each result into PreferenceStore inside the Rx map step. Those
 * writes therefore happen only when a response is emitted, not when the method is called.
 * getCountries, getFaqs, getPages and getSettings store Gson JSON under fixed keys.
 * getCountryDetails stores many single fields of the chosen country, picking Arabic or English
 * values by the stored "app_locale". getLocations caches nothing.
 */
package app.remote

import app.network.api.ApiClient
import app.util.PreferenceStore
import com.dorleza.customers.data.models.AllCountriesDataResponse
import com.dorleza.customers.data.models.CountryDataResponse
import com.dorleza.customers.data.models.CountryListModel
import com.dorleza.customers.data.models.CountryModel
import com.dorleza.customers.data.models.countries.CountriesResponse
import com.dorleza.customers.data.models.countries.LocationModel
import com.dorleza.customers.data.models.faq.FaqsResponse
import com.dorleza.customers.data.models.pages.PagesResponse
import com.dorleza.customers.data.models.settings.SettingsDataResponse
import com.dorleza.customers.data.models.settings.SettingsMapper
import com.dorleza.customers.data.models.settings.SettingsModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

class CountryRepository(
    private val networkManager: ApiClient,
    private val preferences: PreferenceStore) {

    companion object

    private val gson = Gson()

    fun getCountries(): Observable<List<CountryListModel>> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        // Uses the same "countries" endpoint as getLocations, but without cities, so the list
        // stays small.
        params["include_cities"] = false
        return networkManager.getJson("countries",headers,params, AllCountriesDataResponse::class.java)
            .map {
                // True only for two or more countries; a list of 1 or 0 stores false.
                preferences.putBoolean("multi_countries",it.data.size>1)
                // The whole list is kept as JSON under countries_key and overwritten on every
                // emission.
                val jsonString = Gson().toJson(it.data)
                preferences.putString("countries_key",jsonString)
                it.data }
    }
    /** The countries with their cities and each city's areas (the older city and area pickers). */
    fun getLocations(): Observable<List<LocationModel>> {
        val params = HashMap<String, Any>()
        params["include_cities"] = true
        // A null data list becomes an empty list, so subscribers never get null.
        return networkManager.getJson("countries", HashMap(), params, CountriesResponse::class.java)
            .map { it.data.orEmpty() }
    }
    /**
     * Posts the country code, then stores the country's fields in preferences and returns the
     * model with its name set for the current locale.
     */
    fun getCountryDetails(countryCode:String): Observable<CountryModel> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        params["country_code"] = countryCode
        return networkManager.postJson("country/details",headers,params, CountryDataResponse::class.java)
            .map {
                // Defaults to Arabic values; the locale check below overrides them for English.
                it.data.name = it.data.name_ar
                preferences.putString("currency",it.data.currency_ar)
                preferences.putString("currency_en",it.data.currency_en)
                preferences.putString("country_name",it.data.name_ar)
                // Only the exact value "en" switches to English. Any other or missing locale keeps
                // the Arabic name and currency. currency_en is stored in both cases.
                if(preferences.getString("app_locale")=="en"){
                    it.data.name = it.data.name_en
                    preferences.putString("country_name",it.data.name_en)
                    preferences.putString("currency",it.data.currency_en)
                }
                // Runs after the branch, so country_name ends up as whichever name was chosen
                // above.
                preferences.putString("country_name",it.data.name)
                preferences.putInt("country_id",it.data.id)
                preferences.putString("search_index_key",it.data.search_index)
                preferences.putString("country_iso_key",it.data.iso_code)
                preferences.putString("uri_perfix",it.data.uri_perfix)
                preferences.putString("country_latitude",it.data.latitude)
                // These three optional values are written only when non-null, so a value stored
                // earlier stays when the server omits one.
                it.data.meilisearch_key?.let {
                    preferences.putString("search_key",it)
                }
                it.data.payment_callback_url?.let {
                    preferences.putString("payment_callback_url",it)
                }
                it.data.meilisearch_host?.let {
                    preferences.putString("search_host",it)
                }
                preferences.putString("country_longitude",it.data.longitude)
                preferences.putString("country_flag",it.data.image)
                preferences.putString("cdn_url",it.data.cdn_url)

                // The returned model carries the locale-specific name, not always name_ar.
                it.data }
    }
    fun getFaqs(): Observable<FaqsResponse> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        return networkManager.getJson("faqs",headers,params, FaqsResponse::class.java)
            .map {
                // Caches the full response, not just its data, under faqs_key.
                val jsonString = Gson().toJson(it)
                preferences.putString("faqs_key",jsonString)
                it
            }
    }
    fun getPages(): Observable<PagesResponse> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        return networkManager.getJson("pages",headers,params, PagesResponse::class.java)
            .map {
                // Caches the full response under pages_key on each emission.
                val jsonString = Gson().toJson(it)
                preferences.putString("pages_key",jsonString)
                it
            }
    }
    fun getSettings(): Observable<SettingsModel> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        return networkManager.getJson("settings",headers,params, SettingsDataResponse::class.java)
            .map { SettingsMapper.toSettingsModel(it.data) }
            .map {
                val jsonString = Gson().toJson(it)
                preferences.putString("settings_key_2",jsonString)
                it
            }
    }
}
