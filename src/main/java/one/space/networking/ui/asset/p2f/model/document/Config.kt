/*
 * Flattens the viewer configuration into a parcel because its nested classes are not themselves
 * Parcelable. It writes three color strings, then one boolean array for the seven features, then
 * one for the two layout flags. The creator reads them back in that order and rebuilds each nested
 * class from array positions, so both sides must change together.
 */
package one.space.networking.ui.asset.p2f.model.document

import android.os.Parcel
import android.os.Parcelable

/**
 * Viewer configuration of a document (data/config.json)
 *
 * @property design Colors of the viewer
 * @property features Features offered in the menu
 * @property layout Page layout in landscape
 */
data class Config(
        val design: Design = Design(),
        val features: Features = Features(),
        val layout: Layout = Layout()
) : Parcelable {

    data class Design(val colors: Colors = Colors())

    data class Colors(
            val primaryBackground: String = "",
            val secondaryBackground: String = "",
            val secondaryForeground: String = ""
    )

    data class Features(
            val tableOfContents: Boolean = false,
            val pageOverview: Boolean = false,
            val search: Boolean = false,
            val bookmarks: Boolean = false,
            val notes: Boolean = false,
            val offlineAvailability: Boolean = false,
            val download: Boolean = false
    )

    data class Layout(val doublePage: Boolean = false, val coverPage: Boolean = false)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(design.colors.primaryBackground)
            writeString(design.colors.secondaryBackground)
            writeString(design.colors.secondaryForeground)
            features.apply {
                // Array positions 0 to 6 are read back as f[0] to f[6] in createFromParcel, so
                // reordering them here swaps feature flags.
                writeBooleanArray(booleanArrayOf(tableOfContents, pageOverview, search, bookmarks, notes, offlineAvailability, download))
            }
            writeBooleanArray(booleanArrayOf(layout.doublePage, layout.coverPage))
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
            override fun createFromParcel(source: Parcel): Config {
                // Arguments are evaluated left to right, so the three reads match the write order
                // of primary, secondary and foreground.
                val colors = Colors(source.readString()!!, source.readString()!!, source.readString()!!)
                val f = source.createBooleanArray()!!
                // createBooleanArray reads the length written with each array, so the layout array
                // needs the two entries written by writeToParcel.
                val l = source.createBooleanArray()!!
                return Config(Design(colors), Features(f[0], f[1], f[2], f[3], f[4], f[5], f[6]), Layout(l[0], l[1]))
            }

            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }
    }
}
