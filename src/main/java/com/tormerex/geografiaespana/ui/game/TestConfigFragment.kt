/*
 * Lets the player choose question categories and a question count, then starts a game. It collects
 * two flows from the injected UserPreferencesManager, user and topic, on the view's lifecycle
 * scope. Once both have emitted, setupUI locks the checkboxes that are above the user's level,
 * restores the saved selection and wires the buttons. Each checkbox tap reruns setupButtons, which
 * recomputes which count buttons are enabled. A count or tournament button saves the checkbox
 * state as a Topic and navigates to the question screen with a Bundle.
 */
package com.tormerex.geografiaespana.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.Topic
import com.tormerex.geografiaespana.data.datastore.User
import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager
import com.tormerex.geografiaespana.databinding.FragmentTestConfigBinding
import com.tormerex.geografiaespana.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * The base-class form of the annotation makes this class extend the Hilt-generated
 * Hilt_TestConfigFragment, which performs the field injection of prefs.
 */
@AndroidEntryPoint(Fragment::class)
class TestConfigFragment : Hilt_TestConfigFragment() {

    @Inject
    lateinit var prefs: UserPreferencesManager

    /**
     * The lazy delegate inflates once per fragment instance, so onCreateView hands back the same
     * root view each time it is called.
     */
    private val binding: FragmentTestConfigBinding by lazy {
        FragmentTestConfigBinding.inflate(layoutInflater)
    }

    // Counts loaded sources (user and topic); the UI is set up once both are in, for each view
    private var uiReady = 0

    private lateinit var user: User
    private lateinit var topic: Topic

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every box reruns the same check, since ticking or unticking any of them can change
        // whether a valid selection exists; isCheckBoxSelected does not read cbGeneralQuestions.
        binding.cbGeneralQuestions.setOnClickListener {
            setupButtons()
        }

        binding.cbRegionsAndProvinces.setOnClickListener {
            setupButtons()
        }
        binding.cbTowns.setOnClickListener {
            setupButtons()
        }
        binding.cbIslands.setOnClickListener {
            setupButtons()
        }
        binding.cbMountains.setOnClickListener {
            setupButtons()
        }
        binding.cbRivers.setOnClickListener {
            setupButtons()
        }
        binding.cbInterestPlaces.setOnClickListener {
            setupButtons()
        }
        binding.cbGeographicalPlaces.setOnClickListener {
            setupButtons()
        }

