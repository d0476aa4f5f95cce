/*
 * Wraps a single category, with its nested children, as the response data.
 */
package com.dorleza.customers.data.models.categories

data class NewCategoriesResponse (val data:CategoryModel)
