/*
 * Home screen of the game: it shows the stored user's name, level, progress within the level and
 * joker counts, and it starts the other screens, the ads, the daily gift and the consent and
 * sign-in flows. loadUser collects the user from the preferences store on an IO coroutine, saves a
 * guest when no named user exists, and hands each named user to setupUI on the main thread. A Play
 * Games sign-in may write its player id and name into that same user and save it. The daily gift
 * and the rewarded ad both add one random joker, save the user and show a dialog whose OK reloads
 * the user. The gift countdown ticks once a second on a main-looper Handler that onDestroy stops.
 */
package com.tormerex.geografiaespana.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.User
import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager
import com.tormerex.geografiaespana.databinding.FragmentHomeBinding
import com.tormerex.geografiaespana.ui.viewmodel.HomeViewModel
import com.tormerex.geografiaespana.utils.Constants
import com.tormerex.geografiaespana.utils.Experience
import com.tormerex.geografiaespana.utils.GlideUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt injects prefs when the fragment attaches, so it is set before onViewCreated uses it.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Inflated on first access from the fragment's own layoutInflater and then reused;
     * onCreateView returns this same root.
     */
    private val binding by lazy { FragmentHomeBinding.inflate(layoutInflater) }
    /**
     * Created only when a countdown starts, which is why onDestroy checks isInitialized before
     * using it.
     */
    private lateinit var timeHandler: Handler
    /**
     * Epoch millis of the last claimed gift, copied from the lastGift observer and read by
     * giftTick; it stays 0 until the observer delivers a value.
     */
    private var lastGift = 0L
    /**
     * In-memory user that setupUI draws from; it is assigned by the collector or by the Play Games
     * callback and is changed in place by getFreeGift.
     */
    lateinit var user: User
    private var consentForm: ConsentForm? = null
    private var userJob: Job? = null
    /**
     * Assigned in onViewCreated before the consent update is requested; loadForm later reads its
     * consent status.
     */
    private lateinit var consentInformation: ConsentInformation

    @Inject
    lateinit var prefs: UserPreferencesManager

    /**
     * Launches the leaderboard screen; its result is not used.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    /**
     * Non-null only from onAdLoaded until dismissal or a failure, and btnReward is enabled over
     * that same span.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad is requested only after the SDK reports it is initialized, because the load call
        // runs inside the init callback.
        MobileAds.initialize(requireContext()) {
            loadAd() //loading ad once the SDK is initialized
        }
        PlayGamesSdk.initialize(requireContext()) // Initialize the SDK

        // If the player is already authenticated, the profile is fetched; otherwise the sign-in
        // button is shown.
        val gamesSignInClient = PlayGames.getGamesSignInClient(requireActivity())
        //LOGIN TO PLAY GAMES SERVICES
        gamesSignInClient.isAuthenticated.addOnCompleteListener { isAuthenticatedTask: Task<AuthenticationResult?> ->
            if (isAuthenticatedTask.isSuccessful && isAuthenticatedTask.result!!.isAuthenticated) {
                // Continue with Play Games Services
                PlayGames.getPlayersClient(requireActivity()).currentPlayer.addOnCompleteListener { taskPlayer ->
                    if (taskPlayer.isSuccessful) lifecycleScope.launch {
                        // The player can arrive before the stored user has been read, as on a
                        // first run while the guest is stored: that user is awaited then.
                        if (!this@HomeFragment::user.isInitialized) user = prefs.user.first { it.name.isNotEmpty() }
                        // Play Games data replaces the stored profile only when no Play Games id
                        // is saved yet or the name is still the guest name. For example, a stored
                        // guest with a null id gets the player id and display name and is saved
                        // and redrawn, while a user who already has an id and a chosen name is
                        // left as is.
                        if (user.idPlayGames.isNullOrEmpty() || user.name == resources.getString(R.string.guestname)) {
                            //get player profile from play games if not logged
                            user.idPlayGames = taskPlayer.getResult()?.playerId //get id
                            // When the display name is null, the current name is kept.
                            if (taskPlayer.getResult()?.displayName != null) user.name = taskPlayer.getResult()?.displayName!!
                            lifecycleScope.launch {
                                // The save runs in its own coroutine, so setupUI below redraws
                                // from the in-memory user without waiting for the write.
                                prefs.saveUser(user)
                            }
                            setupUI()
                        }
                        binding.signInButton.visibility = View.GONE
                        binding.btnRank.isEnabled = true
                    }
                    // This pair runs on every completion of the player task, whether it succeeded
                    // or not, and before the launched coroutine resumes.
                    binding.signInButton.visibility = View.GONE
                    binding.btnRank.isEnabled = true
                }
            } else {
                // Disable your integration with Play Games Services or show a
                // login button to ask  players to sign-in. Clicking it should
                // call GamesSignInClient.signIn().
                binding.signInButton.visibility = View.VISIBLE
                binding.signInButton.isEnabled = true
                binding.signInButton.setOnClickListener {
                    gamesSignInClient.signIn()
                }
            }
        }
        // A click does nothing while no ad is loaded. When the reward is earned, one joker is
        // granted and the button is disabled, and the ad's dismissal callback later clears the
        // reference.
        binding.btnReward.setOnClickListener {
            if (rewardedInterstitialAd != null) {
                rewardedInterstitialAd?.show(requireActivity()) { rewardItem ->
                    getFreeGift()
                    binding.btnReward.isEnabled = false
                    // Handle the reward.
                }
            }
        }

        // The privacy page opens in whichever app handles ACTION_VIEW for the address.
        binding.btnPrivacy.setOnClickListener {
            val uri = Uri.parse(PRIVACY_URL)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        binding.btnStats.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_statFragment)
        }

        binding.btnAchievements.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_achievementFragment)
        }

        binding.btnHelp.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_helpFragment)
        }

        binding.btnRank.setOnClickListener {
            showLeaderboard()
        }

        binding.btnRate.setOnClickListener {
            callRate()
        }

        binding.btnPlay.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_gameActivity)
        }

        loadUser()

        // The observer ignores null values. A gift claimed 25 hours ago is 90,000,000 ms, which is
        // at least 86,400,000, so the gift is enabled. One claimed 20 hours ago is 72,000,000 ms,
        // so the countdown starts.
        homeViewModel.lastGift.observe(viewLifecycleOwner){ lastGiftLocal ->
            lastGiftLocal?.let {
                Timber.d("Last gift:$it")
                lastGift = lastGiftLocal.time
                if((Calendar.getInstance().timeInMillis) - lastGiftLocal.time >= TimeUnit.DAYS.toMillis(1)) {
                    enableFreeGift()
                } else {
                    binding.btnFreeGift.isEnabled = false
                    // A new main-looper Handler is made for each countdown, and the first tick
                    // runs one second later, so until then the button keeps its previous label.
                    timeHandler = Handler(Looper.getMainLooper())
                    timeHandler.postDelayed(updateClockTask, 1000)
                }
            }
        }

        homeViewModel.loadLastGift() //executes observer lastGift

        // Set tag for under age of consent. Here, false means users are not under age
        // of consent.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // On success, a form is loaded only when one is available; the failure callback is empty,
        // so no form is shown after an error.
        consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
        consentInformation.requestConsentInfoUpdate(
            requireActivity(),
            params,
            {
                if (consentInformation.isConsentFormAvailable) {
                    loadForm()
                }
            },
            {

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because reading an uninitialized lateinit throws; it removes any
        // pending tick so the chain stops.
        if(this::timeHandler.isInitialized) timeHandler.removeCallbacks(updateClockTask)
    }

    /**
     * Requests one rewarded interstitial. On load, it enables the button and attaches a callback
     * so that dismissal or a show failure both end in disableAd. In this code loadAd is called
     * only from the init callback, so once an ad is used, another is requested only when the view
     * is created again.
     */
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(requireContext(),"YOUR_AD_UNIT_ID", adRequest, object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                Timber.d( "Ad was loaded.")
                binding.btnReward.isEnabled = true
                rewardedInterstitialAd = ad
                rewardedInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Timber.d( "Ad dismissed fullscreen content.")
                        disableAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        Timber.d( "Ad failed to show fullscreen content.")
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        disableAd()
                    }
                }
            }
            // A failed load leaves no ad, so the reference is cleared and the button is disabled.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.d(adError.toString())
                disableAd()
            }
        })
    }

    /**
     * Used for load failure, dismissal and show failure: it clears the ad and disables the button,
     * so the reward click handler finds null.
     */
    fun disableAd() {
        rewardedInterstitialAd = null
        binding.btnReward.isEnabled = false
    }

    /**
     * Restores the gift label over the countdown text. A click disables the button first, which
     * blocks a second claim, then saves the timestamp through the view model, grants a joker and
     * reloads lastGift, so the observer starts a new countdown.
     */
    private fun enableFreeGift() {
        binding.btnFreeGift.isEnabled = true
        binding.btnFreeGift.text = resources.getString(R.string.freeGift)
        binding.btnFreeGift.setOnClickListener {
            binding.btnFreeGift.isEnabled = false
            saveLastGift()
            getFreeGift()
            homeViewModel.loadLastGift()
        }
    }

    // HANDLER FOR GIFT TIMER
    private val updateClockTask: Runnable = Runnable { giftTick() }

    private fun giftTick() {
        // This is the time left of the one-day wait. For a gift claimed 1 h 30 min ago, 86,400,000
        // − 5,400,000 = 81,000,000 ms, which shows as 22:30:00.
        val millis = TimeUnit.DAYS.toMillis(1) - (Calendar.getInstance().timeInMillis - lastGift)
        // Once the wait is over, the gift is enabled and the chain is not posted again.
        if (millis <= 0L) {
            enableFreeGift()
            timeHandler.removeCallbacks(updateClockTask)
        } else {
            // Seconds are the total seconds minus whole minutes in seconds. For 81,000,000 ms that
            // is 81,000 − 1,350 × 60 = 0.
            binding.btnFreeGift.setText(String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))))
            // Each tick schedules the next one, one second later.
            timeHandler.postDelayed(updateClockTask, 1000)
        }
    }

    private fun saveLastGift() {
        homeViewModel.saveLastGift()
    }

    private fun getFreeGift() {
        // The range 0..3 is inclusive, so each of the four jokers has an equal chance. For
        // example, 2 adds one to jokerTime, and the dialog names R.string.time.
        val rnd = (0..3).random()
        when (rnd) {
            0 -> user.jokerFifty++
            1 -> user.jokerHint++
            2 -> user.jokerTime++
            3 -> user.jokerAnswer++
        }
        lifecycleScope.launch {
            prefs.saveUser(user)
        }
        // The else branch is only there because a when over an Int must be exhaustive; rnd is
        // always in 0..3.
        freeGiftDialog(when (rnd) {
            0 -> resources.getString(R.string.fifty)
            1 -> resources.getString(R.string.hint)
            2 -> resources.getString(R.string.time)
            3 -> resources.getString(R.string.answer)
            else -> ""
        })
    }

    private fun loadUser(){
        // One collector at a time: a new load replaces the running one.
        userJob?.cancel()
        // The collector runs on IO in the view lifecycle scope, so it is cancelled when the view
        // is destroyed.
        userJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            prefs.user.collect { readUser ->
                if(readUser.name.isNotEmpty()) {
                    user = readUser
                    Timber.d("Read user:$user")
                    // Views must be touched on the main thread, so the redraw switches to Main.
                    withContext(Dispatchers.Main) {
                        setupUI()
                    }
                } else {
                    //saves user as guest
                    val newUser = User(name = resources.getString(R.string.guestname))
                    prefs.saveUser(newUser)
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        // This runs in a separate coroutine, so the collector is not held up by
                        // it.
                        GlideUtils.cacheDirectory(
                            requireParentFragment(),
                            1
                        )
                    }
                    Timber.d("Create user")
                }
            }
        }
    }

    /**
     * Each caller in this file assigns user before calling this.
     */
    fun setupUI(){
        val prevLvl = Experience.getDownExperience(user.level)
        val nextLvl = if(user.level == Constants.MAX_LEVEL) 0 else Experience.getUpExperience(user.level) //if level==10, experience makes no sense
        // This is the progress within the current level. With prevLvl 100, nextLvl 300 and 200
        // experience, (100 × 100) / 200 = 50%. With 166 experience, 33.0 truncates to 33. At
        // MAX_LEVEL the bar is fixed at 100 and nextLvl is not used.
        val experience:Int = if(user.level == Constants.MAX_LEVEL) 100 else (((user.experience - prevLvl) * 100).toDouble() / (nextLvl - prevLvl)).toInt()
        Timber.d("User: $user")
        binding.tvName.text = user.name
        binding.tvLevel.text = resources.getString(R.string.level_label, user.level)
        binding.tvExperience.text = resources.getString(R.string.experience_label, user.experience)
        binding.progressBar.progress = experience
        binding.tvBar.text = "$experience%"
        binding.tv50Joker.text = user.jokerFifty.toString()
        binding.tvTimeJoker.text = user.jokerTime.toString()
        binding.tvHintJoker.text = user.jokerHint.toString()
        binding.tvAnswerJoker.text = user.jokerAnswer.toString()
    }

    private fun freeGiftDialog(input: String) {
        val materialAlertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogTheme))
        materialAlertDialogBuilder.setTitle(requireContext().getString(R.string.title_free_gift))
        materialAlertDialogBuilder.setMessage(requireContext().getString(R.string.message_free_gift, input))
                .setPositiveButton(requireContext().getString(R.string.ok)) { dialog, _ ->
                    dialog.cancel()
                    // Restarting the collector redraws the screen from the stored user after the
                    // gift.
                    loadUser()
                }
        materialAlertDialogBuilder.create()
            .show()
    }

    /**
     * The dialog is not cancelable, so one of its three buttons must be chosen. "Rate now" stores
     * RATED as true and opens this package's store page, "remind later" only closes the dialog,
     * and "don't show again" stores REMIND_ME_LATER as false.
     */
    private fun callRate() {
        // Setup the alert builder
        val materialAlertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogTheme))
        materialAlertDialogBuilder.setTitle(requireContext().getString(R.string.rate))
        materialAlertDialogBuilder.setMessage(requireContext().getString(R.string.rateMessage))
                .setCancelable(false)
                .setPositiveButton(requireContext().getString(R.string.rateNow)) { dialog, _ ->
                    dialog.cancel()
                    lifecycleScope.launch(Dispatchers.IO) {
                        prefs.saveBooleanValue(Constants.RATED, true)
                    }
                    requireContext().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$PACKAGE_NAME")
                        )
                    )
                }
                .setNegativeButton(requireContext().getString(R.string.remindLater)) { dialog, _ ->
                    dialog.cancel()
                }
                .setNeutralButton(requireContext().getString(R.string.dontShowAgain)) { dialog, _ ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        prefs.saveBooleanValue(Constants.REMIND_ME_LATER, false)
                    }
                    dialog.cancel()
                }
        materialAlertDialogBuilder.create()
            .show()
    }

    /**
     * While the status is REQUIRED the form is shown, and its dismissal loads the form again, so
     * it reappears until consent is no longer required. With any other status the form is only
     * kept, and load errors are ignored.
     */
    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            requireContext(),
            { loadedConsentForm ->
                consentForm = loadedConsentForm
                when (consentInformation.consentStatus) {
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        consentForm?.show(
                            requireActivity()
                        ) { loadForm() }
                    }
                }
            },
            {})
    }

    /**
     * On success, the leaderboard screen opens through resultLauncher; no failure listener is
     * attached, so a failed request shows nothing.
     */
    private fun showLeaderboard() {
        // Get the Leaderboards Client
        PlayGames.getLeaderboardsClient(requireActivity())
            .getLeaderboardIntent(getString(R.string.leaderboard_id)) // Pass the ID of your leaderboard
            .addOnSuccessListener { intent ->
                resultLauncher.launch(intent)
            }
    }

    /**
     * The package name builds the store link in callRate, and the privacy address is opened by
     * btnPrivacy.
     */
    companion object {
        private const val PACKAGE_NAME = "com.tormerex.geografiaespana"
        private const val PRIVACY_URL = "https://firebasestorage.googleapis.com/v0/b/your-project.appspot.com/o/privacy_policy.html?alt=media&token=YOUR_TOKEN"
    }
}
