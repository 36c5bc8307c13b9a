/*
 * Room table of islands, each with a province id, population, area, level and an optional photo.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * ID_PROVINCE is a plain integer with no declared foreign key, so Room does not check it against
 * any province row.
 */
@Entity(tableName = "Island")
data class Island(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "ID_PROVINCE") val idProvince: Int,
    @ColumnInfo(name = "ISLAND") val island: String,
    @ColumnInfo(name = "POPULATION") val population: Int,
    @ColumnInfo(name = "AREA") val area: Double,
    @ColumnInfo(name = "LEVEL") val level: Int,
    @ColumnInfo(name = "PHOTO") val photo: String?,
)
