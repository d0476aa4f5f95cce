/*
 * Wraps a single mutable Boolean status in a Serializable data class.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class PrimeRequestAreaResponse(
    var status: Boolean
):Serializable
