/*
 * Room type converters that map a Date to epoch milliseconds and back; null maps to null both
 * ways.
 */
package com.tormerex.geografiaespana.data.entities

import androidx.room.TypeConverter
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let {Date(it)}
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long?{
        return date?.time
    }
}
