/*
 * Reads question_common_info rows, keyed by question_type and province, to pick a random subject
 * row or up to four rows from other provinces as wrong answers.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.QuestionModel

@Dao
interface CommonQuestionDao {
    @Query("SELECT * FROM question_common_info WHERE question_type = :questionType ORDER BY RANDOM() LIMIT 1")
    fun getCommonData(questionType: Int): QuestionModel

    @Query("SELECT * FROM question_common_info " +
            "WHERE question_type = :questionType AND province <> :province " +
            "ORDER BY RANDOM()" +
            "LIMIT 4")
    fun getCommonDataFromAnotherProvince(questionType: Int, province: Int): List<QuestionModel>

    /**
     * Sorting on the boolean question_type <> :question puts rows of the asked type (0) first, so
     * one of them is preferred, but another row of the province is returned when none matches.
     */
    @Query("SELECT * FROM question_common_info WHERE province = :province ORDER BY question_type <> :question LIMIT 1")
    fun getCommonDataFromProvince(province: Int, question: Int): QuestionModel
}
