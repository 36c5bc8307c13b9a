/*
 * Wraps a fixed fragment as a function that returns that same fragment on each call.
 */
package com.tormerex.geografiaespana.ui.game

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment)
    : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
