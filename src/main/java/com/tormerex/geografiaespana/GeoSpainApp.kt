/*
 * Application class set up through Hilt; it plants one Timber debug tree only when no tree exists
 * yet.
 */
package com.tormerex.geografiaespana

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp(Application::class)
class GeoSpainApp : Hilt_GeoSpainApp() {

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }
}
