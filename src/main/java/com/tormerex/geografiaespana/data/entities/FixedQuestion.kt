/*
 * Room table row with a photo string, a level and a use count that starts at 0 and is the only
 * mutable field.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FixedQuestion")
data class FixedQuestion(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "PHOTO") val photo: String,
    @ColumnInfo(name = "LEVEL") val level: Int,
    @ColumnInfo(name = "USES") var uses: Int = 0)
