/*
 * Reads town_info for town questions: the rank 1 town of a region, a random town in a river
 * province, and up to four or :limit other towns as wrong answers.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.QuestionModel

@Dao
interface TownDao {
    @Query("SELECT * FROM town_info WHERE region_id = :reg AND rank = 1")
    fun getCapital(reg: Int): QuestionModel

    /**
     * The inner query picks a random province that has a rank 1 town with main_rivers = 1. A
     * random town of that province is returned whose rank is neither :rankMin nor :rankMax. Only
     * those two values are excluded, not the range between them.
     */
    @Query("SELECT * FROM town_info WHERE rank NOT IN (:rankMin, :rankMax) AND province_id IN (SELECT province_id FROM town_info WHERE main_rivers =1) AND province_id = (SELECT province_id FROM town_info WHERE main_rivers =1 AND rank = 1 ORDER BY RANDOM() LIMIT 1) ORDER BY RANDOM() LIMIT 1")
    fun getTownByRank(rankMin: Int, rankMax: Int): QuestionModel

    /**
     * Returns rank 1 towns other than :town, outside :reg and the region one below it, in regions
     * with no coast = 0 row.
     */
    @Query("SELECT * FROM town_info WHERE rank = 1 AND region_id <> :reg AND region_id + 1 <> :reg AND town_id <> :town AND region_id NOT IN (SELECT region_id FROM coast_regions_info WHERE coast = 0) ORDER BY RANDOM() LIMIT 4")
    fun getTownNotCapital(reg: Int, town: Int): List<QuestionModel>

    @Query("SELECT * FROM town_info WHERE rank = 1 AND region_id <> :rank AND region_id + 1 <> :rank AND town_id <> :town AND region_id NOT IN (SELECT region_id FROM coast_regions_info WHERE coast = 0) ORDER BY RANDOM() LIMIT 4")
    fun getTownNotCapitalOthers(town: Int, rank: Int): List<QuestionModel>

    @Query("SELECT * FROM town_info WHERE province_id IN (SELECT province_id FROM town_info WHERE rank NOT IN (:rankMin, :rankMax) AND region_id IS NOT NULL) AND province_id = :pr AND rank NOT IN (:rankMin, :rankMax) AND region_id + 3 <> :pr AND region_id + 3 NOT IN (SELECT region_id FROM town_info WHERE province_id = :pr) LIMIT :limit")
    fun getTownsFromProvince(pr: Int, rankMin: Int, rankMax: Int, limit: Int): List<QuestionModel>

    /**
     * Returns up to :limit towns from regions other than those of province :pr, skipping the two
     * given ranks.
     */
    @Query("SELECT * FROM town_info WHERE province_id IN (SELECT province_id FROM town_info WHERE rank NOT IN (:rankMin, :rankMax)) AND region_id NOT IN (SELECT region_id FROM town_info WHERE province_id = :pr) AND rank NOT IN (:rankMin, :rankMax) ORDER BY RANDOM() LIMIT :limit")
    fun getTownsNotProvince(pr: Int, rankMin: Int, rankMax: Int, limit: Int): List<QuestionModel>
}
