/*
 * Parcelable account holding an id and a first and last name. writeToParcel and CREATOR must keep
 * the same field order: id, then firstname, then lastname.
 */
package one.space.networking.core.model.api.entity

import android.os.Parcel
import android.os.Parcelable

open class EntityAccount(
    val id: Long = -1,
    val firstname: String = "",
    val lastname: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
    }

    override fun toString(): String {
        // Joins the names with one space, so empty names give a single space rather than an empty
        // string.
        return "$firstname $lastname"
    }

    companion object CREATOR: Parcelable.Creator<EntityAccount> {
        /**
         * The !! reads rely on writeToParcel having written both names, which the non-null
         * properties ensure.
         */
        override fun createFromParcel(parcel: Parcel): EntityAccount {
            return EntityAccount(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EntityAccount?> {
            return arrayOfNulls(size)
        }

    }
}
