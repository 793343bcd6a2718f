/*
 * Parcelable pairing an id with an EntityMeta, which is written as a nested Parcelable after the
 * id.
 */
package one.space.networking.core.model.api.entity

import android.os.Parcel
import android.os.Parcelable

open class EntityLink(
    val id: Long = -1,
    val meta: EntityMeta = EntityMeta()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeParcelable(meta, flags)
    }

    companion object CREATOR: Parcelable.Creator<EntityLink> {
        override fun createFromParcel(parcel: Parcel): EntityLink {
            // Reads meta with EntityLink's class loader and !!, so a parcel holding a null meta
            // throws instead of building a link.
            return EntityLink(
                parcel.readLong(),
                parcel.readParcelable<EntityMeta>(EntityLink::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<EntityLink?> {
            return arrayOfNulls(size)
        }

    }
}
