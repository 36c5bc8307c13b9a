/*
 * Reads a stored Date by string id and writes back a Parameter through ParameterDao. The update is
 * suspend and needs a coroutine; the read runs synchronously.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.Parameter
import com.tormerex.geografiaespana.data.local.ParameterDao
import java.util.Date
import javax.inject.Inject

class ParameterRepository @Inject constructor (private val parameterDao: ParameterDao) {
    fun getParameter(id: String): Date = parameterDao.getParameter(id)
    suspend fun updateParameter(parameter: Parameter) { parameterDao.updateParameter(parameter) }

}
