package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.viewmodel.internal.InitializerFactory
import kotlin.reflect.KClass

/**
 * Looks up ViewModels in [store] and creates missing ones with [factory], passing [extras]
 * together with the lookup key.
 */
class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: Extras,
) {

    /**
     * Returns an existing ViewModel or creates a new one and keeps it in the [ViewModelStore]
     * associated with this [ViewModelProviderImpl].
     *
     * @param key The key to use to identify the ViewModel.
     * @param T   The type of ViewModel.
     *
     * @return A ViewModel that is an instance of the given type [T].
     */
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = InitializerFactory.defaultKey(modelClass)
    ): T {
        val viewModel = store[key]
        // isInstance is false for null, so a missing key falls through to creation and the
        // non-null assertion below holds.
        if (modelClass.isInstance(viewModel)) {
            (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
            return viewModel as T
        }
        // Copies the provider's extras on each call and adds the store key, so the shared extras
        // never gain it.
        val extras = MutableExtras(extras).apply { put(InitializerFactory.ViewModelKey, key) }
        val createdViewModel = ViewModelCreator.create(factory, modelClass, extras)
        // Uses the same key as the lookup, so an entry of another type under it is replaced.
        store.put(key, createdViewModel)
        return createdViewModel as T
    }

}
