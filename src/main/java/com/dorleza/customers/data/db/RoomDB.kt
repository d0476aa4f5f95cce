/*
 * Room database over eight entity tables, with Date fields converted through DateConverter and one
 * DAO per feature area. Callers get it through getDatabase, which builds it on first use and then
 * returns the same instance for the rest of the process.
 */
package com.dorleza.customers.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dorleza.customers.data.db.entities.BlogEntity
import com.dorleza.customers.data.db.entities.CartEntity
import com.dorleza.customers.data.db.entities.LocalNotificationEntity
import com.dorleza.customers.data.db.entities.PillDayEntity
import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.db.entities.RecentSearchEntity
import app.pill.db.BlogDao
import app.pill.db.CartDao
import app.pill.db.NotificationDao
import app.pill.db.PillDao
import app.pill.db.RecentSearchDao
import app.util.date.DateConverter

@Database(
    entities = [PillEntity::class,PillDayEntity::class,BlogEntity::class,LocalNotificationEntity::class,CartEntity::class,PillTimeEntity::class,PillTakenTimeEntity::class,RecentSearchEntity::class],
    version = 3,
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class RoomDB: RoomDatabase() {
    abstract fun pillDao(): PillDao
    abstract fun blogDao(): BlogDao
    abstract fun localNotificationDao():NotificationDao
    abstract fun cartDao():CartDao
    abstract fun recentSearchDao(): RecentSearchDao

    companion object {
        @Volatile
        private var instance: RoomDB? = null
        private val lock = Any()

        /**
         * Uses the application context so the cached instance holds no Activity;
         * fallbackToDestructiveMigration drops and recreates every table when the stored schema
         * version has no migration path to 3, losing saved rows.
         */
        private fun buildDatabase(context: Context):RoomDB{
            return Room.databaseBuilder(
                context.applicationContext,
                RoomDB::class.java, "dorleza.db"
            ).fallbackToDestructiveMigration().build()
        }

        fun getDatabase(context: Context): RoomDB {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside synchronized stops two racing threads from each building
            // one.
            return instance ?: synchronized(lock) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }
}
