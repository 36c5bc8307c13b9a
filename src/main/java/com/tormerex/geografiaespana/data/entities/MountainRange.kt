/*
 * Middle table of the mountain hierarchy: each range points to its MountainSystem and is the
 * parent that Mountain rows reference.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Under the default foreign key actions, a system that still has ranges cannot be deleted.
 */
@Entity(tableName = "MountainRange", foreignKeys = (arrayOf(
    ForeignKey(entity = MountainSystem::class,
        parentColumns = arrayOf("ID"),
        childColumns = arrayOf("ID_MOUNTAIN_SYSTEM")))
))
data class MountainRange(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "MOUNTAIN_RANGE") val mountainRange: String,
    @ColumnInfo(name = "ID_MOUNTAIN_SYSTEM", index = true) val idMountainSystem: Int,
    @ColumnInfo(name = "PHOTO") val photo: String?,
)
