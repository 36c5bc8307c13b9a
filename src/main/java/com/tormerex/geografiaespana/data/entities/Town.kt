/*
 * Defines the ciudades table: each town holds a province id, an optional region id, and a rank
 * stored in the nivel column.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ciudades")
data class Town(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "ciudad") val town: String,
    @ColumnInfo(name = "id_provincia") val idProvince: Int,
    @ColumnInfo(name = "id_region") val idRegion: Int?,
    @ColumnInfo(name = "nivel") val rank: Int
)
