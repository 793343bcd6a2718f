/*
 * Models a titled asset with its metadata and a list of file formats, and makes both types
 * Parcelable for Android. Asset writes its own fields, then a format count, then each Format, and
 * CREATOR reads them back in that same order. Format does the same for its own fields and stores
 * its timestamp as a Serializable. A change to the field order on either side must be made on the
 * other side too.
 */
package one.space.networking.core.model.api.asset

import android.os.Parcel
import android.os.Parcelable
import one.space.networking.core.model.api.entity.EntityMeta
import java.time.LocalDateTime

open class Asset(
    val id: Long = 0,
    val meta: EntityMeta = EntityMeta(),
    val title: String = "",
    val hidden: Boolean = false,
    val formats: List<Format> = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(
                parcel.readLong(),
                parcel.readParcelable(Asset::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                mutableListOf<Format>().apply {
                    // The count written before the formats tells how many Format entries follow,
                    // so a count of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(Asset::class.java.classLoader)!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(meta, flags)
        parcel.writeString(title)
        // The boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeInt(formats.size)
        formats.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    /**
     * One downloadable rendition of the asset. The created field defaults to LocalDateTime.MIN
     * when no timestamp is given.
     */
    open class Format(
        val name: String = "",
        val status: String = "",
        val created: LocalDateTime = LocalDateTime.MIN,
        val filename: String = "",
        val size: Long = 0,
        val mimeType: String = "",
        val downloadUri: String = ""
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Format> {
            override fun createFromParcel(parcel: Parcel): Format {
                return Format(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Format?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(status)
            // The LocalDateTime is written as a Serializable, and CREATOR casts it back at this
            // same position.
            parcel.writeSerializable(created)
            parcel.writeString(filename)
            parcel.writeLong(size)
            parcel.writeString(mimeType)
            parcel.writeString(downloadUri)
        }
    }
}
