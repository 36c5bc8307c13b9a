/*
 * Opens the statistics, achievements and help screens from the home buttons and checks what they
 * draw. It also checks the last update held by MainViewModel. Native graphics mode makes bitmaps
 * and view drawing produce real pixels, so the achievement images and the help tab dots are judged
 * by colour. Rows come from row, which scrolls each position into view and lets layout run before
 * reading, so positions beyond the first screen are bound too.
 */
package com.tormerex.geografiaespana.ui.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tormerex.geografiaespana.AppTest
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.entities.Stat
import com.tormerex.geografiaespana.data.local.AppDatabase
import com.tormerex.geografiaespana.data.repository.StatRepository
import com.tormerex.geografiaespana.ui.viewmodel.MainViewModel
import com.tormerex.geografiaespana.utils.Constants
import java.text.DateFormat
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The statistics, achievements and help screens, opened from home as a player does (jobs 8–10), and job 19. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels for the achievement images
class ScreensTest {

    @Test
    fun statisticsListEveryGameInStripedRows() {
        val activity = AppTest.launch()
        val stats = StatRepository(AppDatabase.getDatabase(activity).statDao())
        // The rows are compared with what the repository returns, so the list must keep the
        // repository's order.
        val stored = runBlocking(Dispatchers.IO) {
            stats.insertStat(Stat(0, Date(1_700_000_000_000), 8, 10, 10, 3, true)) // finished game
            stats.insertStat(Stat(0, Date(1_710_000_000_000), 2, 4, 0, 5, false)) // abandoned tournament
            stats.getStats()
        }
        activity.findViewById<View>(R.id.btnStats).performClick()
        val screen = shown(activity).requireView()
        // The list is complete once the progress bar is gone.
        AppTest.waitUntil("the progress bar to hide") { screen.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        val list = screen.findViewById<RecyclerView>(R.id.characters_rv)
        assertEquals(stored.size, list.adapter!!.itemCount)
        stored.forEachIndexed { i, stat ->
            val row = row(list, i)
            val expected = listOf(
                DateFormat.getDateInstance(DateFormat.SHORT).format(stat.date!!), "${stat.level}",
                if (stat.total == 0) "T" else "${stat.total}", "${stat.answers}/${stat.questions}"
            )
            assertEquals(expected, listOf(R.id.tvDate, R.id.tvLevel, R.id.tvMode, R.id.tvResult).map { text(row, it) })
            // Even positions use rowPair and odd ones rowOdd: row 0 is rowPair and row 1 is
            // rowOdd.
            val stripe = activity.getColor(if (i % 2 == 0) R.color.rowPair else R.color.rowOdd)
            assertEquals("row $i", stripe, (row.background as ColorDrawable).color)
        }
    }

    @Test
    fun achievementsListSixteenWithTheLockedOnesInGrey() {
        val activity = AppTest.launch()
        // Only index 4 is unlocked, so every other image must look grey.
        runBlocking { activity.prefs.saveBooleanValue(Constants.ACHIEVEMENT_PLAY_1_TOURNAMENT, true) } // index 4
        activity.findViewById<View>(R.id.btnAchievements).performClick()
        val list = shown(activity).requireView().findViewById<RecyclerView>(R.id.achievementsRv)
        AppTest.waitUntil("the achievements") { (list.adapter?.itemCount ?: 0) > 0 }
        val names = activity.resources.getStringArray(R.array.achievements_names)
        assertEquals(16, list.adapter!!.itemCount)
        names.forEachIndexed { i, name ->
            val row = row(list, i)
            assertEquals(name, text(row, R.id.name_achievement))
            val image = (row.findViewById<ImageView>(R.id.image_achievement).drawable as BitmapDrawable).bitmap
            // Samples every fourth pixel in each direction and keeps the largest gap between a
            // pixel's strongest and weakest channel. A grey pixel scores 0, and (200, 100, 50)
            // scores 150.
            val saturation = (0 until image.width step 4).flatMap { x -> (0 until image.height step 4).map { y ->
                val c = image.getPixel(x, y)
                maxOf(Color.red(c), Color.green(c), Color.blue(c)) - minOf(Color.red(c), Color.green(c), Color.blue(c))
            } }.max()
            if (i == 4) assertTrue("$name unlocked but grey", saturation > 64)
            else assertTrue("$name locked but in colour ($saturation)", saturation < 16)
            // A locked image's top-left pixel must not be near black.
            if (i != 4) assertTrue("$name has black corners", Color.red(image.getPixel(0, 0)) > 32)
        }
        var redrawn = false // another unlock while the screen is open redraws the same sixteen
        // onChanged fires when the adapter redraws its whole list.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { redrawn = true } })
        runBlocking { activity.prefs.saveBooleanValue(Constants.ACHIEVEMENT_FAIL_ALL, true) }
        AppTest.waitUntil("the list redrawn") { redrawn }
        // The redraw keeps all sixteen items.
        assertEquals(16, list.adapter!!.itemCount)
    }

    @Test
    fun helpPagesFollowTheirTabsBothWays() {
        val activity = AppTest.launch()
        activity.findViewById<View>(R.id.btnHelp).performClick()
        settle()
        val help = shown(activity)
        val tabs = help.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val pager = help.requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(4, tabs.tabCount)
        // Each tab is a small round dot: its colour fills a square far smaller than the tab
        val tab = tabs.getTabAt(0)!!.view
        val root = activity.window.decorView
        // Draws the whole window into a bitmap so the tab's pixels can be read at the tab's window
        // position.
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val at = IntArray(2).also { tab.getLocationInWindow(it) }
        val selected = activity.getColor(R.color.primaryColor)
        // Collects the tab's pixels drawn exactly in the selected colour. Their bounding box is
        // the dot.
        val dot = (0 until tab.width).flatMap { x -> (0 until tab.height).map { y -> x to y } }
            .filter { (x, y) -> drawn.getPixel(at[0] + x, at[1] + y) == selected }
        // Width and height of the box are max minus min plus one. An 8 by 8 dot inside a
        // 48-pixel-tall tab passes.
        val (width, height) = listOf(dot.map { it.first }, dot.map { it.second }).map { it.max() - it.min() + 1 }
        assertTrue("dot $width x $height in a tab ${tab.width} x ${tab.height}", width == height && width < tab.height)
        val titles = listOf(R.string.titleinstructions1, R.string.titleinstructions2, R.string.titleinstructions3, R.string.titleinstructions4)
        val texts = listOf(R.string.instructions1, R.string.instructions2, R.string.instructions3, R.string.instructions4)
        fun assertPage(page: Int) {
            // Only the shown page is resumed, so single finds it even though neighbouring pages
            // also exist.
            val view = help.childFragmentManager.fragments.single { it.isResumed }.requireView()
            assertEquals(activity.getString(titles[page]), text(view, R.id.tvTitle))
            // The page shows the HTML rendered to text, not the raw string.
            assertEquals(HtmlCompat.fromHtml(activity.getString(texts[page]), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), text(view, R.id.tvText))
        }
        assertPage(0)
        // Selecting a tab must move the pager to the same page.
        for (page in 1..3) {
            tabs.getTabAt(page)!!.select()
            settle()
            assertPage(page)
        }
        pager.currentItem = 1 // a swipe back moves the tab too
        settle()
        assertEquals(1, tabs.selectedTabPosition)
        assertPage(1)
    }

    @Test
    fun theStartHoldsTheBundledLastUpdate() {
        val activity = AppTest.launch()
        // Returns the view model already held in the activity's store rather than a new one.
        val model = ViewModelProvider(activity)[MainViewModel::class.java] // the one MainActivity created
        AppTest.waitUntil("last_update") { model.lastUpdate.value != null }
        // The bundled value must be loaded unchanged.
        assertEquals(Date(1_704_067_200_000), model.lastUpdate.value)
    }

    private fun shown(activity: MainActivity): Fragment {
        // Runs the pending navigation before asking which fragment is shown.
        AppTest.idle()
        return AppTest.shown(activity)
    }

    /** Lets layout passes and animations (pager scrolls) run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling and then settling makes the row bound. The !! throws if the position is still
        // not laid out.
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
}
