/*
 * Keeps the search text and the list of field names it applies to. It is parcelled as one string,
 * then one string list, and read back in that order.
 */
package one.space.spapp.core.widgets.filtersearch.model

import android.os.Parcel
import android.os.Parcelable

data class Search(var searchText: String = "", val by: List<String> = listOf()) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int = 0

    /**
     * writeStringList stores a length prefix, so createStringArrayList restores the same number of
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run { writeString(searchText); writeStringList(by) }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel) = Search(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Search>(size)
        }
    }
}
