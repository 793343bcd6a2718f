package one.space.networking.ui.asset.p2f.model.document

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import one.space.networking.core.SpoClient
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.tools.FileProvider

/**
 * A page of a document (data/pages.json)
 *
 * @property page Page number, starting at 1
 * @property pageFilename File of the page in the document's content
 * @property thumbnailFilename File of the page's thumbnail in the document's content
 */
data class Page(
        @SerializedName("page")
        val page: Int = 0,
        @SerializedName("pageFilename")
        val pageFilename: String? = null,
        @SerializedName("thumbnailFilename")
        val thumbnailFilename: String? = null
) : Parcelable {

    /**
     * Null when the page has no file to download.
     */
    fun getDownloadUri(documentContainer: DocumentContainer, spoClient: SpoClient): Uri? =
            pageFilename?.let { FileProvider.getFileUri(documentContainer.info, it, spoClient) }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(page)
            writeString(pageFilename)
            writeString(thumbnailFilename)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Page> = object : Parcelable.Creator<Page> {
            override fun createFromParcel(source: Parcel): Page = Page(source.readInt(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
        }
    }
}
