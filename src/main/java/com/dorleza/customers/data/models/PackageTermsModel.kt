package com.dorleza.customers.data.models

import java.io.Serializable

/** A plan's term as PlanDetailsF lists it (PackageTermsAdapter); Serializable as PackageModel is. */
data class PackageTermsModel(val text: String) : Serializable
