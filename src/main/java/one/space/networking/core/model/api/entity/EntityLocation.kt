/*
 * Parcelable latitude and longitude pair, both defaulting to 0.0. Writing and reading must keep
 * lat before lng, because both are doubles and a swap would pass unnoticed.
 */
package one.space.networking.core.model.api.entity

import android.os.Parcel
import android.os.Parcelable

open class EntityLocation(
    val lat: Double = 0.0,
    val lng: Double = 0.0
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    companion object CREATOR: Parcelable.Creator<EntityLocation> {
        override fun createFromParcel(parcel: Parcel): EntityLocation {
            return EntityLocation(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<EntityLocation?> {
            return arrayOfNulls(size)
        }

    }
}
