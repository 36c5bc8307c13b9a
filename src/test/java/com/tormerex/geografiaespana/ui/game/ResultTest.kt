/*
 * Plays whole games through MainActivity and checks how they end. Each test first calls openSetUp,
 * which stores the player, the topics and the sign-in flag the case needs and then opens the
 * set-up screen. The test then starts a game and answers through the helper taps. Last, it reads
 * the result screen, the stored preferences, the leaderboard submissions and the level circle.
 * Every tap goes through click, which runs AppTest.idle so that posted work is done before the
 * next assertion. Stored values are read with stored, which blocks for the first emission of a
 * preference Flow.
 */
package com.tormerex.geografiaespana.ui.game

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.games.GamesSignInClient
import com.google.android.gms.games.LeaderboardsClient
import com.tormerex.geografiaespana.AppTest
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.Topic
import com.tormerex.geografiaespana.data.datastore.User
import com.tormerex.geografiaespana.ui.home.MainActivity
import com.tormerex.geografiaespana.utils.Constants
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Tournament, achievements and results (jobs 14, 16, 17): games started from the test set-up's
 * own buttons, played on the question screen and ended on the result screen.
 */
@RunWith(RobolectricTestRunner::class)
class ResultTest {

    /**
     * Set only by openSetUp. Every view helper reads from it, so each test must call openSetUp
     * before anything else.
     */
    private lateinit var activity: MainActivity

    @Test
    fun tournamentHasThreeLivesOneAdLifeAndSendsItsScoreToTheLeaderboardAndRecord() {
        // The player carries a Play Games id and the sign-in flag is turned on. The tournament
        // button is not enabled at once, so the next line polls until it is.
        openSetUp(User("Ana", 10, 2000, idPlayGames = "player-1"), signedIn = true)
        AppTest.waitUntil("the tournament button") { view<View>(R.id.btnTournament).isEnabled }
        click(R.id.btnTournament)
        awaitQuestion()
        assertTrue(view<View>(R.id.tvLives).isShown)
        // A tournament starts with three lives.
        assertEquals("3", text(R.id.tvLives))
        click(R.id.btnAnswerJoker) // one sure right answer: a score above the record 0
        click(R.id.btnNext)
        // Each answerWrong call costs exactly one life, however many right answers it passes on
        // the way, so lives go 3, 2, 1, 0 over the three calls.
        answerWrong()
        assertEquals("2", text(R.id.tvLives))
        click(R.id.btnNext)
        answerWrong()
        click(R.id.btnNext)
        answerWrong()
        // With no lives left, the next button turns into "see results" and the extra-life button
        // appears.
        assertEquals("0", text(R.id.tvLives))
        assertEquals(string(R.string.see_results), text(R.id.btnNext))
        assertTrue(view<View>(R.id.ibAddLive).isShown)
        // Taking the extra life raises lives from 0 to 1 and gives the next button back its "next"
        // label.
        click(R.id.ibAddLive)
        assertEquals("1", text(R.id.tvLives))
        assertEquals(string(R.string.next), text(R.id.btnNext))
        click(R.id.btnNext)
        answerWrong()
        assertFalse(view<View>(R.id.ibAddLive).isShown) // the extra life is given once
        // The score is read on the question screen. The leaderboard, the result text and the
        // record must all equal it.
        val score = text(R.id.tvTick).toInt()
        click(R.id.btnNext)
        // SUBMITTED maps a leaderboard id to the scores sent to it. Exactly one score, this one,
        // must have reached the tournament board.
        assertEquals(listOf(score), LeaderboardsClient.SUBMITTED[string(R.string.leaderboard_id)])
        assertEquals(1, stored(activity.prefs.tournamentsPlayed))
        // Of the sixteen achievement flags, only index 4 is set.
        assertEquals(List(16) { it == 4 }, stored(activity.prefs.achievementStatus)) // AC_PLAY_1_TOURNAMENT
        assertEquals(listOf(string(R.string.result), "$score"), listOf(text(R.id.tvTitle), text(R.id.tvResult)))
        // The record is written asynchronously, so the test waits for it. Because the joker gave
        // the score a right answer, it is above 0, and the subtitle then shows the
        // tournament-record text.
        AppTest.waitUntil("the record stored") { stored(activity.prefs.getRecordTournament()) == score }
        assertEquals(string(R.string.record_tournament), text(R.id.tvSubtitle))
        assertEquals(100, circleAfterAnimation())
        AppTest.holdingIo { click(R.id.btnInit) } // home, signed in, before it has read the player
        // Reading the player at home is asynchronous. The name appears first, and the rank button
        // must be enabled by then.
        AppTest.waitUntil("the player at home") { text(R.id.tvName) == "Ana" }
        assertTrue(view<View>(R.id.btnRank).isEnabled)
    }

