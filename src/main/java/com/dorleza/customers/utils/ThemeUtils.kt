/*
 * Resolves the theme's primary color into a tint list.
 */
package com.dorleza.customers.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.core.content.ContextCompat

object ThemeUtils {
    object ColorResolver {
        /** The theme's colorPrimary as a tint list. */
        fun resolve(context: Context): ColorStateList {
            val value = TypedValue()
            context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
            // A resourceId means the attribute points at a color resource, possibly a state list,
            // which is loaded whole; otherwise data holds the literal color.
            return if (value.resourceId != 0) ContextCompat.getColorStateList(context, value.resourceId)!!
            else ColorStateList.valueOf(value.data)
        }
    }
}
