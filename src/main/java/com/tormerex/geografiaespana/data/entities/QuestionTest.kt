/*
 * Room table of test questions: the question text, one correct and three wrong answers, and an
 * optional photo and hint; every field has a default.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "question_test")
data class QuestionTest (
    @PrimaryKey var id: Int = -1,
    var question: String = "",
    var correctAnswer: String = "",
    var incorrectAnswer1: String = "",
    var incorrectAnswer2: String = "",
    var incorrectAnswer3: String = "",
    var photo: String? = null,
    var hint: String? = null
)
