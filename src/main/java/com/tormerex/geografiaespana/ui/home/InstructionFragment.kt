/*
 * Shows one Instruction read from the fragment arguments set by newInstance. It fills the title,
 * the HTML-formatted text and the image from that instruction's resource ids, and falls back to
 * the first entry of Instructions.instructions when no argument is present.
 */
package com.tormerex.geografiaespana.ui.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.tormerex.geografiaespana.data.datastore.Instruction
import com.tormerex.geografiaespana.databinding.FragmentInstructionBinding
import com.tormerex.geografiaespana.utils.Constants
import com.tormerex.geografiaespana.utils.Instructions

class InstructionFragment : Fragment() {

    private val binding: FragmentInstructionBinding by lazy {
        FragmentInstructionBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and above use the class-typed getParcelable overload, while older versions use
        // the generic one. A missing bundle or key gives null, and the elvis operator then
        // substitutes the first instruction.
        val item =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                Constants.INSTRUCTION_KEY, Instruction::class.java
            ) else arguments?.getParcelable<Instruction>(Constants.INSTRUCTION_KEY)) ?: Instructions.instructions[0]

        binding.tvTitle.text = getString(item.titleId)
        // The string resource is parsed as HTML, so its tags render as styling instead of
        // appearing as literal text.
        binding.tvText.text = HtmlCompat.fromHtml(getString(item.textResourceId), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.ivInstruction.setImageResource(item.imageResourceId)
    }

    companion object {
        /**
         * Passing the instruction through the arguments bundle lets it survive the fragment being
         * re-created by the system, which a constructor parameter would not.
         */
        fun newInstance(instruction: Instruction): InstructionFragment {
            val fragment = InstructionFragment()
            val args = Bundle().apply {
                // The key must match the one read in onViewCreated.
                putParcelable(Constants.INSTRUCTION_KEY, instruction)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
