/*
 * Reads all Stat rows and inserts new ones through StatDao. The insert is suspend and must run in
 * a coroutine; the read runs synchronously.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.Stat
import com.tormerex.geografiaespana.data.local.StatDao
import javax.inject.Inject

class StatRepository @Inject constructor (private val statDao: StatDao) {
    fun getStats(): List<Stat> = statDao.getStats()
    suspend fun insertStat(stat: Stat) { statDao.insertStat(stat) }

}
