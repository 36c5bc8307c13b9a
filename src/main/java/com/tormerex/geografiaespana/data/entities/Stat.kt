/*
 * Holds one result row: the hit count in aciertos, the question and total counts, a level, an
 * optional date and a completed flag.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The table takes the class name Stat, and an id of 0 lets Room assign the key.
 */
@Entity
data class Stat(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                @ColumnInfo(name = "fecha") val date: Date?,
                @ColumnInfo(name = "aciertos") val answers: Int,
                @ColumnInfo(name = "preguntas") val questions: Int,
                @ColumnInfo(name = "total") val total: Int,
                @ColumnInfo(name = "nivel") val level: Int,
                @ColumnInfo(name = "terminado") val completed: Boolean)
