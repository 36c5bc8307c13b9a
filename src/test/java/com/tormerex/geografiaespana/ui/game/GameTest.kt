/*
 * Plays the app under Robolectric as a user would, through AppTest helpers: launch, wait for the
 * first-run guest, store a level, topics and experience, open the set-up screen and start a
 * ten-question game by clicking buttons. Answer colours are read from the tints of the
 * MaterialShapeDrawables inside each button's background, and picture loads are followed through
 * the Glide request kept in the image view's tag. Outcomes are checked in the stored preferences
 * and the app's stat table, polled with AppTest.waitUntil, since those writes are not expected to
 * land at once.
 */
package com.tormerex.geografiaespana.ui.game

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.Request
import com.google.android.material.shape.MaterialShapeDrawable
import com.tormerex.geografiaespana.AppTest
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.Topic
import com.tormerex.geografiaespana.data.datastore.User
import com.tormerex.geografiaespana.data.entities.Stat
import com.tormerex.geografiaespana.data.local.AppDatabase
import com.tormerex.geografiaespana.ui.home.MainActivity
import com.tormerex.geografiaespana.ui.viewmodel.ShowQuestionViewModel
import com.tormerex.geografiaespana.utils.Constants
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The game as a player reaches it: home's play button, the test set-up, then the question screen.
 * The right answer is read from the question screen's view model, as the screen itself fills it.
 */
@RunWith(RobolectricTestRunner::class)
class GameTest {

    /**
     * Set by start, which every test calls first.
     */
    private lateinit var activity: MainActivity
    /** The lock's picture, held so that its cached copy, the one the boxes get, outlives a garbage collection. */
    private lateinit var lock: BitmapDrawable

    @Test
    fun topicsLengthsAndTournamentUnlockByLevel() {
        start(topic = Topic(true, true, true, true, true, true, true, true))
        // Levels 1 to 10 without a Play Games id, then level 10 again with "player-1": eleven
        // rounds.
        for ((level, playGamesId) in (1..10).map { it to null } + (10 to "player-1")) {
            // The player is stored again before the set-up opens, so the set-up reads this round's
            // level.
            runBlocking { activity.prefs.saveUser(stored().copy(level = level, idPlayGames = playGamesId)) }
            val setUp = AppTest.openSetUp(activity)
            // The level each box needs, in the order of boxes(); the first two are open from level
            // 1.
            val unlocks = listOf(1, 1, Constants.MIN_LEVEL_TOWNS, Constants.MIN_LEVEL_ISLANDS, Constants.MIN_LEVEL_MOUNTAINS,
                Constants.MIN_LEVEL_RIVERS, Constants.MIN_LEVEL_PLACES, Constants.MIN_LEVEL_GEOGRAPHICAL)
            assertEquals("topics at level $level", unlocks.map { level >= it }, boxes(setUp).map { it.isEnabled })
            // A box must show the lock exactly when its level is not yet reached.
            assertEquals("locks in their own colour at level $level", unlocks.map { level < it }, boxes(setUp).map { it.showsLock() })
            // start stored all eight topics, so even locked boxes come back checked.
            assertEquals("restored at level $level", List(8) { true }, boxes(setUp).map { it.isChecked })
            // Ten questions are always open, and 100 only from level 10.
            assertEquals("lengths at level $level", listOf(true, level >= Constants.MIN_LEVEL_25, level >= Constants.MIN_LEVEL_50, level >= 10),
                lengths(setUp).map { it.isEnabled })
            assertEquals("tournament at level $level, Play Games id $playGamesId",
                level >= Constants.MIN_LEVEL_TOURNAMENT && playGamesId != null, setUp.view<Button>(R.id.btnTournament).isEnabled)
            // Back to home, so the next round opens a fresh set-up.
            activity.onBackPressedDispatcher.onBackPressed()
            AppTest.idle()
        }
    }

