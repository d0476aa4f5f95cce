package app.di

import com.dorleza.customers.data.db.RoomDB
import org.koin.dsl.module

/**
 * Koin DI module for database dependencies
 */
val databaseModule = module {
    // Declared single, so every consumer shares one RoomDB instance.
    single { RoomDB.getDatabase(get()) }
}
