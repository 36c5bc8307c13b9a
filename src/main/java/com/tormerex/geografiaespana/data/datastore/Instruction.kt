package com.tormerex.geografiaespana.data.datastore

import android.os.Parcel
import android.os.Parcelable

/**
 * One help page: an image, its text and its title, all resource ids. Passed to
 * InstructionFragment as a Parcelable, written by hand.
 */
data class Instruction(val imageResourceId: Int, val textResourceId: Int, val titleId: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageResourceId)
        dest.writeInt(textResourceId)
        dest.writeInt(titleId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Instruction> {
        override fun createFromParcel(source: Parcel): Instruction =
            Instruction(source.readInt(), source.readInt(), source.readInt())

        override fun newArray(size: Int): Array<Instruction?> = arrayOfNulls(size)
    }
}
