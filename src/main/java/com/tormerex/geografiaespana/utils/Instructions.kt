/*
 * Holds the fixed list of instruction pages, each pairing a drawable with a text string and a
 * title string resource.
 */
package com.tormerex.geografiaespana.utils

import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.datastore.Instruction

object Instructions {
    /**
     * The list is built once, on first read, and then shared.
     */
    val instructions: List<Instruction> by lazy {
        listOf(
                Instruction(R.drawable.instructions1, R.string.instructions1, R.string.titleinstructions1),
                Instruction(R.drawable.instructions2, R.string.instructions2, R.string.titleinstructions2),
                Instruction(R.drawable.instructions3, R.string.instructions3, R.string.titleinstructions3),
                Instruction(R.drawable.instructions4, R.string.instructions4, R.string.titleinstructions4)
        )
	}
}
