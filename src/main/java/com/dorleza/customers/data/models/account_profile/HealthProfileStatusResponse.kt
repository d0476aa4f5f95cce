package com.dorleza.customers.data.models.account_profile

import fq.c_2

/**
 * Defaults to true, so a no-argument instance treats the profile as completed.
 */
data class HealthProfileStatusResponse(
    @c_2("health_profile_completed")
    val isHealthProfileCompleted: Boolean = true
)
