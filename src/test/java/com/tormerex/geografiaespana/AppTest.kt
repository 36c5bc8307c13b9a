package com.tormerex.geografiaespana

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.games.GamesSignInClient
import com.google.android.gms.games.LeaderboardsClient
import com.tormerex.geografiaespana.data.local.AppDatabase
import com.tormerex.geografiaespana.ui.game.TestConfigFragment
import com.tormerex.geografiaespana.ui.home.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Shared steps of the screen tests: the app as its launcher starts it, and waits for its IO work. */
object AppTest {

    /**
     * Starts the app as the launcher does and waits for home. Each test's app has its own data
     * folder, but the process keeps the database singleton and the stand-ins' state: both reset.
     */
    fun launch(): MainActivity {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        GamesSignInClient.signedIn = false
        LeaderboardsClient.SUBMITTED.clear()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller.get()
    }

    /** The last launched activity's lifecycle, as the system drives it. */
    lateinit var controller: ActivityController<MainActivity>

    /** Home's play button, then the test set-up once its length buttons answer taps; [early] acts on it before it has read anything. */
    fun openSetUp(activity: MainActivity, early: (TestConfigFragment) -> Unit = {}): TestConfigFragment {
        val setUp = holdingIo {
            activity.findViewById<View>(R.id.btnPlay).performClick()
            idle()
            shown<TestConfigFragment>(activity).also(early)
        }
        waitUntil("the set-up") { setUp.requireView().findViewById<Button>(R.id.btn10Questions).hasOnClickListeners() }
        return setUp
    }

    fun navController(activity: MainActivity): NavController = navHost(activity).navController

    /** The screen the nav host shows. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> shown(activity: MainActivity): F =
        navHost(activity).childFragmentManager.primaryNavigationFragment as F

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [block] with every IO thread busy, as on slow storage: the app's IO work waits until it ends. */
    fun <T> holdingIo(block: () -> T): T {
        val threads = maxOf(64, Runtime.getRuntime().availableProcessors()) // Dispatchers.IO's limit
        val busy = CountDownLatch(threads)
        val release = CountDownLatch(1)
        repeat(threads) { CoroutineScope(Dispatchers.IO).launch { busy.countDown(); release.await() } }
        busy.await()
        try {
            return block()
        } finally {
            release.countDown()
        }
    }

    /** Runs the main looper until [done] holds: Room and DataStore answer from other threads. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("timed out waiting for $what", done())
    }

    /**
     * Lets the app's clock run a second at a time until [done] holds (a question timing out).
     * Other threads may move Robolectric's clock too, so a fixed span can fall one tick short.
     */
    fun runClockUntil(what: String, done: () -> Boolean) {
        for (second in 0 until 60) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue("the clock ran a minute waiting for $what", done())
    }
}
