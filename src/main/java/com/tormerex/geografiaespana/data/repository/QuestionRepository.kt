/*
 * Loads the questions for a level and a set of category ids in the stored database language, and
 * reads a question's hint flag, both through QuestionDao.
 */
package com.tormerex.geografiaespana.data.repository

import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.local.QuestionDao
import com.tormerex.geografiaespana.utils.Utilities
import javax.inject.Inject

class QuestionRepository @Inject constructor(private val questionDao: QuestionDao) {

    private val language = Utilities.languageDatabase

    /**
     * The categories list is forwarded unchanged, so an empty list reaches the DAO as is.
     */
    fun getQuestionsLevel (level: Int, categories: List<Int>): List<QuestionModel> = questionDao.getQuestionsLevel (level, categories, language)
    fun getHint (id: Int): Boolean = questionDao.getHint (id)
}
