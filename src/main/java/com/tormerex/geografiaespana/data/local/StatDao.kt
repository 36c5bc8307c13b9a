/*
 * Stores statistics rows, skipping any insert that conflicts with an existing key, and reads all
 * of them back.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.Stat

@Dao
interface StatDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertStat(stat: Stat)

    @Query("SELECT * FROM statistics")
    fun getStats(): List<Stat>
}
