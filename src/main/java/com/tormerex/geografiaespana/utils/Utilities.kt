/*
 * Helpers for quiz answer choices, for picking the database language from the device locale, and
 * for short locale-formatted dates.
 */
package com.tormerex.geografiaespana.utils

import com.tormerex.geografiaespana.data.entities.QuestionModel
import java.text.DateFormat
import java.util.Date
import java.util.Locale

object Utilities {

    private fun generateThreeNumber(number: Int) : List<Int> {
        val list = (1..10).toMutableList()
        // Four distinct values are drawn so three remain after removing the excluded number. For
        // 5, a draw of [5,2,9,7] gives [2,9,7], and a draw of [3,8,1,6] gives [3,8,1], because
        // subList drops the fourth value.
        val numbers = list.shuffled().take(4).toMutableList()
        numbers.remove(number)
        return numbers.subList(0,3)
    }

    fun getThreeNumbers(number: Int) : List<QuestionModel> {
        return generateThreeNumber(number).map { QuestionModel(0, it.toString(),null) }
    }

    val languageDatabase: String get() {
        val languageResources = Locale.getDefault().language
        var language = Constants.LANGUAGE_DEFAULT
        if (languageResources == Constants.LANGUAGE_SPANISH || languageResources == Constants.LANGUAGE_ENGLISH){
            language = languageResources
        }
        return language
    }

    fun getFormattedDate(d: Date): String {
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        return dateFormat.format(d)
    }


}
