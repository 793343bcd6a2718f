/*
 * Describes which asset to open (an optional space, the asset id, a format name and the starting
 * page, which defaults to 1) and parcels these four values.
 */
package one.space.networking.ui.asset.p2f.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentInformation(
    val space: String? = null,
    var assetId: Long,
    var assetFormatName: String,
    var initialPage: Int = 1
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The four values are written in declaration order, which is the argument order the CREATOR
     * reads them back in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            dest.writeString(this@DocumentInformation.space)
            dest.writeLong(this@DocumentInformation.assetId)
            dest.writeString(this@DocumentInformation.assetFormatName)
            dest.writeInt(this@DocumentInformation.initialPage)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentInformation> {
        override fun createFromParcel(parcel: Parcel): DocumentInformation {
            return parcel.run {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                // space may come back null, while assetFormatName is forced to be non-null with
                // !!.
                return DocumentInformation(
                    this.readString(),
                    this.readLong(),
                    this.readString()!!,
                    this.readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<DocumentInformation?> = arrayOfNulls(size)
    }
}
