/*
 * Models a UI template as a type string plus layouts keyed by device width and height size
 * classes, and picks the layout that best fits the current screen. The template and each layout
 * write themselves to an Android Parcel field by field. Each private Parcel constructor must read
 * values in the same order that its writeToParcel writes them.
 */
package one.space.spapp.core.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import one.space.spapp.core.util.DeviceScreen
import one.space.spapp.core.util.JsonObjectParceler

open class TemplateDefinition(
    val uiType: String,
    val layouts: List<Layout>
) : Parcelable {
    data class Layout(
        @SerializedName("deviceWidth")
        val deviceWidth: SizeType = SizeType.ANY,
        @SerializedName("deviceHeight")
        val deviceHeight: SizeType = SizeType.ANY,
        val width: Int? = null,
        val height: Int? = null,
        var layoutProperties: JsonObject? = null
    ) : Parcelable {
        enum class SizeType {
            ANY, S, M, L;

            companion object {
                /**
                 * Compares names case-insensitively, so "m" gives M, and returns ANY for an
                 * unrecognised key instead of throwing as valueOf would.
                 */
                fun parse(key: String): SizeType {
                    SizeType.values().forEach { if (it.name.equals(key, true)) return it }
                    return ANY
                }
            }
        }

        /**
         * Reads in writeToParcel's order. Each nullable size is a presence flag followed by the
         * value only when the flag is not 0, so width 320 arrives as 1 then 320.
         */
        private constructor(parcel: Parcel) : this(
            SizeType.valueOf(parcel.readString()!!),
            SizeType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            JsonObjectParceler.create(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceWidth.name)
            parcel.writeString(deviceHeight.name)
            // The flag before the value lets null be told apart from any real integer, including
            // 0.
            if (width == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(width)
            }
            if (height == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(height)
            }
            // Properties go last, matching JsonObjectParceler.create as the final read in the
            // Parcel constructor.
            with(JsonObjectParceler) { layoutProperties.write(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Layout> {
            override fun createFromParcel(parcel: Parcel): Layout {
                return Layout(parcel)
            }

            override fun newArray(size: Int): Array<Layout?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads uiType, then the layout count, then that many layouts through Layout's own Parcel
     * constructor.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<Layout>().also {
            val size = parcel.readInt()
            for (i in 0 until size) {
                it.add(Layout.createFromParcel(parcel))
            }
        }
    )

    /**
     * Maps the screen to expected size classes, e.g. a portrait phone gives width S and height M,
     * a landscape tablet gives width L and height M.
     */
    fun getBestLayoutForCurrentDevice(context: Context): Layout {
        // An empty list yields a default ANY/ANY layout with no sizes or properties, and a single
        // layout is used regardless of device.
        if (layouts.isEmpty()) return Layout()
        if (layouts.size == 1) return layouts.first()
        val deviceScreen = DeviceScreen(context)
        val phoneWidth = when {
            deviceScreen.isPhone && deviceScreen.isPortrait -> Layout.SizeType.S
            deviceScreen.isPhone && deviceScreen.isLandscape -> Layout.SizeType.M
            deviceScreen.isTablet && deviceScreen.isPortrait -> Layout.SizeType.M
            deviceScreen.isTablet && deviceScreen.isLandscape -> Layout.SizeType.L
            else -> Layout.SizeType.ANY
        }
        val phoneHeight = when {
            deviceScreen.isPhone && deviceScreen.isPortrait -> Layout.SizeType.M
            deviceScreen.isPhone && deviceScreen.isLandscape -> Layout.SizeType.S
            deviceScreen.isTablet && deviceScreen.isPortrait -> Layout.SizeType.L
            deviceScreen.isTablet && deviceScreen.isLandscape -> Layout.SizeType.M
            else -> Layout.SizeType.ANY
        }
        // Exact match first, then closest by width, then by height, then the ANY/ANY layout
        return layouts.firstOrNull {
            it.deviceWidth == phoneWidth && it.deviceHeight == phoneHeight
        } ?: layouts.filter {
            it.deviceWidth == phoneWidth
        }.minByOrNull {
            it.deviceHeight.ordinal
        } ?: layouts.filter {
            it.deviceHeight == phoneHeight
        }.minByOrNull {
            it.deviceWidth.ordinal
        } ?: layouts.firstOrNull {
            it.deviceWidth == Layout.SizeType.ANY
                    && it.deviceHeight == Layout.SizeType.ANY
        } ?: layouts.firstOrNull() ?: Layout()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uiType)
            writeInt(layouts.size)
            layouts.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateDefinition> {
        override fun createFromParcel(parcel: Parcel): TemplateDefinition {
            return TemplateDefinition(parcel)
        }

        override fun newArray(size: Int): Array<TemplateDefinition?> {
            return arrayOfNulls(size)
        }
    }
}
