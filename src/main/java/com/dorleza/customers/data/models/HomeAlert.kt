/*
 * An alert text plus a flag saying whether it is enabled.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class HomeAlert(
    val isEnabled: Boolean,
    val text: String
) : Serializable
