package app.di

import com.dorleza.customers.ui.features.bestselling.BestSellingViewModel
import com.dorleza.customers.ui.features.brands.BrandsViewModel
import com.dorleza.customers.ui.features.landingpage.LandingPageViewModel
import com.dorleza.customers.ui.features.seller.SellerProductsViewModel
import com.dorleza.customers.ui.features.seller.SellerViewModel
import com.dorleza.customers.ui.features.store.StoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the older best-selling screen's view model from the store and cart pieces in scope. */
object BestSellingViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): BestSellingViewModel =
        BestSellingViewModel(productsRepo = scope.get(), cartRepo = scope.get(), cartPreferences = scope.get())
}

/** Builds the older brands screens' view model from the store and cart pieces in scope. */
object BrandsViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): BrandsViewModel =
        BrandsViewModel(productsRepo = scope.get(), cartRepo = scope.get(), cartPreferences = scope.get())
}

/** Builds the older offer landing page's view model from the store, cart and user pieces in scope. */
object LandingPageViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): LandingPageViewModel =
        LandingPageViewModel(productsRepo = scope.get(), cartRepo = scope.get(), userRepo = scope.get(), cartPreferences = scope.get())
}

/** Builds the older store screen's view model from the store and cart pieces in scope. */
object StoreViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): StoreViewModel =
        StoreViewModel(productsRepo = scope.get(), cartRepo = scope.get(), cartPreferences = scope.get())
}

/** Builds the older seller screen's view model from the store, cart and user pieces in scope. */
object SellerProductsViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): SellerProductsViewModel =
        SellerProductsViewModel(productsRepo = scope.get(), cartRepo = scope.get(), userRepo = scope.get(), cartPreferences = scope.get())
}

/** Builds the older seller brand filter's view model from the store repository in scope. */
object SellerViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): SellerViewModel = SellerViewModel(productsRepo = scope.get())
}
