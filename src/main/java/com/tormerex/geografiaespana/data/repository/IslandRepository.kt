/*
 * Exposes island queries from IslandDao as QuestionModel results. Single picks come by user level,
 * by population, or by area order. Lists return islands with less or more area than a given
 * island, each in a Hard and an Easy variant. It keeps no state and, unlike the province and
 * region repositories, passes no language argument.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.local.IslandDao
import javax.inject.Inject

class IslandRepository @Inject constructor(private val islandDao: IslandDao){

    fun getIsland (userLevel: Int): QuestionModel = islandDao.getIsland (userLevel)
    fun getIslandPopulated (): QuestionModel = islandDao.getIslandPopulated()
    fun getIslandNoPopulated (): List<QuestionModel> = islandDao.getIslandNoPopulated()
    fun getIslandByAreaDesc (): QuestionModel = islandDao.getIslandByAreaDesc()
    fun getIslandByAreaAsc (): QuestionModel = islandDao.getIslandByAreaAsc()
    /**
     * The four comparison methods share one shape: an Int in and a list out, each calling the DAO
     * query of the same name.
     */
    fun getIslandsLessAreaHard(isl: Int): List<QuestionModel> = islandDao.getIslandsLessAreaHard(isl)
    fun getIslandsLessAreaEasy(isl: Int): List<QuestionModel> = islandDao.getIslandsLessAreaEasy(isl)
    fun getIslandsMoreAreaHard(isl: Int): List<QuestionModel> = islandDao.getIslandsMoreAreaHard(isl)
    fun getIslandsMoreAreaEasy(isl: Int): List<QuestionModel> = islandDao.getIslandsMoreAreaEasy(isl)
}
