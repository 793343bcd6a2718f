/*
 * Carries an entity's type, space key, optional parent id, creation and update times and optional
 * publish window, and flattens them into an Android Parcel. Each CREATOR reads fields back in
 * exactly the order its matching writeToParcel writes them, and the nested Publish record is
 * written as its own Parcelable.
 */
package one.space.networking.core.model.api.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

open class EntityMeta(
    val itemType: String = "",
    val spaceKey: String = "",
    val parent: Long? = null,
    val created: LocalDateTime = LocalDateTime.MIN,
    val updated: LocalDateTime = LocalDateTime.MIN,
    val publish: Publish? = null) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.itemType)
        out.writeString(this.spaceKey)
        // A Parcel has no null long, so a 0 or 1 marker goes first; CREATOR reads this int and
        // only reads the long when it is nonzero.
        if (parent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.parent)
        }
        // java.time values are written as Serializable objects, so the LocalDateTime.MIN defaults
        // travel the same way as real times.
        out.writeSerializable(this.created)
        out.writeSerializable(this.updated)
        // Writes the record's class name too, so readParcelable can find Publish.CREATOR; a null
        // publish comes back as null.
        out.writeParcelable(this.publish, flags)
    }

    open class Publish(
        val state: String = "",
        val start: LocalDateTime? = null,
        val end: LocalDateTime? = null) : Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.state)
            // Start and end may be null, which writeSerializable records, and CREATOR casts them
            // back to nullable LocalDateTime.
            out.writeSerializable(this.start)
            out.writeSerializable(this.end)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Publish> {
                override fun createFromParcel(parcel: Parcel) = Publish(
                    parcel.readString()!!,
                    parcel.readSerializable() as LocalDateTime?,
                    parcel.readSerializable() as LocalDateTime?)

                override fun newArray(size: Int) = arrayOfNulls<Publish>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntityMeta> {
            // Reads must keep writeToParcel's order: two strings, parent marker and id, two times,
            // then publish; any reordering shifts every later field.
            override fun createFromParcel(parcel: Parcel) = EntityMeta(
                parcel.readString()!!,
                parcel.readString()!!,
                when(parcel.readInt()) { 0 -> null; else -> parcel.readLong() },
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime,
                parcel.readParcelable(EntityMeta::class.java.classLoader))

            override fun newArray(size: Int)= arrayOfNulls<EntityMeta>(size)
        }
    }
}
