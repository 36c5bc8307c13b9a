/*
 * Room table of mountains, each tied through a declared foreign key on ID_MOUNTAIN_RANGE to a
 * MountainRange row, with its province stored as text rather than an id.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * ID_MOUNTAIN_RANGE is indexed, so lookups by range and foreign key checks need no full table
 * scan.
 */
@Entity(tableName = "Mountain", foreignKeys = (arrayOf(
    ForeignKey(entity = MountainRange::class,
        parentColumns = arrayOf("ID"),
        childColumns = arrayOf("ID_MOUNTAIN_RANGE")))
))
data class Mountain(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "MOUNTAIN") val mountain: String,
    @ColumnInfo(name = "ID_MOUNTAIN_RANGE", index = true) val idMountainRange: Int,
    @ColumnInfo(name = "PROVINCE") val province: String,
    @ColumnInfo(name = "HEIGHT") val height: Int,
    @ColumnInfo(name = "PHOTO") val photo: String?,
    @ColumnInfo(name = "LEVEL") val level: Int,
)
