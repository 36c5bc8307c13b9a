/*
 * Defines the Room table of rivers, mapping Spanish column names to English properties.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName the table takes the class name River, and an id of 0 lets Room assign a new
 * key on insert.
 */
@Entity
data class River(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                 @ColumnInfo(name = "nombre") val river: String,
                 @ColumnInfo(name = "afluente") val tributary: Int?,
                 @ColumnInfo(name = "nacimiento") val source: String,
                 @ColumnInfo(name = "desembocadura") val mouth: String?,
                 @ColumnInfo(name = "longitud") val length: Int,
                 @ColumnInfo(name = "foto") val photo: String?,
                 @ColumnInfo(name = "level") val level: Int)
