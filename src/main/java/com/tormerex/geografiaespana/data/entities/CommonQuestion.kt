/*
 * Room table of question texts; the id defaults to 0, so each insert gets a generated key.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CommonQuestion")
data class CommonQuestion(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "QUESTION")val question: String,
)
