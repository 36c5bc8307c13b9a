/*
 * Room table of quiz questions, each with a level, an optional photo, a category id and a hint
 * flag.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.PrimaryKey

@Entity(
    tableName = "question",
    foreignKeys = [ForeignKey(
        entity = Category::class,
        parentColumns = ["id"],
        childColumns = ["category"],
        onDelete = CASCADE
    )]
)
data class Question(
    @PrimaryKey() val id: Int = 0,
    var level: Int,
    val photo: String?,
    val category: Int,
    val hint: Boolean
)
