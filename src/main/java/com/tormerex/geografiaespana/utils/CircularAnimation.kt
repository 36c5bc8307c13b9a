package com.tormerex.geografiaespana.utils

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Animates the progress of a progress bar from one value to another.
 *
 */
class CircularAnimation(private val progressBar: ProgressBar, private val from: Int = 0, private val to: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // This interpolates linearly and truncates. For example, from 0 to 80 at interpolatedTime
        // 0.5 sets 40.
        val value = (from + (to - from) * interpolatedTime).toInt()
        progressBar.progress = value
    }
}
