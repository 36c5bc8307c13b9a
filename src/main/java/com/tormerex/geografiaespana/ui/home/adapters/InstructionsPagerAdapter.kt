/*
 * Feeds a ViewPager2 one InstructionFragment page per entry of Instructions.instructions, the page
 * at each position built from the entry at the same index.
 */
package com.tormerex.geografiaespana.ui.home.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tormerex.geografiaespana.ui.home.InstructionFragment
import com.tormerex.geografiaespana.utils.Instructions

class InstructionsPagerAdapter(fragment:Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = Instructions.instructions.size
    override fun createFragment(position: Int): Fragment = InstructionFragment.newInstance( Instructions.instructions[position] )
}
