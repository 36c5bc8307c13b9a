/*
 * Queries river_info and its tributary, mouth and province link tables for river questions.
 * Subject queries usually select one id column at random within a level. Follow-up queries use
 * that id to fetch a linked value or up to four differing rows as wrong answers. Subject
 * exclusions pair river_id <> :river with river_id + 1 <> :river, which also skips the id just
 * below it.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.QuestionModel

@Dao
interface RiverDao {
    /**
     * Leaves out rivers whose mouth is in the fixed id list, then draws one river_id at the given
     * level.
     */
    @Query("SELECT river_id FROM river_info WHERE mouth NOT IN (2,3,5,6,11,14,22,25,30,43,46) AND level = :level ORDER BY RANDOM() LIMIT 1")
    fun getRiver(level: Int): QuestionModel

    @Query("SELECT river_id FROM mouth_river_info WHERE level = :level ORDER BY RANDOM() LIMIT 1")
    fun getRiverWithMouth(level: Int): QuestionModel

    @Query("SELECT mouth FROM river_info WHERE river_id = :river ORDER BY RANDOM() LIMIT 1")
    fun getMouth(river: Int): QuestionModel

    /**
     * Draws a random tributary with level_tributary = :level and returns the first river_id it
     * feeds, but only if that river has at least :tributaries tributaries; otherwise no row
     * matches.
     */
    @Query("SELECT river_id FROM tributary_info WHERE tributary_id = (SELECT tributary_id FROM tributary_info WHERE level_tributary = :level ORDER BY RANDOM() LIMIT 1) AND river_id IN (SELECT river_id FROM tributary_info GROUP BY river_id HAVING COUNT(tributary_id) >= :tributaries) LIMIT 1")
    fun getRiverWithTributary(level: Int, tributaries: Int): QuestionModel

    /**
     * Picks one tributary_id of :river from main_rivers_info, then lists up to :tributaries
     * level-2 rows whose river_id is that tributary.
     */
    @Query("SELECT * FROM tributary_info WHERE river_id = (SELECT  tributary_id FROM main_rivers_info WHERE river_id = :river ORDER BY RANDOM() LIMIT 1) AND level_tributary = 2 ORDER BY RANDOM() LIMIT :tributaries")
    fun getTributaryFromRiver(river: Int, tributaries: Int): List<QuestionModel>

    @Query("SELECT * FROM tributary_info WHERE tributary_id = :river AND tributary_id <> :river + 1 AND level_tributary = :level ORDER BY RANDOM() LIMIT :tributaries")
    fun getTributaryNotRiver(river: Int, tributaries: Int, level: Int): List<QuestionModel>

    /**
     * When ABS(RANDOM()) % 5 = 0, about one call in five, it returns a main_rivers_info tributary
     * of a random level-2 river. Otherwise it returns a random level-2 river_id itself.
     */
    @Query("SELECT CASE WHEN ABS(RANDOM()) % 5 = 0 THEN (SELECT tributary_id FROM main_rivers_info WHERE river_id = (SELECT river_id FROM river_tributaries_info WHERE level = 2 ORDER BY RANDOM() LIMIT 1) ORDER BY RANDOM() LIMIT 1) ELSE (SELECT river_id FROM river_tributaries_info WHERE level = 2 ORDER BY RANDOM() LIMIT 1) END")
    fun getRandomTributary(): QuestionModel

    @Query("SELECT river_id FROM river_tributaries_info WHERE tributary_id = :river LIMIT 1")
    fun getRiverFromTributary(river: Int): QuestionModel

    @Query("SELECT * FROM river_info WHERE river_id <> :river AND river_id + 1 <> :river AND mouth NOT IN (SELECT mouth FROM river_info WHERE river_id = :river) ORDER BY RANDOM() LIMIT 4")
    fun getMouthNotMouth(river: Int): List<QuestionModel>

    /**
     * Draws two random provinces and keeps rows of :level rivers in them. It returns the first
     * river with at least :provinces such rows, so :provinces = 2 asks for a river crossing both
     * provinces.
     */
    @Query("SELECT river_id FROM province_river_info WHERE province_id IN (SELECT province_id FROM largest_rivers_province_info GROUP BY province_id ORDER BY RANDOM() LIMIT 2) AND river_id IN (SELECT river_id FROM river_info WHERE level = :level) GROUP BY river_id HAVING COUNT(province_id) >= :provinces LIMIT 1")
    fun getRiverWithProvinces(level: Int, provinces: Int): QuestionModel

    @Query("SELECT river_number FROM province_river_info WHERE province_id = :r LIMIT 1")
    fun getNumberProvinces(r: Int): QuestionModel

    @Query("SELECT province_id FROM river_provinces_info WHERE river_id = :p LIMIT 1")
    fun getRiverFromProvince(p: Int): QuestionModel

    /**
     * DESC on the boolean length_main > subject length puts longer rivers first, so all four rows
     * are longer when at least four such rivers exist. Without RANDOM(), the order inside each
     * group is not shuffled.
     */
    @Query("SELECT * FROM river_info WHERE river_id <> :river AND river_id + 1 <> :river ORDER BY length_main > (SELECT length_main FROM river_info WHERE river_id = :river) DESC LIMIT 4")
    fun getRiverLengthOthers(river: Int): List<QuestionModel>

    @Query("SELECT source FROM river_info WHERE river_id = :river LIMIT 1")
    fun getSource(river: Int): QuestionModel

    /**
     * Draws a river whose source occurs only once, and returns it only if its source differs from
     * :river's; otherwise the list is empty.
     */
    @Query("SELECT * FROM river_info WHERE source <> (SELECT source FROM river_info WHERE river_id = :river) AND river_id = (SELECT river_id FROM river_info GROUP BY source HAVING COUNT(river_id)  = 1 ORDER BY RANDOM() LIMIT 1) LIMIT 1")
    fun getSourceNotSource(river: Int): List<QuestionModel>

    @Query("SELECT river_id FROM river_info WHERE length_main < 200 AND river_id <> 10 AND river_id <> 11 ORDER BY RANDOM() LIMIT 1")
    fun getRiverLength(): QuestionModel

    @Query("SELECT * FROM river_info WHERE river_id NOT IN (SELECT river_id FROM province_river_info WHERE province_id = :p) ORDER BY RANDOM() LIMIT 1")
    fun getRiverNotProvince(p: Int): List<QuestionModel>

    @Query("SELECT river_id FROM river_info WHERE river_id IN (SELECT river_id FROM province_river_info) AND level = :level ORDER BY RANDOM() LIMIT 1")
    fun getRiverPhoto(level: Int): QuestionModel

    /**
     * Picks one province that :river flows through, then returns a random river with no
     * province_river_info row for that province.
     */
    @Query("SELECT * FROM river_info WHERE river_id NOT IN (SELECT river_id FROM province_river_info WHERE province_id = (SELECT province_id FROM river_provinces_info WHERE river_id = :river ORDER BY RANDOM() LIMIT 1)) ORDER BY RANDOM() LIMIT 1")
    fun getRiverPhotoNotRiver(river: Int): List<QuestionModel>

    @Query("SELECT * FROM river_info WHERE river_id <> :river AND river_id + 1 <> :river ORDER BY RANDOM() LIMIT 4")
    fun getOtherRivers(river: Int): List<QuestionModel>
}
