/*
 * Lists the stored game stats. When the view is created, it connects the RecyclerView to a
 * StatAdapter, shows the progress bar, observes the view model's stats and then asks for them to
 * be loaded. Each non-null result replaces the adapter's items and hides the bar.
 */
package com.tormerex.geografiaespana.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormerex.geografiaespana.data.entities.Stat
import com.tormerex.geografiaespana.databinding.FragmentStatBinding
import com.tormerex.geografiaespana.ui.home.adapters.StatAdapter
import com.tormerex.geografiaespana.ui.viewmodel.StatViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class StatFragment : Hilt_StatFragment() {

    /**
     * The binding is inflated once, on first use, and kept for the fragment's lifetime, so every
     * onCreateView returns the same root.
     */
    private val binding: FragmentStatBinding by lazy { FragmentStatBinding.inflate(layoutInflater) }
    private val statViewModel: StatViewModel by viewModels()
    private val adapter = StatAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.charactersRv.layoutManager = LinearLayoutManager(requireContext())
        binding.charactersRv.adapter = adapter
        binding.progressBar.visibility = View.VISIBLE
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // A null value leaves the progress bar showing.
        statViewModel.stats.observe(viewLifecycleOwner) { stats ->
            stats?.let {
                // Null entries are dropped and the rest copied into a new ArrayList for the
                // adapter.
                adapter.setItems(ArrayList(it.filterNotNull()))
                binding.progressBar.visibility = View.GONE
            }
        }
        statViewModel.getStats()
    }
}
