/*
 * Room access to the request log: a newest-first list that re-emits when the table changes, and a
 * single-row insert.
 */
package com.calsavia.hzscomm.mydatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AppNetworkDao {
    @Query("SELECT * FROM app_network_form ORDER BY id DESC")
    fun getAll(): Flow<List<AppNetworkItem>>

    @Insert
    fun insert(item: AppNetworkItem)
}
