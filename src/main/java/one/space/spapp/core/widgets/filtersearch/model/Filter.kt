/*
 * Describes a named filter, its by key, and a list of checkable options, all parcelable. Each
 * option is written inline through its own writeToParcel and read back through Option.CREATOR,
 * without a per-item class name. The writer and the reader must therefore keep the same field
 * order at both levels.
 */
package one.space.spapp.core.widgets.filtersearch.model

import android.os.Parcel
import android.os.Parcelable

data class Filter(val name: String, val by: String, var options: List<Option>) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            arrayListOf<Option>().apply {
                // Reads exactly as many options as the count written before them. Each option
                // takes one string and one int from the parcel.
                repeat(parcel.readInt()) { add(Option.CREATOR.createFromParcel(parcel)) }
            }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name); writeString(by); writeInt(options.size);
        options.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel) = Filter(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Filter>(size)
        }
    }

    data class Option(val name: String, var isChecked: Boolean = false) : Parcelable {
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(name);
            // The Boolean is stored as 1 or 0. The reader treats any nonzero int as true, so
            // isChecked=true round-trips as 1 → true.
            writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Option> {
                override fun createFromParcel(parcel: Parcel) = Option(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Option>(size)
            }
        }
    }
}
