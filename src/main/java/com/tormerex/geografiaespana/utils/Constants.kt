/*
 * Holds the app's shared compile-time constants: language codes, User:: keys, answer limits,
 * achievement ids, comma-separated id lists, topic keys, level gates, translation type codes, ad
 * unit strings and plain keys.
 */
package com.tormerex.geografiaespana.utils

object Constants {

    const val LANGUAGE_ENGLISH = "en"
    const val LANGUAGE_SPANISH = "es"
    /**
     * The default points at LANGUAGE_SPANISH, so changing that code changes the default as well.
     */
    const val LANGUAGE_DEFAULT = LANGUAGE_SPANISH

    /**
     * The user keys share the User:: prefix and must stay distinct from one another.
     */
    const val USER_NAME = "User::name"
    const val USER_LOGIN = "User::login"
    const val USER_EXPERIENCE = "User::experience"
    const val USER_JOKER_TIME = "User::joker_time"
    const val USER_JOKER_ANSWER = "User::joker_answer"
    const val USER_JOKER_HINT = "User::joker_hint"
    const val USER_JOKER_FIFTY = "User::joker_50"
    const val USER_ID_PLAY_GAMES = "User::id_play_games"
    const val USER_LEVEL = "User::level"

    const val CORRECT_ANSWERS = 1
    /**
     * AchievementUtils wins only when questions - right < INCORRECT_ANSWERS, so with 3 a
     * 10-question run wins with 8 right (2 wrong) but not with 7.
     */
    const val INCORRECT_ANSWERS = 3

    const val LOGIN_NONE = 0
    /**
     * Experience.getLevelUp allows a level up only while level < MAX_LEVEL, and its table has 10
     * entries, so levels[level] stays in range for levels 1 to 9.
     */
    const val MAX_LEVEL = 10

    /**
     * There are sixteen achievement ids, the same count as the indices 0 to 15 that
     * AchievementUtils.getAchievementImage maps to drawables.
     */
    const val ACHIEVEMENT_WIN_10_QUESTIONS = "AC_WIN_10_QUESTIONS"
    const val ACHIEVEMENT_WIN_25_QUESTIONS = "AC_WIN_25_QUESTIONS"
    const val ACHIEVEMENT_WIN_50_QUESTIONS = "AC_WIN_50_QUESTIONS"
    const val ACHIEVEMENT_WIN_100_QUESTIONS = "AC_WIN_100_QUESTIONS"
    const val ACHIEVEMENT_WIN_10_NO_ERROR = "AC_WIN_10_NO_ERROR"
    const val ACHIEVEMENT_WIN_25_NO_ERROR = "AC_WIN_25_NO_ERROR"
    const val ACHIEVEMENT_WIN_50_NO_ERROR = "AC_WIN_50_NO_ERROR"
    const val ACHIEVEMENT_WIN_100_NO_ERROR = "AC_WIN_100_NO_ERROR"
    const val ACHIEVEMENT_WIN_10_NO_JOKERS = "AC_WIN_10_NO_JOKERS"
    const val ACHIEVEMENT_WIN_25_NO_JOKERS = "AC_WIN_25_NO_JOKERS"
    const val ACHIEVEMENT_WIN_50_NO_JOKERS = "AC_WIN_50_NO_JOKERS"
    const val ACHIEVEMENT_WIN_100_NO_JOKERS = "AC_WIN_100_NO_JOKERS"
    const val ACHIEVEMENT_FAIL_ALL = "AC_FAIL_ALL"
    const val ACHIEVEMENT_PLAY_1_TOURNAMENT = "AC_PLAY_1_TOURNAMENT"
    const val ACHIEVEMENT_PLAY_50_TOURNAMENT = "AC_PLAY_50_TOURNAMENT"
    const val ACHIEVEMENT_PLAY_100_TOURNAMENT = "AC_PLAY_100_TOURNAMENT"

    /** Provinces outside the Peninsula */
    const val PROVINCES_NOT_PENINSULA = "7,35,38,51,52"
    /**
     * This is a comma-separated id string, and both of its ids also appear in
     * PROVINCES_NOT_PENINSULA.
     */
    const val PROVINCES_WITHOUT_TOWNS = "51,52"

    /** Regions outside the Peninsula */
    const val REGIONS_NOT_PENINSULA = "4,5,18,19"

    const val TOPIC_GENERAL_QUESTIONS = "Topic::general"
    const val TOPIC_GEOGRAPHICAL = "Topic::geographical"
    const val TOPIC_REGIONS = "Topic::regions"
    const val TOPIC_MOUNTAINS = "Topic::mountains"
    const val TOPIC_RIVERS = "Topic::rivers"
    const val TOPIC_ISLANDS = "Topic::islands"
    const val TOPIC_PLACES = "Topic::places"
    const val TOPIC_TOWNS = "Topic::towns"

    const val MIN_USER_LEVEL_HARD = 5

    /**
     * MIN_LEVEL_TOURNAMENT equals MAX_LEVEL, so tournaments open only at the top level, while the
     * other topic gates fall from 7 to 2.
     */
    const val MIN_LEVEL_TOURNAMENT = 10
    const val MIN_LEVEL_GEOGRAPHICAL = 7
    const val MIN_LEVEL_PLACES = 6
    const val MIN_LEVEL_RIVERS = 5
    const val MIN_LEVEL_MOUNTAINS = 4
    const val MIN_LEVEL_ISLANDS = 3
    const val MIN_LEVEL_TOWNS = 2

    /**
     * These are eight distinct codes from 1 to 8, and the first five split a fixed question into
     * its question, its correct answer and three incorrect answers.
     */
    const val TRANSLATION_TYPE_FIXED_QUESTION_QUESTION = 1
    const val TRANSLATION_TYPE_FIXED_QUESTION_CORRECT = 2
    const val TRANSLATION_TYPE_FIXED_QUESTION_INCORRECT1 = 3
    const val TRANSLATION_TYPE_FIXED_QUESTION_INCORRECT2 = 4
    const val TRANSLATION_TYPE_FIXED_QUESTION_INCORRECT3 = 5
    const val TRANSLATION_TYPE_QUESTION = 6
    const val TRANSLATION_TYPE_REGION = 7
    const val TRANSLATION_TYPE_PROVINCE = 8

    const val INT_TOURNAMENT = "<AD_UNIT_ID_TOURNAMENT>"
    const val INT_REWARD = "<AD_UNIT_ID_REWARD>"
    const val INT_VIDEO = "<AD_UNIT_ID_VIDEO>"
    const val INT_IMAGE = "<AD_UNIT_ID_IMAGE>"

    const val MIN_LEVEL_50 = 8
    const val MIN_LEVEL_25 = 4

    /**
     * These keys have no prefix, unlike the User:: and Topic:: keys above.
     */
    const val INSTRUCTION_KEY = "instruction"
    const val RATED = "rated"
    const val TOURNAMENTS_PLAYED = "tournamentsPlayed"
    const val RECORD_TOURNAMENT = "recordTournament"
    const val REMIND_ME_LATER = "remindMeLater"
}
