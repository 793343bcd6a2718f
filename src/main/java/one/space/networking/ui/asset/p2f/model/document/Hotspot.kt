package one.space.networking.ui.asset.p2f.model.document

import android.os.Parcel
import android.os.Parcelable

/**
 * An active area on a page (data/hotspots.json)
 *
 * @property id ID of the hotspot
 * @property page Page the hotspot is on
 * @property path Outline as an SVG path in document coordinates (absolute M, L, H, V, A and Z)
 * @property type What the hotspot does
 * @property url Link target or media source; a number is a content id of the document
 * @property title Title of an info box
 * @property description Text of an info box
 * @property autoplay Whether media starts at once
 * @property display_2 Whether the hotspot's content is shown on the page or opened by a tap
 */
data class Hotspot(
        val id: String = "",
        val page: Int = 0,
        val path: String = "",
        val type: Type = Type.link,
        val url: String = "",
        val title: String = "",
        val description: String = "",
        val autoplay: Boolean = false,
        val display_2: Display = Display.popup
) : Parcelable {

    enum class Type { link, info, audio, video }

    enum class Display { inline, popup }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeInt(page)
            writeString(path)
            writeString(type.name)
            writeString(url)
            writeString(title)
            writeString(description)
            writeInt(if (autoplay) 1 else 0)
            writeString(display_2.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hotspot> = object : Parcelable.Creator<Hotspot> {
            override fun createFromParcel(source: Parcel): Hotspot = Hotspot(
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    Type.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() == 1,
                    Display.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<Hotspot?> = arrayOfNulls(size)
        }
    }
}
