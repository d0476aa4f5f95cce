package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Helper object that creates ViewModels with any [ViewModelProvider.Factory], whichever
 * `create` overload it implements.
 */
internal object ViewModelCreator {

    /**
     * Creates a ViewModel of [modelClass] through [factory].
     *
     * The `create(KClass, Extras)` overload is tried first. If the factory does not implement
     * it (signalled by an [AbstractMethodError]), `create(Class, Extras)` is tried, and after
     * that the plain `create(Class)` overload.
     */
    fun create(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<out ViewModel>,
        extras: Extras
    ): ViewModel {
        // An AbstractMethodError means the factory lacks that overload, so only then is the next
        // one tried. Other exceptions propagate unchanged.
        return try {
            // Try the KClass overload first
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                // This is the last overload tried, and it receives no extras.
                factory.create(modelClass.java)
            }
        }
    }

}
