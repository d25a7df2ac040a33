/*
 * Carries a social sign-in user's id, names, email and profile picture as nullable strings, and
 * parcels them field by field.
 */
package com.brinelin.poster.model

import android.os.Parcel
import android.os.Parcelable

data class SocialLoginData(
    val social_id: String? = "",
    val full_name: String? = "",
    val first_name: String? = "",
    val last_name: String? = "",
    val email: String? = "",
    val profile_pic: String? = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SocialLoginData> {
        /**
         * The six strings are read by position, so this order must match writeToParcel exactly, or
         * the fields shift into each other. Nulls pass through unchanged because both sides use
         * nullable strings.
         */
        override fun createFromParcel(parcel: Parcel): SocialLoginData {
            return SocialLoginData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SocialLoginData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(social_id)
        dest.writeString(full_name)
        dest.writeString(first_name)
        dest.writeString(last_name)
        dest.writeString(email)
        dest.writeString(profile_pic)
    }
}
