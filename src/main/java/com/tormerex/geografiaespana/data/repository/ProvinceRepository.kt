/*
 * Serves province questions by forwarding to ProvinceDao and appending the stored database
 * language to every query, so callers never pass it. Methods are grouped by topic: regions,
 * borders, coast, area and population rankings, towns, islands, rivers and shared common data.
 * Single results give a subject province. List methods take an id, sometimes with a limit, and
 * return provinces chosen relative to it. Nothing is cached; each call goes straight to the DAO on
 * the caller's thread.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.local.ProvinceDao
import com.tormerex.geografiaespana.utils.Utilities
import javax.inject.Inject

class ProvinceRepository @Inject constructor (private val provinceDao: ProvinceDao) {

    /**
     * Captured from Utilities.languageDatabase when the repository is created. If that value
     * changes later, this instance keeps the old one. Every method below passes it as its last DAO
     * argument.
     */
    private val language = Utilities.languageDatabase

    fun getProvince (): QuestionModel = provinceDao.getProvince(language)
    fun getProvinceFromNotUnique (): QuestionModel = provinceDao.getProvinceFromNotUnique(language)
    fun getProvinceWithTowns (): QuestionModel = provinceDao.getProvinceWithTowns(language)
    fun getProvinceFlag (): QuestionModel = provinceDao.getProvinceFlag(language)
    //REGIONS
    fun getRegionFromProvince (pr: Int): QuestionModel = provinceDao.getRegionFromProvince(pr, language)
    /**
     * The limit is forwarded as given. Nothing here checks it, so a zero or negative value reaches
     * the DAO untouched.
     */
    fun getProvincesFromRegion (region: Int, limit: Int): List<QuestionModel> = provinceDao.getProvincesFromRegion(region, limit, language)
    /**
     * The Easy and Hard variants take identical arguments and differ only in the DAO query they
     * call.
     */
    fun getProvinceNotRegionEasy (region: Int, limit: Int): List<QuestionModel> = provinceDao.getProvinceNotRegionEasy(region, limit, language)
    fun getProvinceNotRegionHard (region: Int, limit: Int): List<QuestionModel> = provinceDao.getProvinceNotRegionHard(region, limit, language)
    //FRONTERAS
    fun getProvincesBorder (pr: Int, limit: Int): List<QuestionModel> = provinceDao.getProvincesBorder(pr, limit, language)
    fun getProvincesNotBorder (pr: Int, limit: Int): List<QuestionModel> = provinceDao.getProvincesNotBorder(pr, limit, language)
    /**
     * This has the same arguments as getProvincesNotBorder; only the DAO query differs.
     */
    fun getProvincesNotBorderPeninsula (pr: Int, limit: Int): List<QuestionModel> = provinceDao.getProvincesNotBorderPeninsula(pr, limit, language)
    fun getProvinceNotProvince (pr: Int, limit: Int): List<QuestionModel> = provinceDao.getProvinceNotProvince(pr, limit, language)
    //BORDERS
    fun getProvinceWithBorders (borders: Int): QuestionModel = provinceDao.getProvinceWithBorders(borders, language)
    //COAST
    fun getProvincesWithCoast (coast: Boolean, limit: Int): List<QuestionModel> = provinceDao.getProvincesWithCoast(coast, limit, language)
    /**
     * Unlike the other coast methods, this takes no limit, so the result size is set by the DAO
     * query alone.
     */
    fun getProvincesCoastNotProvince (pr: Int): List<QuestionModel> = provinceDao.getProvincesCoastNotProvince(pr, language)
    fun getProvincesWithCoastPeninsula (coast: Boolean, limit: Int): List<QuestionModel> = provinceDao.getProvincesWithCoastPeninsula(coast, limit, language)
    //DATA
    fun getProvinceByAreaDesc (): QuestionModel = provinceDao.getProvinceByAreaDesc(language)
    fun getProvinceByAreaAsc (): QuestionModel = provinceDao.getProvinceByAreaAsc(language)
    fun getProvinceByPopulationDesc (): QuestionModel = provinceDao.getProvinceByPopulationDesc(language)
    fun getProvinceByPopulationAsc (): QuestionModel = provinceDao.getProvinceByPopulationAsc(language)
    /**
     * Each of the eight comparison methods maps one-to-one to the DAO query of the same name. Each
     * takes one Int and the language and returns a list.
     */
    fun getProvincesLessAreaHard (pr: Int): List<QuestionModel> = provinceDao.getProvincesLessAreaHard(pr, language)
    fun getProvincesLessAreaEasy (pr: Int): List<QuestionModel> = provinceDao.getProvincesLessAreaEasy(pr, language)
    fun getProvincesMoreAreaHard (pr: Int): List<QuestionModel> = provinceDao.getProvincesMoreAreaHard(pr, language)
    fun getProvincesMoreAreaEasy (pr: Int): List<QuestionModel> = provinceDao.getProvincesMoreAreaEasy(pr, language)
    fun getProvincesLessPopulationHard (pr: Int): List<QuestionModel> = provinceDao.getProvincesLessPopulationHard(pr, language)
    fun getProvincesLessPopulationEasy (pr: Int): List<QuestionModel> = provinceDao.getProvincesLessPopulationEasy(pr, language)
    fun getProvincesMorePopulationHard (pr: Int): List<QuestionModel> = provinceDao.getProvincesMorePopulationHard(pr, language)
    fun getProvincesMorePopulationEasy (pr: Int): List<QuestionModel> = provinceDao.getProvincesMorePopulationEasy(pr, language)
    //OTHER
    fun getProvinceOfTown (town: Int): QuestionModel = provinceDao.getProvinceOfTown(town, language)
    fun getProvinceFromIsland (island: Int): QuestionModel = provinceDao.getProvinceFromIsland(island, language)
    fun getProvinceWithRiver (): QuestionModel = provinceDao.getProvinceWithRiver(language)
    /**
     * Although it takes the same kind of argument as getProvincesFromRiver, this returns a single
     * row instead of a list.
     */
    fun getProvinceNotRiver (r: Int): QuestionModel = provinceDao.getProvinceNotRiver(r, language)
    fun getProvincesFromRiver (r: Int): List<QuestionModel> = provinceDao.getProvincesFromRiver(r, language)
    //COMMON
    fun getProvinceFromCommonData (question: Int): QuestionModel = provinceDao.getProvinceFromCommonData(question, language)
    fun getProvinceWithCommonData (questionType: Int): QuestionModel = provinceDao.getProvinceWithCommonData(questionType, language)
    /**
     * questionType comes before province here, the same order as
     * CommonQuestionRepository.getCommonDataFromAnotherProvince.
     */
    fun getProvinceWithSameCommonData (questionType: Int, province: Int): List<QuestionModel> = provinceDao.getProvinceWithSameCommonData(questionType, province, language)

}
