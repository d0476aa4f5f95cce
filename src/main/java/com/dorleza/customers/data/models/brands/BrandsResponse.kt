/*
 * Wraps a list of brands whose data defaults to null when absent.
 */
package com.dorleza.customers.data.models.brands

data class BrandsResponse  (val data:List<BrandModel>?=null)
