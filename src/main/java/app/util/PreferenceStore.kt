package app.util

import android.content.Context
import zt.a_2

class PreferenceStore(context: Context) : Any() {
    /**
     * Every instance opens the same "myPreferences" store, so values are shared across instances.
     */
    private val prefs: a_2 = a_2(context, "myPreferences")

    fun remove(key: String) {
        val editor: a_2.b_2 = prefs.edit()
        editor.remove(key)
        // Each write uses a fresh editor for one key and is committed with apply().
        editor.apply()
    }

    fun getBoolean(key: String): Boolean {
        // A missing key reads as false.
        return prefs.getBoolean(key, false)
    }

    fun getInt(key: String, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * The default is returned only when the key is missing.
     */
    fun getStringWithDefault(key: String, defaultStr: String): String? {
        return prefs.getString(key, defaultStr)
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor: a_2.b_2 = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putInt(key: String, value: Int) {
        val editor: a_2.b_2 = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String) {
        val editor: a_2.b_2 = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }


    companion object
}
