/*
 * Builds the Room database lazily on first read of database, with the migration list registered
 * both with the builder and through an open callback.
 */
package app.binding

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.alrivia.lemon.wine.helper.SodaDatabase

object DatabaseHolder {
    val migrations = arrayOf(Migration1To2)

    /**
     * Built at most once, so the file name, callback and migrations are fixed by the first read.
     */
    val databaseLazy = lazy {
        Room.databaseBuilder(application, SodaDatabase::class.java, "soda_room_data.db").addCallback(
            RoomCallback
        ).addMigrations(*migrations).build()
    }

    val database: SodaDatabase get() = databaseLazy.value

    /**
     * Because it is added with addCallback, onOpen runs on every open of the database, not only on
     * a version change.
     */
    object RoomCallback : RoomDatabase.Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            // Runs every registered migration against the database
            migrations.map { it.migrate(db) }
        }
    }

    object Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }
}
