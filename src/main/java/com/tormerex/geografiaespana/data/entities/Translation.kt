/*
 * Stores translated names, each tied to a place id (lugar) and a language.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No unique constraint is declared, so several rows may share one place and language.
 */
@Entity(tableName = "traducciones")
data class Translation(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "lugar") val idLocal: Int = 0,
    @ColumnInfo(name = "idioma") val language: String,
    @ColumnInfo(name = "nombre") val text: String
)
