/*
 * Registers one Preferences DataStore and a CartPreferences built on it as Koin singletons, so
 * every injected CartPreferences shares the same backing file.
 */
package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.cart.CartPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val cartModule = module {
    // DataStore allows only one active instance per file, and the single definition keeps this
    // container to one.
    single { createCartDataStore(androidContext()) }
    single { CartPreferences(get()) }
}

// Preferences DataStore backing the cart, stored in the "cart_preferences" file
fun createCartDataStore(context: Context): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(
        produceFile = { context.preferencesDataStoreFile("cart_preferences") }
    )
