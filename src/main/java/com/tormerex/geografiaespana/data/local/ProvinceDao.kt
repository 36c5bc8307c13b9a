/*
 * Picks province_info rows for province questions: random subjects tied to islands, towns, rivers,
 * coast, borders, regions or common data, extremes by area and population, and lists of wrong
 * answers. Every query filters its outer rows on lang = :language, and getRegionFromProvince reads
 * region_info the same way. Several wrong-answer queries find the subject by matching names LIKE
 * the wrong_question1 or wrong_question2 of a question row, so the pr or region argument there is
 * a question id. Rows are drawn with ORDER BY RANDOM() and capped by LIMIT, often with the limit
 * the caller passes.
 */
package com.tormerex.geografiaespana.data.local

import androidx.room.Dao
import androidx.room.Query
import com.tormerex.geografiaespana.data.entities.QuestionModel

/**
 * The MAX, MIN and comparison subqueries over area and population carry no lang filter, so they
 * read rows of every language. When a scalar subquery returns several rows, SQLite uses the first
 * one.
 */
@Dao
interface ProvinceDao {
    //Get province where is an island
    @Query("SELECT * FROM province_info WHERE province_id = (SELECT province_id FROM island_info WHERE island_id = :island LIMIT 1) AND lang = :language LIMIT 1")
    fun getProvinceFromIsland(island: Int, language: String): QuestionModel