    @Test
    fun setUpRestoresTheLastChoiceAndStartsTheChosenGame() {
        // At MIN_LEVEL_25 the 10 and 25 lengths are open; the stored topics are general questions
        // and islands.
        start(level = Constants.MIN_LEVEL_25, topic = Topic(true, false, false, true, false, false, false, false))
        // a box tapped before the set-up has read anything: the stored choice wins
        val setUp = AppTest.openSetUp(activity) { it.view<CheckBox>(R.id.cbRegionsAndProvinces).performClick() }
        // The early click is gone: the boxes show the stored topics.
        assertEquals(listOf(true, false, false, true, false, false, false, false), boxes(setUp).map { it.isChecked })
        // The 50 and 100 lengths stay closed at this level.
        assertEquals(listOf(true, true, false, false), lengths(setUp).map { it.isEnabled })
        // Unchecking islands leaves only general questions checked.
        setUp.view<CheckBox>(R.id.cbIslands).performClick()
        // general questions alone never enable a length
        assertEquals(listOf(false, false, false, false), lengths(setUp).map { it.isEnabled })
        setUp.view<CheckBox>(R.id.cbMountains).performClick()
        assertEquals(listOf(true, true, false, false), lengths(setUp).map { it.isEnabled })
        setUp.view<Button>(R.id.btn25Questions).performClick()
        AppTest.idle()
        val entry = AppTest.navController(activity).currentBackStackEntry!!
        assertEquals(R.id.questionFragment, entry.destination.id)
        assertEquals(25, entry.arguments!!.getInt("questions"))
        // Categories are box indexes: 0 general questions, 4 mountains.
        assertEquals(arrayListOf(0, 4), entry.arguments!!.getIntegerArrayList("categories"))
        AppTest.waitUntil("the chosen topics stored") {
            // The topics are stored as chosen, in the same field order as the boxes.
            runBlocking { activity.prefs.topic.first() } == Topic(true, false, false, false, true, false, false, false)
        }
    }

    @Test
    fun aGameMarksAnswersCountsDownAndEndsWithAStatAndTheResults() {
        start(experience = 30) // 20 short of level 2
        val before = stats().size
        val game = startGame()
        val places = mutableListOf<Int>()
        // Question 2 is answered wrong and question 3 runs out of time; the other eight are
        // answered right, hence the "8" checked after the loop.
        for (n in 1..10) {
            if (n > 1) next(game, n)
            val answers = answers(game)
            val right = right(game)
            places += answers.indexOf(right)
            val statement = game.view<TextView>(R.id.tv_statement).text.toString()
            // A "%s1" left in the text would mean a placeholder was not filled.
            assertTrue("statement '$statement'", statement.isNotBlank() && "%s1" !in statement)
            // Each new question shows 20 before any answer.
            assertEquals("20", game.view<TextView>(R.id.tvTime).text.toString())
            when (n) {
                2 -> {
                    val wrong = answers.first { it != right }
                    wrong.performClick()
                    assertTrue(wrong.marked(Color.RED))
                }
                3 -> {
                    // left and come back to, the question still runs out of time
                    AppTest.controller.pause().resume()
                    // The clock is moved on until the next button shows.
                    AppTest.runClockUntil("question 3 to time out") { game.view<View>(R.id.btnNext).isShown }
                    assertEquals("0", game.view<TextView>(R.id.tvTime).text.toString())
                }
                else -> right.performClick()
            }
            // Whether the answer was right, wrong or timed out, the right one ends green and no
            // answer can be clicked again.
            assertTrue("question $n: the right answer is not marked", right.marked(Color.GREEN))
            assertTrue(answers.none { it.isEnabled })
            assertEquals(View.VISIBLE, game.view<Button>(R.id.btnNext).visibility)
        }
        // Over ten questions the right answer must appear in at least two different positions.
        assertTrue("the right answer is always at ${places.first()}", places.toSet().size > 1)
        assertEquals("8", game.view<TextView>(R.id.tvTick).text.toString())
        AppTest.waitUntil("the game's stat") { stats().size == before + 1 }
        val stat = stats().last()
        // Read by position: 8 right answers, 10 questions, total 10, level 1, completed; id and
        // date come from the stored row.
        assertEquals(Stat(stat.id, stat.date, 8, 10, 10, 1, true), stat)
        // After the last question the next button leads to the results.
        val results = game.view<Button>(R.id.btnNext)
        assertEquals(game.getString(R.string.see_results), results.text.toString())
        results.performClick()
        AppTest.idle()
        assertEquals(R.id.resultFragment, AppTest.navController(activity).currentDestination!!.id)
        // back on the set-up, the level reached in the game has unlocked towns
        AppTest.waitUntil("level 2 stored") { stored().level == 2 }
        activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle()
        val setUp = AppTest.shown<TestConfigFragment>(activity)
        AppTest.waitUntil("towns unlocked") { setUp.view<CheckBox>(R.id.cbTowns).isEnabled }
    }

