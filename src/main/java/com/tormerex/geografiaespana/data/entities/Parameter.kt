/*
 * Room table keyed by a caller-supplied string id, with a nullable date that Converters can store
 * as a Long.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "Parameter")
data class Parameter(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "DATE")val date: Date?,
)
