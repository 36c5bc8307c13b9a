/*
 * Runs the quiz's data layer against a Room database built from the bundled asset, reading the
 * values the view model exposes only after settle has let its jobs finish. A Timber tree planted
 * before each test keeps the last logged throwable, so a failure message can say why a step
 * produced nothing. The first test walks every listed question type for two languages and three
 * levels, collecting failures instead of stopping at the first. The other tests use the
 * repositories or the view model on single cases: answers shared by two provinces, a fixed
 * question and its use count, a stat, and the stored gift dates. The default locale is changed for
 * each view model and put back after each test.
 */
package com.tormerex.geografiaespana.data

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.tormerex.geografiaespana.data.entities.Parameter
import com.tormerex.geografiaespana.data.entities.Stat
import com.tormerex.geografiaespana.data.local.AppDatabase
import com.tormerex.geografiaespana.data.repository.CommonQuestionRepository
import com.tormerex.geografiaespana.data.repository.FixedQuestionRepository
import com.tormerex.geografiaespana.data.repository.IslandRepository
import com.tormerex.geografiaespana.data.repository.MountainRepository
import com.tormerex.geografiaespana.data.repository.ParameterRepository
import com.tormerex.geografiaespana.data.repository.ProvinceRepository
import com.tormerex.geografiaespana.data.repository.QuestionRepository
import com.tormerex.geografiaespana.data.repository.RegionRepository
import com.tormerex.geografiaespana.data.repository.RiverRepository
import com.tormerex.geografiaespana.data.repository.StatRepository
import com.tormerex.geografiaespana.data.repository.TownRepository
import com.tormerex.geografiaespana.ui.viewmodel.ShowQuestionViewModel
import com.tormerex.geografiaespana.ui.viewmodel.ShowQuestionViewModel_Factory
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * Runs the question chain of ShowQuestionViewModel, as QuestionFragment drives it, over the bundled
 * asset database, opened as AppDatabase builds it.
 */
@RunWith(RobolectricTestRunner::class)
class QuizDatabaseTest {

    /**
     * Built before each test and closed after it.
     */
    private lateinit var db: AppDatabase
    private val locale = Locale.getDefault()
    /**
     * Set only by the planted tree and cleared before each draw, so a failure names the error of
     * that draw and not of an earlier one.
     */
    private var lastError: Throwable? = null

