/*
 * Carries the health_profile_completed flag, defaulting to true, meaning completed, when not
 * given.
 */
package com.dorleza.customers.data.models.account_profile

import com.google.gson.annotations.SerializedName

data class HealthProfileStatusResponse(
    @SerializedName("health_profile_completed")
    val isHealthProfileCompleted: Boolean = true
)
