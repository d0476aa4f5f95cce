package compose.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

/**
 * Looks up Compose UI's `LocalLifecycleOwner` through reflection and uses it when its getter is not
 * marked [Deprecated]. Otherwise it falls back to a local whose default throws when read.
 */
object LocalLifecycleOwnerHolder {
    @Suppress("UNCHECKED_CAST")
    val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
        runCatching {
            // Any failure to load the class or find the getter is caught by runCatching, so the
            // throwing fallback local is used instead.
            val clazz = LifecycleOwner::class.java.classLoader
                ?.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val getter = clazz?.getMethod("getLocalLifecycleOwner")
            // A getter marked Deprecated is treated like a missing one, so this holder's own local
            // is used.
            if (getter?.annotations?.any { it is Deprecated } != true) {
                getter?.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
            } else {
                null
            }
        }.getOrNull()
            ?: staticCompositionLocalOf(MissingLifecycleOwnerFactory)

    /**
     * Reading the fallback local with no provider above it throws.
     */
    private object MissingLifecycleOwnerFactory : () -> LifecycleOwner {
        override fun invoke(): LifecycleOwner {
            error("CompositionLocal LocalLifecycleOwner not present")
        }
    }
}
