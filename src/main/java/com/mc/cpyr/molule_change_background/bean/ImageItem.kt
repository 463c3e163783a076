/*
 * Holds one picture's address, name and optional pixel size, and writes them to a Parcel so lists
 * of pictures can be passed between screens.
 */
package com.mc.cpyr.molule_change_background.bean

import android.os.Parcel
import android.os.Parcelable

/** One background picture of a category: its address and name. */
class ImageItem(val imageUrl: String?, val imageName: String?, val width: Int = 0, val height: Int = 0) : Parcelable {

    /**
     * Field order here must match the order of the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(imageName)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(source: Parcel): ImageItem =
            ImageItem(source.readString(), source.readString(), source.readInt(), source.readInt())

        override fun newArray(size: Int): Array<ImageItem?> = arrayOfNulls(size)
    }
}
