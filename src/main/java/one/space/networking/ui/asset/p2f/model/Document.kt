/*
 * Holds a loaded document (publication, config, hotspots, pages, search entries, table of contents
 * and a space key) and moves it across Android Parcels. writeToParcel writes the two nested
 * objects, then each list as a count followed by its items, then the key. The CREATOR reads the
 * same fields back in exactly that order, so the two methods must change together.
 */
package one.space.networking.ui.asset.p2f.model

import android.os.Parcel
import android.os.Parcelable
import one.space.networking.ui.asset.p2f.model.document.Config
import one.space.networking.ui.asset.p2f.model.document.Hotspot
import one.space.networking.ui.asset.p2f.model.document.Page
import one.space.networking.ui.asset.p2f.model.document.Publication
import one.space.networking.ui.asset.p2f.model.document.SearchItem
import one.space.networking.ui.asset.p2f.model.document.TocItem

data class Document(
    var publication: Publication = Publication(),
    var config: Config = Config(),
    var hotspots: List<Hotspot> = emptyList(),
    var pages: List<Page> = emptyList(),
    var search: List<SearchItem> = emptyList(),
    var toc: List<TocItem> = emptyList(),
    var spaceKey: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here is the wire format. createFromParcel reads by position, so reordering
     * or adding a field on only one side misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            this@Document.publication.writeToParcel(dest, flags)
            this@Document.config.writeToParcel(dest, flags)
            // Each list is written with its size first so the reader knows how many items to pull;
            // an empty list writes just 0.
            this@Document.hotspots.apply {
                dest.writeInt(this.size)
                this.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            this@Document.pages.apply {
                dest.writeInt(this.size)
                this.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            this@Document.search.apply {
                dest.writeInt(this.size)
                this.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            this@Document.toc.apply {
                dest.writeInt(this.size)
                this.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            // The key is written last; spaceKey is a non-null String, so a string value is always
            // stored here.
            this@Document.spaceKey.apply {
                dest.writeString(this)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            return parcel.run {
                val publication = Publication.CREATOR.createFromParcel(this)
                val config = Config.CREATOR.createFromParcel(this)

                // The count comes from writeToParcel; for example, a value of 3 means the next
                // three Hotspot records are read before pagesCount.
                val hsCount = this.readInt()
                val hotspots = ArrayList<Hotspot>(hsCount)

                (0 until hsCount).forEach { _ ->
                    hotspots.add(Hotspot.CREATOR.createFromParcel(this))
                }

                val pagesCount = this.readInt()
                val pages = ArrayList<Page>(pagesCount)

                (0 until pagesCount).forEach { _ ->
                    pages.add(Page.CREATOR.createFromParcel(this))
                }

                val searchCount = this.readInt()
                val search = ArrayList<SearchItem>(searchCount)

                (0 until searchCount).forEach { _ ->
                    search.add(SearchItem.CREATOR.createFromParcel(this))
                }

                val tocCount = this.readInt()
                val toc = ArrayList<TocItem>(tocCount)

                (0 until tocCount).forEach { _ ->
                    toc.add(TocItem.CREATOR.createFromParcel(this))
                }

                // readString returns String?, and the !! expects the writer to have stored a
                // non-null key; it throws if a null comes back.
                val spaceKey = this.readString()

                return@run Document(
                    publication,
                    config,
                    hotspots,
                    pages,
                    search,
                    toc,
                    spaceKey!!
                )
            }
        }

        /**
         * This only sizes the array; every element starts as null.
         */
        override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)

    }

}
