/*
 * Lazily builds one Room database for the app and hands out its URL and network DAOs through that
 * shared instance.
 */
package com.calsavia.hzscomm.mydatabase

import androidx.room.Room
import androidx.room.RoomDatabase
import com.calsavia.hzscomm.AppContextHolder

abstract class AppDatabase : RoomDatabase() {

    companion object {

        private lateinit var mAppDatabase: AppDatabase

        // Builds the shared database on first access and reuses it afterwards.
        val instance: AppDatabase
            get() {
                if (!::mAppDatabase.isInitialized) {
                    // With destructive fallback, a schema version change that has no migration
                    // makes Room drop and recreate the tables, so stored rows are lost.
                    mAppDatabase = Room.databaseBuilder(AppContextHolder.getContext().getApplicationContext(), AppDatabase::class.java, "huu_yaa_app.db")
                        .fallbackToDestructiveMigration()
                        .build()
                }
                return mAppDatabase
            }
    }
    /**
     * Room generates the implementations of these DAO accessors.
     */
    abstract fun getAppUrlDao(): AppUrlDao;
    abstract fun getAppNetworkDao(): AppNetworkDao

}
