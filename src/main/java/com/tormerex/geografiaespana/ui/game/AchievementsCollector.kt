/*
 * Stores each emitted list of achievement flags on the fragment, replacing the previous list.
 */
package com.tormerex.geografiaespana.ui.game

import kotlinx.coroutines.flow.FlowCollector

class AchievementsCollector(
    val fragment: QuestionFragment
): FlowCollector<List<Boolean>> {
    override suspend fun emit(value: List<Boolean>) {
        fragment.achievements = value
    }
}
