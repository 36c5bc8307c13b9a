package com.tormerex.geografiaespana.data.datastore

/**
 * The categories chosen on the last test set-up, in the order of its check boxes.
 */
data class Topic(
    val generalQuestions: Boolean,
    val regions: Boolean,
    val towns: Boolean,
    val islands: Boolean,
    val mountains: Boolean,
    val rivers: Boolean,
    val interestPlaces: Boolean,
    val geographical: Boolean
)
