/*
 * Fetches a fixed question for a level in the stored database language through FixedQuestionDao.
 * It also raises a question's use count, which is a suspend call and needs a coroutine.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.QuestionTest
import com.tormerex.geografiaespana.data.local.FixedQuestionDao
import com.tormerex.geografiaespana.utils.Utilities
import javax.inject.Inject

class FixedQuestionRepository @Inject constructor(private val fixedQuestionDao: FixedQuestionDao) {

    /**
     * Read once when the repository is built, so every later query uses the value current at that
     * moment.
     */
    private val language = Utilities.languageDatabase

    fun getFixedQuestion (level: Int): QuestionTest = fixedQuestionDao.getFixedQuestion (level, language)
    suspend fun incrementUse(id: Int) { fixedQuestionDao.incrementUse(id) }
}
