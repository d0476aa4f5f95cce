/*
 * Wraps a list of ProviderData; unlike the card wrapper, it does not implement Serializable.
 */
package com.dorleza.customers.data.models.insurance

data class InsuranceProviderModel(
    val data: List<ProviderData>
)
