/*
 * Links rivers to provinces many-to-many, with one row per river and province pair.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key rejects duplicate pairs, and each id must match an existing River or Province
 * row.
 */
@Entity(tableName = "rio-provincia",
    primaryKeys = ["id_rio", "id_provincia"],
    foreignKeys = [ForeignKey(entity = River::class,
        parentColumns = ["id"],
        childColumns = ["id_rio"]),
        ForeignKey(entity = Province::class,
            parentColumns = ["id"],
            childColumns = ["id_provincia"])])
data class RiverProvince(
    @ColumnInfo(name = "id_rio") val idRiver: Int,
    @ColumnInfo(name = "id_provincia") val idProvince: Int
)
