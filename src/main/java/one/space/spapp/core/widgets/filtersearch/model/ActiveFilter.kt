/*
 * Pairs a text label with a list of ElementListFilter values and lets them travel as a Parcel.
 * writeToParcel writes the text, then the list size, then each filter. The private parcel
 * constructor reads these back in the same order, so the writer and the reader must change
 * together.
 */
package one.space.spapp.core.widgets.filtersearch.model

import android.os.Parcel
import android.os.Parcelable
import one.space.spapp.core.ui.elements.content.ElementListFilter

data class ActiveFilter(val text: String, val elementListFilters: List<ElementListFilter>) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            arrayListOf<ElementListFilter>().apply {
                // The count written before the filters sets how many reads happen. A null read
                // fails at !!.
                repeat(parcel.readInt()) { add(parcel.readParcelable(ElementListFilter::class.java.classLoader)!!) }
            }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(text); writeInt(elementListFilters.size);
        elementListFilters.forEach { writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveFilter> {
            override fun createFromParcel(parcel: Parcel) = ActiveFilter(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActiveFilter>(size)
        }
    }
}
