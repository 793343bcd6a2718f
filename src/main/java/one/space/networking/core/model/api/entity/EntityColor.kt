/*
 * Parcelable color holding a hex rgb string and four channel floats. The Int constructor fills all
 * five from a packed ARGB int, and the color getter passes the floats to ColorUtils in alpha, red,
 * green, blue order. The parcel order is rgb, red, green, blue, alpha.
 */
package one.space.networking.core.model.api.entity

import android.os.Parcel
import android.os.Parcelable

import one.space.networking.core.util.ColorUtils

open class EntityColor(
    val rgb: String = "#000000",
    val red: Float = 0.0f,
    val green: Float = 0.0f,
    val blue: Float = 0.0f,
    val alpha: Float = 0.0f
) : Parcelable {

    /**
     * Each channel keeps its raw 0 to 255 byte value as a float, not scaled to 0 to 1. For
     * example, 0x80FF0000 gives rgb "#FF0000", red 255, green 0, blue 0 and alpha 128. The rgb
     * string never includes alpha.
     */
    constructor(color: Int) : this(
        String.format("#%06X", 0xFFFFFF and color),
        (color shr 16 and 0xFF).toFloat(),
        (color shr 8 and 0xFF).toFloat(),
        (color and 0xFF).toFloat(),
        (color shr 24 and 0xFF).toFloat()
    )

    /**
     * Computed on each access from the floats; the rgb string is not consulted.
     */
    val color: Int get() {
        return ColorUtils.getIntFromColor(alpha, red, green, blue)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rgb)
        parcel.writeFloat(red)
        parcel.writeFloat(green)
        parcel.writeFloat(blue)
        parcel.writeFloat(alpha)
    }

    companion object CREATOR: Parcelable.Creator<EntityColor> {
        override fun createFromParcel(parcel: Parcel): EntityColor {
            return EntityColor(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<EntityColor?> {
            return arrayOfNulls(size)
        }
    }

}
