/*
 * Hilt module installed in the singleton component that builds one AppDatabase from the
 * application context and exposes each of its DAOs, plus a preferences manager, as injectable
 * singletons. Every DAO provider takes the AppDatabase as a parameter, so Hilt builds the database
 * before any DAO and hands the same scoped instance to all of them.
 */
package com.tormerex.geografiaespana.di

import android.content.Context

import com.tormerex.geografiaespana.data.datastore.UserPreferencesImpl
import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager
import com.tormerex.geografiaespana.data.local.AppDatabase
import com.tormerex.geografiaespana.data.local.CommonQuestionDao
import com.tormerex.geografiaespana.data.local.FixedQuestionDao
import com.tormerex.geografiaespana.data.local.IslandDao
import com.tormerex.geografiaespana.data.local.MountainDao
import com.tormerex.geografiaespana.data.local.ParameterDao
import com.tormerex.geografiaespana.data.local.ProvinceDao
import com.tormerex.geografiaespana.data.local.QuestionDao
import com.tormerex.geografiaespana.data.local.RegionDao
import com.tormerex.geografiaespana.data.local.RiverDao
import com.tormerex.geografiaespana.data.local.StatDao
import com.tormerex.geografiaespana.data.local.TownDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Suppress("UNUSED")
@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    /**
     * The application context is used rather than an activity context, so a database kept for the
     * app's lifetime holds no reference to a screen.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext appContext:Context): AppDatabase {
        // With @Singleton on this provider, Hilt calls getDatabase once for the singleton
        // component and reuses the result for every injection.
        return AppDatabase.getDatabase(appContext)
    }

    /**
     * Binds the UserPreferencesManager interface to UserPreferencesImpl, so injection sites depend
     * only on the interface and the implementation is chosen in this one place.
     */
    @Provides
    @Singleton
    fun providePreferenceManager(@ApplicationContext context: Context): UserPreferencesManager {
        return UserPreferencesImpl(context)
    }

    @Provides
    @Singleton
    fun provideQuestionDao(db: AppDatabase): QuestionDao {
        return db.questionsDao()
    }

    @Provides
    @Singleton
    fun provideProvinceDao(db: AppDatabase): ProvinceDao {
        return db.provincesDao()
    }

    @Provides
    @Singleton
    fun provideRegionDao(db: AppDatabase): RegionDao {
        return db.regionsDao()
    }

    /**
     * This TownDao is the one that reaches TownRepository through its injected constructor.
     */
    @Provides
    @Singleton
    fun provideTownDao(db: AppDatabase): TownDao {
        return db.townsDao()
    }

    @Provides
    @Singleton
    fun provideFixedQuestionDao(db: AppDatabase): FixedQuestionDao {
        return db.fixedQuestionsDao()
    }

    @Provides
    @Singleton
    fun provideIslandDao(db: AppDatabase): IslandDao {
        return db.islandDao()
    }

    @Provides
    @Singleton
    fun provideMountainDao(db: AppDatabase): MountainDao {
        return db.mountainDao()
    }

    @Provides
    @Singleton
    fun provideRiverDao(db: AppDatabase): RiverDao {
        return db.riverDao()
    }

    @Provides
    @Singleton
    fun provideCommonQuestionDao(db: AppDatabase): CommonQuestionDao {
        return db.commonQuestionDao()
    }

    @Provides
    @Singleton
    fun provideParameterDao(db: AppDatabase): ParameterDao {
        return db.parameterDao()
    }

    @Provides
    @Singleton
    fun provideStatDao(db: AppDatabase): StatDao {
        return db.statDao()
    }

}
