package com.tormerex.geografiaespana.ui.game

import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.tormerex.geografiaespana.AppTest
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.ui.viewmodel.ShowQuestionViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: the question screen gets its view model through the ui.game providers. */
@RunWith(RobolectricTestRunner::class)
class ViewModelProvidersTest {

    @Test
    fun theQuestionScreensViewModelComesFromItsOwnStoreThroughHiltsFactory() {
        val activity = AppTest.launch()
        val setUp = AppTest.openSetUp(activity).requireView()
        setUp.findViewById<View>(R.id.cbRegionsAndProvinces).performClick()
        setUp.findViewById<View>(R.id.btn10Questions).performClick()
        AppTest.idle()
        val game = AppTest.shown<QuestionFragment>(activity)
        val answers = listOf(R.id.btnOp1, R.id.btnOp2, R.id.btnOp3, R.id.btnOp4).map { game.requireView().findViewById<Button>(it) }
        // Found in the screen's own store: made there by Hilt's factory, it fills the screen's answers
        val model = ViewModelProvider(game)[ShowQuestionViewModel::class.java]
        AppTest.waitUntil("the first question") { answers.any { it.text.toString() == model.correctAnswer.value?.name } }
    }
}
