/*
 * Builds one Koin module in which each repository and API class is declared as a singleton, then
 * lets ModuleSetup add its own definitions to that same module. getAppModule exposes the finished
 * module.
 */
package app.di

import app.remote.BlogRepository
import app.remote.CartRepository
import app.remote.CountryRepository
import app.remote.HealthProfileApi
import app.remote.InsuranceApi
import app.remote.LandingPageApi
import app.remote.OrderApi
import app.remote.PaymentApi
import app.remote.PillRepository
import app.remote.PrimeApi
import app.remote.PrimeLocationRepository
import app.remote.PrimeOrderApi
import app.remote.ProfileRepository
import app.remote.PromotionApi
import app.remote.SelteTorRepository
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import app.remote.WalletRepository
import app.remote.ZoneApi
import com.dorleza.customers.data.repo.SearchRepo
import org.koin.core.module.Module
import org.koin.dsl.module

/** The repositories and the *Api classes over ApiClient (one instance each), and the view models of ModuleSetup. */
object RepositoryModule {
    /**
     * The block runs once, when RepositoryModule is first accessed. Each single is created only
     * when its type is first requested, and that instance is shared afterwards.
     */
    private val appModule: Module = module {
        // Each get() is resolved by the type of the matching constructor parameter. A dependency
        // with no definition fails only when this class is first requested.
        single { BlogRepository(get(), get(), get()) }
        single { CartRepository(get(), get(), get(), get()) }
        single { CountryRepository(get(), get()) }
        single { HealthProfileApi(get()) }
        single { InsuranceApi(get()) }
        single { LandingPageApi(get()) }
        single { OrderApi(get()) }
        single { PaymentApi(get(), get()) }
        single { PillRepository(get(), get(), get()) }
        single { PrimeApi(get(), get(), get(), get()) }
        single { PrimeLocationRepository(get()) }
        single { PrimeOrderApi(get(), get()) }
        single { ProfileRepository(get(), get()) }
        single { PromotionApi(get()) }
        single { SelteTorRepository(get(), get()) }
        single { StoreRepository(get(), get(), get()) }
        single { UserRemoteRepository(get(), get(), get(), get(), get(), get()) }
        single { WalletRepository(get()) }
        single { ZoneApi(get()) }
        single { SearchRepo(get(), get(), get(), get()) }
        // Called inside the DSL block, so ModuleSetup's definitions land in this same Module
        // rather than a separate one.
        ModuleSetup.defineModule(this)
    }

    fun getAppModule(): Module = appModule
}
