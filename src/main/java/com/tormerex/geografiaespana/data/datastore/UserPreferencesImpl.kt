/*
 * Keeps the player profile, chosen topics, achievement flags, rating flags and tournament counts
 * in one Preferences DataStore file. Each read property maps the store's data flow into a model
 * and fills every absent key with a default. A fresh store therefore reads as an unnamed level-1
 * player with three of each joker, no topics, no achievements, remind true and zero tournaments.
 * Each save runs one edit, so the fields it writes change together. saveIntValue and
 * saveBooleanValue build keys from any name, so they reach the same entries as the typed keys
 * below when given the same Constants strings.
 */
package com.tormerex.geografiaespana.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.tormerex.geografiaespana.utils.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keys are built from Constants names. A generic save must use the same type as the key here for
 * its value to be read back through these flows.
 */
private val USER_NAME = stringPreferencesKey(Constants.USER_NAME)
private val USER_LEVEL = intPreferencesKey(Constants.USER_LEVEL)
private val USER_EXPERIENCE = intPreferencesKey(Constants.USER_EXPERIENCE)
private val USER_JOKER_FIFTY = intPreferencesKey(Constants.USER_JOKER_FIFTY)
private val USER_JOKER_HINT = intPreferencesKey(Constants.USER_JOKER_HINT)
private val USER_JOKER_TIME = intPreferencesKey(Constants.USER_JOKER_TIME)
private val USER_JOKER_ANSWER = intPreferencesKey(Constants.USER_JOKER_ANSWER)
private val USER_ID_PLAY_GAMES = stringPreferencesKey(Constants.USER_ID_PLAY_GAMES)

/**
 * Listed in the same order as Topic's constructor parameters, which the topic flow passes
 * positionally.
 */
private val TOPIC_GENERAL_QUESTIONS = booleanPreferencesKey(Constants.TOPIC_GENERAL_QUESTIONS)
private val TOPIC_REGIONS = booleanPreferencesKey(Constants.TOPIC_REGIONS)
private val TOPIC_TOWNS = booleanPreferencesKey(Constants.TOPIC_TOWNS)
private val TOPIC_ISLANDS = booleanPreferencesKey(Constants.TOPIC_ISLANDS)
private val TOPIC_MOUNTAINS = booleanPreferencesKey(Constants.TOPIC_MOUNTAINS)
private val TOPIC_RIVERS = booleanPreferencesKey(Constants.TOPIC_RIVERS)
private val TOPIC_PLACES = booleanPreferencesKey(Constants.TOPIC_PLACES)
private val TOPIC_GEOGRAPHICAL = booleanPreferencesKey(Constants.TOPIC_GEOGRAPHICAL)

/**
 * The achievements by index, as QuestionFragment unlocks them and R.array.achievements_names
 * names them.
 */
private val ACHIEVEMENTS = listOf(
    Constants.ACHIEVEMENT_WIN_10_QUESTIONS,
    Constants.ACHIEVEMENT_WIN_25_QUESTIONS,
    Constants.ACHIEVEMENT_WIN_50_QUESTIONS,
    Constants.ACHIEVEMENT_WIN_100_QUESTIONS,
    Constants.ACHIEVEMENT_PLAY_1_TOURNAMENT,
    Constants.ACHIEVEMENT_PLAY_50_TOURNAMENT,
    Constants.ACHIEVEMENT_PLAY_100_TOURNAMENT,
    Constants.ACHIEVEMENT_WIN_10_NO_ERROR,
    Constants.ACHIEVEMENT_WIN_25_NO_ERROR,
    Constants.ACHIEVEMENT_WIN_50_NO_ERROR,
    Constants.ACHIEVEMENT_WIN_100_NO_ERROR,
    Constants.ACHIEVEMENT_FAIL_ALL,
    Constants.ACHIEVEMENT_WIN_10_NO_JOKERS,
    Constants.ACHIEVEMENT_WIN_25_NO_JOKERS,
    Constants.ACHIEVEMENT_WIN_50_NO_JOKERS,
    Constants.ACHIEVEMENT_WIN_100_NO_JOKERS
).map { booleanPreferencesKey(it) }

/**
 * When absent, RATED reads false and REMIND_ME_LATER reads true (see getRateFlow).
 */
