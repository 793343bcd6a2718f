/*
 * Models an item type and its property definitions as read by Gson from JSON, where "typekey" is
 * also accepted as the type key. It also lets both types pass through Android Parcels using
 * hand-written serialization. SpoItemType writes its scalar fields, then a property count, then
 * each Property inline. createFromParcel reads the values back positionally in that same order, so
 * the writer and the reader must always be changed together.
 */
package one.space.networking.core.model.api.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor for
 * this class.
 */
data class SpoItemType(
    @SerializedName(value = "typeKey", alternate = ["typekey"])
    val typeKey: String = "",
    @SerializedName("embeddable")
    val embeddable: Boolean = false,
    @SerializedName("publishingWorkflow")
    val publishingWorkflow: Boolean = false,
    @SerializedName("hierarchical")
    val hierarchical: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("namePlural")
    val namePlural: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("properties")
    val properties: List<Property> = listOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(typeKey)
        // Each flag is written as 1 or 0 and read back as "!= 0", so any nonzero int would read as
        // true.
        out.writeInt(if (embeddable) 1 else 0)
        out.writeInt(if (publishingWorkflow) 1 else 0)
        out.writeInt(if (hierarchical) 1 else 0)
        out.writeString(name)
        out.writeString(namePlural)
        out.writeString(description)
        // The count precedes the elements so the reader knows how many Property blocks follow. For
        // example, two properties give the int 2, then two blocks of eight values.
        out.writeInt(properties.size)
        properties.forEach { property ->
            property.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SpoItemType> {
        /**
         * The !! throws NullPointerException if a string slot was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = SpoItemType(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) {
                Property.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<SpoItemType?> = arrayOfNulls(size)
    }

    data class Property(
        @SerializedName("key")
        val key: String = "",
        @SerializedName("uid")
        val uid: String = "",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("label")
        val label: String = "",
        @SerializedName("multilingual")
        val multilingual: Boolean = false,
        @SerializedName("required")
        val required: Boolean = false,
        @SerializedName("list")
        val list: Boolean = false,
        @SerializedName("textMultiline")
        val textMultiline: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * These records carry no header, because SpoItemType relies on the count it wrote.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(key)
            out.writeString(uid)
            out.writeString(type)
            out.writeString(label)
            out.writeInt(if (multilingual) 1 else 0)
            out.writeInt(if (required) 1 else 0)
            out.writeInt(if (list) 1 else 0)
            out.writeInt(if (textMultiline) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Property> {
            /**
             * Reads must match writeToParcel: four strings, then four flags.
             */
            override fun createFromParcel(parcel: Parcel) = Property(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Property?> = arrayOfNulls(size)
        }
    }

}
