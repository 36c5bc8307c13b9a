package com.tormerex.geografiaespana.data.datastore

import android.os.Parcel
import android.os.Parcelable

/**
 * The player's profile. An empty name means no player is stored yet. It is passed between
 * fragments as a Parcelable, written by hand.
 */
data class User(
    var name: String = "",
    var level: Int = 1,
    var experience: Int = 0,
    var jokerFifty: Int = START_JOKERS,
    var jokerHint: Int = START_JOKERS,
    var jokerTime: Int = START_JOKERS,
    var jokerAnswer: Int = START_JOKERS,
    var idPlayGames: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(level)
        dest.writeInt(experience)
        dest.writeInt(jokerFifty)
        dest.writeInt(jokerHint)
        dest.writeInt(jokerTime)
        dest.writeInt(jokerAnswer)
        dest.writeString(idPlayGames)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        /** Each joker count of a new player. */
        const val START_JOKERS = 3

        override fun createFromParcel(source: Parcel): User = User(
            source.readString() ?: "", source.readInt(), source.readInt(), source.readInt(),
            source.readInt(), source.readInt(), source.readInt(), source.readString()
        )

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
