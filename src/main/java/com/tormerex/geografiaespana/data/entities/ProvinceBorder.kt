/*
 * Room table of province adjacencies; the ordered pair of province ids is the key, so each
 * direction is its own row and appears once.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "province_border", primaryKeys = ["id_province_from", "id_province_to"])
data class ProvinceBorder(
    @ColumnInfo(name = "id_province_from") val idProvinceFrom: Int,
    @ColumnInfo(name = "id_province_to") val idProvinceTo: Int
)
