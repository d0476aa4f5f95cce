/*
 * Holds two integer gain amounts, one labelled for new users and one for old users.
 */
package com.dorleza.customers.data.models.norrelor

data class GainCodeValues(
    val gain_for_new_user: Int,
    val gain_for_old_user: Int,
)
