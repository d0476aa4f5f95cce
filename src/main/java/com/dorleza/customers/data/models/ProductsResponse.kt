/*
 * Wraps a product list; the no-arg constructor yields an empty list.
 */
package com.dorleza.customers.data.models

import java.util.Collections

data class ProductsResponse(
    val data: List<ProductModel>,
) {
    constructor() : this(Collections.emptyList())
}
