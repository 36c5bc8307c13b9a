/*
 * Room table of named rows linked to a question id and a province id, both plain integers with no
 * declared foreign key.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CommonQuestionData")
data class CommonQuestionData(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "ID_QUESTION") val idQuestion: Int,
    @ColumnInfo(name = "ID_PROVINCE") val idProvince: Int,
    @ColumnInfo(name = "NAME") val name: String)
