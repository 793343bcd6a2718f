/*
 * Maps a short profile from JSON through Gson field names and passes it between Android components
 * as a Parcel, writing and reading its four fields in one fixed order.
 */
package one.space.networking.core.model.api.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A simple Profile object.
 */
data class ProfileSmall(
        @SerializedName("id")
        var id: Long = 0L,
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("firstname")
        var firstname: String = "",
        @SerializedName("lastname")
        var lastname: String = "") : Parcelable {

    /**
     * Joins first and last name with a space; two empty names give " ", which is blank and becomes
     * "", while "Ana" and "" give "Ana " untrimmed.
     */
    val name: String
        get() = "$firstname $lastname".run{
            if(isBlank()) "" else this
        }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(username)
        out.writeString(firstname)
        out.writeString(lastname)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSmall> = object : Parcelable.Creator<ProfileSmall> {
            // Reads the fields in the same order writeToParcel wrote them, so changing one order
            // alone would mix values up; null names fall back to "".
            override fun createFromParcel(parcel: Parcel) = ProfileSmall(
                    id = parcel.readLong(),
                    username = parcel.readString(),
                    firstname = parcel.readString() ?: "",
                    lastname = parcel.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<ProfileSmall>(size)
        }
    }
}
