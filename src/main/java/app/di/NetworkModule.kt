/*
 * Builds the networking graph for Koin: one OkHttpClient stamps locale, app and device headers and
 * a bearer token on each request, two Retrofit services share it, and the API clients are resolved
 * from those. The client pulls PreferenceStore and UserSessionManager from the container when it
 * is first requested, so both must be registered there.
 */
package app.di

import android.os.Build
import app.network.api.ApiClient
import app.network.api.BlogApi
import app.network.api.DorlezaApi
import app.network.api.SearchApiClient
import java.util.Locale
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import app.session.UserSessionManager
import app.util.AppInstallChecker
import app.util.PreferenceStore
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val networkModule = module {

    // Single shared OkHttpClient to be reused across Retrofit instances
    single {
        val preferenceStore: PreferenceStore = get()
        val userSessionManager: UserSessionManager = get()

        // Determine whether the device has Google Play Services
        val isServices = AppInstallChecker.isAvailable(androidContext())
        // When AppInstallChecker.isAvailable returns false, the header value is "huawei"; it is
        // computed once per client, not per request.
        val deviceType = if (isServices) "android" else "huawei"

        OkHttpClient.Builder()
            .callTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
            .connectTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
            .readTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
            .writeTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // Get system default language
                var systemLanguage = Locale.getDefault().language
                // Anything other than Arabic or English falls back to English, so a device in "fr"
                // with no stored locale sends "lang: en".
                systemLanguage = if (systemLanguage == "ar" || systemLanguage == "en") {
                    systemLanguage
                } else {
                    "en"
                }
                val original = chain.request()
                val requestBuilder = original.newBuilder()

                // Get language from preferences on every request
                val language = preferenceStore.getStringWithDefault("app_locale", systemLanguage) ?: "en"

                // addHeader appends, so a "lang" header already present on the request is kept
                // alongside this one rather than replaced.
                requestBuilder.addHeader("lang", language)
                    .addHeader("app-version", "V5.8.2")
                    .addHeader("app-review", "V5.8.2")
                    .addHeader("device-type", deviceType)
                    .addHeader("device-name", Build.MODEL ?: "")
                    .addHeader("device-os-version", "Android ${Build.VERSION.RELEASE ?: ""}")
                    .addHeader("flow-type", "now")

                // Requests to hosts containing "meilisearch" skip the session token, while
                // header() replaces any existing Authorization value on all other hosts.
                if (!original.url.host.contains("meilisearch")) {
                    // When getToken returns null, the header is still sent but with an empty
                    // value.
                    requestBuilder.header("Authorization", "${userSessionManager.getToken()?.let { "Bearer $it" } ?: ""}")
                }

                val request = requestBuilder.build()
                chain.proceed(request)
            }
            .build()
    }

    // Retrofit instance for DorlezaApi
    single<DorlezaApi> {
        val okHttpClient: OkHttpClient = get()
        // Calls are adapted to RxJava3 types that subscribe on Schedulers.io() by default, so
        // callers only need to choose the observe thread.
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://pharmacy.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(DorlezaApi::class.java)
    }

    // Retrofit instance for BlogApi
    single<BlogApi> {
        val okHttpClient: OkHttpClient = get()
        // This uses the same client and base URL as DorlezaApi and differs only in the interface
        // it creates.
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://pharmacy.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(BlogApi::class.java)
    }

    // Koin resolves both constructor arguments by type from the definitions in this container.
    single { ApiClient(get(), get()) }

    single { SearchApiClient(get()) }
}
