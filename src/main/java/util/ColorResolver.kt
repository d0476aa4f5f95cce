package util

import android.content.Context
import androidx.core.content.ContextCompat

/** Resolves a colour resource against the context's theme. */
object ColorResolver {
    fun resolveColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
