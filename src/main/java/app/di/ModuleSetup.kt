/*
 * Registers view-model definitions in a Koin module: defineModule takes a module built elsewhere
 * and adds one definition per line. Each lambda runs only when a view model of its type is
 * requested, and it receives the resolving Scope as `this` and the requester's parameters as `it`.
 * Definitions are looked up by the type each lambda returns, so the order of the lines does not
 * change which definition answers a request.
 */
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
        // This line and a few others call the definition name directly instead of its `create`.
        // The type Koin registers is whatever that call returns, and the same `this` scope and
        // `it` parameters are still passed on unchanged.
        module.viewModel { HostViewModelFactory(this, it) }
        // `it` holds whatever parameters the requester passed at injection, and it is empty when
        // none were passed. A definition that reads a value from it by position therefore needs
        // every requester to supply that value.
        module.viewModel { ProductsViewModelFactory.create(this, it) }
        module.viewModel { BrandProductsViewModelDefinition.create(this, it) }
        module.viewModel { CountrySelectionViewModelDefinition.create(this, it) }
        module.viewModel { UserProfileDefinition.create(this, it) }
        // Passing `this` lets the definition resolve its own dependencies from the same scope when
        // it runs. A missing dependency therefore shows up only when this view model is first
        // requested, not when the module is set up.
        module.viewModel { BlogViewModelFactory(this, it) }
        module.viewModel { PrimeViewModelFactory(this, it) }
        module.viewModel { MineRexViewModelFactory(this, it) }
        module.viewModel { NotificationsViewModelFactory.create(this, it) }
        module.viewModel { RemainderViewModelFactory.create(this, it) }
        module.viewModel { ContentViewModelFactory.create(this, it) }
        module.viewModel { PrimeLocationViewModelFactory.create(this, it) }
        module.viewModel { WalletViewModelFactory.create(this, it) }
        module.viewModel { AuthenticationViewModelFactory.create(this, it) }
        module.viewModel { InstantSelteTorCheckoutViewModelFactory.create(this, it) }
        module.viewModel { OrderCheckoutViewModelFactory.create(this, it) }
        module.viewModel { CartViewModelFactory.create(this, it) }
        module.viewModel { RewardsViewModelFactory.create(this, it) }
        module.viewModel { OneTimeCheckoutViewModelFactory.create(this, it) }
        module.viewModel { StoreOrderCartViewModelFactory.create(this, it) }
        module.viewModel { HomeContainerViewModelFactory.create(this, it) }
        module.viewModel { OffersViewModelFactory.create(this, it) }
        module.viewModel { PrescriptionCheckoutViewModelFactory.create(this, it) }
        module.viewModel { OrdersViewModelFactory.create(this, it) }
        module.viewModel { AddressViewModelFactory.create(this, it) }
        module.viewModel { CountrySettingsViewModelDefinition.create(this, it) }
        module.viewModel { ProductSearchViewModelDefinition.create(this, it) }
        module.viewModel { SearchViewModelDefinition.create(this, it) }
        module.viewModel { PelreVoSearchViewModelDefinition.create(this, it) }
        module.viewModel { ProductViewModelDefinition.create(this, it) }
        module.viewModel { NorreLorViewModelDefinition.create(this, it) }
        module.viewModel { ForceUpdateViewModelFactory(this, it) }
        module.viewModel { PrimeOrderViewModelFactory(this, it) }
        module.viewModel { PelreVoCartViewModelFactory.create(this, it) }
        module.viewModel { PelreVoOrderViewModelFactory(this, it) }
        module.viewModel { PelreVoOrdersViewModelFactory.create(this, it) }
        module.viewModel { AccountProfileCountryViewModelFactory.create(this, it) }
        module.viewModel { HealthProfileViewModelFactory.create(this, it) }
        module.viewModel { AuthHealthProfileViewModelFactory.create(this, it) }
        module.viewModel { OnlinePaymentCardViewModelFactory.create(this, it) }
        module.viewModel { LocationsViewModelFactory.create(this, it) }
        module.viewModel { InsuranceViewModelFactory.create(this, it) }
        module.viewModel { InsuranceDetailsViewModelFactory.create(this, it) }
        module.viewModel { InsuranceCardListViewModelFactory.create(this, it) }
        module.viewModel { AddInsuranceCardViewModelFactory.create(this, it) }
        module.viewModel { OrderDetailsViewModelFactory.create(this, it) }
        module.viewModel { ConfirmDeliveryViewModelFactory.create(this, it) }
        // Because this is declared with `viewModel`, the value it returns must be a ViewModel
        // subtype. The DSL's type bound requires this whatever the definition's name suggests.
        module.viewModel { SearchFilterStateFactory.create(this, it) }
        module.viewModel { DetectLocationViewModelFactory.create(this, it) }
        module.viewModel { VoteViewModelDefinition.create(this, it) }
        module.viewModel { AccountProfileViewModelDefinition.create(this, it) }
        module.viewModel { SelteTorViewModelDefinition.create(this, it) }
        module.viewModel { SelteTorHolderDefinition.create(this, it) }
        module.viewModel { WishListViewModelDefinition.create(this, it) }
        // older store screens
        module.viewModel { BestSellingViewModelFactory.create(this, it) }
        // Entries from here down follow the same pattern. Adding or removing one only changes
        // whether that type can be injected, since no other line uses its result.
        module.viewModel { BrandsViewModelFactory.create(this, it) }
        module.viewModel { LandingPageViewModelFactory.create(this, it) }
        module.viewModel { StoreViewModelFactory.create(this, it) }
        module.viewModel { SellerProductsViewModelFactory.create(this, it) }
        // When defineModule returns, the module holds only the definitions; no view model has been
        // built yet.
        module.viewModel { SellerViewModelFactory.create(this, it) }
    }
}
