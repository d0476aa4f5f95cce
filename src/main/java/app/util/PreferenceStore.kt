/*
 * Wraps one private SharedPreferences file named "myPreferences". Every instance reads and writes
 * that same file, so a value written through one instance can be read through another.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(context: Context) : Any() {
    private val prefs: SharedPreferences = context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)

    fun remove(key: String) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.remove(key)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the change.
        editor.apply()
    }

    /**
     * A missing key reads as false.
     */
    fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    fun getInt(key: String, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * Also returns the default when the stored string is null, so the result is never null.
     */
    fun getStringWithDefault(key: String, defaultStr: String): String {
        return prefs.getString(key, defaultStr) ?: defaultStr
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putInt(key: String, value: Int) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }


    companion object
}
