/*
 * Room table row for one province, with its region id, population, area, coast flag, and flag and
 * map strings.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE

@Entity(
    tableName = "province",
    foreignKeys = [
        ForeignKey(
            entity = Region::class,
            parentColumns = ["id"],
            childColumns = ["id_region"],
            onDelete = CASCADE
        )
    ],
    primaryKeys = ["id"]
)
data class Province(
    val id: Int,
    @ColumnInfo(name = "id_region") val idRegion: Int,
    val population: Int,
    val area: Double,
    val coast: Boolean,
    val flag: String,
    val map: String
)
