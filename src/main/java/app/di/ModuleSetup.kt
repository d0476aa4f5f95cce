package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Every line below has the same shape and differs only in the definition object it calls; the
 * view model's class is the one that object builds. A new entry is a copy of a line with another object.
 */
internal object ModuleSetup {
    // Each line declares a view-model (factory) definition in the module's root scope.
    fun defineModule(module: Module) {
        // Each line uses only `module` and its own definition object, so no line reads another's
        // result.
        module.viewModel { HomeTabViewModelFactory.create(this, it) }
        module.viewModel { HostViewModelFactory(this, it) }
        module.viewModel { ProductsViewModelFactory.create(this, it) }
        module.viewModel { OrdersOverviewDefinition.create(this, it) }
        module.viewModel { ConfigViewModelDefinition.create(this, it) }
        module.viewModel { UserProfileDefinition.create(this, it) }
        module.viewModel { BlogViewModelFactory(this, it) }
        module.viewModel { UserManagerViewModelFactory(this, it) }
        module.viewModel { MineRexViewModelFactory(this, it) }
        module.viewModel { AccountViewModelFactory.create(this, it) }
        module.viewModel { RemainderViewModelFactory.create(this, it) }
        module.viewModel { HomeViewModelFactory.create(this, it) }
        module.viewModel { PaymentViewModelFactory.create(this, it) }
        module.viewModel { WalletViewModelFactory.create(this, it) }
        module.viewModel { ProfileSettingsViewModelFactory.create(this, it) }
        module.viewModel { OrderViewModelFactory.create(this, it) }
        module.viewModel { PelreVoOrderViewModelFactory.create(this, it) }
        module.viewModel { CartViewModelFactory.create(this, it) }
        module.viewModel { RewardsViewModelFactory.create(this, it) }
        module.viewModel { OneTimeCheckoutViewModelFactory.create(this, it) }
        module.viewModel { StoreOrderCartViewModelFactory.create(this, it) }
        module.viewModel { HomeContainerViewModelFactory.create(this, it) }
        module.viewModel { SearchViewModelFactory.create(this, it) }
        module.viewModel { SelteTorViewModelFactory.create(this, it) }
        module.viewModel { OrdersViewModelFactory.create(this, it) }
        module.viewModel { UserPreferencesViewModelFactory.create(this, it) }
        module.viewModel { StartupViewModelDefinition.create(this, it) }
        module.viewModel { ProductSearchViewModelDefinition.create(this, it) }
        module.viewModel { SearchViewModelDefinition.create(this, it) }
        module.viewModel { SearchSuggestionsDefinition.create(this, it) }
        module.viewModel { OrderListDefinition.create(this, it) }
        module.viewModel { UserViewModelDefinition.create(this, it) }
        module.viewModel { NoDependencyViewModelFactory(this, it) }
        module.viewModel { PrimeOrderViewModelFactory(this, it) }
        module.viewModel { PelreVoCartViewModelFactory.create(this, it) }
        module.viewModel { TrackOrderViewModelFactory(this, it) }
        module.viewModel { ProfileViewModelFactory.create(this, it) }
        module.viewModel { CheckoutViewModelFactory.create(this, it) }
        module.viewModel { OffersViewModelFactory.create(this, it) }
        module.viewModel { TrackingViewModelFactory.create(this, it) }
        module.viewModel { AddressViewModelFactory.create(this, it) }
        module.viewModel { LocationsViewModelFactory.create(this, it) }
        module.viewModel { InsuranceViewModelFactory.create(this, it) }
        module.viewModel { InsuranceDetailsViewModelFactory.create(this, it) }
        module.viewModel { InsuranceHandlerFactory.create(this, it) }
        module.viewModel { AddInsuranceCardViewModelFactory.create(this, it) }
        module.viewModel { OrderDetailsViewModelFactory.create(this, it) }
        module.viewModel { TrackCountDownViewModelFactory.create(this, it) }
        module.viewModel { DefaultViewModelFactory.create(this, it) }
        module.viewModel { UserViewModelFactory.create(this, it) }
        module.viewModel { ItemsPerZoneDefinition.create(this, it) }
        module.viewModel { AccountProfileViewModelDefinition.create(this, it) }
        module.viewModel { SelteTorViewModelDefinition.create(this, it) }
        module.viewModel { SelteTorHolderDefinition.create(this, it) }
        module.viewModel { WishListViewModelDefinition.create(this, it) }
        // older store screens
        module.viewModel { BestSellingViewModelFactory.create(this, it) }
        module.viewModel { BrandsViewModelFactory.create(this, it) }
        module.viewModel { LandingPageViewModelFactory.create(this, it) }
        module.viewModel { StoreViewModelFactory.create(this, it) }
        module.viewModel { SellerProductsViewModelFactory.create(this, it) }
        module.viewModel { SellerViewModelFactory.create(this, it) }
    }
}
