package com.dorleza.customers.ui.features.account_profile.fragments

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
import app.session.UserSessionManager
import app.ui.base.BaseViewModelActivity
import org.koin.android.ext.android.inject

/** The account tab's start (accountProfileFragment): sign-in for guests; name, phone, profile and sign-out for a user. */
class AccountProfileFragment : Fragment() {
    private val userManager: UserSessionManager by inject()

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
            (requireActivity() as BaseViewModelActivity<*, *>).logout()
        }
        return binding.root
    }
}
