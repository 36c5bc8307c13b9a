/*
 * Reads the question table: one random question of a level and language whose category is not in
 * the excluded list, and the hint flag of a given question.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.QuestionModel

@Dao
interface QuestionDao {
    //Get question from level
    @Query("SELECT * FROM question WHERE level = :level AND category NOT IN (:categories) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getQuestionsLevel(level: Int, categories: List<Int>, language: String): List<QuestionModel>

    //Get hint
    @Query("SELECT hint FROM question WHERE id = :id LIMIT 1")
    fun getHint(id: Int): Boolean
}
