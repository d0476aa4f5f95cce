/*
 * Shows a subscriber's prime services screen: a list of services, plus the user's name, renewal
 * date and card number, which can be masked or copied. initViews attaches the adapter callbacks
 * and binds any user already held. onViewReady then keeps the header and the list in step with the
 * view model's user and brands LiveData, and onStart asks for brands only when none are loaded
 * yet. Tapping a service opens the sub-services destination with that service in the arguments,
 * and "view all" starts PelreVoActivity.
 */
package com.dorleza.customers.ui.features.prime.fragments.subscribed

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.com.chefaa.R
import app.databinding.SettingsBinding
import app.prime.adapters.PrimeServiceAdapter
import app.ui.base.BaseSharedViewModelFragment
import app.ui.extensions.copyToClipboard
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.ui.features.waffar_plus.activities.PelreVoActivity
import prime.viewmodel.PrimeViewModel
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import org.koin.android.ext.android.getKoin

class ServicesF : BaseSharedViewModelFragment<SettingsBinding, PrimeViewModel>(PrimeViewModel::class) {
    /**
     * Adapter for the services list, resolved from Koin's root scope on first use. The NONE lazy
     * mode does no locking, which holds here because it is only read from fragment callbacks,
     * observers and UI listeners.
     */
    private val servicesViewModel: PrimeServiceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().scopeRegistry.rootScope.get(PrimeServiceAdapter::class, null, null)
    }
    override val layoutId: Int get() = R.layout.fragment_prime_services

    override fun initViews() {
        setupLists()
        // Binds the user already held, so the header is filled before userLiveData first emits; if
        // there is no userManager or no user, the header is left as laid out.
        viewModel?.userManager?.let {
            it.getUser()?.let { userModel -> bindUserInfo(userModel) }
        }
        // Back press finishes the whole activity instead of popping the navigation stack; tying
        // the callback to this fragment removes it once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    private fun setupLists() {
        binding.itemsRecyclerView.apply {
            adapter = servicesViewModel
        }

        servicesViewModel.onViewAllClick = {
            startActivity(Intent(requireActivity(), PelreVoActivity::class.java))
        }
        // The bundle keys must match the argument names that SubServicesF reads through
        // SubServicesFArgs, and the whole service goes in as a Serializable. Single-top stops a
        // second copy of the destination being stacked when it is already on top.
        servicesViewModel.onServiceClick = {
            NavHostFragment.findNavController(this)
                .navigate(
                    R.id.action_dest_subscribed_user_to_dest_sub_services,
                    Bundle().apply {
                        putInt("main_service_id", it.id)
                        putString("main_service_title", it.title)
                        putSerializable("main_service_tag", it)
                    }, NavOptions.Builder().setLaunchSingleTop(true).build()
                )
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel?.userManager?.userLiveData?.observe(viewLifecycleOwner) { userModel ->
            if (userModel != null) {
                bindUserInfo(userModel)
            }
        }
        viewModel?.brands?.observe(viewLifecycleOwner) { services ->
            if (services != null) {
                servicesViewModel.setServices(services.toMutableList())
            }
        }
    }

    /**
     * Fetches brands only while the LiveData has no value, so coming back to this fragment reuses
     * the list already loaded instead of requesting it again.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel?.brands?.value == null) {
            viewModel?.fetchBrands()
        }
    }

    /**
     * Called for each user emission, so each call replaces the switch and click listeners with
     * ones that capture the newest userModel. The first text follows the switch's current state:
     * checked shows the fixed masked text, and unchecked shows the card number, or nothing when
     * there is no subscriber.
     */
    private fun bindUserInfo(userModel: UserModel) {
        binding.titleText.text = if (binding.switchButton.isChecked) {
            "XXXXXX"
        } else {
            userModel.subscriber?.cardNumber
        }

        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            binding.titleText.text = if (isChecked) {
                "XXXXXX"
            } else {
                userModel.subscriber?.cardNumber
            }
        }
        // Copies the card number only when one exists, then shows the text_copied format filled
        // with the lowercased user-code label; Locale.ENGLISH keeps the lowercasing independent of
        // the device locale.
        binding.titleText.setOnClickListener { v->
            userModel.subscriber?.cardNumber?.let { cardNumber -> cardNumber.copyToClipboard(requireContext()) }
            showMessage(
                String.format(
                    requireContext().getString(R.string.text_copied), getString(R.string.prime_user_code).lowercase(Locale.ENGLISH)
                )
            )
        }
        binding.valueText.text = userModel.subscriber?.renewal_date
        binding.labelText.text = userModel.name
    }

    companion object
}
