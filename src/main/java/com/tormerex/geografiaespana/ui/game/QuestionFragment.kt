/*
 * Runs one quiz game screen. The view model supplies a list of question ids, which are shuffled
 * and then cycled through. Each question is built up by a chain of LiveData observers in a fixed
 * order: question, statement, correct answer, hint, incorrect answers. The last step calls
 * setupUI, which shows the question and starts a one-second clock on the main looper. Answers,
 * timeouts and four jokers all go through setupUIAnswer and postCheckAnswer, which either offers
 * the next question or ends the game. Ending the game saves stats, checks achievements and may
 * offer an extra life from an ad. A maxQuestions of 0 selects the lives-based tournament mode,
 * with one joker of each kind per game; otherwise the game has a fixed number of questions and
 * uses the user's stored jokers.
 */
package com.tormerex.geografiaespana.ui.game

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.HandlerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.gms.games.PlayGames
import com.google.android.material.button.MaterialButton
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.User
import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager
import com.tormerex.geografiaespana.data.entities.QuestionTest
import com.tormerex.geografiaespana.data.entities.Stat
import com.tormerex.geografiaespana.databinding.FragmentQuestionBinding
import com.tormerex.geografiaespana.ui.viewmodel.ShowQuestionViewModel
import com.tormerex.geografiaespana.utils.AchievementUtils
import com.tormerex.geografiaespana.utils.Constants
import com.tormerex.geografiaespana.utils.Experience
import com.tormerex.geografiaespana.utils.GlideUtils
import com.tormerex.geografiaespana.utils.SnackBarUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class QuestionFragment : Hilt_QuestionFragment() {

    /**
     * Injected store used to read achievement flags and the tournament count, and to save
     * achievements and the user.
     */
    @Inject
    lateinit var prefs: UserPreferencesManager
    /**
     * Read from the arguments in onViewCreated. Its joker counts are decremented in place and the
     * whole object is saved in navigateToResult. It is internal, so other code in the module can
     * reach it.
     */
    internal lateinit var user: User
    /**
     * Computed once on first use, with no synchronisation, so it should only be touched from the
     * main thread.
     */
    private val storeOwner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(ThisFragmentProvider(this)))
    internal val showQuestionViewModel: ShowQuestionViewModel by ViewModelLazy(ShowQuestionViewModel::class,
        ViewModelStoreProvider(storeOwner), ViewModelFactoryProvider(this, storeOwner), CreationExtrasProvider(null, storeOwner))
    private lateinit var mAdView: AdView
    /**
     * Null until an ad loads, and set back to null by disableAd. postCheckAnswer only shows the
     * extra-life button while this is non-null.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Replaced with a fresh object for each question and then filled field by field by the
     * observers below.
     */
    private var currentQuestion = QuestionTest()
    /**
     * Starts at 1 and goes up in setupUIAnswer once per question answered or timed out. After the
     * nth question it is n+1.
     */
    internal var questionCounter = 1
    private lateinit var categories: ArrayList<Int>
    /**
     * Shuffled question ids that nextQuestion walks through with questionIterator.
     */
    private val idQuestions = mutableListOf<Int>()
    private var timeLeft = QUESTION_TIME
    private var lives = START_LIVES
    internal var rightAnswers = 0
    /**
     * 0 means no question limit, which is tournament mode with lives; any other value is the
     * question count for the game.
     */
    internal var maxQuestions = 0
    /**
     * Experience earned in this game only; it is added to the user in navigateToResult.
     */
    private var experience = 0
    /**
     * Index into idQuestions; it wraps back to 0 after the last id.
     */
    private var questionIterator = 0
    /**
     * Reset for every question in setupUI and lowers the experience for that answer; jokerUsedGame
     * stays set for the whole game and is used for achievements.
     */
    private var jokerUsed = false
    private var jokerUsedGame = false
    /**
     * Recreated for each question in setupUI. onPause checks isInitialized because a pause can
     * come before the first question is shown.
     */
    private lateinit var timeHandler: Handler
    // Set when onPause stops a running clock, so that onResume starts it again.
    private var clockPaused = false
    private var tournamentsPlayed = 0
    /**
     * Tournament joker stock by index: 0 fifty-fifty, 1 hint, 2 time, 3 answer. Each starts at 1
     * and is set to 0 when used.
     */
    private val jokersTournament = mutableListOf(1,1,1,1)
    /**
     * Flags read by index 0 to 15 in checkWinAchievement; the same index selects the name and the
     * image shown on unlock.
     */
    internal lateinit var achievements: List<Boolean>

    /**
     * Inflated on first access, so onCreateView and every later method share the same instance.
     */
    private val binding by lazy {
        FragmentQuestionBinding.inflate(layoutInflater)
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
        Timber.d("Arguments: %s", arguments)
        Timber.d("Number of questions: %s", arguments?.getInt("questions"))
        // Bundle.getInt returns 0 when the key is missing, so a missing argument selects
        // tournament mode.
        maxQuestions = arguments?.getInt("questions") ?: 0
        // On API 33 and later the typed getParcelable overload is used; on older versions the
        // untyped one. Both fall back to a default User.
        user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("user", User::class.java) ?: User()
        } else {
            arguments?.getParcelable("user") ?: User()
        }
        categories = arguments?.getIntegerArrayList("categories") as ArrayList<Int>

        // The rewarded ad is requested only from the initialisation callback, so loading starts
        // after the SDK is ready.
        MobileAds.initialize(requireContext()) {
            loadAd()
        }

        // Load AdMob
        mAdView = binding.adView
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Load achievements
        loadAchievements()

        binding.tvLives.text = lives.toString()
        binding.tvTick.text = rightAnswers.toString()

        // Only tournament mode shows lives and counts a tournament as played; the limited mode
        // shows the count of right answers instead.
        if (maxQuestions == 0) {
            loadTournamentsPlayed()
            binding.tvLives.visibility = View.VISIBLE
            binding.tvTick.visibility = View.GONE
        } else {
            binding.tvLives.visibility = View.GONE
            binding.tvTick.visibility = View.VISIBLE
        }

        // Setup buttons
        binding.btnOp1.setOnClickListener { checkAnswer(it) }
        binding.btnOp2.setOnClickListener { checkAnswer(it) }
        binding.btnOp3.setOnClickListener { checkAnswer(it) }
        binding.btnOp4.setOnClickListener { checkAnswer(it) }
        binding.btn50Joker.setOnClickListener { halfAnswers() }
        binding.btnAnswerJoker.setOnClickListener { answerJoker() }
        binding.btnTimeJoker.setOnClickListener { freezeTime() }
        binding.btnHintJoker.setOnClickListener { showHint() }


        // Starts the load; the result arrives through the questions observer, which then starts
        // the first question.
        showQuestionViewModel.getQuestions(user.level, categories)

        // Runs only for a non-empty list. It appends the ids, shuffles them and calls
        // nextQuestion, which starts the observer chain for the first question.
        showQuestionViewModel.questions.observe(viewLifecycleOwner) {
            if (showQuestionViewModel.questions.value?.isNotEmpty() == true) {
                val questions = showQuestionViewModel.questions.value
                for (question in questions!!) {
                    idQuestions.add(question.id)
                }
                // If category 0 is selected, id 0 is added to the list
                if (categories.indexOf(0) > -1) {
                    idQuestions.add(0)
                }
                Collections.shuffle(idQuestions)
                Timber.d("Questions: %s", idQuestions.toString())
                nextQuestion()
            }
        }

        // First link of the chain. It keeps the question's own photo if there is one, then asks
        // for a statement for the user's level.
        showQuestionViewModel.question.observe(viewLifecycleOwner) {
            if (showQuestionViewModel.question.value != null) {
                val question = showQuestionViewModel.question.value

                Timber.d("Observe question: %s", question)
                if (question!!.photo != null) {
                    currentQuestion.photo = question.photo
                }
                showQuestionViewModel.createStatement(user.level)

            }
        }

        // Fires after hasHint. When a hint exists its image is stored first, so setupUI can enable
        // the hint joker. Incorrect answers are requested either way.
        showQuestionViewModel.hint.observe(viewLifecycleOwner) {
            if (it) {
                currentQuestion.hint = showQuestionViewModel.setupHint()
            }
            showQuestionViewModel.createIncorrectAnswers(user.level)
        }

        // Replaces the "%s1" placeholder in the question template with the statement's name; for
        // example "X of %s1?" with statement "Y" becomes "X of Y?". The statement photo is used
        // only if the question had none.
        showQuestionViewModel.statement.observe(viewLifecycleOwner) { statement ->
                Timber.d("Statement :%s", statement)
                currentQuestion.question = showQuestionViewModel.question.value!!.name.replace("%s1", statement.name, false)
                if (currentQuestion.photo.isNullOrEmpty())
                    currentQuestion.photo = statement.photo
                showQuestionViewModel.createCorrectAnswer(user.level)


        }

        // Stores the correct answer text, then moves the chain on to the hint check.
        showQuestionViewModel.correctAnswer.observe(viewLifecycleOwner) { answer ->
                Timber.d("Correct answer:  %s", answer)
                currentQuestion.correctAnswer = answer.name
                showQuestionViewModel.hasHint()

        }

        showQuestionViewModel.incorrectAnswers.observe(viewLifecycleOwner) { answers ->
                Timber.d("Incorrect answers:  %s", answers)
                // The screen is only built when exactly three wrong answers arrive; with any other
                // count the question is not shown.
                if (answers.size == 3) {
                    currentQuestion.incorrectAnswer1 = answers[0].name
                    currentQuestion.incorrectAnswer2 = answers[1].name
                    currentQuestion.incorrectAnswer3 = answers[2].name
                    setupUI()
                    Timber.d(currentQuestion.toString())

                }
        }

        // Observe the fixed question
        showQuestionViewModel.fixedQuestion.observe(viewLifecycleOwner) { question ->
            currentQuestion.id = question.id
            currentQuestion.question = question.question
            currentQuestion.correctAnswer = question.correctAnswer
            currentQuestion.incorrectAnswer1 = question.incorrectAnswer1
            currentQuestion.incorrectAnswer2 = question.incorrectAnswer2
            currentQuestion.incorrectAnswer3 = question.incorrectAnswer3
            currentQuestion.photo = question.photo
            // A fixed question arrives already complete and skips the chain. Clearing the hint
            // keeps the hint joker disabled for it.
            currentQuestion.hint = null
            showQuestionViewModel.incrementFixedQuestion(question.id)
            setupUI()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as the lifecycle owner, so the callback is removed when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, ExitConfirmCallback(context, this))
    }

    private fun loadAchievements() {
        // Collects achievement flags on the IO dispatcher for as long as the view lifecycle lasts,
        // passing each emission to a collector that holds this fragment.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            prefs.achievementStatus.collect(AchievementsCollector(this@QuestionFragment))
        }
    }

    /**
     * Called when the ad fails to load and after the reward is granted. Both paths leave no ad, so
     * the extra-life button cannot come back in this game.
     */
    internal fun disableAd() {
        rewardedInterstitialAd = null
        binding.ibAddLive.visibility = View.GONE
    }

    private fun loadTournamentsPlayed() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Adds one for the current game and saves it at the start rather than the end. For
            // example, a stored 4 becomes 5, and 5 is what the tournament achievements check.
            tournamentsPlayed = prefs.tournamentsPlayed.first().toInt() + 1
            saveTournamentsPlayed()
        }
    }

    private fun saveTournamentsPlayed() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            prefs.saveIntValue(Constants.TOURNAMENTS_PLAYED, tournamentsPlayed)
        }
    }

    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    Timber.d("Ad was loaded.")
                    rewardedInterstitialAd = ad
                    // The content callback receives this fragment, so it can act on the screen
                    // when the full-screen ad changes state.
                    rewardedInterstitialAd?.fullScreenContentCallback = QuestionAdCallback(this@QuestionFragment)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.e(adError.toString())
                    disableAd()
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        if (this::timeHandler.isInitialized) {
            // True only while a countdown tick is pending. After an answer, a timeout or a time
            // joker nothing is pending, so onResume will not restart the clock.
            clockPaused = HandlerCompat.hasCallbacks(timeHandler, updateClockTask)
            timeHandler.removeCallbacks(updateClockTask)
        }
    }

    override fun onResume() {
        super.onResume()
        if (clockPaused) {
            clockPaused = false
            // Restarts with a full one-second delay; any part of a second that had passed before
            // the pause is not kept.
            timeHandler.postDelayed(updateClockTask, 1000)
        }
    }

    /**
     * Resets the question state and timer, then asks the view model for the next id. The answer
     * comes back through the question or fixed-question observer.
     */
    private fun nextQuestion() {
        currentQuestion = QuestionTest()
        timeLeft = QUESTION_TIME
        val questionId = idQuestions[questionIterator]
        showQuestionViewModel.getQuestion(questionId, user.level)
        // Wraps the index so that, with no question limit, ids repeat in the same shuffled order.
        // For example, with three ids the order of indices is 0, 1, 2, 0.
        if (questionIterator == idQuestions.size - 1) {
            questionIterator = 0
        } else {
            questionIterator++
        }
    }

    private fun setupUI() {
        // Tournament mode shows only the number, for example "5"; otherwise it shows the number
        // and the limit, for example "5/10".
        val counterText = if (maxQuestions == 0) questionCounter.toString() else "$questionCounter/$maxQuestions"
        binding.tvQuestion.text = resources.getString(R.string.question_text, resources.getString(R.string.question), counterText)
        binding.tvStatement.text = currentQuestion.question
        binding.tvTime.text = QUESTION_TIME.toString()

        // Shuffle answers
        val list = mutableListOf(
            currentQuestion.correctAnswer,
            currentQuestion.incorrectAnswer1,
            currentQuestion.incorrectAnswer2,
            currentQuestion.incorrectAnswer3
        ).shuffled()
        binding.btnOp1.text = list[0]
        binding.btnOp2.text = list[1]
        binding.btnOp3.text = list[2]
        binding.btnOp4.text = list[3]

        //Setup according gameType
        binding.btnOp1.setBackgroundColor(Color.WHITE)
        binding.btnOp2.setBackgroundColor(Color.WHITE)
        binding.btnOp3.setBackgroundColor(Color.WHITE)
        binding.btnOp4.setBackgroundColor(Color.WHITE)
        binding.btnNext.visibility = View.GONE
        binding.ibAddLive.visibility = View.GONE

        // The hint joker also needs a hint image for this question; the others only need stock
        // left, taken from the per-game list in tournament mode or from the user otherwise.
        if (maxQuestions == 0){
            binding.btnHintJoker.isEnabled =  currentQuestion.hint != null
                    && jokersTournament[1] > 0
            binding.btnAnswerJoker.isEnabled = jokersTournament[3] > 0
            binding.btn50Joker.isEnabled = jokersTournament[0] > 0
            binding.btnTimeJoker.isEnabled = jokersTournament[2] > 0
        } else {
            binding.btnHintJoker.isEnabled =  currentQuestion.hint != null
                    && user.jokerHint > 0
            binding.btnAnswerJoker.isEnabled = user.jokerAnswer > 0
            binding.btn50Joker.isEnabled = user.jokerFifty > 0
            binding.btnTimeJoker.isEnabled = user.jokerTime > 0
        }


        jokerUsed = false

        setButtonListEnabled(listOf(binding.btnOp1,binding.btnOp2,binding.btnOp3,binding.btnOp4), true)
        setButtonListVisibility(listOf(binding.btnOp1,binding.btnOp2,binding.btnOp3,binding.btnOp4, binding.btnAnswerJoker, binding.btn50Joker,binding.btnHintJoker, binding.btnTimeJoker), View.VISIBLE)

        if (maxQuestions == 0){
            binding.btn50Joker.text = jokersTournament[0].toString()
            binding.btnHintJoker.text = jokersTournament[1].toString()
            binding.btnTimeJoker.text = jokersTournament[2].toString()
            binding.btnAnswerJoker.text = jokersTournament[3].toString()
        } else {
            // Only the displayed count is capped; for example, a stock of 12 shows "9" while the
            // real count stays 12.
            binding.btnHintJoker.text = if (user.jokerHint > 9) "9" else user.jokerHint.toString()
            binding.btnAnswerJoker.text = if (user.jokerAnswer > 9) "9" else user.jokerAnswer.toString()
            binding.btn50Joker.text = if (user.jokerFifty > 9) "9" else user.jokerFifty.toString()
            binding.btnTimeJoker.text = if (user.jokerTime > 9) "9" else user.jokerTime.toString()
        }

        currentQuestion.photo?.let { GlideUtils.loadImage(this, it, binding.imgQuestion) }

        // A new handler is made for each question; the first tick comes one second after the
        // question is shown.
        timeHandler = Handler(Looper.getMainLooper())
        timeHandler.postDelayed(updateClockTask, 1000)
    }

    private val updateClockTask = Runnable {
        gameTick()
    }

    /**
     * Runs once per second. For example, from 20 the twentieth tick reaches 0, which is handled
     * like a wrong answer: the question closes, a life is lost and the correct answer is marked.
     */
    private fun gameTick() {
        timeLeft--
        binding.tvTime.text = timeLeft.toString()
        // Rescheduling stops at 0, so the timeout branch runs only once.
        if (timeLeft > 0)
            timeHandler.postDelayed(updateClockTask, 1000)
        // Time is up
        if (timeLeft == 0) {
            setupUIAnswer()
            dropLife()
            postCheckAnswer()
        }
    }

    /**
     * Also called by answerJoker with the correct button. setupUIAnswer runs first, so the clock
     * stops and the counter moves on before the result is scored.
     */
    private fun checkAnswer(v: View) {
        setupUIAnswer()
        // The clicked button's text is compared with the stored correct answer. A wrong pick turns
        // the button red, and dropLife marks the right one green.
        if (currentQuestion.correctAnswer == (v as MaterialButton).text.toString()) {
            v.setBackgroundColor(Color.GREEN)
            experience += getQuestionExperience()
            rightAnswers++
            binding.tvTick.text = rightAnswers.toString()
        } else {
            v.setBackgroundColor(Color.RED)
            dropLife()
        }
        postCheckAnswer()
    }

    /**
     * Every way a question can end passes through here once. It stops the clock, locks all answer
     * and joker buttons, hides the jokers and advances questionCounter.
     */
    private fun setupUIAnswer() {
        timeHandler.removeCallbacks(updateClockTask)
        setButtonListEnabled(listOf(binding.btnOp1,binding.btnOp2,binding.btnOp3,binding.btnOp4, binding.btnAnswerJoker, binding.btn50Joker,binding.btnHintJoker, binding.btnTimeJoker), false)
        setButtonListVisibility(listOf(binding.btnAnswerJoker, binding.btn50Joker,binding.btnHintJoker, binding.btnTimeJoker), View.INVISIBLE)
        questionCounter++
    }

    private fun setButtonListEnabled(list: List<Button>, enabled: Boolean) {
       for (btn in list) {
           btn.isEnabled = enabled
       }
    }

    private fun setButtonListVisibility(list: List<Button>, visibility: Int) {
        for (btn in list) {
            btn.visibility = visibility
        }
    }

    /**
     * Lives are decremented in both modes, but only tournament mode shows them or uses them to end
     * the game.
     */
    private fun dropLife() {
        lives--
        binding.tvLives.text = lives.toString()
        // When answer is wrong automatic show the correct one
        when (currentQuestion.correctAnswer) {
            binding.btnOp1.text.toString() -> {
                binding.btnOp1.setBackgroundColor(Color.GREEN)
            }

            binding.btnOp2.text.toString() -> {
                binding.btnOp2.setBackgroundColor(Color.GREEN)
            }

            binding.btnOp3.text.toString() -> {
                binding.btnOp3.setBackgroundColor(Color.GREEN)
            }

            binding.btnOp4.text.toString() -> {
                binding.btnOp4.setBackgroundColor(Color.GREEN)
            }
        }
    }

    private fun postCheckAnswer() {
        // The game ends when there are no more questions or no more lives
        if ((0<maxQuestions && maxQuestions< questionCounter) || (lives == 0 && maxQuestions == 0) ) {
            val date = Calendar.getInstance().time
            val stat =
                Stat(0, date, rightAnswers, questionCounter - 1, maxQuestions, user.level, true)
            showQuestionViewModel.saveStats(stat)
            binding.btnNext.text = resources.getString(R.string.see_results)
            binding.btnNext.visibility = View.VISIBLE
            binding.btnNext.setOnClickListener { navigateToResult() }
            checkWinAchievement()

            // Without a question limit, offer an extra life if an ad is loaded
            if (maxQuestions == 0 && rewardedInterstitialAd != null) {
                binding.ibAddLive.visibility = View.VISIBLE
                binding.ibAddLive.setOnClickListener { showAdReward() }
            }
        } else if (lives > 0 || maxQuestions > 0) {
            binding.btnNext.visibility = View.VISIBLE
            binding.btnNext.setOnClickListener { nextQuestion() }
        }
    }

    /**
     * The reward sets lives to 1 and points the next button back to nextQuestion. disableAd then
     * clears the ad, and no new ad is loaded after this.
     */
    private fun showAdReward() {
        rewardedInterstitialAd?.show(requireActivity()) {
            lives = 1
            binding.tvLives.text = lives.toString()
            binding.ibAddLive.visibility = View.GONE
            binding.btnNext.setOnClickListener { nextQuestion() }
            binding.btnNext.text = resources.getString(R.string.next)
            disableAd()
        }
    }

    /**
     * Within each group the checks are chained with else-if, so at most one achievement per group
     * unlocks per game. The stored flag is passed so the helper knows whether it is already
     * unlocked.
     */
    private fun checkWinAchievement() {
        // Check if you win x times
        if (AchievementUtils.checkWin(achievements[0], rightAnswers,maxQuestions, 10)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_10_QUESTIONS, 0)
        } else if (AchievementUtils.checkWin(achievements[1], rightAnswers,maxQuestions, 25)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_25_QUESTIONS, 1)
        } else if (AchievementUtils.checkWin(achievements[2], rightAnswers,maxQuestions, 50)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_50_QUESTIONS, 2)
        } else if (AchievementUtils.checkWin(achievements[3], rightAnswers,maxQuestions, 100)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_100_QUESTIONS, 3)
        }

        // Check tournament
        if ( AchievementUtils.checkTournamentsPlayed(achievements[4], tournamentsPlayed,1)) {
            unlockAchievement(Constants.ACHIEVEMENT_PLAY_1_TOURNAMENT, 4)
        } else if (AchievementUtils.checkTournamentsPlayed(achievements[5], tournamentsPlayed,50)) {
            unlockAchievement(Constants.ACHIEVEMENT_PLAY_50_TOURNAMENT, 5)
        } else if (AchievementUtils.checkTournamentsPlayed(achievements[6], tournamentsPlayed,100)) {
            unlockAchievement(Constants.ACHIEVEMENT_PLAY_100_TOURNAMENT, 6)
        }

        // Check if you win x times without errors
        if (AchievementUtils.checkWinNoError(achievements[7], rightAnswers,maxQuestions, 10)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_10_NO_ERROR, 7)
        } else if (AchievementUtils.checkWinNoError(achievements[8], rightAnswers,maxQuestions, 25)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_25_NO_ERROR, 8)
        } else if (AchievementUtils.checkWinNoError(achievements[9], rightAnswers,maxQuestions, 50)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_50_NO_ERROR, 9)
        } else if (AchievementUtils.checkWinNoError(achievements[10], rightAnswers,maxQuestions, 100)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_100_NO_ERROR, 10)
        }

        // Check if you fail all questions
        if (AchievementUtils.checkFailAll(achievements[11], rightAnswers,maxQuestions)) {
            unlockAchievement(Constants.ACHIEVEMENT_FAIL_ALL,11)
        }

        // Check if you win x times without jokers
        if (AchievementUtils.checkWinNoJokers(achievements[12],  rightAnswers,maxQuestions, 10, jokerUsedGame)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_10_NO_JOKERS, 12)
        } else if (AchievementUtils.checkWinNoJokers(achievements[13],  rightAnswers, maxQuestions, 25, jokerUsedGame)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_25_NO_JOKERS, 13)
        } else if (AchievementUtils.checkWinNoJokers(achievements[14],  rightAnswers,maxQuestions, 50, jokerUsedGame)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_50_NO_JOKERS, 14)
        } else if (AchievementUtils.checkWinNoJokers(achievements[15],  rightAnswers,maxQuestions, 100, jokerUsedGame)) {
            unlockAchievement(Constants.ACHIEVEMENT_WIN_100_NO_JOKERS, 15)
        }
    }
    
    /**
     * The flag is saved in the fragment's lifecycleScope on the IO dispatcher, while the snackbar
     * is shown straight away using the name and image for the same index.
     */
    private fun unlockAchievement(ac: String, index: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            prefs.saveBooleanValue(ac, true)
        }
        val achievementName = resources.getStringArray(R.array.achievements_names)[index]
        SnackBarUtils.showUnlockAchievement(requireContext(), requireView(), achievementName, AchievementUtils.getAchievementImage(index))
    }

    /**
     * For example, a correct answer with 15 seconds left and no joker gives 4 + 1 = 5, while one
     * with 8 seconds left after a joker gives 3.
     */
    private fun getQuestionExperience(): Int {
        var result = if (timeLeft > 10) 4 else 3
        result += if (!jokerUsed) 1 else 0
        return result
    }

    /**
     * Only tournament mode submits a leaderboard score. levelUp stays 0 unless Experience reports
     * a level-up, in which case it holds the new level. The user, with its updated jokers and
     * experience, is saved before moving to the results screen.
     */
    private fun navigateToResult() {
        if (maxQuestions == 0) {
            val leaderboardId = getString(R.string.leaderboard_id)
            PlayGames.getLeaderboardsClient(requireActivity()).submitScore(leaderboardId, rightAnswers)
        }
        var levelUp = 0
        user.experience += experience
        if (Experience.getLevelUp(user.level, user.experience)) {
            user.level++
            levelUp = user.level
        }
        //Save user
        lifecycleScope.launch(Dispatchers.IO) {
            prefs.saveUser(user)
        }
        val bundle = Bundle()
        bundle.putInt("right_answers", rightAnswers)
        bundle.putInt("lives", lives)
        bundle.putInt("total_questions", maxQuestions)
        bundle.putInt("level_up", levelUp)
        findNavController().navigate(
            R.id.action_questionFragment_to_resultFragment,
            bundle
        )
    }

    /**
     * Tournament mode sets its hint stock to 0; otherwise the user's count goes down by one. The
     * button is only enabled when the hint is non-null.
     */
    private fun showHint() {
        jokerUsed = true
        jokerUsedGame = true
        if (maxQuestions==0)
            jokersTournament[1] = 0
        else
            user.jokerHint--
        GlideUtils.loadImage(this, currentQuestion.hint!!, binding.imgQuestion)
        binding.btnHintJoker.isEnabled = false
    }

    /**
     * The clock stays stopped for the rest of the question. Because no tick is then pending,
     * onPause records nothing and onResume does not restart it.
     */
    private fun freezeTime() {
        jokerUsed = true
        jokerUsedGame = true
        if (maxQuestions==0)
            jokersTournament[2] = 0
        else
            user.jokerTime--
        timeHandler.removeCallbacks(updateClockTask)
        binding.btnTimeJoker.isEnabled = false
    }


    /**
     * After the joker is used up, the correct button is pressed through checkAnswer, so the answer
     * still scores, but at most 4 experience because jokerUsed is set.
     */
    private fun answerJoker() {
        jokerUsed = true
        jokerUsedGame = true
        if (maxQuestions==0)
            jokersTournament[3] = 0
        else
            user.jokerAnswer--
        when (currentQuestion.correctAnswer) {
            binding.btnOp1.text.toString() -> {
                checkAnswer(binding.btnOp1)
            }

            binding.btnOp2.text.toString() -> {
                checkAnswer(binding.btnOp2)
            }

            binding.btnOp3.text.toString() -> {
                checkAnswer(binding.btnOp3)
            }

            binding.btnOp4.text.toString() -> {
                checkAnswer(binding.btnOp4)
            }
        }
    }

    /**
     * Hides two wrong buttons chosen by where the correct one is, leaving the correct button and
     * one other visible. For example, with the correct answer on btnOp3, buttons 1 and 4 are
     * hidden and 2 and 3 stay.
     */
    private fun halfAnswers() {
        jokerUsed = true
        jokerUsedGame = true
        if (maxQuestions==0)
            jokersTournament[0] = 0
        else
            user.jokerFifty--
        when (currentQuestion.correctAnswer) {
            binding.btnOp1.text.toString() -> {
                setButtonListVisibility(listOf(binding.btnOp2,binding.btnOp3), View.INVISIBLE)
            }

            binding.btnOp2.text.toString() -> {
                setButtonListVisibility(listOf(binding.btnOp1,binding.btnOp4), View.INVISIBLE)
            }

            binding.btnOp3.text.toString() -> {
                setButtonListVisibility(listOf(binding.btnOp1,binding.btnOp4), View.INVISIBLE)
            }

            binding.btnOp4.text.toString() -> {
                setButtonListVisibility(listOf(binding.btnOp2,binding.btnOp3), View.INVISIBLE)
            }
        }
        binding.btn50Joker.isEnabled = false
    }

    /**
     * Each question allows 20 seconds, and a tournament game starts with 3 lives.
     */
    companion object {
        private const val QUESTION_TIME = 20
        private const val START_LIVES = 3
    }


}
