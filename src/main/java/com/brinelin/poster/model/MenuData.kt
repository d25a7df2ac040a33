/*
 * Holds a menu entry's label and icon resource id and writes them to and reads them from a Parcel
 * by hand.
 */
package com.brinelin.poster.model

import android.os.Parcel
import android.os.Parcelable

data class MenuData(
    val menu_name: String = "",
    val menu_icon: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MenuData> {
        /**
         * Reads the name and then the icon, in the same order writeToParcel writes them; the !!
         * throws if the name reads back null.
         */
        override fun createFromParcel(parcel: Parcel): MenuData {
            return MenuData(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MenuData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(menu_name)
        dest.writeInt(menu_icon)
    }
}