    /**
     * Each joker spends one of the stock stored before the game, checked at the end after the game
     * closes.
     */
    @Test
    fun jokersHalveFreezeAnswerAndHintEachSpendingOneOfTheStoredStock() {
        start()
        val stock = stored()
        val game = startGame()
        val right = right(game)
        game.view<Button>(R.id.btn50Joker).performClick()
        val left = answers(game).filter { it.visibility == View.VISIBLE }
        // Fifty-fifty hides answers until two are left, one of them the right one.
        assertTrue("50/50 left $left", left.size == 2 && right in left)
        game.view<Button>(R.id.btnTimeJoker).performClick()
        // The clock runs 30 s, past the 20 shown, yet the time stays at 20 and the right answer
        // can still be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("20", game.view<TextView>(R.id.tvTime).text.toString())
        assertTrue(right.isEnabled)
        game.view<Button>(R.id.btnAnswerJoker).performClick()
        assertTrue(right.marked(Color.GREEN))
        // The joker's answer counts as a right one.
        assertEquals("1", game.view<TextView>(R.id.tvTick).text.toString())
        var hinted = false
        // The hint button is enabled on some questions only; the first one that has it is used.
        for (n in 2..10) {
            next(game, n)
            val hint = game.view<Button>(R.id.btnHintJoker)
            if (!hinted && hint.isEnabled) {
                hint.performClick()
                val image = game.view<ImageView>(R.id.imgQuestion)
                // The Glide request must be for the model setupHint gives.
                assertTrue("${request(image)}", "model=${model(game).setupHint()}," in request(image).toString())
                AppTest.waitUntil("the hint image") { request(image)!!.isComplete }
                hinted = true
            }
            right(game).performClick()
        }
        assertTrue("no question of the game had a hint", hinted)
        // After question 10, next ends the game, which stores the spent jokers.
        game.view<Button>(R.id.btnNext).performClick()
        AppTest.waitUntil("the spent jokers stored") {
            with(stored()) { listOf(jokerFifty, jokerHint, jokerTime, jokerAnswer) } ==
                with(stock) { listOf(jokerFifty - 1, jokerHint - 1, jokerTime - 1, jokerAnswer - 1) }
        }
    }

    @Test
    fun backAsksThenCancelKeepsTheGameAndOkSavesAnUnfinishedStatAndGoesHome() {
        start()
        val before = stats().size
        val game = startGame()
        // Question 1 answered right, then question 2 shown but not answered.
        right(game).performClick()
        next(game, 2)
        activity.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppTest.idle()
        // Cancelling the dialog leaves the game on the same screen with its answers still open.
        assertEquals(R.id.questionFragment, AppTest.navController(activity).currentDestination!!.id)
        assertTrue(right(game).isEnabled)
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTest.idle()
        assertEquals(R.id.homeFragment, AppTest.navController(activity).currentDestination!!.id)
        AppTest.waitUntil("the unfinished stat") { stats().size > before }
        val stat = stats().last()
        // Exactly one new stat: 1 right out of 1 question, total 10, level 1, not completed.
        assertEquals(listOf(Stat(stat.id, stat.date, 1, 1, 10, 1, false)), stats().drop(before))
    }

    @Test
    fun aQuestionPictureLoadsThroughGlide() {
        start()
        val game = startGame()
        val image = game.view<ImageView>(R.id.imgQuestion)
        var n = 1
        // Answers right and moves on until a question loads a picture, up to question 10.
        while (request(image) == null && n < 10) {
            right(game).performClick()
            next(game, ++n)
        }
        assertNotNull("no question had a picture", request(image))
        AppTest.waitUntil("the picture, ${request(image)}") { request(image)!!.isComplete }
        // The loaded drawable is compared with the placeholder and the no-internet picture, so
        // neither fallback counts as loaded.
        val shown = image.drawable.constantState
        assertNotEquals(activity.getDrawable(R.drawable.placeholder)!!.constantState, shown)
        assertNotEquals(activity.getDrawable(R.drawable.no_internet)!!.constantState, shown)
    }

