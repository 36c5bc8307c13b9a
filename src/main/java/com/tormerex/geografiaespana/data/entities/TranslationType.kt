package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table tipos_traduccion, where id 0 lets Room assign the key.
 */
@Entity(tableName = "tipos_traduccion")
data class TranslationType(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "tipo") val type: String
)
