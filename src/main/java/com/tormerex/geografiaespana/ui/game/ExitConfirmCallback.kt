/*
 * Intercepts the back button during a game and asks the player to confirm leaving through an alert
 * dialog. Confirming records a Stat from the fragment's current counters through its
 * showQuestionViewModel and then navigates to the main activity; cancelling only closes the
 * dialog. The callback is created enabled, so it handles every back press while it is registered.
 */
package com.tormerex.geografiaespana.ui.game

import android.content.Context
import android.view.ContextThemeWrapper

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.entities.Stat

import java.util.Calendar

class ExitConfirmCallback(
    private val context: Context,
    private val fragment: QuestionFragment
): OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                context,
                R.style.AlertDialogTheme
            )
        )

        builder.setTitle(fragment.requireContext().getString(R.string.exit))
        builder.setMessage(fragment.requireContext().getString(R.string.leave_game))
        builder.setPositiveButton(fragment.requireContext().getString(R.string.ok)) { dialog, _ ->
            dialog.cancel()

            // The stored count is questionCounter minus one, so leaving with a counter of 5
            // records 4, and the final false marks this Stat.
            fragment.showQuestionViewModel.saveStats(
                Stat(
                    0,
                    Calendar.getInstance().time,
                    fragment.rightAnswers,
                    fragment.questionCounter - 1,
                    fragment.maxQuestions,
                    fragment.user.level,
                    false
                )
            )

            // Saving is requested before navigating away, while the fragment and its view model
            // are still reachable.
            fragment.findNavController().navigate(R.id.action_questionFragment_to_mainActivity)
        }
        builder.setNegativeButton(fragment.requireContext().getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }
}
