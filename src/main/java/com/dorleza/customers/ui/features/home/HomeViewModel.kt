package com.dorleza.customers.ui.features.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.cart.CartPreferences
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.UserSelectedLocation

/**
 * The older home container's view model: the cart's item count for the toolbar badge, the
 * selected delivery location, and whether the welcome animation was already played.
 */
class HomeViewModel(
    private val cartPreferences: CartPreferences,
    private val userManager: UserSessionManager
) : BaseViewModel() {

    private var animationShown = false

    fun getCartCount(): LiveData<Int> = cartPreferences.counterFlow().asLiveData()

    fun getSelectedCity(): UserSelectedLocation? = userManager.getSelectedLocation()

    fun isAnimationShown(): Boolean = animationShown

    fun setAnimationShown(shown: Boolean) {
        animationShown = shown
    }
}
