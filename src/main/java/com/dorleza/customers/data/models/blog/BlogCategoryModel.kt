/*
 * Holds a category id with a mutable name and an Int image.
 */
package com.dorleza.customers.data.models.blog

import java.io.Serializable

data class BlogCategoryModel(
    val id: Int,
    var name: String? = null,
    var image: Int?=0

):Serializable
