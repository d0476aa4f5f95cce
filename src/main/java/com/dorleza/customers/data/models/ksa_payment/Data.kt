/*
 * Holds the nullable id nested under data in a checkout id reply.
 */
package com.dorleza.customers.data.models.ksa_payment

data class Data(
    val id: String?
)
