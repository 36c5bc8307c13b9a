/*
 * Top table of the mountain hierarchy: a named system with an optional photo, referenced by
 * MountainRange rows.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MountainSystem")
data class MountainSystem(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "MOUNTAIN_SYSTEM")val mountainSystem: String,
    @ColumnInfo(name = "PHOTO") val photo: String?,
)
