package com.tormerex.geografiaespana.data.datastore

import kotlinx.coroutines.flow.Flow

/**
 * The player's stored profile and flags. Every flow emits again whenever the store changes.
 */
interface UserPreferencesManager {

    /** The stored player; its name is empty while no player is stored. */
    val user: Flow<User>

    /** The last chosen topics; a topic unlocked by a level-up reads as chosen. */
    val topic: Flow<Topic>

    /** One flag per achievement, in the order of R.array.achievements_names. */
    val achievementStatus: Flow<List<Boolean>>

    val tournamentsPlayed: Flow<Int>

    suspend fun saveUser(user: User)

    suspend fun saveTopic(topic: Topic)

    fun getRecordTournament(): Flow<Int>

    fun getRateFlow(): Flow<RatePreferences>

    suspend fun saveIntValue(key: String, value: Int)

    suspend fun saveBooleanValue(key: String, value: Boolean)
}
