package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Aggregated Koin module for ViewModels.
 */
object ViewModelModule {
    /**
     * Each entry is keyed by the type its factory returns, not by the factory name. HealthProfile and
     * AuthHealthProfile return HealthProfileViewModel classes from different packages, so those two entries
     * don't collide.
     */
    val module: Module = module {
        viewModel { HealthProfileViewModelFactory.create(this, it) }
        viewModel { AuthHealthProfileViewModelFactory.create(this, it) }
        viewModel { WalletViewModelFactory.create(this, it) }
        viewModel { OnlinePaymentCardViewModelFactory.create(this, it) }
        viewModel { ContentViewModelFactory.create(this, it) }
        viewModel { RemainderViewModelFactory.create(this, it) }
        viewModel { AccountProfileCountryViewModelFactory.create(this, it) }
        viewModel { PelreVoOrdersViewModelFactory.create(this, it) }
        viewModel { NotificationsViewModelFactory.create(this, it) }
        viewModel { OrderCheckoutViewModelFactory.create(this, it) }
        viewModel { AuthenticationViewModelFactory.create(this, it) }
        viewModel { InsuranceViewModelFactory.create(this, it) }
        viewModel { InsuranceDetailsViewModelFactory.create(this, it) }
        viewModel { InstantSelteTorCheckoutViewModelFactory.create(this, it) }
        viewModel { ProductsViewModelFactory.create(this, it) }
        viewModel { PrimeLocationViewModelFactory.create(this, it) }
    }
}
