/*
 * Forwards common-data question lookups to CommonQuestionDao and returns one QuestionModel or a
 * list of them. It keeps no state, and each call runs synchronously on the caller's thread with
 * its arguments passed through unchanged.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.local.CommonQuestionDao
import javax.inject.Inject

class CommonQuestionRepository @Inject constructor(private val commonQuestionDao: CommonQuestionDao) {
    fun getCommonData (questionType: Int): QuestionModel = commonQuestionDao.getCommonData(questionType)
    fun getCommonDataFromProvince (province: Int, question: Int): QuestionModel = commonQuestionDao.getCommonDataFromProvince(province, question)
    fun getCommonDataFromAnotherProvince (questionType: Int, province: Int): List<QuestionModel> = commonQuestionDao.getCommonDataFromAnotherProvince(questionType, province)
}
