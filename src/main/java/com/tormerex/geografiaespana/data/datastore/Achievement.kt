package com.tormerex.geografiaespana.data.datastore

import android.graphics.Bitmap

/**
 * One row of the achievements screen. The image is already grey when the achievement is locked.
 */
data class Achievement(
    val name: String,
    val description: String,
    val isAcquired: Boolean,
    val image: Bitmap
)
