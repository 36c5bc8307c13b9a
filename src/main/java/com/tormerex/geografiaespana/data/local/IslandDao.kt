/*
 * Random and extreme picks from island_info for island questions: one subject row, plus lists of
 * up to four other islands as wrong answers.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.QuestionModel

@Dao
interface IslandDao {
    /**
     * The inner query draws one province_id among islands at or below userLevel; the outer query
     * returns the first island row whose province column equals it.
     */
    @Query("SELECT * FROM island_info " +
            "WHERE province = (SELECT province_id FROM island_info WHERE level <= :userLevel ORDER BY RANDOM() LIMIT 1) " +
            "LIMIT 1")
    fun getIsland(userLevel: Int): QuestionModel

    @Query("SELECT * FROM island_info WHERE populated = 1 ORDER BY RANDOM() LIMIT 1")
    fun getIslandPopulated(): QuestionModel

    @Query("SELECT * FROM island_info WHERE populated = 0 ORDER BY RANDOM() LIMIT 1")
    fun getIslandNoPopulated(): List<QuestionModel>

    @Query("SELECT * FROM island_info WHERE island_id <> :isl ORDER BY RANDOM() LIMIT 4")
    fun getIslandsMoreAreaEasy(isl: Int): List<QuestionModel>

    /**
     * Hard variants also skip island_id :isl + 1, the id just above the subject; easy variants
     * skip only :isl.
     */
    @Query("SELECT * FROM island_info WHERE island_id <> :isl AND island_id <> :isl + 1 ORDER BY RANDOM() LIMIT 4")
    fun getIslandsMoreAreaHard(isl: Int): List<QuestionModel>

    @Query("SELECT * FROM island_info WHERE island_id <> :isl ORDER BY RANDOM() LIMIT 4")
    fun getIslandsLessAreaEasy(isl: Int): List<QuestionModel>

    @Query("SELECT * FROM island_info WHERE island_id <> :isl AND island_id <> :isl + 1 ORDER BY RANDOM() LIMIT 4")
    fun getIslandsLessAreaHard(isl: Int): List<QuestionModel>

    /**
     * Finds the province_id of the island with the largest Area and returns the first row whose
     * province matches it; getIslandByAreaAsc does the same with the smallest.
     */
    @Query("SELECT * FROM island_info WHERE province = (SELECT province_id FROM island_info ORDER BY Area DESC LIMIT 1) LIMIT 1")
    fun getIslandByAreaDesc(): QuestionModel

    @Query("SELECT * FROM island_info WHERE province = (SELECT province_id FROM island_info ORDER BY Area ASC LIMIT 1) LIMIT 1")
    fun getIslandByAreaAsc(): QuestionModel
}
