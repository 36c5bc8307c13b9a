/*
 * Wraps MountainDao so callers can fetch mountain, mountain-range and mountain-system rows as
 * QuestionModel values. Single-result methods pick one subject. The list methods take an Int and
 * return rows tied to it or excluding it, so the id comes from an earlier single result. Each
 * method passes its arguments straight through with no state and no language argument, and runs
 * synchronously.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.local.MountainDao
import javax.inject.Inject

class MountainRepository @Inject constructor(private val mountainDao: MountainDao) {

    fun getMountain (userLevel: Int): QuestionModel = mountainDao.getMountain(userLevel)

    fun getMountainRange (level: Int): QuestionModel = mountainDao.getMountainRange(level)

    fun getMountainSystem (): QuestionModel = mountainDao.getMountainSystem()

    fun getMountainFromMountainRange (mr: Int, level: Int): QuestionModel = mountainDao.getMountainFromMountainRange(mr, level)

    fun getMountainNotMountainRange (mr: Int, level: Int): List<QuestionModel> = mountainDao.getMountainNotMountainRange(mr, level)

    fun getMountainRangeFromMountainSystem (ms: Int): QuestionModel = mountainDao.getMountainRangeFromMountainSystem(ms)

    fun getMountainRangeNotMountainSystem (ms: Int): List<QuestionModel> = mountainDao.getMountainRangeNotMountainSystem(ms)

    fun getMountainWithProvince (m: Int): QuestionModel = mountainDao.getMountainWithProvince(m)

    /**
     * This is the only method here that takes a String key; every other one takes Int values.
     */
    fun getProvinceMountains (pr: String): List<QuestionModel> = mountainDao.getProvinceMountains(pr)

    fun getMountainRangeFromMountain (mountain: Int): QuestionModel = mountainDao.getMountainRangeFromMountain(mountain)

    fun getMountainRangeNotMountainRange (mr: Int): List<QuestionModel> = mountainDao.getMountainRangeNotMountainRange(mr)

    fun getMountainByHeightDesc (): QuestionModel = mountainDao.getMountainByHeightDesc()

    /**
     * The Hard and Easy variants take the same argument and differ only in which DAO query runs.
     */
    fun getMountainsLessHeightHard (mount: Int): List<QuestionModel> = mountainDao.getMountainsLessHeightHard(mount)

    fun getMountainsLessHeightEasy (mount: Int): List<QuestionModel> = mountainDao.getMountainsLessHeightEasy(mount)

}