        // Resetting before both loaders start lets each newly created view run setupUI again once
        // both flows have emitted. The loaders use viewLifecycleOwner, so their collection stops
        // with the view.
        uiReady = 0
        loadUser()
        loadTopics()
    }

    private fun setupButtons() {
        // A box tapped before the user is loaded waits for setupUI, which sets the buttons.
        if (!this::user.isInitialized) return
        // The 10-question button needs only a counted selection, while 25, 50 and 100 also need
        // the level thresholds. For example, a user whose level is at least MIN_LEVEL_25 but below
        // MIN_LEVEL_50, with Rivers ticked, gets 10 and 25 enabled.
        val isCategorySelected = isCheckBoxSelected()
        if (!isCategorySelected) {
            binding.btn25Questions.isEnabled = false
            binding.btn50Questions.isEnabled = false
            binding.btn100Questions.isEnabled = false
        } else {
            binding.btn25Questions.isEnabled = user.level >= Constants.MIN_LEVEL_25
            binding.btn50Questions.isEnabled = user.level >= Constants.MIN_LEVEL_50
            binding.btn100Questions.isEnabled = user.level >= Constants.MAX_LEVEL
        }
        binding.btn10Questions.isEnabled = isCategorySelected
    }

    /**
     * Returns true as soon as one counted box is checked. Towns counts only when user.level is at
     * least 4. The method reads user, so it must run only after user is set, which setupButtons
     * checks.
     */
    private fun isCheckBoxSelected(): Boolean {
        if (binding.cbRegionsAndProvinces.isChecked) {
            return true
        }
        if (binding.cbTowns.isChecked) {
            if (user.level >= 4) {
                return true
            }
        }
        if (binding.cbIslands.isChecked) {
            return true
        }
        if (binding.cbMountains.isChecked) {
            return true
        }
        if (binding.cbRivers.isChecked) {
            return true
        }
        if (binding.cbInterestPlaces.isChecked) {
            return true
        }
        if (binding.cbGeographicalPlaces.isChecked) {
            return true
        }
        return false
    }


    private fun loadTopics() {
        // Both loaders bump the counter, on the main thread only, so setupUI runs once per view, on
        // the update that makes it exactly 2. Later updates push it past 2, so they still replace
        // user and topic but never rerun setupUI.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Each emission replaces topic on the IO thread before switching to Main, so the
            // counter and the views are only touched on the main thread.
            prefs.topic.collect { topic ->
                this@TestConfigFragment.topic = topic
                withContext(Dispatchers.Main) {
                    uiReady++
                    if (uiReady == 2) {
                        setupUI()
                    }
                }
            }
        }
    }

    private fun loadUser() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Works like loadTopics. Whichever flow emits second triggers setupUI, so user and
            // topic are both set before it reads them.
            prefs.user.collect { user ->
                this@TestConfigFragment.user = user
                withContext(Dispatchers.Main) {
                    uiReady++
                    if (uiReady == 2) {
                        setupUI()
                    }
                }
            }
        }
    }

    /**
     * Each box is enabled by comparing the level with its own threshold, and a disabled box gets
     * the lock drawable. Because this runs once per view, a later level rise from the flow does
     * not unlock boxes until the view is created again.
     */
    private fun setupUI() {
        binding.cbTowns.isEnabled = user.level >= Constants.MIN_LEVEL_TOWNS
        binding.cbIslands.isEnabled = user.level >= Constants.MIN_LEVEL_ISLANDS
        binding.cbMountains.isEnabled = user.level >= Constants.MIN_LEVEL_MOUNTAINS
        binding.cbRivers.isEnabled = user.level >= Constants.MIN_LEVEL_RIVERS
        binding.cbInterestPlaces.isEnabled = user.level >= Constants.MIN_LEVEL_PLACES
        binding.cbGeographicalPlaces.isEnabled = user.level >= Constants.MIN_LEVEL_GEOGRAPHICAL

        if (!binding.cbTowns.isEnabled) {
            binding.cbTowns.setButtonDrawable(R.drawable.ic_lock)
        }
        if (!binding.cbIslands.isEnabled) {
            binding.cbIslands.setButtonDrawable(R.drawable.ic_lock)
        }
        if (!binding.cbMountains.isEnabled) {
            binding.cbMountains.setButtonDrawable(R.drawable.ic_lock)
        }
        if (!binding.cbRivers.isEnabled) {
            binding.cbRivers.setButtonDrawable(R.drawable.ic_lock)
        }
        if (!binding.cbInterestPlaces.isEnabled) {
            binding.cbInterestPlaces.setButtonDrawable(R.drawable.ic_lock)
        }
        if (!binding.cbGeographicalPlaces.isEnabled) {
            binding.cbGeographicalPlaces.setButtonDrawable(R.drawable.ic_lock)
        }

        // Setting isChecked from code does not fire the click listeners, so the button states are
        // only refreshed by the setupButtons call at the end of this method.
        binding.cbGeneralQuestions.isChecked = topic.generalQuestions

        binding.cbRegionsAndProvinces.isChecked = topic.regions
        binding.cbTowns.isChecked = topic.towns
        binding.cbIslands.isChecked = topic.islands
        binding.cbMountains.isChecked = topic.mountains
        binding.cbRivers.isChecked = topic.rivers
        binding.cbInterestPlaces.isChecked = topic.interestPlaces
        binding.cbGeographicalPlaces.isChecked = topic.geographical



        binding.btn10Questions.text = getString(R.string.questions_10)
        // getCategories runs at click time, so it reflects the boxes as they are when the button
        // is pressed, not as they were restored.
        binding.btn10Questions.setOnClickListener {
            navigateToGame(
                10,
                getCategories()
            )
        }
        binding.btn25Questions.text = getString(R.string.questions_25)
        binding.btn25Questions.setOnClickListener {
            navigateToGame(
                25,
                getCategories()
            )
        }
        binding.btn50Questions.text = getString(R.string.questions_50)
        binding.btn50Questions.setOnClickListener {
            navigateToGame(
                50,
                getCategories()
            )
        }
        binding.btn100Questions.text = getString(R.string.questions_100)
        binding.btn100Questions.setOnClickListener {
            navigateToGame(
                100,
                getCategories()
            )
        }

        // The tournament button is enabled only for users at or above the tournament level who
        // also have a non-empty idPlayGames. It sends 0 questions and all eight indexes, ignoring
        // the boxes. setupButtons never changes this button.
        binding.btnTournament.isEnabled = (user.level >= Constants.MIN_LEVEL_TOURNAMENT && !user.idPlayGames.isNullOrEmpty())
        binding.btnTournament.setOnClickListener {
            navigateToGame(0, arrayListOf(0, 1, 2, 3, 4, 5, 6, 7))
        }

        setupButtons()
    }

    private fun getCategories(): ArrayList<Int> {
        // Indexes 0 to 7 follow the checkbox order. On ArrayList<Int>, remove(n) removes the value
        // n rather than a position, so each removal leaves the other indexes untouched. For
        // example, with only Regions and Rivers ticked the list ends up as [1, 5].
        val categories: ArrayList<Int> = arrayListOf(0, 1, 2, 3, 4, 5, 6, 7)
        if (!binding.cbGeneralQuestions.isChecked) {
            categories.remove(0)
        }
        if (!binding.cbRegionsAndProvinces.isChecked) {
            categories.remove(1)
        }
        if (!binding.cbTowns.isChecked) {
            categories.remove(2)
        }
        if (!binding.cbIslands.isChecked) {
            categories.remove(3)
        }
        if (!binding.cbMountains.isChecked) {
            categories.remove(4)
        }
        if (!binding.cbRivers.isChecked) {
            categories.remove(5)
        }
        if (!binding.cbInterestPlaces.isChecked) {
            categories.remove(6)
        }
        if (!binding.cbGeographicalPlaces.isChecked) {
            categories.remove(7)
        }

        Timber.d("Test setup categories: %s", categories.toString())
        return categories
    }

    private fun navigateToGame(questions: Int, categories: ArrayList<Int>) {

        // The save runs on the fragment's lifecycleScope instead of the view's, so the end of this
        // view during navigation does not cancel it. Navigation below does not wait for the save
        // to finish. The Topic arguments follow the same checkbox order as the category indexes.
        lifecycleScope.launch(Dispatchers.IO) {
            prefs.saveTopic(
                Topic(
                    binding.cbGeneralQuestions.isChecked,
                    binding.cbRegionsAndProvinces.isChecked,
                    binding.cbTowns.isChecked,
                    binding.cbIslands.isChecked,
                    binding.cbMountains.isChecked,
                    binding.cbRivers.isChecked,
                    binding.cbInterestPlaces.isChecked,
                    binding.cbGeographicalPlaces.isChecked
                )
            )
        }

        // The receiving screen reads the values under these exact keys. user goes in as a
        // Parcelable, so User must implement Parcelable.
        val bundle = Bundle()
        bundle.putInt("questions", questions)
        bundle.putIntegerArrayList("categories", categories)
        bundle.putParcelable("user", user)
        findNavController().navigate(R.id.action_testConfigFragment_to_questionFragment, bundle)
    }

}
