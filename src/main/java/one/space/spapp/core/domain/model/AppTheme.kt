/*
 * Models an app theme as optional sections that screens read from a configuration. The header's
 * enums parse configuration strings with a fixed fallback, so unknown text never throws. The
 * settings, documents and filter/search sections resolve each null argument once, at construction,
 * to a shared default from the private companion, so callers read non-null values. The
 * filter/search section also writes itself to a Parcel and rebuilds from one, and both sides must
 * keep the same field order.
 */
package one.space.spapp.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.model.api.entity.EntityColor
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.util.toEntityColor

/**
 * The theme of an app configuration. Every section is optional; a missing section leaves the
 * screens with their own defaults.
 */
data class AppTheme(
    val id: Long,
    val meta: EntityMeta,
    val name: String?,
    val header: AppThemeHeader?,
    val content: AppThemeContent?,
    val menu: AppThemeMenu?,
    val settings: AppThemeSettings?,
    val documents: AppThemeDocuments?,
    val filterSearch: AppThemeFilterSearch?,
    val bottomSheetCornerRadius: Int?
) {

    /**
     * Size, alignment and display type are always set, through the parse fallbacks; the logo,
     * background and text color may be null.
     */
    data class AppThemeHeader(
        val size: Size,
        val logo: Asset?,
        val logoAlignment: Alignment,
        val backgroundColor: EntityColor?,
        val backgroundImage: Asset?,
        val displayType: DisplayType,
        val textColor: EntityColor?
    ) {
        /**
         * Each entry carries the key that configuration text uses, and parse accepts that key or
         * the entry name.
         */
        enum class Size(val key: String) {
            GONE("gone"), S("small"), M("medium"), L("large");

            companion object {
                /**
                 * Matches the key ("medium") or the name ("M"), ignoring case. An unknown or empty
                 * value gives S.
                 */
                fun parse(key: String): Size = values().firstOrNull {
                    // Entries are tested in declaration order, with key and name together. So
                    // "large" and "l" both give L, "gone" gives GONE, and "xl" matches nothing and
                    // falls back.
                    it.key.equals(key, ignoreCase = true) || it.name.equals(key, ignoreCase = true)
                } ?: S
            }
        }

        enum class Alignment {
            LEFT, CENTER, RIGHT;

            /**
             * For example, "Right" gives RIGHT and "middle" gives CENTER.
             */
            companion object {
                /**
                 * Case-insensitive match on the name ("center"). An unknown or empty value gives
                 * CENTER.
                 */
                fun parse(key: String): Alignment =
                    values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: CENTER
            }
        }

        enum class DisplayType {
            LOGO, APPNAME, LOGOHOMEONLY, APPNAMEHOMEONLY;

            /**
             * Because case is ignored, "appNameHomeOnly" matches APPNAMEHOMEONLY even though the
             * names are upper case.
             */
            companion object {
                /**
                 * Case-insensitive match on the name ("logo", "appNameHomeOnly"). An unknown or
                 * empty value gives LOGOHOMEONLY, as used when there is no configuration.
                 */
                fun parse(key: String): DisplayType =
                    values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: LOGOHOMEONLY
            }
        }
    }

    /**
     * No defaults are applied here, unlike the settings classes below, so readers must handle null
     * for each field.
     */
    data class AppThemeContent(
        val backgroundColor: EntityColor?,
        val backgroundImage: Asset?,
        val backgroundImageOverlay: Asset?
    )

    /**
     * Like the content section, every color may be null and no default is filled in.
     */
    data class AppThemeMenu(
        val backgroundColor: EntityColor?,
        val dividerColor: EntityColor?,
        val iconTint: EntityColor?,
        val iconSelectedTint: EntityColor?,
        val iconPressedTint: EntityColor?,
        val iconBackgroundColor: EntityColor?,
        val iconBackgroundSelectedColor: EntityColor?,
        val iconBackgroundPressedColor: EntityColor?,
        val textColor: EntityColor?,
        val textSelectedColor: EntityColor?,
        val textPressedColor: EntityColor?
    )

    /**
     * A missing value takes a default, so every color and radius can be read without a null
     * check. Radii are in dp.
     */
    class AppThemeSettings(
        cardBackgroundColor: EntityColor? = null,
        cardTextColor: EntityColor? = null,
        buttonBackgroundColor: EntityColor? = null,
        buttonTextColor: EntityColor? = null,
        inputBackgroundColor: EntityColor? = null,
        inputTextColor: EntityColor? = null,
        inputHintTextColor: EntityColor? = null,
        inputCornerRadius: Int? = null,
        buttonCornerRadius: Int? = null,
        cardCornerRadius: Int? = null
    ) {
        /**
         * Each property is computed once from the constructor parameter of the same name, so
         * passing null and leaving the argument out give the same value.
         */
        val cardBackgroundColor: EntityColor = cardBackgroundColor ?: LIGHT.toEntityColor()
        val cardTextColor: EntityColor = cardTextColor ?: DARK.toEntityColor()
        val buttonBackgroundColor: EntityColor = buttonBackgroundColor ?: DARK.toEntityColor()
        val buttonTextColor: EntityColor = buttonTextColor ?: LIGHT.toEntityColor()
        val inputBackgroundColor: EntityColor = inputBackgroundColor ?: SUBTLE.toEntityColor()
        val inputTextColor: EntityColor = inputTextColor ?: DARK.toEntityColor()
        val inputHintTextColor: EntityColor = inputHintTextColor ?: MUTED.toEntityColor()
        /**
         * A null radius becomes CORNER_RADIUS, so an absent inputCornerRadius reads as 10.
         */
        val inputCornerRadius: Int = inputCornerRadius ?: CORNER_RADIUS
        val buttonCornerRadius: Int = buttonCornerRadius ?: CORNER_RADIUS
        val cardCornerRadius: Int = cardCornerRadius ?: CORNER_RADIUS
    }

    /**
     * Defaults as in AppThemeSettings. The radii are dp values handed to TypedValue, so they are
     * kept as Float.
     */
    class AppThemeDocuments(
        primaryForegroundColor: EntityColor? = null,
        secondaryForegroundColor: EntityColor? = null,
        activeForegroundColor: EntityColor? = null,
        inactiveForegroundColor: EntityColor? = null,
        buttonBackgroundColor: EntityColor? = null,
        inputBackgroundColor: EntityColor? = null,
        inputTextColor: EntityColor? = null,
        thumbnailCornerRadius: Int? = null,
        controlsCornerRadius: Int? = null
    ) {
        val primaryForegroundColor: EntityColor = primaryForegroundColor ?: DARK.toEntityColor()
        val secondaryForegroundColor: EntityColor = secondaryForegroundColor ?: MUTED.toEntityColor()
        val activeForegroundColor: EntityColor = activeForegroundColor ?: DARK.toEntityColor()
        val inactiveForegroundColor: EntityColor = inactiveForegroundColor ?: MUTED.toEntityColor()
        val buttonBackgroundColor: EntityColor = buttonBackgroundColor ?: DARK.toEntityColor()
        val inputBackgroundColor: EntityColor = inputBackgroundColor ?: SUBTLE.toEntityColor()
        val inputTextColor: EntityColor = inputTextColor ?: DARK.toEntityColor()
        /**
         * The Int is widened after the default is chosen: 4 gives 4.0f, and null gives 10.0f.
         */
        val thumbnailCornerRadius: Float = (thumbnailCornerRadius ?: CORNER_RADIUS).toFloat()
        val controlsCornerRadius: Float = (controlsCornerRadius ?: CORNER_RADIUS).toFloat()
    }

    /**
     * Defaults as in AppThemeSettings. Parcelable, as the dialogs get it through their argument
     * Bundle.
     */
    class AppThemeFilterSearch(
        primaryBackgroundColor: EntityColor? = null,
        secondaryBackgroundColor: EntityColor? = null,
        titleColor: EntityColor? = null,
        subtitleColor: EntityColor? = null,
        controlsBackgroundColor: EntityColor? = null,
        controlsForegroundColor: EntityColor? = null,
        controlsSecondaryForegroundColor: EntityColor? = null,
        buttonBackgroundColor: EntityColor? = null,
        buttonForegroundColor: EntityColor? = null,
        textColor: EntityColor? = null,
        controlsCornerRadius: Int? = null
    ) : Parcelable {
        /**
         * Once built, these fields are never null, which lets writeToParcel write each one without
         * a null check.
         */
        val primaryBackgroundColor: EntityColor = primaryBackgroundColor ?: LIGHT.toEntityColor()
        val secondaryBackgroundColor: EntityColor = secondaryBackgroundColor ?: SUBTLE.toEntityColor()
        val titleColor: EntityColor = titleColor ?: DARK.toEntityColor()
        val subtitleColor: EntityColor = subtitleColor ?: MUTED.toEntityColor()
        val controlsBackgroundColor: EntityColor = controlsBackgroundColor ?: SUBTLE.toEntityColor()
        val controlsForegroundColor: EntityColor = controlsForegroundColor ?: DARK.toEntityColor()
        val controlsSecondaryForegroundColor: EntityColor = controlsSecondaryForegroundColor ?: MUTED.toEntityColor()
        val buttonBackgroundColor: EntityColor = buttonBackgroundColor ?: DARK.toEntityColor()
        val buttonForegroundColor: EntityColor = buttonForegroundColor ?: LIGHT.toEntityColor()
        val textColor: EntityColor = textColor ?: DARK.toEntityColor()
        val controlsCornerRadius: Int = controlsCornerRadius ?: CORNER_RADIUS

        /**
         * Zero says the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The read order in CREATOR must follow this write order.
            dest.writeParcelable(primaryBackgroundColor, flags)
            dest.writeParcelable(secondaryBackgroundColor, flags)
            dest.writeParcelable(titleColor, flags)
            dest.writeParcelable(subtitleColor, flags)
            dest.writeParcelable(controlsBackgroundColor, flags)
            dest.writeParcelable(controlsForegroundColor, flags)
            dest.writeParcelable(controlsSecondaryForegroundColor, flags)
            dest.writeParcelable(buttonBackgroundColor, flags)
            dest.writeParcelable(buttonForegroundColor, flags)
            dest.writeParcelable(textColor, flags)
            // The radius goes in as a plain int after the ten colors, and createFromParcel reads
            // it last with readInt.
            dest.writeInt(controlsCornerRadius)
        }

        companion object {
            /**
             * Android looks up CREATOR as a static field, and JvmField exposes it as one rather
             * than behind a getter.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<AppThemeFilterSearch> = object : Parcelable.Creator<AppThemeFilterSearch> {
                override fun createFromParcel(source: Parcel): AppThemeFilterSearch {
                    // All ten parcelables are EntityColor, so that class's loader is enough for
                    // readParcelable to find their creator.
                    val loader = EntityColor::class.java.classLoader
                    // The arguments are positional and follow the constructor's order, which
                    // matches the write order. If a slot came back null, the constructor would
                    // fill in the default again.
                    return AppThemeFilterSearch(
                        source.readParcelable(loader),
                        source.readParcelable(loader),
                        source.readParcelable(loader),
                        source.readParcelable(loader),
                        source.readParcelable(loader),
                        source.readParcelable(loader),
                        source.readParcelable(loader),
                        source.readParcelable(loader),
                        source.readParcelable(loader),
                        source.readParcelable(loader),
                        source.readInt()
                    )
                }

                // The framework uses this to size arrays of this type when unparceling; each slot
                // starts as null.
                override fun newArray(size: Int): Array<AppThemeFilterSearch?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Nested classes can read these private constants because Kotlin lets nested classes reach
     * their outer class's private members.
     */
    private companion object {
        // Default colors (ARGB) and corner radius (dp) for settings, documents and filter/search.
        const val LIGHT = 0xFFFFFFFF.toInt()
        const val SUBTLE = 0xFFF2F4F6.toInt()
        const val MUTED = 0xFF838D97.toInt()
        const val DARK = 0xFF2C3C47.toInt()
        const val CORNER_RADIUS = 10
    }
}
