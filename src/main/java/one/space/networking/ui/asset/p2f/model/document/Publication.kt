package one.space.networking.ui.asset.p2f.model.document

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Publication data of a document (data/publication.json)
 *
 * @property id ID of the publication, used as the document ID of bookmarks and notes
 * @property pdf The whole document's PDF file and its page size
 * @property meta Meta data like the title
 * @property dates Dates of the publication
 */
data class Publication(
        val id: String = "",
        val pdf: Pdf = Pdf(),
        val meta: Meta = Meta(),
        val dates: Dates = Dates()
) : Parcelable {

    data class Pdf(val file: String = "", val width: Float = 0f, val height: Float = 0f, val size: Long = 0)

    data class Meta(val title: String = "")

    data class Dates(val creationDate: Date = Date(0))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(pdf.file)
            writeFloat(pdf.width)
            writeFloat(pdf.height)
            writeLong(pdf.size)
            writeString(meta.title)
            writeLong(dates.creationDate.time)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Publication> = object : Parcelable.Creator<Publication> {
            override fun createFromParcel(source: Parcel): Publication = Publication(
                    source.readString()!!,
                    Pdf(source.readString()!!, source.readFloat(), source.readFloat(), source.readLong()),
                    Meta(source.readString()!!),
                    Dates(Date(source.readLong()))
            )

            override fun newArray(size: Int): Array<Publication?> = arrayOfNulls(size)
        }
    }
}
