/*
 * Passes each town query straight through to the injected TownDao, adding no caching, filtering or
 * error handling, so every result and any failure comes directly from the DAO.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.local.TownDao

import javax.inject.Inject

class TownRepository @Inject constructor (private val townDao: TownDao){
    fun getCapital(reg: Int): QuestionModel{
        return townDao.getCapital(reg)
    }

    fun getTownNotCapital(reg:Int, town:Int): List<QuestionModel>{
        return townDao.getTownNotCapital(reg,town)
    }

    fun getTownNotCapitalOthers(town:Int, rank:Int): List<QuestionModel>{
        return townDao.getTownNotCapitalOthers(town,rank)
    }

    /**
     * Unlike the list queries, this returns a single QuestionModel, so the caller gets whatever
     * one row the DAO yields for the rank bounds.
     */
    fun getTownByRank(rankMin:Int, rankMax:Int): QuestionModel {
        return townDao.getTownByRank(rankMin, rankMax)
    }

    /**
     * The limit is forwarded unchanged alongside the rank bounds, so any ordering or capping of
     * rows is left to the DAO query.
     */
    fun getTownsFromProvince(pr:Int, rankMin: Int, rankMax: Int, limit: Int): List<QuestionModel>{
        return townDao.getTownsFromProvince(pr, rankMin,rankMax, limit)
    }

    fun getTownsNotProvince(pr:Int, rankMin: Int, rankMax: Int, limit: Int): List<QuestionModel>{
        return townDao.getTownsNotProvince(pr,rankMin, rankMax, limit)
    }
}
