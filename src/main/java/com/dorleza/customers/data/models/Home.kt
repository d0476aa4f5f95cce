package com.dorleza.customers.data.models

import l20.a_2
import app.util.ResourceWrapper

/**
 * Top-level delegated property; every read goes through the delegate from a_2.e.
 */
val resources: ResourceWrapper by a_2.e(ResourceWrapper::class.java)
