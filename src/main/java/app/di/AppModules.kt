package app.di

import app.ads.adapters.BrandListAdapter
import app.ads.adapters.CategoryListAdapter
import app.ads.adapters.Gateway
import app.ads.adapters.LandingPageAdapter
import app.filter.ui.ProductAdapter
import app.ads.adapters.ProductsAdapter
import app.filter.ui.FilterOptionAdapter
import app.filter.ui.FilterStore
import app.filter.ui.SearchFilterAdapter
import app.filter.ui.SelectedFilterAdapter
import app.prime.adapters.PrimeCityAreaAdapter
import app.prime.adapters.PrimeServiceAdapter
import app.prime.adapters.PrimeSubServiceAdapter
import app.prime.adapters.PrimeSubServiceStepAdapter
import app.prime.adapters.ServiceTagAdapter
import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.util.PreferenceStore
import offers2.LandingOffersAdapter
import offers2.OfferTitlesAdapter
import pelrevo.ui.OrderProductsAdapter
import pelrevo.ui.RemovedProductsAdapter
import org.koin.dsl.module

/**
 * Koin module providing the app's adapters and shared components.
 */
val appModule = module {

    // Prime adapter classes
    factory { ServiceTagAdapter(get<PreferenceStore>()) }
    // A factory builds a new adapter on each injection, so list state never carries over between
    // screens.
    factory { PrimeSubServiceAdapter() }
    factory { PrimeServiceAdapter() }
    factory { PrimeCityAreaAdapter() }
    // Declared as factory, so every injection point receives its own CategoryListAdapter and
    // BrandListAdapter instance. Their contents and listeners stay with one screen, like
    // the factory entries above.
    factory { CategoryListAdapter() }
    factory { BrandListAdapter() }



    // filter related adapters
    factory { SearchFilterAdapter() }
    factory { FilterOptionAdapter() }
    factory { SelectedFilterAdapter() }

    // Also factory, so a new LandingPageAdapter instance is built wherever it is injected.
    factory { LandingPageAdapter(get<PreferenceStore>()) }

    // Products adapter
    factory { ProductsAdapter(get<UserSessionManager>(), get<CartRepository>(),
        get<PreferenceStore>(), get<StoreRepository>()) }

    // Product adapter
    factory { ProductAdapter() }

    // Prime available steps adapter
    factory { PrimeSubServiceStepAdapter(get<PreferenceStore>()) }


    // order related products list
    factory { OrderProductsAdapter() }
    factory { RemovedProductsAdapter() }


    // gateway adapter
    single { Gateway(get(), get()) }

    // filter store
    single { FilterStore() }


    // landing offer adapters
    factory { LandingOffersAdapter(get<PreferenceStore>()) }
    factory { OfferTitlesAdapter(get<PreferenceStore>()) }
}
