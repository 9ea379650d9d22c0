/*
 * Room access to the stored environment addresses: a live list, a wipe of all rows, and a batch
 * insert.
 */
package com.calsavia.hzscomm.mydatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AppUrlDao {
    @Query("SELECT * FROM app_url_form")
    fun getAll(): Flow<List<FDataBean>>

    @Query("DELETE FROM app_url_form")
    fun deleteAll()

    @Insert
    fun insertAll(vararg beans: FDataBean)
}
