/*
 * Holds one summary entry made of nullable color, key and value strings.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class PaymentSummaryResponse(val color: String?, val key: String?, val value: String?) : Serializable
