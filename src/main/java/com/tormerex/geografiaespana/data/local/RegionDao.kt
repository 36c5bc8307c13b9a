/*
 * Picks region_info rows for region questions: random subjects with a capital, a set province
 * count or a set border count, extremes by area and population, and up to four or :limit wrong
 * answers. Wrong answers leave out the subject by id, by its neighbours in border_regions_info or
 * by coast status in coast_regions_info. The two NotProvince queries take a question id and find
 * the subject by matching a name against that question's wrong_question1.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.QuestionModel

/**
 * Outer queries filter on lang = :language, while MAX, MIN and comparison subqueries read
 * region_info across all languages. getRegionWithBorders groups border rows by region1_id, leaves
 * out region1_id 3, and takes a random qualifying group as the first row of its = subquery.
 */
@Dao
interface RegionDao {
    //Get region with capital
    @Query("SELECT * FROM region_info WHERE capital IS NOT NULL AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getRegionWithCapital(language: String): QuestionModel

    //Get region with a given number of provinces
    @Query("SELECT * FROM region_info WHERE region_info.number_provinces = :provinces AND lang = :language LIMIT 1")
    fun getRegionWithNProvinces(provinces: Int, language: String): QuestionModel

    //Get region flag
    @Query("SELECT * FROM region_info WHERE lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getRegionFlag(language: String): QuestionModel

    //Get region with a given number of borders
    @Query("SELECT * FROM region_info WHERE region_id = (SELECT region_id FROM border_regions_info GROUP BY region1_id HAVING COUNT(region2_id) = :borders AND region1_id <> 3 ORDER BY RANDOM()) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getRegionWithBorders(borders: Int, language: String): QuestionModel

    //Get regions other than some region
    @Query("SELECT * FROM region_info WHERE lang = :language AND region_id NOT IN (:reg) ORDER BY RANDOM() LIMIT 1")
    fun getRegionNotRegion(reg: Int, language: String): List<QuestionModel>

    //Get regions not from some province
    @Query("SELECT * FROM region_info WHERE region_id NOT IN (SELECT region_id FROM border_regions_info INNER JOIN regions_info ON regions_info.id = border_regions_info.region2_id WHERE border_regions_info.region1_id = (SELECT id FROM regions_info WHERE name LIKE (SELECT wrong_question1 FROM question WHERE :province = id) LIMIT 1)) AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getRegionNotProvinceHard(province: Int, language: String): List<QuestionModel>

    //Get regions not from some province
    @Query("SELECT * FROM region_info WHERE region_id NOT IN (SELECT region_id FROM border_regions_info WHERE border_regions_info.region1_id = (SELECT region_id FROM region_info where names LIKE (SELECT wrong_question1 FROM question WHERE id = :province))) AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getRegionNotProvinceEasy(province: Int, language: String): List<QuestionModel>

    //Get The Most Area
    @Query("SELECT * FROM region_info WHERE area = (SELECT MAX(area) FROM region_info) AND lang = :language LIMIT 1")
    fun getRegionByAreaDesc(language: String): QuestionModel

    //Get The Less Area
    @Query("SELECT * FROM region_info WHERE area = (SELECT MIN(area) FROM region_info) AND lang = :language LIMIT 1")
    fun getRegionByAreaAsc(language: String): QuestionModel

    //A region less than 40.000 km2
    @Query("SELECT * FROM region_info WHERE region_id <> :region AND region_id + 1 <> :region AND area < 40000 AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getRegionsLessAreaHard(region: Int, language: String): List<QuestionModel>

    /**
     * Skips :region and the region whose id is one below it, so :region = 7 skips ids 7 and 6; the
     * hard variant above also needs an area under 40000.
     */
    @Query("SELECT * FROM region_info WHERE region_id <> :region AND region_id + 1 <> :region AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getRegionsLessAreaEasy(region: Int, language: String): List<QuestionModel>

    /**
     * Carries no area condition or area sort, so it draws from the same rows as
     * getRegionsLessAreaEasy.
     */
    @Query("SELECT * FROM region_info WHERE region_id <> :region AND region_id + 1 <> :region AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getRegionsMoreAreaEasy(region: Int, language: String): List<QuestionModel>

    /**
     * Keeps only regions strictly larger than :region, so fewer than four come back when fewer
     * than four are larger.
     */
    @Query("SELECT * FROM region_info WHERE region_id <> :region AND region_id + 1 <> :region AND lang = :language AND area > (SELECT area FROM region_info WHERE region_id = :region) ORDER BY RANDOM() LIMIT 4")
    fun getRegionsMoreAreaHard(region: Int, language: String): List<QuestionModel>

    //The most populated Region
    @Query("SELECT * FROM region_info WHERE population = (SELECT MAX(population) FROM region_info) AND lang = :language LIMIT 1")
    fun getRegionByPopulationDesc(language: String): QuestionModel

    //The less populated Region
    @Query("SELECT * FROM region_info WHERE population = (SELECT MIN(population) FROM region_info) AND lang = :language LIMIT 1")
    fun getRegionByPopulationAsc(language: String): QuestionModel

    //A Region less than 480.000 inhabitants
    @Query("SELECT * FROM region_info WHERE region_id <> :region AND region_id + 1 <> :region AND population < 480000 AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getRegionsLessPopulationHard(region: Int, language: String): List<QuestionModel>

    /**
     * The easy population variants apply no population test; only :region and the id one below it
     * are excluded.
     */
    @Query("SELECT * FROM region_info WHERE region_id <> :region AND region_id + 1 <> :region AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getRegionsLessPopulationEasy(region: Int, language: String): List<QuestionModel>

    @Query("SELECT * FROM region_info WHERE region_id <> :region AND region_id + 1 <> :region AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getRegionsMorePopulationEasy(region: Int, language: String): List<QuestionModel>

    /**
     * Keeps only regions strictly more populous than :region, so the most populous region as
     * subject yields an empty list.
     */
    @Query("SELECT * FROM region_info WHERE region_id <> :region AND region_id + 1 <> :region AND lang = :language AND population > (SELECT population FROM region_info WHERE region_id = :region) ORDER BY RANDOM() LIMIT 4")
    fun getRegionsMorePopulationHard(region: Int, language: String): List<QuestionModel>

    //Get regions bordering some region
    @Query("SELECT * FROM region_info WHERE region_id IN (SELECT region2_id FROM border_regions_info WHERE border_regions_info.region1_id = :reg) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getRegionsBorder(reg: Int, limit: Int, language: String): List<QuestionModel>

    //Get regions not bordering some region
    @Query("SELECT * FROM region_info WHERE region_id NOT IN (:reg) AND lang = :language AND region_id NOT IN (SELECT region2_id FROM border_regions_info WHERE border_regions_info.region1_id = :reg GROUP BY border_regions_info.region2_id) AND region_id NOT IN (SELECT region_id FROM coast_regions_info WHERE coast = 1 GROUP BY region_id) ORDER BY RANDOM() LIMIT :limit")
    fun getRegionsNotBorder(reg: Int, limit: Int, language: String): List<QuestionModel>

    /**
     * Removes only the neighbours of :reg whose border rows have daytime = 0, and keeps only
     * regions with a coast = 1 row. It is the coastal counterpart of getRegionsNotBorder, which
     * instead removes every coastal region.
     */
    @Query("SELECT * FROM region_info WHERE region_id IN (SELECT region_id FROM region_info WHERE region_id NOT IN (SELECT region2_id FROM border_regions_info WHERE border_regions_info.region1_id = :reg AND daytime = 0)) AND region_id IN (SELECT region_id FROM coast_regions_info WHERE coast = 1) AND lang = :language " +
            "ORDER BY RANDOM() LIMIT :limit")
    fun getRegionsNotBorderPeninsula(reg: Int, limit: Int, language: String): List<QuestionModel>

    //Get regions with coast
    @Query("SELECT * FROM region_info WHERE region_id IN (SELECT region_id FROM coast_regions_info WHERE coast = :coast) AND lang = :language " +
            "ORDER BY RANDOM() LIMIT :limit")
    /**
     * Room binds the Boolean coast as 1 or 0, which selects coastal or inland regions.
     */
    fun getRegionsWithCoast(coast: Boolean, limit: Int, language: String): List<QuestionModel>

    /**
     * Here the Int named limit sits inside NOT IN (:limit), so it names one region_id to exclude,
     * and the row count stays fixed at four.
     */
    @Query("SELECT * FROM region_info WHERE region_id IN (SELECT region_id FROM coast_regions_info WHERE coast = :coast AND region_id NOT IN (:limit)) AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getRegionsWithCoastPeninsula(coast: Boolean, limit: Int, language: String): List<QuestionModel>
}
