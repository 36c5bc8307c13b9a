/*
 * Shows activity_main behind the splash screen. The splash stays up until the view model's
 * lastUpdate holds a value, and the loadLastUpdate call at the end of onCreate is what fills it.
 */
package com.tormerex.geografiaespana.ui.home

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager
import com.tormerex.geografiaespana.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var prefs: UserPreferencesManager
    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen shows until the stored last update has been read.
        installSplashScreen().setKeepOnScreenCondition { mainViewModel.lastUpdate.value == null }
        // super.onCreate comes after installSplashScreen, which the splash library requires.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // If lastUpdate stays null, the keep condition never clears and the splash stays up.
        mainViewModel.loadLastUpdate()
    }
}
