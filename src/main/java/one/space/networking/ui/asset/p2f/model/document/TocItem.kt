package one.space.networking.ui.asset.p2f.model.document

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Table of contents item
 *
 * @property title Title of the table of contents entry
 * @property children Children of this table of contents entry
 * @property page Page number this ToC entry points to
 */
data class TocItem(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("children")
        val children: List<TocItem> = emptyList(),
        @SerializedName("page")
        val page: Int = 0
) : Parcelable {
    /**
     * Fields are written as title, child count, each child recursively, then page;
     * createFromParcel must read in this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeInt(children.size)
            children.forEach { it.writeToParcel(this, flags) }
            writeInt(page)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TocItem> = object : Parcelable.Creator<TocItem> {
            override fun createFromParcel(source: Parcel): TocItem = TocItem(
                    source.readString()!!,
                    ArrayList<TocItem>().apply {
                        // Reads the count written before the children; each child consumes its own
                        // nested entries before this item's page is read.
                        repeat(source.readInt()) {
                            add(CREATOR.createFromParcel(source))
                        }
                    },
                    source.readInt()
            )
            override fun newArray(size: Int): Array<TocItem?>  = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
