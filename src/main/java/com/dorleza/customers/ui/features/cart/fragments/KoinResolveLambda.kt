/*
 * When invoked, looks up a PreferenceStore in the root scope of the Koin instance reached through
 * the given component, passing along the optional qualifier and parameter supplier.
 */
package com.dorleza.customers.ui.features.cart.fragments

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import app.util.PreferenceStore

class KoinResolveLambda(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PreferenceStore {
    override fun invoke(): PreferenceStore {
        // Repeats the lookup on every invoke; a PreferenceStore definition matching the qualifier
        // must be registered.
        return componentCallbacks.getKoin().scopeRegistry.rootScope.get(
            PreferenceStore::class,
            qualifier,
            parameters
        )
    }
}
