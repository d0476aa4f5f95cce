/*
 * One page of installment products, with the pagination links and meta objects from the
 * subcategory product models.
 */
package com.dorleza.customers.data.models.installment

import com.dorleza.customers.data.models.ProductModel
import com.dorleza.customers.data.models.categories.subcategoryproucts.Links
import com.dorleza.customers.data.models.categories.subcategoryproucts.Meta

data class InstallmentProductResponse(
    val `data`: List<ProductModel>,
    val links: Links,
    val meta: Meta
)
