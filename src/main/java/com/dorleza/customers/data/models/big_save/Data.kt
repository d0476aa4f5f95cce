/*
 * Holds an image, info lines and a title, each nullable and null by default.
 */
package com.dorleza.customers.data.models.big_save

data class Data(
    val image: String?= null,
    val info: List<String>?= null,
    val title: String?= null
)
