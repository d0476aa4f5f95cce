/*
 * Builds the account tab once per view in onCreateView, from the user present at that moment.
 * Guest and user parts are shown or hidden, clicks are wired, and two AccountItemsAdapter lists,
 * account and settings, share onRowClick. Live data from HomeViewModel then refreshes the wallet
 * row, the active-orders badge, the health-profile row and sign-out. CountryViewModel restarts the
 * app through the splash screen after a country change. onResume asks HomeViewModel to load again
 * on every resume after the first.
 */
package com.dorleza.customers.ui.features.account_profile.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.com.chefaa.R
import app.countries.ui.ChangeCountryBottomSheet
import app.databinding.AccountBinding
import app.home.HomeViewModel
import app.session.UserSessionManager
import app.ui.base.BaseViewModelActivity
import app.util.PreferenceStore
import com.dorleza.customers.data.models.account_profile.ProfileModel
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.blog.BlogsActivity
import com.dorleza.customers.ui.features.healthprofile.HealthProfileActivity
import com.dorleza.customers.ui.features.insurance.InsuranceA
import com.dorleza.customers.ui.features.norrelor.NorreLorA
import com.dorleza.customers.ui.features.orders.OrdersA
import com.dorleza.customers.ui.features.savedcards.SavedCardActivity
import com.dorleza.customers.ui.features.wallet.WalletA
import country.CountryViewModel
import payment.sheets.PaymentSheet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The account tab's start (accountProfileFragment): sign-in for guests; name, phone, profile, wallet balance, active
 *  orders, health-profile status, the wishlist, addresses, cards, insurance, free credit and sign-out (HomeViewModel)
 *  for a user; the blog, the inbox, the country (country.CountryViewModel) and the app's version for both. */
