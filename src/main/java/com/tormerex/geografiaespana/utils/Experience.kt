package com.tormerex.geografiaespana.utils

import com.tormerex.geografiaespana.utils.Constants.MAX_LEVEL

/**
 * Utils class containing experience each level.
 */
object Experience {
    private const val LEVEL_1 = 0
    private const val LEVEL_2 = 50
    private const val LEVEL_3 = 150
    private const val LEVEL_4 = 300
    private const val LEVEL_5 = 500
    private const val LEVEL_6 = 750
    private const val LEVEL_7 = 1000
    private const val LEVEL_8 = 1300
    private const val LEVEL_9 = 1600
    private const val LEVEL_10 = 2000
    private val levels = listOf(LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6,
            LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10)

    /**
     * Returns the minimun experience to keep the user level.
     *
     * @param level - Level.
     * @return The experience.
     */
    fun getDownExperience(level: Int): Int {
        // Levels are 1-based: level 1 gives 0 and level 10 gives 2000. A level below 1 is out of
        // range.
        return levels[level - 1]
    }

    /**
     * Returns the minimun experience to level up the user.
     *
     * @param level - Level.
     * @return The experience.
     */
    fun getUpExperience(level: Int): Int {
        // levels[level] is the threshold of the next level, so level 2 gives 150. This is valid
        // only for levels 1 to 9.
        return levels[level]
    }

    /**
     * Checks if user can level up.
     *
     * @param level - User level.
     * @param experience - User experience
     * @return True if the user can level up.
     */
    fun getLevelUp(level: Int, experience: Int): Boolean {
        // The level < MAX_LEVEL check keeps levels[level] inside the list. For example, level 3
        // with 300 experience returns true.
        return (level < MAX_LEVEL && levels[level] <= experience)
    }
}