    @Test
    fun wonGameUnlocksItsAchievementThenResultsLevelUpAskForAReviewAndGoHome() {
        // The eight answer jokers exactly cover the eight questions answered by joker below, so
        // the stored player ends with jokerAnswer = 0. Eight right answers at 4 experience each
        // take 118 to 118 + 32 = 150, and level 2 becomes level 3.
        openSetUp(User("Ana", 2, 118, jokerAnswer = 8), Topic(false, true, false, false, false, false, false, false))
        AppTest.waitUntil("the 10 button") { view<View>(R.id.btn10Questions).isEnabled }
        click(R.id.btn10Questions)
        for (i in 1..10) { // two run out of time, eight are right through the answer joker: 4 experience each
            awaitQuestion()
            // Questions 1 and 2 time out and the other eight are answered by the joker.
            if (i <= 2) timeOut(i) else click(R.id.btnAnswerJoker)
            // There is no tap after the tenth question, so the achievement is checked while the
            // question screen is still shown.
            if (i < 10) click(R.id.btnNext)
        }
        // texts walks the whole window, so it finds the achievement name wherever it is drawn.
        // Exactly one must appear: the first name in the array.
        val won10 = activity.resources.getStringArray(R.array.achievements_names)[0]
        assertEquals(listOf(won10), texts(activity.window.decorView, R.id.name_achievement))
        // won with two errors: not without errors; jokers were used: not without jokers
        AppTest.waitUntil("AC_WIN_10_QUESTIONS stored") { stored(activity.prefs.achievementStatus) == List(16) { it == 0 } }

        click(R.id.btnNext)
        // Eight right answers out of ten give the title, message and text below, plus level 3 and
        // the unlocked islands topic.
        assertEquals(
            listOf(string(R.string.result_title3), string(R.string.result7), string(R.string.result_text, 8, 10),
                string(R.string.levelUp, 3), string(R.string.unlock, string(R.string.islands))),
            listOf(R.id.tvTitle, R.id.tvSubtitle, R.id.tvResult, R.id.tvLevelUp, R.id.tvUnlock).map { text(it) })
        // The three writes finish at different times, so one poll waits for all of them together.
        AppTest.waitUntil("the player, the unlocked topic and the review stored") {
            stored(activity.prefs.user) == User("Ana", 3, 150, jokerAnswer = 0) &&
                stored(activity.prefs.topic).islands && stored(activity.prefs.getRateFlow()).rated
        }
        assertEquals(80, circleAfterAnimation())

        val result = AppTest.shown<ResultFragment>(activity)
        // The interstitial ad must be loaded before home is chosen.
        assertNotNull(result.mInterstitialAd)
        // home is chosen while a second review request is on its way
        runBlocking { activity.prefs.saveBooleanValue(Constants.REMIND_ME_LATER, true); activity.prefs.saveBooleanValue(Constants.RATED, false) }
        // Polls every 5 ms, for up to 20 s, until the main looper holds queued work. The reply to
        // the second review request is then waiting when home is tapped.
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(Looper.getMainLooper()).isIdle && System.currentTimeMillis() < deadline) Thread.sleep(5) // its answer waits
        // Taken before the tap, because after navigating away the result fragment may no longer be
        // attached to a manager.
        val screens = result.parentFragmentManager
        view<View>(R.id.btnInit).performClick()
        // Runs the navigation transaction now rather than leaving it queued.
        screens.executePendingTransactions()
        AppTest.idle()
        assertNull(result.mInterstitialAd) // shown and dismissed
        val nav = AppTest.navController(activity)
        // Home must be the only entry left: going home clears the game screens from the back
        // stack.
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun gameWithNoRightAnswerGetsTheLowestTitleMessageAndCircleAndNoLevelUp() {
        // With no player stored, the first-run guest at level 1 plays. The set-up is ready once
        // its towns box turns disabled.
        openSetUp(null)
        AppTest.waitUntil("the set-up of a level 1 player") { !view<View>(R.id.cbTowns).isEnabled }
        click(R.id.cbRegionsAndProvinces)
        click(R.id.btn10Questions)
        for (i in 1..10) { // every question runs out of time
            awaitQuestion()
            timeOut(i)
            if (i < 10) click(R.id.btnNext)
        }
        // Of the sixteen achievement flags, only index 11 is set.
        AppTest.waitUntil("AC_FAIL_ALL stored") { stored(activity.prefs.achievementStatus) == List(16) { it == 11 } }
        click(R.id.btnNext)
        assertEquals(
            listOf(string(R.string.result_title0), string(R.string.result0), string(R.string.result_text, 0, 10)),
            listOf(R.id.tvTitle, R.id.tvSubtitle, R.id.tvResult).map { text(it) })
        // No right answers means no experience, so no level-up line appears.
        assertFalse(view<View>(R.id.tvLevelUp).isShown)
        assertEquals(0, circleAfterAnimation())
    }

