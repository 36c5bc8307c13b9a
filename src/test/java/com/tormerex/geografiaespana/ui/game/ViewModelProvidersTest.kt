package com.tormerex.geografiaespana.ui.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import com.tormerex.geografiaespana.AppTest
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.ui.home.StatFragment
import com.tormerex.geografiaespana.ui.viewmodel.StatViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: the ui.game providers joined into a ViewModelLazy as `by viewModels()` joins its lambdas. */
@RunWith(RobolectricTestRunner::class)
class ViewModelProvidersTest {

    private fun viewModelOf(fragment: Fragment): ViewModelLazy<StatViewModel> {
        val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(ThisFragmentProvider(fragment)))
        return ViewModelLazy(
            StatViewModel::class, ViewModelStoreProvider(owner),
            ViewModelFactoryProvider(fragment, owner), CreationExtrasProvider(null, owner)
        )
    }

    @Test
    fun theJoinedProvidersGiveTheStatisticsScreenItsOwnViewModel() {
        val activity = AppTest.launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        var screen: Fragment? = null
        var joined: StatViewModel? = null
        // Created through the providers (Hilt's factory and extras) before the screen asks for its own
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is StatFragment) { screen = f; joined = viewModelOf(f).value }
            }
        }, false)
        activity.findViewById<View>(R.id.btnStats).performClick()
        AppTest.waitUntil("the statistics") { screen?.view?.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE }
        assertTrue("the screen observes another view model", joined!!.stats.hasActiveObservers())
        assertSame(joined, viewModelOf(screen!!).value) // and found again in the screen's store
    }
}
