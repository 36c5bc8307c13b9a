package com.tormerex.geografiaespana.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.utils.Constants.INCORRECT_ANSWERS

object AchievementUtils {

    /**
     * Returns the image id of an achievement.
     *
     * @param index - Index of the achievement.
     * @return The image id.
     */
    fun getAchievementImage(index: Int): Int {
        // Indexes 0 to 15 each map to their own image; any other index returns 0, which is not a
        // resource id.
        return when (index) {
            0 -> R.drawable.ac0
            1 -> R.drawable.ac1
            2 -> R.drawable.ac2
            3 -> R.drawable.ac3
            4 -> R.drawable.ac4
            5 -> R.drawable.ac5
            6 -> R.drawable.ac6
            7 -> R.drawable.ac7
            8 -> R.drawable.ac8
            9 -> R.drawable.ac9
            10 -> R.drawable.ac10
            11 -> R.drawable.ac11
            12 -> R.drawable.ac12
            13 -> R.drawable.ac13
            14 -> R.drawable.ac14
            15 -> R.drawable.ac15
            else -> 0
        }
    }
	
	/**
     * Transforms a color image into a grayscale image.
     *
     * @param bmpOriginal - Image to transform.
     * @return The grayscale image.
     */
	fun toGrayscale(bmpOriginal: Bitmap): Bitmap {
        val height = bmpOriginal.height
        val width = bmpOriginal.width
        // RGB_565 has no alpha channel, so transparency in the source is not kept.
        val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val c = Canvas(bmpGrayscale)
        val paint = Paint()
        val cm = ColorMatrix()
        // Saturation 0 reduces every pixel to its luminance, which produces grey.
        cm.setSaturation(0f)
        val f = ColorMatrixColorFilter(cm)
        paint.colorFilter = f
        c.drawBitmap(bmpOriginal, 0f, 0f, paint)
        return bmpGrayscale
    }
	
	/**
     * Checks if a achievement is completed.
     *
     * @param completed - Achievement completed.
	 * @param right - Right answers.
	 * @param questions - Number of fixed questions in achievement.
	 * @param realQuestions - Number of questions answered.
     * @return True if achievement completed, False otherwise.
     */
	fun checkWin(completed: Boolean, right: Int, questions: Int, realQuestions: Int): Boolean {
        // With INCORRECT_ANSWERS = 3 the bound is strict, so at most two wrong answers pass: 10
        // questions need at least 8 right. Every fixed question must be answered, and an already
        // completed achievement never passes again.
        return (!completed
                && questions - right < INCORRECT_ANSWERS
                && realQuestions == questions)
    }

    /**
     * Checks if a achievement is completed.
     *
     * @param completed - Achievement completed.
     * @param right - Right answers.
     * @param questions - Number of fixed questions in achievement.
     * @param realQuestions - Number of questions answered.
     * @return True if achievement completed, False otherwise.
     */
    fun checkWinNoError(completed: Boolean, right: Int, questions: Int, realQuestions: Int): Boolean {
        // Every fixed question must be answered and answered right.
        return (!completed
                && questions == right
                && realQuestions == questions)
    }

    /**
     * Checks if a achievement is completed.
     *
     * @param completed - Achievement completed.
     * @param right - Right answers.
     * @param questions - Number of fixed questions in achievement.
     * @param realQuestions - Number of questions answered.
     * @param jokers - Jokers used.
     * @return True if achievement completed, False otherwise.
     */
    fun checkWinNoJokers(completed: Boolean, right: Int, questions: Int, realQuestions: Int, jokers: Boolean): Boolean {
        // The same rule as checkWin, but using any joker fails it.
        return (!completed
                && !jokers
                && questions - right < INCORRECT_ANSWERS
                && realQuestions == questions)
    }
	
	/**
     * Checks if a achievement is completed.
     *
     * @param completed - Achievement completed.
	 * @param right - Right answers.
	 * @param realQuestions - Number of questions answered.
     * @return True if achievement completed, False otherwise.
     */
	fun checkFailAll(completed: Boolean, right: Int, realQuestions: Int): Boolean {
        // realQuestions > 0 keeps an empty session (nothing answered, so nothing right) from
        // counting.
        return (!completed
                && right == 0
                && realQuestions > 0)
    }
	
	/**
     * Checks if a achievement is completed.
     *
     * @param completed - Achievement completed.
	 * @param tournaments - Tournaments played.
	 * @param tournamentGoal - Tournaments needed to complete the achievement.
     * @return True if achievement completed, False otherwise.
     */
    fun checkTournamentsPlayed(completed: Boolean, tournaments: Int, tournamentGoal: Int): Boolean {
        // The check is >= rather than ==, so a count that has gone past the goal still completes
        // it.
        return (!completed
                && tournaments >= tournamentGoal)
    }
}