    //Get province whose common data is not unique
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM question_common_info) AND province_id NOT IN (SELECT province FROM question_common_info GROUP BY province HAVING COUNT(province_id) < 2) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvinceFromNotUnique(language: String): QuestionModel

    //Get province where is a town
    @Query("SELECT * FROM province_info WHERE province_id = (SELECT province_id FROM town_info WHERE town_id = :town LIMIT 1) AND lang = :language LIMIT 1")
    fun getProvinceOfTown(town: Int, language: String): QuestionModel

    //Get province with towns
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM town_info) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvinceWithTowns(language: String): QuestionModel

    //Get province with river
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM river_provinces_info) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvinceWithRiver(language: String): QuestionModel

    //Get province that not crosses "r" river
    @Query("SELECT province_id FROM province_info WHERE province_id NOT IN (SELECT province_id FROM river_provinces_info WHERE river_id = :r) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvinceNotRiver(r: Int, language: String): QuestionModel

    //Get province with common data of "questionType"
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province FROM question_common_info WHERE question_type = :questionType) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvinceWithCommonData(questionType: Int, language: String): QuestionModel

    //Get province with "question" = "common data" from province in subquery
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM question_common_info WHERE question_type = :question GROUP BY province_id) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvinceFromCommonData(question: Int, language: String): QuestionModel

    //Get other provinces with common data of "questionType"
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province FROM question_common_info WHERE question_type = :questionType AND province <> :province) AND lang = :language ORDER BY RANDOM()")
    fun getProvinceWithSameCommonData(questionType: Int, province: Int, language: String): List<QuestionModel>

    //Get The More Populated Province
    @Query("SELECT * FROM province_info WHERE population = (SELECT MAX(population) FROM province_info) AND lang = :language LIMIT 1")
    fun getProvinceByPopulationDesc(language: String): QuestionModel

    //Get The Less Populated Province
    @Query("SELECT * FROM province_info WHERE population = (SELECT MIN(population) FROM province_info) AND lang = :language LIMIT 1")
    fun getProvinceByPopulationAsc(language: String): QuestionModel

    //Get The Bigger Province
    @Query("SELECT * FROM province_info WHERE area = (SELECT MAX(area) FROM province_info) AND lang = :language LIMIT 1")
    fun getProvinceByAreaDesc(language: String): QuestionModel

    //Get The Smaller Province
    @Query("SELECT * FROM province_info WHERE area = (SELECT MIN(area) FROM province_info) AND lang = :language LIMIT 1")
    fun getProvinceByAreaAsc(language: String): QuestionModel

    //Get province with flag
    @Query("SELECT * FROM province_info WHERE flag IS NOT NULL AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvinceFlag(language: String): QuestionModel

    //Get province
    @Query("SELECT * FROM province_info WHERE lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvince(language: String): QuestionModel

    //Get provinces bordering "pr" province
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province2_id FROM border_provinces_info WHERE province1_id = :pr) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getProvincesBorder(pr: Int, limit: Int, language: String): List<QuestionModel>

    //Get provinces not border "pr" province
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM province_info WHERE province_id NOT IN (SELECT province2_id FROM border_provinces_info WHERE province1_id = (SELECT province_id FROM province_info WHERE names LIKE (SELECT wrong_question1 FROM question WHERE id = :pr) ORDER BY RANDOM()) AND daytime = 0)) AND province_id NOT IN (SELECT province_id FROM coast_provinces_info WHERE coast = 1) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getProvincesNotBorder(pr: Int, limit: Int, language: String): List<QuestionModel>

    /**
     * Resolves the subject like getProvincesNotBorder: the question row :pr supplies
     * wrong_question1, which is matched with LIKE against names. That province's border rows with
     * daytime = 0 are removed. When several names match, = takes the subquery's first row, and
     * RANDOM() makes that a random one. Unlike getProvincesNotBorder, it keeps only provinces with
     * a coast = 1 row, up to :limit.
     */
    @Query("SELECT * FROM province_info WHERE  province_id IN (SELECT province_id FROM province_info WHERE province_id NOT IN (SELECT province2_id FROM border_provinces_info WHERE province1_id = (SELECT province_id FROM province_info WHERE names LIKE (SELECT wrong_question1 FROM question WHERE id = :pr) ORDER BY RANDOM()) AND daytime = 0)) AND province_id IN (SELECT province_id FROM coast_provinces_info WHERE coast = 1) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getProvincesNotBorderPeninsula(pr: Int, limit: Int, language: String): List<QuestionModel>

    ///Get provinces with coast
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM coast_provinces_info WHERE coast = :coast) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getProvincesWithCoast(coast: Boolean, limit: Int, language: String): List<QuestionModel>

    ///Get provinces with coast that are not peninsula
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM coast_provinces_info WHERE coast = :coast AND province_id NOT IN (SELECT province_id FROM province_river_info WHERE river_number >= 3)) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getProvincesWithCoastPeninsula(coast: Boolean, limit: Int, language: String): List<QuestionModel>

    //Get not coast provinces other than "pr"
    @Query("SELECT * FROM province_info WHERE province_id NOT IN (SELECT province_id FROM coast_provinces_info WHERE coast = 1) AND province_id <> :pr AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getProvincesCoastNotProvince(pr: Int, language: String): List<QuestionModel>

    //Get region from province id
    @Query("SELECT * FROM region_info WHERE region_id IN (SELECT region_id FROM province_region_info WHERE province_id = :province) AND lang = :language LIMIT 1")
    fun getRegionFromProvince(province: Int, language: String): QuestionModel

    //Get provinces with a river from river_id
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM river_provinces_info WHERE river_id = :r) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvincesFromRiver(r: Int, language: String): List<QuestionModel>

    //Get provinces from the region of a province
    @Query("SELECT * FROM province_info WHERE province_id NOT IN (SELECT province_id FROM province_region_info WHERE region_id NOT IN (SELECT region_id FROM province_region_info WHERE province_id = :region)) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getProvincesFromRegion(region: Int, limit: Int, language: String): List<QuestionModel>

    //Get inland provinces of the question's region not bordering the question's province
    @Query("SELECT * FROM province_info WHERE province_id NOT IN (SELECT province2_id FROM border_provinces_info WHERE province1_id IN (SELECT province_id FROM province_info WHERE names LIKE (SELECT wrong_question2 FROM question WHERE id = :pr) ORDER BY RANDOM())) AND province_id NOT IN (SELECT province_id FROM province_region_info WHERE region_id NOT IN (SELECT region_id FROM province_region_info WHERE province_id = (SELECT province_id FROM province_info WHERE names LIKE (SELECT wrong_question2 FROM question WHERE id = :pr)))) AND province_id NOT IN (SELECT province_id FROM coast_provinces_info WHERE coast = 1) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getProvinceNotProvince(pr: Int, limit: Int, language: String): List<QuestionModel>

    //Get provinces not from the region (easy)
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM province_region_info WHERE region_id NOT IN (SELECT region_id FROM province_region_info WHERE province_id = :region)) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getProvinceNotRegionEasy(region: Int, limit: Int, language: String): List<QuestionModel>

    //Get provinces not from the region (hard)
    @Query("SELECT * FROM province_info WHERE province_id IN (SELECT province_id FROM province_region_info WHERE region_id NOT IN (SELECT region_id FROM province_region_info WHERE province_id = (SELECT province_id FROM province_info WHERE names LIKE (SELECT wrong_question2 FROM question WHERE id = :region) ORDER BY RANDOM())) AND region_id <> (SELECT punto_cardinal FROM province_info WHERE names LIKE (SELECT wrong_question2 FROM question WHERE id = :region) ORDER BY RANDOM())) AND lang = :language ORDER BY RANDOM() LIMIT :limit")
    fun getProvinceNotRegionHard(region: Int, limit: Int, language: String): List<QuestionModel>

    //A province less than 40.000 km2
    @Query("SELECT * FROM province_info WHERE province_id <> :pr AND province_id + 1 <> :pr AND area < 40000 AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getProvincesLessAreaHard(pr: Int, language: String): List<QuestionModel>

    /**
     * Easy and hard less-area variants both skip :pr and the province whose id is one below it
     * (province_id + 1 = :pr). For example, :pr = 12 skips ids 12 and 11. The easy variant adds no
     * size test, while the hard one keeps only areas under 40000.
     */
    @Query("SELECT * FROM province_info WHERE province_id <> :pr AND province_id + 1 <> :pr AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getProvincesLessAreaEasy(pr: Int, language: String): List<QuestionModel>

    /**
     * Sorting by the boolean area > subject area puts provinces no larger than :pr first (key 0)
     * and larger ones last (key 1), and RANDOM() shuffles only within each group. For example,
     * with a subject of 8000, a 5000 candidate sorts before a 12000 one. If at least four others
     * are no larger, all four rows returned are.
     */
    @Query("SELECT * FROM province_info WHERE province_id <> :pr AND province_id + 1 <> :pr AND lang = :language ORDER BY area > (SELECT area FROM province_info WHERE province_id = :pr), RANDOM() LIMIT 4")
    fun getProvincesMoreAreaEasy(pr: Int, language: String): List<QuestionModel>

    /**
     * Filters instead of sorting: only provinces strictly larger than :pr remain, so fewer than
     * four rows come back when fewer than four are larger.
     */
    @Query("SELECT * FROM province_info WHERE province_id <> :pr AND province_id + 1 <> :pr AND area > (SELECT area FROM province_info WHERE province_id = :pr) AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getProvincesMoreAreaHard(pr: Int, language: String): List<QuestionModel>

    //A province less than 160.000 inhabitants
    @Query("SELECT * FROM province_info WHERE province_id <> :pr AND province_id + 1 <> :pr AND population < 160000 AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getProvincesLessPopulationHard(pr: Int, language: String): List<QuestionModel>

    /**
     * Like the easy area variant, no population test is applied; only :pr and the id one below it
     * are excluded.
     */
    @Query("SELECT * FROM province_info WHERE province_id <> :pr AND province_id + 1 <> :pr AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getProvincesLessPopulationEasy(pr: Int, language: String): List<QuestionModel>

    /**
     * The same boolean sort as getProvincesMoreAreaEasy, applied to population. For example, with
     * a subject of 300000, a candidate of 200000 gets key 0 and sorts before one of 900000, which
     * gets key 1.
     */
    @Query("SELECT * FROM province_info WHERE province_id <> :pr AND province_id + 1 <> :pr AND lang = :language ORDER BY population > (SELECT population FROM province_info WHERE province_id = :pr), RANDOM() LIMIT 4")
    fun getProvincesMorePopulationEasy(pr: Int, language: String): List<QuestionModel>

    /**
     * Keeps only provinces strictly more populous than :pr, so the most populous subject yields an
     * empty list.
     */
    @Query("SELECT * FROM province_info WHERE province_id <> :pr AND province_id + 1 <> :pr AND population > (SELECT population FROM province_info WHERE province_id = :pr) AND lang = :language ORDER BY RANDOM() LIMIT 4")
    fun getProvincesMorePopulationHard(pr: Int, language: String): List<QuestionModel>

    /**
     * The subquery groups border rows by province1_id and keeps groups with exactly :borders
     * neighbours, leaving out province1_id 20. Because = compares against the first row, the
     * RANDOM() there picks one qualifying group. If no province has that count, the subquery
     * yields NULL and no province row matches.
     */
    @Query("SELECT * FROM province_info WHERE province_id = (SELECT province_id FROM border_provinces_info GROUP BY province1_id HAVING COUNT(province2_id) = :borders AND province1_id <> 20 ORDER BY RANDOM()) AND lang = :language ORDER BY RANDOM() LIMIT 1")
    fun getProvinceWithBorders(borders: Int, language: String): QuestionModel
}
