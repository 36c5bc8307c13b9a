package com.tormerex.geografiaespana.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var prefs: UserPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The starting theme shows until the content is set.
        setTheme(R.style.Theme_GeoSpain)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
