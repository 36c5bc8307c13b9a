package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.tormerex.geografiaespana.data.entities.Parameter
import java.util.Date

@Dao
interface ParameterDao {
    /**
     * The row is looked up by its name column, and the date column is turned back into a Date by
     * Converters.
     */
    @Query("SELECT date FROM parameter WHERE name = :id LIMIT 1")
    fun getParameter(id: String): Date

    @Update
    suspend fun updateParameter(parameter: Parameter)
}
