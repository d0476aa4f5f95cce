/*
 * Pairs an image string with a first-item flag that defaults to false.
 */
package com.dorleza.customers.data.models.scan

data class ScannedImageModel(
    val image: String,
    val isFirstItem: Boolean = false
)
