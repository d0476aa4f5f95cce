package app.util

import android.content.Context

class ResourceWrapper(var context: Context) {


    fun getString(id: Int): String = getString2(id)

    fun string(id: Int, vararg args: Any): String = if (args.isEmpty()) getString2(id) else getFormattedString(id, *args)

    fun getString2(id: Int): String {
        return context.getString(id)
    }

    fun getFormattedString(id: Int, vararg args: Any): String {
        // All arguments are passed to the format.
        return context.getString(id, *args)
    }

}
