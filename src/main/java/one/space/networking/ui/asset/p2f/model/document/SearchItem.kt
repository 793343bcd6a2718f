package one.space.networking.ui.asset.p2f.model.document

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Searchable text of a page (data/search.json)
 *
 * @property page Page the text is on
 * @property text Text of the page
 */
data class SearchItem(
        @SerializedName("page")
        val page: Int = 0,
        @SerializedName("text")
        val text: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(page)
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchItem> = object : Parcelable.Creator<SearchItem> {
            override fun createFromParcel(source: Parcel): SearchItem = SearchItem(source.readInt(), source.readString()!!)
            override fun newArray(size: Int): Array<SearchItem?> = arrayOfNulls(size)
        }
    }
}
