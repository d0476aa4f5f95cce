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
import app.com.chefaa.R
import app.databinding.AccountBinding
import app.home.HomeViewModel
import app.session.UserSessionManager
import app.ui.base.BaseViewModelActivity
import com.dorleza.customers.data.models.account_profile.ProfileModel
import com.dorleza.customers.ui.features.blog.BlogsActivity
import com.dorleza.customers.ui.features.wallet.WalletA
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The account tab's start (accountProfileFragment): sign-in for guests; name, phone, profile, wallet balance, active
 *  orders, health-profile status, the wishlist and sign-out (HomeViewModel) for a user; the blog for both. */
class AccountProfileFragment : Fragment() {
    private val userManager: UserSessionManager by inject()
    private val homeViewModel: HomeViewModel by viewModel()
    private var isFirstResume = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AccountBinding>(inflater, R.layout.fragment_profile_account, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val user = userManager.getUser()
        binding.priceView.root.visibility = if (user == null) View.VISIBLE else View.GONE
        binding.quantityView.root.visibility = if (user == null) View.GONE else View.VISIBLE
        binding.root.findViewById<View>(R.id.btnLogout).visibility = if (user == null) View.GONE else View.VISIBLE
        user?.let {
            binding.root.findViewById<TextView>(R.id.tvName).text = it.name
            binding.root.findViewById<TextView>(R.id.tvPhone).text = it.phone
        }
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
        val accountItems = AccountItemsAdapter {
            if (it.name == R.string.label_wishlist) findNavController().navigate(R.id.dest_wishList)
            else startActivity(Intent(requireContext(), WalletA::class.java))
        }
        binding.checkoutStep.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.checkoutStep.recyclerView.adapter = accountItems
        binding.checkoutStep.root.visibility = if (user == null) View.GONE else View.VISIBLE
        listOf(binding.subtotalLabel, binding.totalLabel, binding.couponLabel).forEach { it.root.visibility = View.GONE }
        binding.descriptionView.root.visibility = View.GONE
        homeViewModel.getWalletBalance().observe(viewLifecycleOwner) {
            accountItems.items = listOf(ProfileModel(name = R.string.account_wallet, walletBalance = it), ProfileModel(name = R.string.label_wishlist))
        }
        homeViewModel.getActiveOrdersStatus().observe(viewLifecycleOwner) {
            binding.root.findViewById<View>(R.id.ivNotifiedOrders).visibility = if (it.hasActiveOrders) View.VISIBLE else View.GONE
        }
        homeViewModel.getHealthProfileStatus().observe(viewLifecycleOwner) {
            binding.descriptionView.root.visibility = View.VISIBLE
            binding.root.findViewById<View>(R.id.tvNotCompleted).visibility = if (it.isHealthProfileCompleted) View.GONE else View.VISIBLE
        }
        homeViewModel.getLogoutState().observe(viewLifecycleOwner) {
            if (it == true) (requireActivity() as BaseViewModelActivity<*, *>).logout()
        }
        return binding.root
    }

    /** Back from the wallet (its top-ups go through its own view model), the row loads the balance again; the first
     *  resume has it from the view model's own load. */
    override fun onResume() {
        super.onResume()
        if (!isFirstResume) homeViewModel.loadWalletBalance()
        isFirstResume = false
    }
}
