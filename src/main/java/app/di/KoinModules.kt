package app.di

import app.session.RemoteFeaturesViewModel
import app.session.UserSessionManager
import app.util.InputValidator
import app.util.PreferenceStore
import app.util.ResourceWrapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every binding is a single, so each type gets one shared instance per Koin container, resolving
 * constructor arguments by type through get().
 */
private val koinModule: Module = module {
    // PreferenceStore: injects Android Context from the Koin graph
    single { PreferenceStore(get()) }

    // InputValidator: injects Android Context from the Koin graph
    single { InputValidator(get()) }

    // ResourceWrapper: injects Android Context from the Koin graph
    single { ResourceWrapper(get()) }

    // UserSessionManager: injects PreferenceStore and ResourceWrapper from the graph
    single { UserSessionManager(get(), get()) }

    // RemoteFeaturesViewModel: created without dependencies
    single { RemoteFeaturesViewModel() }
}

/**
 * Returns the same module object on every call; it is built only once.
 */
fun getKoinModule(): Module = koinModule
