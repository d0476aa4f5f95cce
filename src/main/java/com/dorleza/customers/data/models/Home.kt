package com.dorleza.customers.data.models

import org.koin.java.KoinJavaComponent
import app.util.ResourceWrapper

/**
 * Top-level delegated property; every read goes through the delegate from KoinJavaComponent.inject.
 */
val resources: ResourceWrapper by KoinJavaComponent.inject(ResourceWrapper::class.java)
