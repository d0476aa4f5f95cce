/*
 * Reads and writes a few user settings in the shared preferences DataStore from PrefsStore. Each
 * flow maps the store's data to one key's value, which is null until that key is set or after it
 * is removed. Each setter runs a suspending edit that changes one key in a single transaction.
 * Flow collectors see the new value once that edit completes.
 */
package app.prefs

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.map

object UserPrefs {
    // Keys

    private val detectedDataKey = stringPreferencesKey("detectedData")
    private val userLocationKey = stringPreferencesKey("userLocation")
    private val firstSessionKey = booleanPreferencesKey("firstSession")
    /**
     * The stored name "isSelteTorEnabled" differs from the property name. Changing any key string
     * here leaves values saved under the old name unreadable.
     */
    private val selteTorEnabledKey = booleanPreferencesKey("isSelteTorEnabled")
    private val guestIdKey = stringPreferencesKey("guestId")

    // Flow
    fun getSelteTorFlow(context: Context) = PrefsStore.getPrefDataStore(context).data.map { it[selteTorEnabledKey] }

    /**
     * These flows emit again whenever any key in the store changes, not only this one, so
     * collectors can receive repeated equal values.
     */
    fun getUserLocationFlow(context: Context) = PrefsStore.getPrefDataStore(context).data.map { it[userLocationKey] }

    fun getDetectedDataFlow(context: Context) = PrefsStore.getPrefDataStore(context).data.map { it[detectedDataKey] }

    fun getFirstSessionFlow(context: Context) = PrefsStore.getPrefDataStore(context).data.map { it[firstSessionKey] }


    // Suspend edit
    suspend fun setSelteTorEnabled(context: Context, enabled: Boolean) {
        PrefsStore.getPrefDataStore(context).edit { prefs -> prefs[selteTorEnabledKey] = enabled }
    }

    suspend fun setUserLocation(context: Context, value: String) {
        PrefsStore.getPrefDataStore(context).edit { it[userLocationKey] = value }
    }

    suspend fun setDetectedData(context: Context, value: String) {
        PrefsStore.getPrefDataStore(context).edit { it[detectedDataKey] = value }
    }

    suspend fun setFirstSession(context: Context, value: Boolean) {
        PrefsStore.getPrefDataStore(context).edit { it[firstSessionKey] = value }
    }

    /**
     * Empties the whole prefDataStore file, so every flow above then emits null.
     */
    suspend fun clearAll(context: Context) {
        PrefsStore.getPrefDataStore(context).edit { it.clear() }
    }

    /**
     * Takes any key, not only the private ones declared here; removing a key that is absent leaves
     * the data unchanged.
     */
    suspend fun removeKey(context: Context, key: Preferences.Key<*>) {
        PrefsStore.getPrefDataStore(context).edit { it.remove(key) }
    }

    suspend fun removeUserLocation(context: Context) {
        removeKey(context, userLocationKey)
    }
}
