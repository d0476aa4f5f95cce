/*
 * Pairs an enabled flag, false by default, with a string key that also has a default.
 */
package com.dorleza.customers.data.models.gameball

data class GameballDataModel(
    val isGameballEnabled: Boolean = false,
    val gameballKey: String = ""
)
