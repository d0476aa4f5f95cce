/*
 * Gives every caller, through any Context, the same preferences DataStore saved under the name
 * prefDataStore.
 */
package app.prefs

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object PrefsStore {
    /**
     * The delegate keeps one instance per process, so all contexts share one file and cache.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "prefDataStore"
    )

    fun getPrefDataStore(context: Context): DataStore<Preferences> {
        return context.dataStore
    }
}
