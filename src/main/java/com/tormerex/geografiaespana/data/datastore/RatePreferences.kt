package com.tormerex.geografiaespana.data.datastore

/**
 * The rating flags: remind stays true until the player chooses "don't show again", rated turns
 * true once the player has rated the app.
 */
data class RatePreferences(val remind: Boolean, val rated: Boolean)
