/*
 * Fetches string resources through a held context, formatting them when arguments are given.
 */
package app.util

import android.content.Context

class ResourceWrapper(var context: Context) {


    /**
     * With no arguments the raw string is returned, so any format specifiers in it stay
     * unexpanded.
     */
    fun string(id: Int, vararg args: Any): String = if (args.isEmpty()) getString(id) else getFormattedString(id, *args)

    fun getString(id: Int): String {
        return context.getString(id)
    }

    fun getFormattedString(id: Int, vararg args: Any): String {
        // All arguments are passed to the format.
        return context.getString(id, *args)
    }

}
