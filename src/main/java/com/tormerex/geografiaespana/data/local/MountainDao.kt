/*
 * Queries mountain_info and mountain_range_info for mountain questions. A subject is drawn at
 * random, often filtered by level; follow-up queries use its id to fetch a linked range or base
 * id, or up to four wrong-answer rows. Several methods select a single column, so the returned
 * QuestionModel is mapped from that one value.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.QuestionModel

@Dao
interface MountainDao {
    //Get mountain
    @Query("SELECT mountain_id FROM mountain_info WHERE level <= :userLevel ORDER BY RANDOM() LIMIT 1")
    fun getMountain(userLevel: Int): QuestionModel

    /**
     * Matches the String argument against the province column by plain equality and returns every
     * match, unordered and unlimited.
     */
    @Query("SELECT * FROM mountain_info WHERE province = :pr")
    fun getProvinceMountains(pr: String): List<QuestionModel>

    //Get mountain from province
    @Query("SELECT * FROM mountain_info WHERE mountain_id = :m AND mountain_id <> :m + 1 LIMIT 1")
    fun getMountainWithProvince(m: Int): QuestionModel

    //Mountain range
    @Query("SELECT mountain_range_id FROM mountain_range_info WHERE level = :level ORDER BY RANDOM() LIMIT 1")
    fun getMountainRange(level: Int): QuestionModel

    /**
     * Within the given level, excludes only mountain_range_id :mr + 1 before drawing one id.
     */
    @Query("SELECT mountain_range_id FROM mountain_range_info WHERE level = :level AND mountain_range_id <> :mr + 1 ORDER BY RANDOM() LIMIT 1")
    fun getMountainFromMountainRange(mr: Int, level: Int): QuestionModel

    @Query("SELECT mountain_base_id FROM mountain_range_info WHERE mountain_range_id = :mountain LIMIT 1")
    fun getMountainRangeFromMountain(mountain: Int): QuestionModel

    //Wrong answers
    @Query("SELECT * FROM mountain_info " +
            "WHERE mountain_id <> :mount AND mountain_id <> :mount + 1 AND mountain_id < 53 " +
            "ORDER BY RANDOM() LIMIT 4")
    /**
     * Hard distractors come only from mountain_id below 53 and skip both :mount and :mount + 1;
     * the easy version below skips only :mount.
     */
    fun getMountainsLessHeightHard(mount: Int): List<QuestionModel>

    @Query("SELECT * FROM mountain_info " +
            "WHERE mountain_id <> :mount " +
            "ORDER BY RANDOM() LIMIT 4")
    fun getMountainsLessHeightEasy(mount: Int): List<QuestionModel>

    /**
     * The subquery orders by height DESC to get the tallest mountain's id, and the outer query
     * returns that row.
     */
    @Query("SELECT * FROM mountain_info WHERE mountain_id = (SELECT mountain_id FROM mountain_info ORDER BY height DESC LIMIT 1) LIMIT 1")
    fun getMountainByHeightDesc(): QuestionModel

    @Query("SELECT * FROM mountain_range_info WHERE level = :level AND mountain_range_id <> :mr + 1 ORDER BY RANDOM() LIMIT 1")
    fun getMountainNotMountainRange(mr: Int, level: Int): List<QuestionModel>

    @Query("SELECT * FROM mountain_range_info WHERE mountain_base_id <> :ms ORDER BY RANDOM() LIMIT 4")
    fun getMountainRangeNotMountainSystem(ms: Int): List<QuestionModel>

    /**
     * Draws a random mountain_base_id first, then returns one range of that base whose id is not
     * :mr; the list is empty when the drawn base has only :mr.
     */
    @Query("SELECT * FROM mountain_range_info WHERE mountain_base_id = (SELECT mountain_base_id FROM mountain_range_info ORDER BY RANDOM() LIMIT 1) AND mountain_range_id <> :mr LIMIT 1")
    fun getMountainRangeNotMountainRange(mr: Int): List<QuestionModel>

    /**
     * The inner join keeps only ranges with at least one mountain in mountain_info before one
     * range id is drawn at random.
     */
    @Query("SELECT mountain_range_info.mountain_range_id FROM mountain_range_info INNER JOIN mountain_info ON mountain_info.mountain_range_id = mountain_range_info.mountain_range_id ORDER BY RANDOM() LIMIT 1")
    fun getMountainSystem(): QuestionModel

    /**
     * Joins ranges to mountains and returns the mountain_base_id of the range that holds mountain
     * :ms.
     */
    @Query("SELECT mountain_range_info.mountain_base_id FROM mountain_range_info INNER JOIN mountain_info ON mountain_info.mountain_range_id = mountain_range_info.mountain_range_id WHERE mountain_id = :ms LIMIT 1")
    fun getMountainRangeFromMountainSystem(ms: Int): QuestionModel
}
