package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.internal.InitializerFactory
import app.viewmodel.internal.classNameOf
import kotlin.reflect.KClass

/**
 * An utility class to help you construct [ViewModelProvider.Factory] more easily.
 */
class InitializerBuilder {

    /**
     * LinkedHashMap keeps registration order and at most one initializer per class.
     */
    private val initializers = LinkedHashMap<KClass<*>, ViewModelInitializer<*>>()

    /**
     * Registers an [initializer] that creates ViewModels of type [clazz].
     *
     * Only one initializer can be added for the same [clazz].
     */
    fun addInitializer(clazz: KClass<*>, initializer: (extras: Extras) -> ViewModel) {
        // A second registration for the same class throws IllegalArgumentException naming that
        // class.
        require(!initializers.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already been added: ${classNameOf(clazz)}."
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Constructs a [ViewModelProvider.Factory] that using the [initializers] specified.
     */
    fun build(): ViewModelProvider.Factory {
        // Initializers reach the factory in the order they were added.
        return InitializerFactory.createFactory(
            initializers.values
        )
    }

}
