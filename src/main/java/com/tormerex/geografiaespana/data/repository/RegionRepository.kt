/*
 * Serves region questions by forwarding to RegionDao with the stored database language appended.
 * It follows the same layout as ProvinceRepository: flags, capitals, borders, coast, and area and
 * population rankings. Single-result methods pick a region. List methods take a region or province
 * id, sometimes with a limit, and return regions chosen relative to it. No state beyond the
 * language is kept, and every call is synchronous.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.local.RegionDao
import com.tormerex.geografiaespana.utils.Utilities
import javax.inject.Inject

class RegionRepository @Inject constructor(private val regionDao: RegionDao ) {

    /**
     * Read once at construction. If Utilities.languageDatabase changes afterwards, this instance
     * keeps the earlier value.
     */
    private val language = Utilities.languageDatabase

    fun getRegionWithNProvinces (provinces: Int): QuestionModel = regionDao.getRegionWithNProvinces(provinces, language)
    fun getRegionFlag (): QuestionModel = regionDao.getRegionFlag(language)
    //DATA
    fun getRegionWithCapital (): QuestionModel = regionDao.getRegionWithCapital(language)
    /**
     * These take a province id but return regions. The Easy and Hard variants differ only in the
     * DAO query they use.
     */
    fun getRegionNotProvinceEasy (province: Int): List<QuestionModel> = regionDao.getRegionNotProvinceEasy(province, language)
    fun getRegionNotProvinceHard (province: Int): List<QuestionModel> = regionDao.getRegionNotProvinceHard(province, language)
    //BORDERS
    fun getRegionsBorder (reg: Int, limit: Int): List<QuestionModel> = regionDao.getRegionsBorder(reg, limit, language)
    /**
     * Unlike getRegionsBorder and getRegionsNotBorder, this takes no limit, so the DAO query alone
     * sets how many rows come back.
     */
    fun getRegionNotRegion (reg: Int): List<QuestionModel> = regionDao.getRegionNotRegion(reg, language)
    fun getRegionWithBorders (borders: Int): QuestionModel = regionDao.getRegionWithBorders(borders, language)
    fun getRegionsNotBorder (reg: Int, limit: Int): List<QuestionModel> = regionDao.getRegionsNotBorder(reg, limit, language)
    /**
     * This has the same arguments as getRegionsNotBorder; only the DAO query differs.
     */
    fun getRegionsNotBorderPeninsula (reg: Int, limit: Int): List<QuestionModel> = regionDao.getRegionsNotBorderPeninsula(reg, limit, language)
    //COAST
    fun getRegionsWithCoast (coast: Boolean, limit: Int): List<QuestionModel> = regionDao.getRegionsWithCoast(coast, limit, language)
    fun getRegionsWithCoastPeninsula (coast: Boolean, limit: Int): List<QuestionModel> = regionDao.getRegionsWithCoastPeninsula(coast, limit, language)
    //DATA
    fun getRegionByAreaDesc (): QuestionModel = regionDao.getRegionByAreaDesc(language)
    fun getRegionByAreaAsc (): QuestionModel = regionDao.getRegionByAreaAsc(language)
    fun getRegionByPopulationDesc (): QuestionModel = regionDao.getRegionByPopulationDesc(language)
    fun getRegionByPopulationAsc (): QuestionModel = regionDao.getRegionByPopulationAsc(language)
    /**
     * Each of the eight comparison methods maps to the DAO query of the same name and passes
     * region and language unchanged.
     */
    fun getRegionsLessAreaHard (region: Int): List<QuestionModel> = regionDao.getRegionsLessAreaHard(region, language)
    fun getRegionsLessAreaEasy (region: Int): List<QuestionModel> = regionDao.getRegionsLessAreaEasy(region, language)
    fun getRegionsMoreAreaHard (region: Int): List<QuestionModel> = regionDao.getRegionsMoreAreaHard(region, language)
    fun getRegionsMoreAreaEasy (region: Int): List<QuestionModel> = regionDao.getRegionsMoreAreaEasy(region, language)
    fun getRegionsLessPopulationHard (region: Int): List<QuestionModel> = regionDao.getRegionsLessPopulationHard(region, language)
    fun getRegionsLessPopulationEasy (region: Int): List<QuestionModel> = regionDao.getRegionsLessPopulationEasy(region, language)
    fun getRegionsMorePopulationHard (region: Int): List<QuestionModel> = regionDao.getRegionsMorePopulationHard(region, language)
    fun getRegionsMorePopulationEasy (region: Int): List<QuestionModel> = regionDao.getRegionsMorePopulationEasy(region, language)
}