    /** Starts the app, lets the first run store its guest, then stores what the test needs and opens the set-up. */
    private fun openSetUp(player: User?, topic: Topic? = null, signedIn: Boolean = false) {
        // Sets the field that every other helper reads.
        activity = AppTest.launch()
        // The player is saved only after the guest is stored, so the first-run write cannot land
        // later and replace it.
        AppTest.waitUntil("the guest stored") { stored(activity.prefs.user).name.isNotEmpty() }
        // The sign-in flag is static and must be set before the set-up opens.
        GamesSignInClient.signedIn = signedIn
        runBlocking {
            player?.let { activity.prefs.saveUser(it) }
            topic?.let { activity.prefs.saveTopic(it) }
        }
        click(R.id.btnPlay)
    }

    /**
     * A question counts as ready once the first option is enabled with text and the next button is
     * hidden again. This keeps the previous question's answered state from passing.
     */
    private fun awaitQuestion() = AppTest.waitUntil("a question") {
        view<TextView>(R.id.btnOp1).let { it.isEnabled && it.text.isNotEmpty() } &&
            view<View>(R.id.btnNext).visibility == View.GONE
    }

    /** Taps the first answer until one is wrong, going on to the next question after right ones. */
    private fun answerWrong() {
        // Loops because the first option may be right. A right answer leaves the lives text
        // unchanged and moves on to the next question.
        while (true) {
            awaitQuestion()
            val lives = text(R.id.tvLives)
            click(R.id.btnOp1)
            if (text(R.id.tvLives) != lives) return
            click(R.id.btnNext)
        }
    }

    /**
     * AppTest.runClockUntil advances the clock until the next button shows, which happens when the
     * question times out.
     */
    private fun timeOut(question: Int) =
        AppTest.runClockUntil("question $question to time out") { view<View>(R.id.btnNext).isShown }

    private fun circleAfterAnimation(): Int {
        // Runs 1.5 s of main-looper time so the circle's animation reaches its final value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return view<ProgressBar>(R.id.pbLvl).progress
    }


    /**
     * The cast to T is unchecked. A wrong type only throws where the result is used.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun click(id: Int) {
        view<View>(id).performClick()
        AppTest.idle()
    }

    private fun string(id: Int, vararg args: Any) = activity.getString(id, *args)

    /**
     * Blocks until the Flow emits once and returns that value.
     */
    private fun <T> stored(flow: Flow<T>): T = runBlocking { flow.first() }

    /**
     * Searches depth first in child order. Each TextView with the id adds its text, and other
     * views add nothing.
     */
    private fun texts(view: View, id: Int): List<String> = when {
        view is TextView && view.id == id -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }
}
