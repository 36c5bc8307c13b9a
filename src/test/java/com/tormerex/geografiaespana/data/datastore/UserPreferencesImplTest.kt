/*
 * Checks that UserPreferencesImpl gives back through its flows what its save methods stored,
 * reading each flow's current value with first() inside runBlocking. It covers the player, the
 * chosen topics, one achievement, the rating flags and the tournament counts, including the values
 * read before anything is saved.
 */
package com.tormerex.geografiaespana.data.datastore

import com.tormerex.geografiaespana.utils.Constants
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserPreferencesImplTest {

    private val prefs: UserPreferencesManager = UserPreferencesImpl(RuntimeEnvironment.getApplication())

    @Test
    fun noPlayerUntilOneIsSavedThenItReadsBack() = runBlocking {
        // Before any save the player reads back with an empty name.
        assertEquals("", prefs.user.first().name)
        val player = User("Ana", 3, 250, 1, 0, 2, 4, "player-1")
        prefs.saveUser(player)
        assertEquals(player, prefs.user.first())
    }

    @Test
    fun chosenTopicsReadBackAndALevelUpUnlockReadsAsChosen() = runBlocking {
        prefs.saveTopic(Topic(true, true, false, false, false, false, false, false))
        assertEquals(Topic(true, true, false, false, false, false, false, false), prefs.topic.first())
        // ResultFragment unlocks towns at level 2
        prefs.saveBooleanValue(Constants.TOPIC_TOWNS, true)
        // Saving one boolean under TOPIC_TOWNS sets the third Topic field, so the topic flow reads
        // the same key that saveBooleanValue writes.
        assertEquals(Topic(true, true, true, false, false, false, false, false), prefs.topic.first())
    }

    @Test
    fun anUnlockedAchievementShowsAtTheIndexQuestionFragmentGivesIt() = runBlocking {
        prefs.saveBooleanValue(Constants.ACHIEVEMENT_PLAY_1_TOURNAMENT, true)
        val status = prefs.achievementStatus.first()
        // Sixteen flags, and only the one at index 4 is true.
        assertEquals(List(16) { it == 4 }, status)
    }

    @Test
    fun rateFlagsRemindUntilRatedOrDeclined() = runBlocking {
        // Before any save, remind is on and rated is off.
        assertEquals(RatePreferences(remind = true, rated = false), prefs.getRateFlow().first())
        prefs.saveBooleanValue(Constants.RATED, true)
        prefs.saveBooleanValue(Constants.REMIND_ME_LATER, false)
        assertEquals(RatePreferences(remind = false, rated = true), prefs.getRateFlow().first())
    }

    @Test
    fun tournamentsPlayedAndRecordStartAtZeroAndKeepSavedValues() = runBlocking {
        // Both counts read 0 before anything is saved.
        assertEquals(0, prefs.tournamentsPlayed.first())
        assertEquals(0, prefs.getRecordTournament().first())
        prefs.saveIntValue(Constants.TOURNAMENTS_PLAYED, 2)
        prefs.saveIntValue(Constants.RECORD_TOURNAMENT, 15)
        assertEquals(2, prefs.tournamentsPlayed.first())
        assertEquals(15, prefs.getRecordTournament().first())
    }
}
