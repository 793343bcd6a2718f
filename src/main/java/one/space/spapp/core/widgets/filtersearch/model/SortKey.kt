/*
 * Describes one sort choice: a label, a direction, a by key, and whether it is the current
 * selection. The writer and the parcel constructor handle these four values in the fixed order
 * name, descending, by, isSelected.
 */
package one.space.spapp.core.widgets.filtersearch.model

import android.os.Parcel
import android.os.Parcelable

data class SortKey(val name: String, val descending: Boolean = false, val by: String, var isSelected: Boolean = false) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name);
        // Each Boolean becomes an int, 1 or 0. The reader maps any nonzero int back to true, so
        // descending=true round-trips as 1.
        writeInt(if (descending) 1 else 0);
        writeString(by);
        writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortKey> {
            override fun createFromParcel(parcel: Parcel) = SortKey(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SortKey>(size)
        }
    }
}