    /** Starts the app, lets the first run store its guest, then stores the player's level, last topics and experience. */
    private fun start(level: Int = 1, topic: Topic = Topic(false, true, false, false, false, false, false, false), experience: Int = 0) {
        activity = AppTest.launch()
        lock = activity.getDrawable(R.drawable.ic_lock) as BitmapDrawable
        // The first run stores a guest; waiting for its name keeps the saves below from being
        // overwritten by it.
        AppTest.waitUntil("the guest player") { stored().name.isNotEmpty() }
        runBlocking {
            activity.prefs.saveUser(stored().copy(level = level, experience = experience))
            activity.prefs.saveTopic(topic)
        }
    }

    private fun stored(): User = runBlocking { activity.prefs.user.first() }

    private fun stats(): List<Stat> = runBlocking(Dispatchers.IO) {
        // Reads through the app's own database instance, the one the game writes its stats to.
        AppDatabase.getDatabase(activity.applicationContext).statDao().getStats()
    }

    /**
     * findViewById on the fragment's view, typed by the caller.
     */
    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    /**
     * Box order follows the order of Topic's fields, which the assertions rely on.
     */
    private fun boxes(setUp: TestConfigFragment): List<CheckBox> = listOf(R.id.cbGeneralQuestions, R.id.cbRegionsAndProvinces,
        R.id.cbTowns, R.id.cbIslands, R.id.cbMountains, R.id.cbRivers, R.id.cbInterestPlaces, R.id.cbGeographicalPlaces)
        .map { setUp.view(it) }

    private fun lengths(setUp: TestConfigFragment): List<Button> =
        listOf(R.id.btn10Questions, R.id.btn25Questions, R.id.btn50Questions, R.id.btn100Questions).map { setUp.view(it) }

    /** A ten-question game of the stored topics, its first question on screen. */
    private fun startGame(): QuestionFragment {
        AppTest.openSetUp(activity).view<Button>(R.id.btn10Questions).performClick()
        AppTest.idle()
        return AppTest.shown<QuestionFragment>(activity).also { shown(it, 1) }
    }

    /**
     * Done when the counter reads n/10, formatted through the question_text string.
     */
    private fun shown(game: QuestionFragment, n: Int) = AppTest.waitUntil("question $n") {
        game.view<TextView>(R.id.tvQuestion).text.toString() ==
            game.getString(R.string.question_text, game.getString(R.string.question), "$n/10")
    }

    private fun next(game: QuestionFragment, n: Int) {
        game.view<Button>(R.id.btnNext).performClick()
        shown(game, n)
    }

    private fun answers(game: QuestionFragment): List<Button> =
        listOf(R.id.btnOp1, R.id.btnOp2, R.id.btnOp3, R.id.btnOp4).map { game.view(it) }

    /** The button showing the current question's right answer; the four answers must differ. */
    private fun right(game: QuestionFragment): Button {
        val answers = answers(game)
        assertEquals("answers ${answers.map { it.text }}", 4, answers.map { it.text.toString() }.toSet().size)
        // single fails unless exactly one button shows the view model's correct answer.
        return answers.single { it.text.toString() == model(game).correctAnswer.value!!.name }
    }

    /** A locked box shows the lock's own picture, untinted. */
    private fun CheckBox.showsLock(): Boolean = buttonTintList == null &&
        (buttonDrawable as? BitmapDrawable)?.bitmap === lock.bitmap

    /** The game colours an answer through the tint of its button's shape. */
    private fun Button.marked(colour: Int): Boolean = shapes(background).any { it.tintList?.defaultColor == colour }

    /**
     * Walks layers and wrappers down to the shapes; any other drawable gives none.
     */
    private fun shapes(d: Drawable?): List<MaterialShapeDrawable> = when (d) {
        is MaterialShapeDrawable -> listOf(d)
        is LayerDrawable -> (0 until d.numberOfLayers).flatMap { shapes(d.getDrawable(it)) }
        is DrawableWrapper -> shapes(d.drawable)
        else -> emptyList()
    }

    /** The question screen's own view model, as the ui.game providers stored it. */
    private fun model(game: QuestionFragment) = ViewModelProvider(game)[ShowQuestionViewModel::class.java]

    /**
     * Glide keeps the view's current request under this tag; it stays null while no load has
     * started.
     */
    private fun request(image: ImageView): Request? =
        image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?
}
