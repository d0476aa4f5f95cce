/*
 * Has the same fields as Provider, but as mutable vars and without implementing Serializable.
 */
package com.dorleza.customers.data.models.insurance

data class ProviderData(
    var active: Boolean,
    var id: Int,
    var logo: String,
    var name: String
)
