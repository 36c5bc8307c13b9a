/*
 * Shows the outcome of a finished game from the arguments it was opened with, preloads an
 * interstitial ad, and navigates to the main activity when the button is pressed, through the ad
 * first if one has loaded. onViewCreated reads lives, right answers, total questions and the level
 * reached, then showResult fills the views. With a positive question count the score is rated as a
 * share of the total; with zero, the count is compared with the stored tournament record. Some
 * levels store an unlocked-topic flag through UserPreferencesManager, and some may open an in-app
 * review when the stored rate preferences ask for it. mInterstitialAd is shared by the load
 * callback, the button and the ad's dismissal callback.
 */
package com.tormerex.geografiaespana.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager
import com.tormerex.geografiaespana.databinding.FragmentResultBinding
import com.tormerex.geografiaespana.utils.CircularAnimation
import com.tormerex.geografiaespana.utils.Constants
import com.tormerex.geografiaespana.utils.GlideUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * prefs is filled in by Hilt through the Hilt_ResultFragment base, so it is only usable once the
 * fragment is attached.
 */
@AndroidEntryPoint(Fragment::class)
class ResultFragment : Hilt_ResultFragment() {

    @Inject
    lateinit var prefs: UserPreferencesManager

    /**
     * Inflated on first access, which is onCreateView, and then kept for the fragment's lifetime,
     * so every later call returns the same root view.
     */
    val binding by lazy { FragmentResultBinding.inflate(layoutInflater) }

