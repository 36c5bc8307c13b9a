package com.tormerex.geografiaespana.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate the key on insert.
 */
@Entity(tableName = "region")
data class Region(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val population: Int,
    val area: Double,
    val coast: Boolean,
    val flag: String,
    val map: String
)