class AccountProfileFragment : Fragment() {
    private val userManager: UserSessionManager by inject()
    private val preferences: PreferenceStore by inject()
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * A field of the fragment rather than of its view, so it stays false when the view is
     * re-created from the back stack.
     */
    private var isFirstResume = true
    private val countryViewModel: CountryViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AccountBinding>(inflater, R.layout.fragment_profile_account, container, false)
        // Lets the binding's live-data expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Read once; the visibilities and click choices below depend on it until the view is made
        // again.
        val user = userManager.getUser()
        binding.priceView.root.visibility = if (user == null) View.VISIBLE else View.GONE
        binding.quantityView.root.visibility = if (user == null) View.GONE else View.VISIBLE
        binding.root.findViewById<View>(R.id.btnLogout).visibility = if (user == null) View.GONE else View.VISIBLE
        user?.let {
            binding.root.findViewById<TextView>(R.id.tvName).text = it.name
            binding.root.findViewById<TextView>(R.id.tvPhone).text = it.phone
        }
        // The casts here and below need the host activity to be a BaseViewModelActivity; any other
        // host throws ClassCastException on the click.
        binding.root.findViewById<View>(R.id.btnLogin).setOnClickListener {
            (requireActivity() as BaseViewModelActivity<*, *>).navigateToAuthentication()
        }
        binding.root.findViewById<View>(R.id.tvViewProfile).setOnClickListener {
            findNavController().navigate(R.id.profileSettingsFragment)
        }
        binding.root.findViewById<View>(R.id.btnLogout).setOnClickListener {
            homeViewModel.logout()
        }
        binding.root.findViewById<View>(R.id.blogSection).setOnClickListener {
            startActivity(Intent(requireContext(), BlogsActivity::class.java))
        }
        // Uses the user captured at creation, so a guest is sent to sign-in instead of the orders
        // screen.
        binding.root.findViewById<View>(R.id.orderSection).setOnClickListener {
            if (user == null) (requireActivity() as BaseViewModelActivity<*, *>).navigateToAuthentication()
            else startActivity(Intent(requireContext(), OrdersA::class.java))
        }
        binding.root.findViewById<View>(R.id.notificationSection).setOnClickListener {
            findNavController().navigate(R.id.dest_notifications)
        }
        binding.descriptionView.root.setOnClickListener {
            startActivity(Intent(requireContext(), HealthProfileActivity::class.java))
        }
        // Both lists share onRowClick, which tells rows apart only by their name resource.
        val accountItems = AccountItemsAdapter(::onRowClick)
        val settingsItems = AccountItemsAdapter(::onRowClick)
        binding.checkoutStep.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.checkoutStep.recyclerView.adapter = accountItems
        binding.checkoutStep.emptyText.setText(R.string.account_title)
        // checkoutStep holds the account rows and is hidden for guests; subtotalLabel holds the
        // settings rows for everyone.
        binding.checkoutStep.root.visibility = if (user == null) View.GONE else View.VISIBLE
        binding.subtotalLabel.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.subtotalLabel.recyclerView.adapter = settingsItems
        binding.subtotalLabel.emptyText.setText(R.string.label_settings)
        // The settings list has only the country row, with the flag stored in preferences under
        // country_flag.
        settingsItems.items = listOf(ProfileModel(name = R.string.account_country, countryFlag = preferences.getString("country_flag")))
        listOf(binding.totalLabel, binding.couponLabel).forEach { it.root.visibility = View.GONE }
        // Hidden until the health-profile status arrives, which shows the row again.
        binding.descriptionView.root.visibility = View.GONE
        val version = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        binding.root.findViewById<TextView>(R.id.tvAppVersion).text = getString(R.string.account_app_version, version)
        // The rows show at once, with the balance last saved on the user; the profile's fresh balance replaces it.
        val accountRows = { balance: Double ->
            listOf(
                ProfileModel(name = R.string.account_wallet, walletBalance = balance), ProfileModel(name = R.string.label_wishlist),
                ProfileModel(name = R.string.account_addresses), ProfileModel(name = R.string.saved_cards),
                ProfileModel(name = R.string.account_insurance_cards), ProfileModel(name = R.string.account_free_credit)
            )
        }
        // Guests get no account rows here, though the balance observer below can still fill the
        // hidden list. Example: a stored total_wallet of 20.0 shows 20.0 until the balance live
        // data emits 35.0, when all six rows are rebuilt with 35.0.
        user?.let { accountItems.items = accountRows(it.total_wallet) }
        homeViewModel.getWalletBalance().observe(viewLifecycleOwner) { accountItems.items = accountRows(it) }
        homeViewModel.getActiveOrdersStatus().observe(viewLifecycleOwner) {
            // The badge follows hasActiveOrders each time the status changes.
            binding.root.findViewById<View>(R.id.ivNotifiedOrders).visibility = if (it.hasActiveOrders) View.VISIBLE else View.GONE
        }
        homeViewModel.getHealthProfileStatus().observe(viewLifecycleOwner) {
            binding.descriptionView.root.visibility = View.VISIBLE
            binding.root.findViewById<View>(R.id.tvNotCompleted).visibility = if (it.isHealthProfileCompleted) View.GONE else View.VISIBLE
        }
        homeViewModel.getLogoutState().observe(viewLifecycleOwner) {
            // it == true ignores a null or false state, so only a true state reaches the
            // activity's logout.
            if (it == true) (requireActivity() as BaseViewModelActivity<*, *>).logout()
        }
        // The country's details are stored (uri_perfix, currency, flag) and the cart emptied: the app starts again in it.
        countryViewModel.countryLiveData.observe(viewLifecycleOwner) {
            (requireActivity() as BaseViewModelActivity<*, *>).navigateToSplash()
        }
        return binding.root
    }

    /** Back from the wallet or the health profile (each saves through its own view model), the tab loads the balance
     *  and the profile's status again; the first resume has them from the view model's own load. */
    override fun onResume() {
        super.onResume()
        // The check comes before the flag is cleared, so only the first resume skips both loads.
        // The health profile is reloaded only with an active session, while the balance is always
        // reloaded.
        if (!isFirstResume) {
            homeViewModel.loadWalletBalance()
            if (userManager.isSessionActive()) homeViewModel.loadHealthProfile()
        }
        isFirstResume = false
    }

    private fun onRowClick(item: ProfileModel) {
        // The wishlist and country rows return early, because they navigate or open a sheet
        // instead of starting an activity. Any name not matched, the wallet row included, opens
        // WalletA.
        val screen = when (item.name) {
            R.string.label_wishlist -> return findNavController().navigate(R.id.dest_wishList)
            R.string.account_country -> return showCountries()
            R.string.account_addresses -> AddressA::class.java
            R.string.saved_cards -> SavedCardActivity::class.java
            R.string.account_insurance_cards -> InsuranceA::class.java
            R.string.account_free_credit -> NorreLorA::class.java
            else -> WalletA::class.java
        }
        startActivity(Intent(requireContext(), screen))
    }

    /** The countries the app has listed; the one picked is confirmed on ChangeCountryBottomSheet, then loaded. */
    private fun showCountries() {
        // Without cached countries, nothing opens.
        val countries = countryViewModel.getCachedCountries() ?: return
        PaymentSheet.initWithLayout(requireContext(), R.layout.layout_change_country_sheet)
            .setTextById(R.id.headerTextView, getString(R.string.account_country))
            .setOnClickListener(R.id.ic_close_sheet) { _, sheet -> sheet.dismiss() }
            .setCountries(R.id.countriesRecycler, 0, countries) { country, sheet ->
                sheet.dismiss()
                // The picked country is loaded only after this sheet's confirm, through
                // refreshCountry with its ISO code; the countryLiveData observer then sends the
                // app to the splash screen.
                ChangeCountryBottomSheet(preferences)
                    .setOnConfirmListener { countryViewModel.refreshCountry(country.iso_code) }
                    .showSheet(childFragmentManager)
            }.show()
    }
}