    /**
     * These four values are read from the arguments in onViewCreated and are 0 when absent;
     * totalQuestions of 0 selects the record-comparison branch of showResult.
     */
    private var totalQuestions: Int = 0
    private var lives: Int = 0
    var rightAnswers = 0
    private var levelUp: Int = 0
    /**
     * Non-null only between a successful load and the ad being dismissed or failing to show; while
     * null, the button navigates straight away.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Uses requireContext, so it must first be touched while the fragment is attached.
     */
    private val manager: ReviewManager by lazy {
        ReviewManagerFactory.create(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The completion callback is empty and the load below does not wait for it.
        MobileAds.initialize(requireActivity()) { }

        // Bundle.getInt already gives 0 for a missing key; the elvis only covers a missing
        // arguments bundle.
        lives = arguments?.getInt("lives") ?: 0
        rightAnswers = arguments?.getInt("right_answers") ?: 0
        totalQuestions = arguments?.getInt("total_questions") ?: 0
        levelUp = arguments?.getInt("level_up") ?: 0
        // Runs before the load starts, so a press before onAdLoaded finds no ad and navigates
        // directly.
        showResult()

        val adRequest = AdRequest.Builder().build()

        // Must come after totalQuestions is read, because the chosen unit depends on it.
        val unitAd = getAdUnit()

        InterstitialAd.load(
            requireActivity(),
            unitAd,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.e(adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Timber.d("Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            },
        )
    }

    /**
     * Picks one of two ad unit strings by game length: 25 questions or fewer, including the zero
     * of the record branch, gives the first, and 26 or more gives the second.
     */
    private fun getAdUnit(): String {
        return if (totalQuestions <= 25) {
            "ca-app-pub-0000000000000000/1111111111"
        } else {
            "ca-app-pub-0000000000000000/2222222222"
        }
    }

    private fun showResult() {
        binding.btnInit.setOnClickListener {
            // With an ad loaded, navigation is deferred to the dismissal callback rather than done
            // here.
            mInterstitialAd?.let { ad ->
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Timber.d("Ad was dismissed.")
                        // Cleared so a later press takes the direct navigation branch instead of
                        // reusing this ad.
                        mInterstitialAd = null
                        findNavController().navigate(R.id.action_resultFragment_to_mainActivity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        Timber.d("Ad failed to show.")
                        mInterstitialAd = null
                    }
                }
                ad.show(requireActivity())
            } ?: run {
                findNavController().navigate(R.id.action_resultFragment_to_mainActivity)
            }
        }
        // Only a positive count reaches the percentage helpers below, which divide by
        // totalQuestions.
        if (totalQuestions > 0) {
            // Título según los aciertos
            binding.tvTitle.text = getTitleResult(rightAnswers, totalQuestions)
            // Mensaje
            binding.tvSubtitle.text = getSubtitleResult(rightAnswers, totalQuestions)
            // Información de la puntuación
            binding.tvResult.text =
                resources.getString(R.string.result_text, rightAnswers, totalQuestions)
            // Circle progress
            animateProgressResult(rightAnswers, totalQuestions)
            // A non-zero levelUp means a level was reached in this game; it drives both the unlock
            // text and the stored topic flag.
            if (levelUp != 0) {
                binding.tvLevelUp.text = resources.getString(R.string.levelUp, levelUp)
                binding.tvLevelUp.visibility = View.VISIBLE
                // getUnlockItem also names MIN_LEVEL_50 and MAX_LEVEL, which saveUnlockItem does
                // not store, so those levels show a message only.
                val textUnlock = getUnlockItem(levelUp)
                saveUnlockItem(levelUp)
                if (textUnlock != null) {
                    binding.tvUnlock.text = resources.getString(R.string.unlock, textUnlock)
                    binding.tvUnlock.visibility = View.VISIBLE
                }

                // Runs in the view's scope on the IO dispatcher, so it is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    GlideUtils.cacheDirectory(requireParentFragment(), levelUp)
                }
            }
        } else {
            // The raw count stands in for the score; subtitle and progress ring are filled later
            // by loadRecord.
            binding.tvTitle.text = resources.getString(R.string.result)
            binding.tvResult.text = rightAnswers.toString()
            loadRecord()

        }

        // Runs in both branches, though it only acts for levels 3, 6 and 10.
        checkRateAdvice()

    }

    private fun loadRecord() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val record = prefs.getRecordTournament().first()
            // The ring's full scale is the larger of record and score: record 12 with 15 right
            // gives 15 and a full ring, record 20 with 15 right gives 75 percent.
            val limit = if (record < rightAnswers) rightAnswers else record
            withContext(Dispatchers.Main) {
                animateProgressResult(rightAnswers, limit)
                // A tie is not a new record, so it shows the fail message and the stored value
                // stays unchanged.
                if (record < rightAnswers) {
                    binding.tvSubtitle.text = resources.getString(R.string.record_tournament)
                    prefs.saveIntValue(Constants.RECORD_TOURNAMENT, rightAnswers)
                } else {
                    binding.tvSubtitle.text = resources.getString(R.string.fail_tournament)
                }
            }

        }
    }

    private fun saveUnlockItem(levelUp: Int) {
        // Stays empty for any level not matched below.
        var key = ""
        when (levelUp) {
            Constants.MIN_LEVEL_TOWNS -> {
                key = Constants.TOPIC_TOWNS
            }

            Constants.MIN_LEVEL_ISLANDS -> {
                key = Constants.TOPIC_ISLANDS
            }

            Constants.MIN_LEVEL_MOUNTAINS -> {
                key = Constants.TOPIC_MOUNTAINS
            }

            Constants.MIN_LEVEL_RIVERS -> {
                key = Constants.TOPIC_RIVERS
            }

            Constants.MIN_LEVEL_PLACES -> {
                key = Constants.TOPIC_PLACES
            }

            Constants.MIN_LEVEL_GEOGRAPHICAL -> {
                key = Constants.TOPIC_GEOGRAPHICAL
            }
        }

        // This uses the fragment's scope rather than the view's, so the write is not cut off when
        // the view is destroyed first. Other levels unlock no topic, so there is nothing to store.
        if (key.isNotEmpty()) lifecycleScope.launch {
            prefs.saveBooleanValue(key, true)
        }
    }

    internal fun animateProgressResult(rightAnswers: Int, questions: Int) {
        // Integer division truncates: 7 of 9 gives 700 / 9 = 77; zero questions gives 0 rather
        // than dividing by zero.
        val percent = if (questions > 0) {
            ((rightAnswers * 100) / questions)
        } else {
            0
        }

        // Animates the ring from 0 to the percentage over 1000 ms each time it is called.
        val anim = CircularAnimation(binding.pbLvl, 0, percent)
        anim.duration = 1000
        binding.pbLvl.startAnimation(anim)
    }


    /**
     * Función que devuelve el título del resultado final
     * @param rightAnswers número de aciertos
     * @param totalQuestions número de preguntas del partido
     * @return Título del resultado en función del porcentaje de aciertos
     */
    private fun getTitleResult(rightAnswers: Int, totalQuestions: Int): String {
        val porcentaje = rightAnswers.toDouble() / totalQuestions

        // Arms are tried in order, so earlier ones win: 1 of 2 hits the fewer-than-two arm before
        // the missed-fewer-than-three arm, 8 of 10 gives result_title3, 5 of 10 result_title2, 2
        // of 10 result_title1 and 3 of 10 result_title5.
        return when {
            // The rightAnswers > 0 guard keeps 0 of 0 out of the perfect-score title.
            rightAnswers > 0 && rightAnswers == totalQuestions -> resources.getString(R.string.result_title4)
            rightAnswers < 2 -> {
                resources.getString(R.string.result_title0)
            }

            totalQuestions - rightAnswers < 3 -> {
                resources.getString(R.string.result_title3)
            }

            porcentaje >= 0.5 -> {
                resources.getString(R.string.result_title2)
            }

            porcentaje < 0.25 -> {
                resources.getString(R.string.result_title1)
            }

            porcentaje < 0.5 -> {
                resources.getString(R.string.result_title5)
            }

            else -> ""
        }
    }

    /**
      * Función que devuelve el subtítulo del resultado final
      * @param rightAnswers número de aciertos
      * @param totalQuestions número de preguntas del partido
      * @return Mensaje motivador en función de los errores del usuario
     */
    private fun getSubtitleResult(rightAnswers: Int, totalQuestions: Int): String {
        val percentage = rightAnswers.toDouble() / totalQuestions
        // Thresholds fall from the top and most are strict: 17 of 20 is exactly 0.85 and gets
        // result7, 5 of 10 gets result6 through the >=, and 4 of 10 gets result4.
        return when {
            rightAnswers == 0 -> {
                resources.getString(R.string.result0)
            }

            rightAnswers == totalQuestions -> resources.getString(R.string.result9)
            percentage > 0.85 -> resources.getString(R.string.result8)
            percentage > 0.68 -> resources.getString(R.string.result7)
            percentage >= 0.5 -> resources.getString(R.string.result6)
            percentage > 0.4 -> resources.getString(R.string.result5)
            percentage > 0.3 -> resources.getString(R.string.result4)
            percentage > 0.2 -> resources.getString(R.string.result3)
            percentage > 0.1 -> resources.getString(R.string.result2)
            percentage > 0.0 -> resources.getString(R.string.result1)
            else -> ""
        }
    }

    /**
     * Función que devuelve el mensaje del elemento desbloqueado al subir de nivel
     * @param levelUp nivel superado
     * @return String del desbloqueo correspondiente
     */
    private fun getUnlockItem(levelUp: Int): String? {
        // Returns null for any level not listed, and showResult then leaves tvUnlock hidden.
        return when (levelUp) {
            Constants.MIN_LEVEL_TOWNS -> {
                resources.getString(R.string.towns)
            }

            Constants.MIN_LEVEL_ISLANDS -> {
                resources.getString(R.string.islands)
            }

            Constants.MIN_LEVEL_MOUNTAINS -> {
                resources.getString(R.string.mountains)
            }

            Constants.MIN_LEVEL_RIVERS -> {
                resources.getString(R.string.rivers)
            }

            Constants.MIN_LEVEL_PLACES -> {
                resources.getString(R.string.interest_places)
            }

            Constants.MIN_LEVEL_GEOGRAPHICAL -> {
                resources.getString(R.string.geographical_places)
            }

            Constants.MIN_LEVEL_50 -> {
                resources.getString(R.string.mode50)
            }

            Constants.MAX_LEVEL -> {
                resources.getString(R.string.mode100)
            }

            else -> {
                null
            }
        }
    }

    internal fun getReviewRequest() {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                // The player may have left this screen before the request completed.
                val activity = activity ?: return@addOnCompleteListener

                // Completion of the launched flow does not report whether the player left a
                // review, so both flags below are written either way.
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    // Uses the fragment's scope, not the view's, so the write can outlive the
                    // result view.
                    lifecycleScope.launch(Dispatchers.IO) {
                        prefs.saveBooleanValue(Constants.RATED, true)
                        prefs.saveBooleanValue(Constants.REMIND_ME_LATER, false)
                    }
                }
            } else {
                // There was some problem, log or handle the error code.
                Timber.e(task.exception)
            }
        }
    }

    private fun checkRateAdvice() {
        // The review prompt is only considered after reaching one of these three levels.
        if (levelUp == 3 || levelUp == 6 || levelUp == 10) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // collect keeps receiving later changes, so once getReviewRequest saves RATED as
                // true, the next emission no longer matches and no further request is made.
                prefs.getRateFlow().collect { pref ->
                    val remindMeLater = pref.remind
                    val rated = pref.rated
                    Timber.d("Remind:%s", remindMeLater)
                    Timber.d("Rated:%s", rated)
                    if (remindMeLater && !rated) {
                        getReviewRequest()
                    }
                }
            }
        }
    }
}
