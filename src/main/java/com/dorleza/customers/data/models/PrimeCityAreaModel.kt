/*
 * Holds an id and a name, plus a mutable isSelected flag that starts false.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class PrimeCityAreaModel(val id: Int, val name: String, var isSelected: Boolean = false) :
    Serializable
