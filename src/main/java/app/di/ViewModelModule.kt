package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Aggregated Koin module for ViewModels.
 */
object ViewModelModule {
    /**
     * Each entry is keyed by the type its factory returns, not by the factory name. Offers and
     * Tracking return HealthProfileViewModel classes from different packages, so those two entries
     * don't collide.
     */
    val module: Module = module {
        viewModel { OffersViewModelFactory.create(this, it) }
        viewModel { TrackingViewModelFactory.create(this, it) }
        viewModel { WalletViewModelFactory.create(this, it) }
        viewModel { AddressViewModelFactory.create(this, it) }
        viewModel { HomeViewModelFactory.create(this, it) }
        viewModel { RemainderViewModelFactory.create(this, it) }
        viewModel { CheckoutViewModelFactory.create(this, it) }
        viewModel { ProfileViewModelFactory.create(this, it) }
        viewModel { AccountViewModelFactory.create(this, it) }
        viewModel { PelreVoOrderViewModelFactory.create(this, it) }
        viewModel { ProfileSettingsViewModelFactory.create(this, it) }
        viewModel { InsuranceViewModelFactory.create(this, it) }
        viewModel { InsuranceDetailsViewModelFactory.create(this, it) }
        viewModel { OrderViewModelFactory.create(this, it) }
        viewModel { ProductsViewModelFactory.create(this, it) }
        viewModel { PaymentViewModelFactory.create(this, it) }
    }
}
