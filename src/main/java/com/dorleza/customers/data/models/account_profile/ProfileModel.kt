/*
 * Describes one profile menu row: label and icon resource ids, wallet balance, divider visibility
 * and optional country flag, defaulting to an arrow icon.
 */
package com.dorleza.customers.data.models.account_profile

import app.com.chefaa.R

data class ProfileModel(
    val name: Int? = null,
    val leadingIcon: Int? = null,
    val trailingIcon: Int = R.drawable.ic_arrow_side_menu,
    val walletBalance: Double = 0.0,
    val hideDivider: Boolean = false,
    val countryFlag: String? = null
)
