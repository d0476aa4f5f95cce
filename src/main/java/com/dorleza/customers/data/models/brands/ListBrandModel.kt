/*
 * Wraps a non-null list of brands in a serializable holder.
 */
package com.dorleza.customers.data.models.brands

import java.io.Serializable

data class ListBrandModel(val data:List<BrandModel>):Serializable
