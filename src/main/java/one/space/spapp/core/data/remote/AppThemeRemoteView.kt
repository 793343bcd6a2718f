/*
 * Describes, as Gson-mapped data classes, a theme entity received from the networking layer, with
 * colors, image assets and corner radii grouped by screen area. The outer class holds the entity
 * identity and one optional nested block per area: header, content, menu, settings, documents and
 * filter search. Each nested class maps one JSON object under the matching key. Colors and images
 * use the library's EntityColor and Asset types, so this file only fixes the JSON key names and
 * nullability and converts no values.
 */
package one.space.spapp.core.data.remote

import com.google.gson.annotations.SerializedName
import one.space.networking.core.annotations.SpoEntity
import one.space.networking.core.annotations.SpoItemId
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.model.api.entity.EntityColor
import one.space.networking.core.model.api.entity.EntityMeta

/**
 * SpoEntity registers this class under the type key "appTheme", and SpoItemId marks id as the item
 * identifier. Only id and meta are non-null and have no default, so Kotlin callers must pass both.
 * Every section block defaults to null, and a JSON payload that omits a section leaves that
 * property null.
 */
@SpoEntity(typeKey = "appTheme")
data class AppThemeRemoteView(
    @SerializedName("id") @SpoItemId val id: Long,
    @SerializedName("meta") val meta: EntityMeta,
    @SerializedName("name") val name: String? = "",
    @SerializedName("header") val header: AppThemeHeader? = null,
    @SerializedName("content") val content: AppThemeContent? = null,
    @SerializedName("menu") val menu: AppThemeMenu? = null,
    @SerializedName("settings") val settings: AppThemeSettings? = null,
    @SerializedName("documents") val documents: AppThemeDocuments? = null,
    @SerializedName("filterSearch") val filterSearch: AppThemeFilterSearch? = null,
    @SerializedName("bottomSheetCornerRadius") val bottomSheetCornerRadius: Int? = null
) {

    /**
     * Keeps size, logoAlignment and displayType as raw strings with no enum or validation. Any
     * unexpected value passes through unchanged to whatever reads it. The header can have both a
     * background color and a background image.
     */
    data class AppThemeHeader(
        @SerializedName("size") val size: String? = null,
        @SerializedName("logo") val logo: Asset? = null,
        @SerializedName("logoAlignment") val logoAlignment: String? = null,
        @SerializedName("backgroundColor") val backgroundColor: EntityColor? = null,
        @SerializedName("backgroundImage") val backgroundImage: Asset? = null,
        @SerializedName("displayType") val displayType: String? = null,
        @SerializedName("textColor") val textColor: EntityColor? = null
    )

    /**
     * Holds the content background as a color, an image and a separate overlay asset, each
     * optional and each null by default.
     */
    data class AppThemeContent(
        @SerializedName("backgroundColor") val backgroundColor: EntityColor? = null,
        @SerializedName("backgroundImage") val backgroundImage: Asset? = null,
        @SerializedName("backgroundImageOverlay") val backgroundImageOverlay: Asset? = null
    )

    /**
     * Icon tint, icon background and text color each come as a triple of normal, selected and
     * pressed states. Only the three text colors are var, so they alone can be reassigned after
     * the object is built, and copy() is not needed for them.
     */
    data class AppThemeMenu(
        @SerializedName("backgroundColor") val backgroundColor: EntityColor? = null,
        @SerializedName("dividerColor") val dividerColor: EntityColor? = null,
        @SerializedName("iconTint") val iconTint: EntityColor? = null,
        @SerializedName("iconSelectedTint") val iconSelectedTint: EntityColor? = null,
        @SerializedName("iconPressedTint") val iconPressedTint: EntityColor? = null,
        @SerializedName("iconBackgroundColor") val iconBackgroundColor: EntityColor? = null,
        @SerializedName("iconBackgroundSelectedColor") val iconBackgroundSelectedColor: EntityColor? = null,
        @SerializedName("iconBackgroundPressedColor") val iconBackgroundPressedColor: EntityColor? = null,
        @SerializedName("textColor") var textColor: EntityColor? = null,
        @SerializedName("textSelectedColor") var textSelectedColor: EntityColor? = null,
        @SerializedName("textPressedColor") var textPressedColor: EntityColor? = null
    )

    /**
     * Unlike the header, content and menu blocks, this class and the two after it give no
     * defaults. Kotlin code that builds one must pass every argument, even if the argument is
     * null. Card, button and input each get a color pair and a corner radius.
     */
    data class AppThemeSettings(
        @SerializedName("cardBackgroundColor") val cardBackgroundColor: EntityColor?,
        @SerializedName("cardTextColor") val cardTextColor: EntityColor?,
        @SerializedName("buttonBackgroundColor") val buttonBackgroundColor: EntityColor?,
        @SerializedName("buttonTextColor") val buttonTextColor: EntityColor?,
        @SerializedName("inputBackgroundColor") val inputBackgroundColor: EntityColor?,
        @SerializedName("inputTextColor") val inputTextColor: EntityColor?,
        @SerializedName("inputHintTextColor") val inputHintTextColor: EntityColor?,
        @SerializedName("inputCornerRadius") val inputCornerRadius: Int?,
        @SerializedName("buttonCornerRadius") val buttonCornerRadius: Int?,
        @SerializedName("cardCornerRadius") val cardCornerRadius: Int?,
    )

    /**
     * Foreground colors split into primary/secondary and active/inactive pairs, and thumbnails and
     * controls get separate corner radii.
     */
    data class AppThemeDocuments(
        @SerializedName("primaryForegroundColor") val primaryForegroundColor: EntityColor?,
        @SerializedName("secondaryForegroundColor") val secondaryForegroundColor: EntityColor?,
        @SerializedName("activeForegroundColor") val activeForegroundColor: EntityColor?,
        @SerializedName("inactiveForegroundColor") val inactiveForegroundColor: EntityColor?,
        @SerializedName("buttonBackgroundColor") val buttonBackgroundColor: EntityColor?,
        @SerializedName("inputBackgroundColor") val inputBackgroundColor: EntityColor?,
        @SerializedName("inputTextColor") val inputTextColor: EntityColor?,
        @SerializedName("thumbnailCornerRadius") val thumbnailCornerRadius: Int?,
        @SerializedName("controlsCornerRadius") val controlsCornerRadius: Int?
    )

    /**
     * Colors for the filter and search UI: two background levels, title and subtitle, controls,
     * buttons and text, plus one corner radius shared by the controls.
     */
    data class AppThemeFilterSearch(
        @SerializedName("primaryBackgroundColor") val primaryBackgroundColor: EntityColor?,
        @SerializedName("secondaryBackgroundColor") val secondaryBackgroundColor: EntityColor?,
        @SerializedName("titleColor") val titleColor: EntityColor?,
        @SerializedName("subtitleColor") val subtitleColor: EntityColor?,
        @SerializedName("controlsBackgroundColor") val controlsBackgroundColor: EntityColor?,
        @SerializedName("controlsForegroundColor") val controlsForegroundColor: EntityColor?,
        @SerializedName("controlsSecondaryForegroundColor") val controlsSecondaryForegroundColor: EntityColor?,
        @SerializedName("buttonBackgroundColor") val buttonBackgroundColor: EntityColor?,
        @SerializedName("buttonForegroundColor") val buttonForegroundColor: EntityColor?,
        @SerializedName("textColor") val textColor: EntityColor?,
        @SerializedName("controlsCornerRadius") val controlsCornerRadius: Int?,
    )
}
