package app.di

import app.address.AddressViewModel
import calrerio.SelteTorViewModel
import viewmodel.BigSaveHolder as SelteTorHolder
import app.blog.BlogViewModel
import payment.cards.OnlinePaymentCardViewModel
import app.cart.CartViewModel
import app.content.ContentViewModel
import nd.CountrySettingsViewModel
import app.detectlocation.DetectLocationViewModel
import app.filter.model.SearchFilterState
import forceupdate.ForceUpdateViewModel
import norrelor.NorreLorViewModel
import minerex.MineRexViewModel
import app.insurance.viewmodel.AddInsuranceCardViewModel
import app.insurance.viewmodel.InsuranceCardBaseViewModel
import app.insurance.viewmodel.InsuranceCardDetailsViewModel
import app.insurance.viewmodel.InsuranceCardListViewModel
import notifications.NotificationsViewModel
import offers.OffersViewModel
import td.ConfirmDeliveryViewModel
import td.OrderDetailsViewModel
import orders.OrderCheckoutViewModel
import app.pelrevo.PelreVoCartViewModel
import app.pelrevo.PelreVoOrderViewModel
import app.pelrevo.PelreVoOrdersViewModel
import app.pelrevo.PelreVoSearchViewModel
import app.pelrevo.PrimeOrderViewModel
import prime.viewmodel.PrimeViewModel
import app.pelrevo.location.PrimeLocationViewModel
import productpage.ProductViewModel
import app.reminder.RemainderViewModel
import search.SearchViewModel
import search.SearchViewModel2
import elrodex.VoteViewModel
import app.wallet.WalletViewModel

/**
 * Every block below has the same shape and differs only in the class and the definition object
 * passed to it. A new entry is added by copying a block and changing just those two arguments.
 */
internal object ModuleSetup {
    // Each block creates a factory definition, saves it in the module's root scope and marks it as a view model.
    fun defineModule(module: d20.a_2) {
        // Each block uses only `module` and the values it creates itself, so no block reads a
        // result produced by another block.
        module.b().let { scope ->
            val definition = a20.a_2(scope, home.HomeViewModel::class, null, HomeViewModelFactory2.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, homefeed.HomeViewModel::class, null, CheckoutViewModelFactory3.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, products.ProductsViewModel::class, null, ProductsViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, productlist.ProductsViewModel::class, null, OrdersOverviewDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, country.CountryViewModel::class, null, ConfigViewModelDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, login.AuthViewModel::class, null, UserProfileDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, BlogViewModel::class, null, BlogViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, PrimeViewModel::class, null, UserManagerViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, MineRexViewModel::class, null, PlusOrderViewModelFactory2.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, NotificationsViewModel::class, null, AccountViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, RemainderViewModel::class, null, RemainderViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, ContentViewModel::class, null, HomeViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, PrimeLocationViewModel::class, null, PaymentViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, WalletViewModel::class, null, WalletViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, auth.AuthViewModel::class, null, ProfileSettingsViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, basket.CheckoutViewModel::class, null, OrderViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, OrderCheckoutViewModel::class, null, PlusOrderViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, CartViewModel::class, null, CartViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, OffersViewModel::class, null, SearchViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, checkout.CheckoutViewModel::class, null, SelteTorViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, quickcheckout.CheckoutViewModel::class, null, CheckoutViewModelFactory2.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, AddressViewModel::class, null, UserPreferencesViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, CountrySettingsViewModel::class, null, StartupViewModelDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, SearchViewModel2::class, null, ProductSearchViewModelDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, SearchViewModel::class, null, SearchViewModelDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, PelreVoSearchViewModel::class, null, SearchSuggestionsDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, ProductViewModel::class, null, OrderListDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, placeorder.CheckoutViewModel::class, null, CheckoutDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, NorreLorViewModel::class, null, UserViewModelDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, ForceUpdateViewModel::class, null, NoDependencyViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, PrimeOrderViewModel::class, null, PaymentViewModelFactory2.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, PelreVoCartViewModel::class, null, PlusOrderViewModelFactory3.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, PelreVoOrderViewModel::class, null, TrackOrderViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, PelreVoOrdersViewModel::class, null, ProfileViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, region.CountryViewModel::class, null, CheckoutViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, health.HealthProfileViewModel::class, null, OffersViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, auth.HealthProfileViewModel::class, null, TrackingViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, OnlinePaymentCardViewModel::class, null, AddressViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, InsuranceCardBaseViewModel::class, null, InsuranceViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, InsuranceCardDetailsViewModel::class, null, InsuranceDetailsViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, InsuranceCardListViewModel::class, null, InsuranceHandlerFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, AddInsuranceCardViewModel::class, null, InsuranceDetailsViewModelFactory2.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, OrderDetailsViewModel::class, null, OrderDetailsViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, ConfirmDeliveryViewModel::class, null, TrackCountDownViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, SearchFilterState::class, null, DefaultViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, DetectLocationViewModel::class, null, UserViewModelFactory.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, VoteViewModel::class, null, ItemsPerZoneDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, main.HomeViewModel::class, null, AccountProfileViewModelDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, SelteTorViewModel::class, null, SelteTorViewModelDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
        module.b().let { scope ->
            val definition = a20.a_2(scope, SelteTorHolder::class, null, SelteTorHolderDefinition.INSTANCE, a20.e_2.Factory, emptyList(), module.e(false))
            scope.g(definition)
            u10.a_2.a(definition)
        }
    }
}
