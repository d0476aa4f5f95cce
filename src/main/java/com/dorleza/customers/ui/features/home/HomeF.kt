package com.dorleza.customers.ui.features.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.com.chefaa.R
import app.databinding.HomeBindingImpl
import app.home2.HomeViewModel
import app.session.UserSessionManager
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.utils.FreshChatUtils
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home tab (navigation_home) over fragment_home. Its search box and pharmacist buttons call
 * onSearchClicked, onAskPhContainerClicked and onAskPhFabClicked (HomeF_ViewBinding names their
 * views); the host hears of the pharmacist button's visibility as [HomeHostListener].
 */
class HomeF : Fragment() {

    interface HomeHostListener {
        fun onAddressPickerOpen()
        fun onOffersOpen()
    }

    val gson = Gson()
    val viewModel: HomeViewModel by viewModel()
    private val userManager: UserSessionManager by inject()
    private var homeBinding: HomeBindingImpl? = null
    lateinit var askPharmacistVisibilityHandler: HomeHostListener

    fun binding(): HomeBindingImpl = homeBinding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        askPharmacistVisibilityHandler = context as HomeHostListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HomeBindingImpl>(inflater, R.layout.fragment_home, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.homeTitle.setHome(this)
        homeBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        askPharmacistVisibilityHandler.onAddressPickerOpen()
        viewModel.loadSections(true)
    }

    fun onSearchClicked() = selectSearchTab()

    fun selectSearchTab() {
        (requireActivity() as HostA).binding.bottomNav.selectedItemId = R.id.searchGraph
    }

    fun onAskPhContainerClicked() = openPharmacistChat()

    fun onAskPhFabClicked() = openPharmacistChat()

    private fun openPharmacistChat() {
        val user = userManager.getUser()
        if (user != null) FreshChatUtils.showConversations(requireActivity(), user)
        else FreshChatUtils.showHelpConversations(requireActivity())
    }

    override fun onDestroyView() {
        homeBinding = null
        super.onDestroyView()
    }
}
