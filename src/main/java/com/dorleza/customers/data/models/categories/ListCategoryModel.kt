/*
 * Wraps a category list in a serializable holder so it can be passed whole.
 */
package com.dorleza.customers.data.models.categories

import java.io.Serializable

data class ListCategoryModel(val data:List<CategoryModel>):Serializable
