/*
 * Wraps a list of category models as the response data.
 */
package com.dorleza.customers.data.models.categories

data class CategoriesResponse(val data:List<CategoryModel>)
