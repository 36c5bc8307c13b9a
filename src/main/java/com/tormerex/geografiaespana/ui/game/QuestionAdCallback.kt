/*
 * Reacts to a full-screen ad ending, whether it failed to show or was dismissed, by logging
 * through Timber and calling the fragment's disableAd, so both outcomes reach the same fragment
 * call.
 */
package com.tormerex.geografiaespana.ui.game

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import timber.log.Timber

class QuestionAdCallback(
    private val fragment: QuestionFragment
): FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Timber.e("Ad failed to show fullscreen content.")
        fragment.disableAd()
    }

    override fun onAdDismissedFullScreenContent() {
        Timber.d("Ad dismissed fullscreen content.")
        fragment.disableAd()
    }
}
