/*
 * Fetches a PreferenceStore from Koin's root scope on every invoke, with no caching in this class.
 */
package com.dorleza.customers.ui.features.home

import android.content.ComponentCallbacks
import app.util.PreferenceStore
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [PreferenceStore] from the root Koin scope. */
internal class PreferenceStoreResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // The root scope is used directly, so any scope tied to the component behind these
        // callbacks is bypassed.
        return callbacks.getKoin().scopeRegistry.rootScope.get<PreferenceStore>(
            PreferenceStore::class, qualifier, parameters
        )
    }
}
