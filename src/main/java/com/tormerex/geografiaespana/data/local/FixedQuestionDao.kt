/*
 * Serves pre-written questions for a level and language, least used first, and counts each use.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.QuestionTest

@Dao
interface FixedQuestionDao {
    /**
     * The subquery finds the lowest number_use for the level and language, and RANDOM() breaks
     * ties among those rows; calling incrementUse on the chosen id lifts it out of the next call's
     * pool.
     */
    @Query("SELECT * FROM question " +
            "WHERE global = 0 " +
            "AND level = :level " +
            "AND lang = :language " +
            "AND number_use = (SELECT MIN(number_use) FROM question WHERE global = 0 AND level = :level AND lang = :language) " +
            "ORDER BY RANDOM()" +
            "LIMIT 1")
    fun getFixedQuestion(level: Int, language: String): QuestionTest

    @Query("UPDATE question SET number_use=number_use+1 WHERE id = :id")
    suspend fun incrementUse(id: Int)
}
