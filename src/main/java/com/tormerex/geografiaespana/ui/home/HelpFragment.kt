/*
 * Hosts a ViewPager whose pages come from InstructionsPagerAdapter and links it to a TabLayout, so
 * that selecting a tab and swiping a page stay in step.
 */
package com.tormerex.geografiaespana.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.tormerex.geografiaespana.databinding.FragmentHelpBinding
import com.tormerex.geografiaespana.ui.home.adapters.InstructionsPagerAdapter

class HelpFragment : Fragment() {

    private val binding: FragmentHelpBinding by lazy { FragmentHelpBinding.inflate(layoutInflater) }
    /**
     * Created lazily with this fragment as its owner, so the same instance is reused if the view
     * is built again.
     */
    private val pagerAdapter: InstructionsPagerAdapter by lazy { InstructionsPagerAdapter(this) }

    companion object {
        fun newInstance(): HelpFragment {
            return HelpFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPagerAndTabLayout()

    }


    private fun setPagerAndTabLayout() {
        binding.viewPager.adapter = pagerAdapter
        // The tab configuration lambda is empty, so the tabs get no text or icon here; attach()
        // creates one tab for each adapter page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()
    }
}
