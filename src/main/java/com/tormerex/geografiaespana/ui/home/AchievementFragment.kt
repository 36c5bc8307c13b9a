/*
 * Shows the achievement list by attaching an AchievementAdapter to the RecyclerView and then
 * collecting the achievement status from UserPreferencesManager in a coroutine tied to the view
 * lifecycle. Each emission rebuilds the whole list. Names, descriptions and status flags are
 * paired by index, images are decoded and turned grayscale when locked, and the result is handed
 * to the adapter on the main thread.
 */
package com.tormerex.geografiaespana.ui.home

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.Achievement
import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager
import com.tormerex.geografiaespana.databinding.FragmentAchievementBinding
import com.tormerex.geografiaespana.ui.home.adapters.AchievementAdapter
import com.tormerex.geografiaespana.utils.AchievementUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class AchievementFragment : Hilt_AchievementFragment() {

    private val binding: FragmentAchievementBinding by lazy { FragmentAchievementBinding.inflate(layoutInflater) }
    @Inject lateinit var prefs: UserPreferencesManager
    /**
     * Assigned in setupRecyclerView, and reading it earlier would throw, so onViewCreated must
     * call that method before getAllAchievements.
     */
    lateinit var adapter: AchievementAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        getAllAchievements()
    }

    private fun setupRecyclerView() {
        adapter = AchievementAdapter()
        binding.achievementsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.achievementsRv.adapter = adapter
    }

    private fun getAllAchievements() {
        val names = resources.getStringArray(R.array.achievements_names)
        val descriptions = resources.getStringArray(R.array.achievements_descriptions)
        // Dispatchers.IO keeps the bitmap decoding off the main thread, and the view lifecycle
        // scope cancels the collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            prefs.achievementStatus.collect {
                val list = ArrayList<Achievement>()
                // The status is indexed like names, so it needs at least names.size entries; index
                // 2, for example, pairs names[2], descriptions[2], status 2 and image 2.
                for (i in names.indices) {
                    val acquired = it[i]
                    // Locked achievements are shown in grayscale
                    val bitmap = if (acquired) BitmapFactory.decodeResource(resources, AchievementUtils.getAchievementImage(i))
                    else { AchievementUtils.toGrayscale(BitmapFactory.decodeResource(resources, AchievementUtils.getAchievementImage(i))) }
                    list.add(Achievement(name = names[i], description = descriptions[i], isAcquired = acquired, image = bitmap))
                }
                // Adapter updates must happen on the main thread.
                withContext(Dispatchers.Main) {
                    adapter.setItems(list)
                }
            }
        }
    }

}
