/*
 * Room database over the four entity classes listed, opened once per process and first filled from
 * a bundled asset copy of geospain.db. Callers go through getDatabase(context) and then one of the
 * DAO accessors, which Room's generated subclass implements.
 */
package com.tormerex.geografiaespana.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tormerex.geografiaespana.data.entities.Converters
import com.tormerex.geografiaespana.data.entities.Parameter
import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.entities.QuestionTest
import com.tormerex.geografiaespana.data.entities.Stat

@Database(
    entities = [QuestionTest::class, QuestionModel::class, Parameter::class, Stat::class],
    version = 1
)
/**
 * Converters lets Room read and write java.util.Date columns, which ParameterDao.getParameter
 * returns.
 */
@TypeConverters(value = [Converters::class])
abstract class AppDatabase : RoomDatabase() {
    abstract fun regionsDao(): RegionDao
    abstract fun provincesDao(): ProvinceDao
    abstract fun islandDao(): IslandDao
    abstract fun mountainDao(): MountainDao
    abstract fun riverDao(): RiverDao
    abstract fun commonQuestionDao(): CommonQuestionDao
    abstract fun townsDao(): TownDao
    abstract fun fixedQuestionsDao(): FixedQuestionDao
    abstract fun questionsDao(): QuestionDao
    abstract fun parameterDao(): ParameterDao
    abstract fun statDao(): StatDao

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }

        }

        // Create the database pre-populated from the bundled asset
        private fun buildDatabase(appContext: Context): AppDatabase {
            // createFromAsset copies database/geospain.db only when no database file named
            // geospain.db exists yet, so later launches reuse the copied file with its updated
            // rows.
            return Room.databaseBuilder(
                appContext,
                AppDatabase::class.java,
                "geospain.db")
                .createFromAsset("database/geospain.db")
                .build()
        }
    }
}