private val RATED = booleanPreferencesKey(Constants.RATED)
private val REMIND_ME_LATER = booleanPreferencesKey(Constants.REMIND_ME_LATER)
private val TOURNAMENTS_PLAYED = intPreferencesKey(Constants.TOURNAMENTS_PLAYED)
private val RECORD_TOURNAMENT = intPreferencesKey(Constants.RECORD_TOURNAMENT)

class UserPreferencesImpl(context: Context) : UserPreferencesManager {

    /**
     * One store per file and process: AppModule provides this class as a singleton.
     */
    private val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("user_preferences") }

    // Every flow maps the same data stream, so it emits again after any edit to the file, even one
    // to keys it does not read.
    override val user: Flow<User> = dataStore.data.map {
        User(
            name = it[USER_NAME] ?: "",
            level = it[USER_LEVEL] ?: 1,
            experience = it[USER_EXPERIENCE] ?: 0,
            jokerFifty = it[USER_JOKER_FIFTY] ?: User.START_JOKERS,
            jokerHint = it[USER_JOKER_HINT] ?: User.START_JOKERS,
            jokerTime = it[USER_JOKER_TIME] ?: User.START_JOKERS,
            jokerAnswer = it[USER_JOKER_ANSWER] ?: User.START_JOKERS,
            idPlayGames = it[USER_ID_PLAY_GAMES]
        )
    }

    override val topic: Flow<Topic> = dataStore.data.map {
        Topic(
            it[TOPIC_GENERAL_QUESTIONS] ?: false,
            it[TOPIC_REGIONS] ?: false,
            it[TOPIC_TOWNS] ?: false,
            it[TOPIC_ISLANDS] ?: false,
            it[TOPIC_MOUNTAINS] ?: false,
            it[TOPIC_RIVERS] ?: false,
            it[TOPIC_PLACES] ?: false,
            it[TOPIC_GEOGRAPHICAL] ?: false
        )
    }

    // One entry per ACHIEVEMENTS key, sixteen in all; index i is the i-th key, and an unset flag
    // reads false.
    override val achievementStatus: Flow<List<Boolean>> = dataStore.data.map { prefs ->
        ACHIEVEMENTS.map { prefs[it] ?: false }
    }

    override val tournamentsPlayed: Flow<Int> = dataStore.data.map { it[TOURNAMENTS_PLAYED] ?: 0 }

    // All fields are written in one edit, so collectors never see a half-saved user.
    override suspend fun saveUser(user: User) {
        dataStore.edit {
            it[USER_NAME] = user.name
            it[USER_LEVEL] = user.level
            it[USER_EXPERIENCE] = user.experience
            it[USER_JOKER_FIFTY] = user.jokerFifty
            it[USER_JOKER_HINT] = user.jokerHint
            it[USER_JOKER_TIME] = user.jokerTime
            it[USER_JOKER_ANSWER] = user.jokerAnswer
            // A player without a Play Games id has no stored id.
            val id = user.idPlayGames
            if (id == null) it.remove(USER_ID_PLAY_GAMES) else it[USER_ID_PLAY_GAMES] = id
        }
    }

    override suspend fun saveTopic(topic: Topic) {
        dataStore.edit {
            it[TOPIC_GENERAL_QUESTIONS] = topic.generalQuestions
            it[TOPIC_REGIONS] = topic.regions
            it[TOPIC_TOWNS] = topic.towns
            it[TOPIC_ISLANDS] = topic.islands
            it[TOPIC_MOUNTAINS] = topic.mountains
            it[TOPIC_RIVERS] = topic.rivers
            it[TOPIC_PLACES] = topic.interestPlaces
            it[TOPIC_GEOGRAPHICAL] = topic.geographical
        }
    }

    // No tournament record yet reads as 0.
    override fun getRecordTournament(): Flow<Int> = dataStore.data.map { it[RECORD_TOURNAMENT] ?: 0 }

    override fun getRateFlow(): Flow<RatePreferences> = dataStore.data.map {
        RatePreferences(remind = it[REMIND_ME_LATER] ?: true, rated = it[RATED] ?: false)
    }

    // The key is rebuilt from the name on every call. For example,
    // saveIntValue(Constants.TOURNAMENTS_PLAYED, 5) lands where tournamentsPlayed reads, which
    // then emits 5.
    override suspend fun saveIntValue(key: String, value: Int) {
        dataStore.edit { it[intPreferencesKey(key)] = value }
    }

    // For example, saveBooleanValue(Constants.RATED, true) makes getRateFlow emit rated = true,
    // while remind keeps its own stored value or its default of true.
    override suspend fun saveBooleanValue(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }
}
