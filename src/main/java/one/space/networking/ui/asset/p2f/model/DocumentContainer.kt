/*
 * Pairs a DocumentInformation with its Document so both can travel in one Parcel. writeToParcel
 * writes info and then the document, and createFromParcel reads them back in that same order,
 * handing each part to its own CREATOR.
 */
package one.space.networking.ui.asset.p2f.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentContainer(
    var info: DocumentInformation,
    var document: Document
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            this@DocumentContainer.info.writeToParcel(dest, flags)
            this@DocumentContainer.document.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentContainer> {
        /**
         * The info-then-document order must match writeToParcel, because each CREATOR reads its
         * fields by position.
         */
        override fun createFromParcel(parcel: Parcel): DocumentContainer {
            return parcel.run {
                val info = DocumentInformation.CREATOR.createFromParcel(this)
                val document = Document.CREATOR.createFromParcel(this)

                return@run DocumentContainer(info, document)
            }
        }

        override fun newArray(size: Int): Array<DocumentContainer?> = arrayOfNulls(size)

    }
}