    @Before
    fun openDatabase() {
        // With createFromAsset, Room copies the asset into a file of this name when that file does
        // not exist yet, and then opens it as the app's own database would.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "geospain.db")
            .createFromAsset("database/geospain.db")
            .build()
        // The view model only logs what fails in its jobs; keep it for the failure messages
        Timber.plant(object : Timber.Tree() {
            // Any priority counts, but only calls that carry a throwable overwrite lastError.
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (t != null) lastError = t
            }
        })
    }

    @After
    fun closeDatabase() {
        // Timber's trees are global, so without uprooting them, trees from earlier tests would
        // still be planted beside the new one.
        Timber.uprootAll()
        db.close()
        // viewModel changes the process-wide default locale, so it is put back here for the tests
        // that follow.
        Locale.setDefault(locale)
    }

    /** The repositories read the database language from the default locale when built. */
    private fun viewModel(language: String): ShowQuestionViewModel {
        Locale.setDefault(Locale(language))
        // Each repository wraps a DAO of this test's database, so the view model reads the same
        // file the assertions later query.
        return ShowQuestionViewModel_Factory.newInstance(
            ProvinceRepository(db.provincesDao()), RegionRepository(db.regionsDao()),
            TownRepository(db.townsDao()), IslandRepository(db.islandDao()),
            MountainRepository(db.mountainDao()), QuestionRepository(db.questionsDao()),
            RiverRepository(db.riverDao()), CommonQuestionRepository(db.commonQuestionDao()),
            FixedQuestionRepository(db.fixedQuestionsDao()), StatRepository(db.statDao())
        )
    }

    /** Runs the main looper until every job the view model launched is over and its posts delivered. */
    private fun settle(vm: ViewModel) {
        // The view model scope's job is the parent of every coroutine launched in that scope, so
        // its children are the work still pending.
        val job = vm.viewModelScope.coroutineContext.job
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling delivers posted main-thread work, which may be what lets a child finish or
            // what launches another one.
            shadowOf(Looper.getMainLooper()).idle()
            // none is true on an empty list, so a view model that launched nothing settles after
            // one pass.
            if (job.children.none { it.isActive }) {
                // A second idle delivers what the jobs posted while finishing, such as new values,
                // before the caller reads them.
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            // A short sleep lets work on other threads move on between polls.
            Thread.sleep(1)
        }
        // Reached after 10 s of polling with a child still active.
        fail("the view model's jobs did not finish")
    }

    @Test
    fun everyQuestionTypeGivesAStatementAndFourDistinctAnswers() {
        val failures = mutableListOf<String>()
        // Two languages times three levels give six rounds; in each round every type is drawn
        // DRAWS (5) times.
        for (language in listOf("es", "en")) for (level in listOf(1, 5, 10)) {
            // This view model only lists the types; each draw below builds its own, so no draw
            // starts from state left by another.
            val lister = viewModel(language)
            lister.getQuestions(level, CATEGORIES)
            settle(lister)
            val types = lister.questions.value.orEmpty()
            // Sorting and comparing with 1..65 fails on a missing id, an extra id or a duplicate;
            // lower levels are not checked for a full list.
            if (level == 10 && types.map { it.id }.sorted() != (1..65).toList()) {
                failures += "level 10 '$language': question types ${types.map { it.id }.sorted()}"
            }
            for (type in types) repeat(DRAWS) {
                val where = "type ${type.id} at level $level in '$language'"
                lastError = null
                val vm = viewModel(language)
                // Each draw follows the chain in order: types, question, statement, correct
                // answer, wrong answers, settling after each call so the next starts only once the
                // previous one's jobs and posts are done.
                vm.getQuestions(level, CATEGORIES)
                settle(vm)
                vm.getQuestion(type.id, level)
                settle(vm)
                vm.createStatement(level)
                settle(vm)
                val statement = vm.statement.value
                // A blank type text or a missing or blank statement ends the draw, since the
                // answer steps would have nothing to check.
                if (type.name.isBlank() || statement == null || statement.name.isBlank()) {
                    failures += "$where: text '${type.name}', no statement ($lastError)"
                    // Only this draw is skipped; the loop goes on with the next draw or type.
                    return@repeat
                }
                vm.createCorrectAnswer(level)
                settle(vm)
                val correct = vm.correctAnswer.value
                if (correct == null) {
                    failures += "$where: statement '${statement.name}', no correct answer ($lastError)"
                    return@repeat
                }
                vm.createIncorrectAnswers(level)
                settle(vm)
                val incorrect = vm.incorrectAnswers.value
                val names = listOf(correct.name) + incorrect.orEmpty().map { it.name }
                // A null list fails the size check; a wrong answer equal to the right one leaves a
                // set of 3 names, which fails too.
                if (incorrect?.size != 3 || names.toSet().size != 4 || names.any { it.isBlank() }) {
                    failures += "$where: statement '${statement.name}', answers $names ($lastError)"
                }
            }
        }
        // The message starts with the count, then lists every failure on its own line.
        assertTrue(failures.joinToString("\n", "${failures.size} failures:\n"), failures.isEmpty())
    }

    /** A second right answer is never offered as wrong: Canarias' shared capital, reservoirs in two provinces. */
    @Test
    fun aSecondRightAnswerIsNeverAskedOrOfferedAsWrong() {
        // Set before the repositories are built, since they read the language from it.
        Locale.setDefault(Locale("es"))
        val regions = RegionRepository(db.regionsDao())
        val provinces = ProvinceRepository(db.provincesDao())
        val common = CommonQuestionRepository(db.commonQuestionDao())
        runBlocking(Dispatchers.IO) {
            // getRegionWithCapital is called 100 times, and a single Canarias result fails.
            assertTrue("the capital of Canarias is asked", (1..100).none { regions.getRegionWithCapital().id == CANARIAS })
            // Each reservoir is checked from both of its provinces; for Buendía (16, 19), first 16
            // with 19 as the other, then 19 with 16.
            for ((reservoir, twoProvinces) in RESERVOIRS) for ((province, other) in listOf(twoProvinces, twoProvinces.reversed())) {
                // Thirty repeats per pair, since each call may return a different set of answers.
                repeat(30) {
                    val wrong = common.getCommonDataFromAnotherProvince(RESERVOIR, province).map { it.name }
                    assertTrue("$reservoir offered as wrong for $province: $wrong", reservoir !in wrong)
                    val wrongProvinces = provinces.getProvinceWithSameCommonData(RESERVOIR, province).map { it.id }
                    assertTrue("$other offered as wrong beside $province: $wrongProvinces", other !in wrongProvinces)
                }
            }
        }
    }

    @Test
    fun fixedQuestionComesWithFourAnswersAndItsUseIsCounted() {
        // Type 0 lies outside the 1 to 65 of the listed types; here it is expected to fill
        // fixedQuestion.
        val vm = viewModel("es")
        vm.getQuestion(0, 1)
        settle(vm)
        val question = vm.fixedQuestion.value
        assertNotNull("no fixed question at level 1", question)
        val answers = with(question!!) { listOf(correctAnswer, incorrectAnswer1, incorrectAnswer2, incorrectAnswer3) }
        assertTrue(question.question, question.question.isNotBlank())
        // Blank answers are dropped before counting, so a blank one, like a duplicate, brings the
        // count below 4.
        assertEquals(answers.toString(), 4, answers.filter { it.isNotBlank() }.toSet().size)
        // Read with plain SQL, apart from the view model's own DAO calls.
        val before = uses(question.id)
        vm.incrementFixedQuestion(question.id)
        settle(vm)
        assertEquals(before + 1, uses(question.id))
    }

    @Test
    fun statWrittenIsReadBack() {
        // A fixed date makes the equality exact; id is left at its default and taken from the
        // stored row below.
        val stat = Stat(date = Date(1_700_000_000_000), answers = 7, questions = 10, total = 70, level = 3, completed = true)
        val vm = viewModel("es")
        vm.saveStats(stat)
        settle(vm)
        val stats = runBlocking(Dispatchers.IO) { StatRepository(db.statDao()).getStats() }
        // Takes the new stat to be the last row getStats returns.
        assertEquals(stat.copy(id = stats.last().id), stats.last())
    }

    @Test
    fun lastGiftIsUpdatedAndReadBack() {
        val repository = ParameterRepository(db.parameterDao())
        val stored: Date? = runBlocking(Dispatchers.IO) { repository.getParameter("last_gift") }
        assertNotNull("no last_gift", stored)
        // Must be more than DAY (86,400,000 ms) older than now.
        assertTrue("the first gift is not free", stored!!.time < System.currentTimeMillis() - DAY)
        val update: Date? = runBlocking(Dispatchers.IO) { repository.getParameter("last_update") }
        assertNotNull("no last_update", update)
        val now = Date()
        // Reading back an equal Date means the stored value keeps millisecond precision.
        runBlocking(Dispatchers.IO) { repository.updateParameter(Parameter("last_gift", now)) }
        assertEquals(now, runBlocking(Dispatchers.IO) { repository.getParameter("last_gift") })
    }

    /**
     * Reads the uses column of one fixed_questions row through the open helper's SQLite
     * connection, bypassing the DAOs.
     */
    private fun uses(id: Int): Int = runBlocking(Dispatchers.IO) {
        db.openHelper.readableDatabase.query("SELECT uses FROM fixed_questions WHERE id=?", arrayOf<Any>(id))
            .use { it.moveToFirst(); it.getInt(0) }
    }

    private companion object {
        /**
         * Category ids 1 to 7, passed to every getQuestions call.
         */
        val CATEGORIES = (1..7).toList()
        const val DRAWS = 5
        const val DAY = 24 * 60 * 60 * 1000L
        const val CANARIAS = 5 // INE code
        const val RESERVOIR = 9 // common question type
        /**
         * Each reservoir mapped to the two province codes it lies in.
         */
        val RESERVOIRS = mapOf("Embalse de Buendía" to listOf(16, 19), "Embalse de Almendra" to listOf(37, 49), "Embalse de Yesa" to listOf(31, 50))
    }
}
