/*
 * Room table of region adjacencies; the ordered pair of region ids is the key, so each pair
 * appears once.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "region_border", primaryKeys = ["id_region_from", "id_region_to"])
data class RegionBorder(
    @ColumnInfo(name = "id_region_from") val idRegionFrom: Int,
    @ColumnInfo(name = "id_region_to") val idRegionTo: Int
)
