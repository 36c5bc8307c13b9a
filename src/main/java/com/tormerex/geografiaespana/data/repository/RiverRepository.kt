/*
 * Forwards river questions to RiverDao. Rivers are picked by level, photo, length, source, mouth,
 * province or tributaries. Paired list methods take a river or province id and return rows tied to
 * it or excluding it. There is no language argument and no state, and each call runs synchronously
 * on the caller's thread.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.local.RiverDao
import javax.inject.Inject

class RiverRepository @Inject constructor(private val riverDao: RiverDao) {

    fun getRiver (level: Int): QuestionModel = riverDao.getRiver (level)
    fun getRiverWithMouth (level: Int): QuestionModel = riverDao.getRiverWithMouth (level)
    fun getRiverPhoto (level: Int): QuestionModel = riverDao.getRiverPhoto (level)
    fun getRiverPhotoNotRiver (river: Int): List<QuestionModel> = riverDao.getRiverPhotoNotRiver (river)
    fun getRiverLength (): QuestionModel = riverDao.getRiverLength ()
    fun getRiverLengthOthers (river: Int): List<QuestionModel> = riverDao.getRiverLengthOthers (river)
    fun getSource (river: Int): QuestionModel = riverDao.getSource (river)
    fun getSourceNotSource (river: Int): List<QuestionModel> = riverDao.getSourceNotSource (river)
    fun getMouth (river: Int): QuestionModel = riverDao.getMouth (river)
    fun getMouthNotMouth (river: Int): List<QuestionModel> = riverDao.getMouthNotMouth (river)
    fun getRiverFromProvince (p: Int): QuestionModel = riverDao.getRiverFromProvince (p)
    fun getRiverNotProvince (p: Int): List<QuestionModel> = riverDao.getRiverNotProvince (p)
    /**
     * level and provinces pass straight to the DAO; nothing here checks their range.
     */
    fun getRiverWithProvinces (level: Int, provinces: Int): QuestionModel = riverDao.getRiverWithProvinces (level, provinces)
    fun getNumberProvinces (r: Int): QuestionModel = riverDao.getNumberProvinces (r)
    fun getRiverWithTributary (level: Int, tributaries: Int): QuestionModel = riverDao.getRiverWithTributary (level, tributaries)
    fun getTributaryFromRiver (river: Int, tributaries: Int): List<QuestionModel> = riverDao.getTributaryFromRiver (river, tributaries)
    /**
     * This is the only method here with three arguments. They reach the DAO in the order river,
     * tributaries, level, so swapping two Int values would compile but query the wrong thing.
     */
    fun getTributaryNotRiver (river: Int, tributaries: Int, level: Int): List<QuestionModel> = riverDao.getTributaryNotRiver (river, tributaries, level)
    /**
     * This takes no arguments, so any selection happens inside the DAO query.
     */
    fun getRandomTributary (): QuestionModel = riverDao.getRandomTributary ()
    fun getRiverFromTributary (river: Int): QuestionModel = riverDao.getRiverFromTributary (river)
    fun getOtherRivers (river: Int): List<QuestionModel> = riverDao.getOtherRivers (river)

}
