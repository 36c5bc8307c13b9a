/*
 * Launches MainActivity as the launcher would and drives the home screen. Each test waits for
 * asynchronous state to reach the views, taps, and then checks the stored user or rate
 * preferences, the Room parameter table, the started intents and the latest dialog.
 * assertOneJokerGranted is shared by the gift and the rewarded ad. It compares the user before and
 * after the tap, so it holds for whichever joker kind is granted.
 */
package com.tormerex.geografiaespana.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.games.GamesSignInClient
import com.google.android.gms.games.LeaderboardsClient
import com.google.android.gms.games.PlayGames
import com.tormerex.geografiaespana.AppTest
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.RatePreferences
import com.tormerex.geografiaespana.data.datastore.User
import com.tormerex.geografiaespana.data.local.AppDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The home screen's jobs, through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun firstRunStoresTheGuestAndShowsIt() {
        val activity = AppTest.launch()
        val guest = activity.getString(R.string.guestname)
        AppTest.waitUntil("the guest on screen") { text(activity, R.id.tvName) == guest }
        // A first run stores a user with only the guest name set, so every other field keeps the
        // constructor's defaults.
        assertEquals(User(name = guest), stored(activity))
        val j = User.START_JOKERS.toString()
        // A new guest is shown at level 1 with 0 experience and 0%, and each of the four joker
        // counters shows START_JOKERS.
        assertEquals(
            listOf(activity.getString(R.string.level_label, 1), activity.getString(R.string.experience_label, 0), "0%", j, j, j, j),
            listOf(R.id.tvLevel, R.id.tvExperience, R.id.tvBar, R.id.tv50Joker, R.id.tvHintJoker, R.id.tvTimeJoker, R.id.tvAnswerJoker)
                .map { text(activity, it) })
        assertEquals(0, activity.findViewById<ProgressBar>(R.id.progressBar).progress)
    }

    @Test
    fun dailyGiftGrantsOneJokerSavesTheDateAndStartsTheCountdown() {
        val activity = AppTest.launch()
        val gift = activity.findViewById<Button>(R.id.btnFreeGift)
        AppTest.waitUntil("the gift enabled by the old bundled date") { guestShown(activity) && gift.isEnabled }
        // The time is taken before the tap, so a stored last_gift at or after it proves the tap
        // saved the date.
        val tapped = System.currentTimeMillis()
        assertOneJokerGranted(activity) { gift.performClick() }
        AppTest.waitUntil("last_gift saved") {
            // Read on Dispatchers.IO, because Room rejects queries on the main thread by default.
            runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(activity).parameterDao().getParameter("last_gift") }.time >= tapped
        }
        AppTest.waitUntil("the countdown running") {
            // Each poll advances the main looper by one second so the countdown ticks. Within the
            // first minute after the tap it reads 23:59:ss.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            !gift.isEnabled && gift.text.matches(Regex("23:59:\\d\\d"))
        }
    }

    @Test
    fun rewardedAdGrantsOneJoker() {
        val activity = AppTest.launch()
        val reward = activity.findViewById<Button>(R.id.btnReward)
        // The reward button turns on only once its ad has loaded.
        AppTest.waitUntil("the ad loaded") { guestShown(activity) && reward.isEnabled }
        assertOneJokerGranted(activity) { reward.performClick() }
        assertFalse(reward.isEnabled) // the ad is spent
    }

    @Test
    fun signingInReplacesTheGuestAndOpensTheLeaderboard() {
        val activity = AppTest.launch()
        AppTest.waitUntil("the guest on screen") { guestShown(activity) }
        val signIn = activity.findViewById<View>(R.id.sign_in_button)
        assertEquals(View.VISIBLE, signIn.visibility)
        assertFalse(activity.findViewById<View>(R.id.btnRank).isEnabled)
        signIn.performClick()
        // The tap sets the static sign-in flag that the reopened activity reads.
        assertTrue(GamesSignInClient.signedIn)

        // Reopened home, signed in (AppTest.launch() would sign out)
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The player is read from the task's result directly.
        val player = PlayGames.getPlayersClient(again).currentPlayer.result
        AppTest.waitUntil("the player's name") { text(again, R.id.tvName) == player.displayName }
        // Names are compared first on screen and then in storage, because the two updates arrive
        // separately.
        AppTest.waitUntil("the player stored") { stored(again).idPlayGames == player.playerId }
        assertEquals(player.displayName, stored(again).name)
        assertEquals(View.GONE, again.findViewById<View>(R.id.sign_in_button).visibility)
        val rank = again.findViewById<View>(R.id.btnRank)
        assertTrue(rank.isEnabled)
        rank.performClick()
        AppTest.idle()
        // Takes the next intent the activity started, so it must come after the rank tap.
        val shown = shadowOf(again).nextStartedActivity
        assertEquals(LeaderboardsClient.ACTION_SHOW_LEADERBOARD, shown.action)
        assertEquals(again.getString(R.string.leaderboard_id), shown.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID))
    }

    @Test
    fun rateChoicesStoreTheirFlagsAndRateNowOpensTheStore() {
        val activity = AppTest.launch()
        val first = rateDialog(activity)
        assertEquals(
            listOf(R.string.rateNow, R.string.remindLater, R.string.dontShowAgain).map { activity.getString(it) },
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
                .map { first.getButton(it).text.toString() })
        // The negative button is remind later. It stores remind = true, rated = false.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppTest.idle()
        assertEquals(RatePreferences(remind = true, rated = false), rate(activity))

        // Each choice opens a fresh dialog. The neutral button is "don't show again" and clears
        // remind.
        rateDialog(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        AppTest.waitUntil("don't show again stored") { !rate(activity).remind }

        // The positive button marks the app as rated and opens its store page.
        rateDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTest.waitUntil("rated stored") { rate(activity).rated }
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store page is addressed by the market scheme with the app's own package name.
        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), store.data)
    }

    @Test
    fun privacyOpensThePolicyInABrowser() {
        val activity = AppTest.launch()
        activity.findViewById<View>(R.id.btnPrivacy).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The policy is only checked as an https link whose path ends in the policy file.
        assertEquals("https", browser.data!!.scheme)
        assertTrue(browser.data!!.path!!.endsWith("privacy_policy.html"))
    }

    // Consent (job 7) has no test: the stand-in always answers "no form", and the app keeps no trace
    // of the request, so a test could only watch the stand-in itself.

    /** Runs [tap], then checks that exactly one joker was added, stored, and named in the dialog. */
    private fun assertOneJokerGranted(activity: MainActivity, tap: () -> Unit) {
        // Snapshot taken before the tap, so differences per kind can be computed after it.
        val before = stored(activity)
        tap()
        // The sum of the four kinds must rise by exactly one.
        AppTest.waitUntil("one more joker stored") { jokers(stored(activity)) == jokers(before) + 1 }
        val after = stored(activity)
        // single throws unless exactly one kind rose by one. For example, if hint goes from 3 to 4
        // and the others are unchanged, granted is R.string.hint.
        val granted = listOf(
            R.string.fifty to after.jokerFifty - before.jokerFifty, R.string.hint to after.jokerHint - before.jokerHint,
            R.string.time to after.jokerTime - before.jokerTime, R.string.answer to after.jokerAnswer - before.jokerAnswer
        ).single { it.second == 1 }.first
        // The grant dialog must be the latest one shown, and its message must name the granted
        // joker.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.message_free_gift, activity.getString(granted)),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * Every call taps the rate button again and returns the newest dialog, not one shown earlier.
     */
    private fun rateDialog(activity: MainActivity): AlertDialog {
        activity.findViewById<View>(R.id.btnRate).performClick()
        AppTest.idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun guestShown(activity: MainActivity) = text(activity, R.id.tvName) == activity.getString(R.string.guestname)
    /**
     * The total of the four joker counts.
     */
    private fun jokers(u: User) = u.jokerFifty + u.jokerHint + u.jokerTime + u.jokerAnswer
    private fun stored(activity: MainActivity) = runBlocking { activity.prefs.user.first() }
    private fun rate(activity: MainActivity) = runBlocking { activity.prefs.getRateFlow().first() }
}
