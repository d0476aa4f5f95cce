/*
 * Builds ViewModels from a fixed set of initializers. Only the Class-plus-Extras create overload
 * is implemented; it converts the class to a KClass and leaves lookup and construction to
 * InitializerFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.internal.InitializerFactory

/**
 * An utility class to construct [ViewModelProvider.Factory] using lambda expressions.
 */
class ViewModelFactory(
    vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    private val initializers = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T {
        return InitializerFactory.create(
            modelClass.kotlin,
            extras,
            *initializers
        ) as T
    }

}
