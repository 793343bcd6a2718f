/*
 * Converts an app theme from its remote form into its local form, and from its local form into the
 * domain AppTheme. The remote-to-local conversion copies each nested section (header, content,
 * menu, settings, documents, filterSearch), turning missing header strings and the name into empty
 * strings. It passes every colour through ColorMapper and every image through AssetMapper, and
 * copies corner radii unchanged. The local-to-domain conversion parses the header strings and
 * fills in an empty EntityMeta when meta is missing. The three mappers are injected when the
 * object is constructed, which must happen before any conversion lambda runs. A section that is
 * null in the input stays null in the output of both conversions.
 */
package one.space.spapp.core.data.mapper

import javax.inject.Inject
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.AppThemeContentLocalView
import one.space.spapp.core.data.local.AppThemeDocumentsLocalView
import one.space.spapp.core.data.local.AppThemeFilterSearchLocalView
import one.space.spapp.core.data.local.AppThemeHeaderLocalView
import one.space.spapp.core.data.local.AppThemeLocalView
import one.space.spapp.core.data.local.AppThemeMenuLocalView
import one.space.spapp.core.data.local.AppThemeSettingsLocalView
import one.space.spapp.core.data.remote.AppThemeRemoteView
import one.space.spapp.core.domain.model.AppTheme

/**
 * The class pulls in its own dependencies from its init block rather than through its constructor,
 * so callers create it with a plain no-argument call.
 */
class AppThemeMapper {

    /**
     * Used for the meta field in both conversions. It is lateinit, so reading it before injection
     * has run throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var metaMapper: MetaMapper
    /**
     * Converts each image field: the header logo and background image, and the content background
     * image and overlay.
     */
    @Inject internal lateinit var assetMapper: AssetMapper
    /**
     * Converts every colour field in every section, in both conversions.
     */
    @Inject internal lateinit var colorMapper: ColorMapper

    init {
        // Fills the three lateinit fields at construction time. Construction therefore depends on
        // SpApp.di being available, and the lambdas below can only read the mappers after this
        // line has run.
        SpApp.di.inject(this)
    }

    /**
     * The lazy delegate builds the function value once, on first access, and then hands back that
     * same lambda. The mappers are read each time the lambda runs, and each call returns a new
     * AppThemeLocalView.
     */
    val mapRemoteToLocal by lazy {
        { input: AppThemeRemoteView ->
            AppThemeLocalView().also {
                // The id is copied as is, with no default, unlike name just below.
                it.id = input.id
                // Meta is handed straight to MetaMapper, without the `?.let` guard used for the
                // other nested fields.
                it.meta = metaMapper.mapRemoteToLocal(input.meta)
                // A missing name is stored as an empty string. For example, a remote theme with
                // name = null gives a local name of "".
                it.name = input.name ?: ""
                // With no remote header, the local header stays null rather than becoming an empty
                // header object. Inside the block, `it` is the new local header and `view` is the
                // remote one.
                it.header = input.header?.let { view ->
                    AppThemeHeaderLocalView().also {
                        // An absent size becomes "", and mapLocalToDomain later passes that string
                        // to AppThemeHeader.Size.parse. So remote size = null reaches the domain
                        // as Size.parse("").
                        it.size = view.size ?: ""
                        // In this inner `let`, `it` is shadowed and means the remote logo asset,
                        // not the local header. The outer `it` is only reachable on the left of
                        // the assignment.
                        it.logo = view.logo?.let { assetMapper.mapRemoteToLocal(it) }
                        // An absent alignment is stored as "", and later parsed by
                        // AppThemeHeader.Alignment.parse.
                        it.logoAlignment = view.logoAlignment ?: ""
                        // Each colour is converted only when present, so a missing colour stays
                        // null instead of becoming a default colour.
                        it.backgroundColor = view.backgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.backgroundImage = view.backgroundImage?.let { assetMapper.mapRemoteToLocal(it) }
                        // An absent displayType becomes "", and later goes through
                        // AppThemeHeader.DisplayType.parse.
                        it.displayType = view.displayType ?: ""
                        it.textColor = view.textColor?.let { colorMapper.mapRemoteToLocal(it) }
                    }
                }
                // The content section holds one colour and two images. A null content section
                // stays null.
                it.content = input.content?.let { view ->
                    AppThemeContentLocalView().also {
                        it.backgroundColor = view.backgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.backgroundImage = view.backgroundImage?.let { assetMapper.mapRemoteToLocal(it) }
                        // The overlay is an asset, not a colour, so it goes through AssetMapper
                        // like the background image.
                        it.backgroundImageOverlay = view.backgroundImageOverlay?.let { assetMapper.mapRemoteToLocal(it) }
                    }
                }
                // The menu carries eleven colours for the normal, selected and pressed states.
                // Each is converted on its own, so any subset may be null.
                it.menu = input.menu?.let { view ->
                    AppThemeMenuLocalView().also {
                        it.backgroundColor = view.backgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.dividerColor = view.dividerColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.iconTint = view.iconTint?.let { colorMapper.mapRemoteToLocal(it) }
                        it.iconSelectedTint = view.iconSelectedTint?.let { colorMapper.mapRemoteToLocal(it) }
                        it.iconPressedTint = view.iconPressedTint?.let { colorMapper.mapRemoteToLocal(it) }
                        it.iconBackgroundColor = view.iconBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.iconBackgroundSelectedColor = view.iconBackgroundSelectedColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.iconBackgroundPressedColor = view.iconBackgroundPressedColor?.let { colorMapper.mapRemoteToLocal(it) }
                        // Text colours follow the same pattern as the icon tints. A missing
                        // pressed colour is not filled from the normal one.
                        it.textColor = view.textColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.textSelectedColor = view.textSelectedColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.textPressedColor = view.textPressedColor?.let { colorMapper.mapRemoteToLocal(it) }
                    }
                }
                // Settings mixes seven colours with three corner radii. Only the colours pass
                // through a mapper.
                it.settings = input.settings?.let { view ->
                    AppThemeSettingsLocalView().also {
                        it.cardBackgroundColor = view.cardBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.cardTextColor = view.cardTextColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.buttonBackgroundColor = view.buttonBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.buttonTextColor = view.buttonTextColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.inputBackgroundColor = view.inputBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.inputTextColor = view.inputTextColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.inputHintTextColor = view.inputHintTextColor?.let { colorMapper.mapRemoteToLocal(it) }
                        // Corner radii are copied unchanged, with no mapper and no default.
                        it.inputCornerRadius = view.inputCornerRadius
                        it.buttonCornerRadius = view.buttonCornerRadius
                        it.cardCornerRadius = view.cardCornerRadius
                    }
                }
                // The documents section has seven colours and two radii, handled the same way as
                // settings.
                it.documents = input.documents?.let { view ->
                    AppThemeDocumentsLocalView().also {
                        it.primaryForegroundColor = view.primaryForegroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.secondaryForegroundColor = view.secondaryForegroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.activeForegroundColor = view.activeForegroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.inactiveForegroundColor = view.inactiveForegroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.buttonBackgroundColor = view.buttonBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.inputBackgroundColor = view.inputBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.inputTextColor = view.inputTextColor?.let { colorMapper.mapRemoteToLocal(it) }
                        // Both document radii are copied directly, like the settings radii.
                        it.thumbnailCornerRadius = view.thumbnailCornerRadius
                        it.controlsCornerRadius = view.controlsCornerRadius
                    }
                }
                // The filterSearch section has ten colours and one radius, each converted or
                // copied on its own.
                it.filterSearch = input.filterSearch?.let { view ->
                    AppThemeFilterSearchLocalView().also {
                        it.primaryBackgroundColor = view.primaryBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.secondaryBackgroundColor = view.secondaryBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.titleColor = view.titleColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.subtitleColor = view.subtitleColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.controlsBackgroundColor = view.controlsBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.controlsForegroundColor = view.controlsForegroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.controlsSecondaryForegroundColor = view.controlsSecondaryForegroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.buttonBackgroundColor = view.buttonBackgroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.buttonForegroundColor = view.buttonForegroundColor?.let { colorMapper.mapRemoteToLocal(it) }
                        it.textColor = view.textColor?.let { colorMapper.mapRemoteToLocal(it) }
                        // This is the only radius in filterSearch. It is copied unchanged.
                        it.controlsCornerRadius = view.controlsCornerRadius
                    }
                }
                // The theme-wide bottom sheet radius sits outside all sections and is copied
                // directly.
                it.bottomSheetCornerRadius = input.bottomSheetCornerRadius
            }
        }
    }

    val mapLocalToRemote by lazy {
        { input: AppThemeLocalView -> TODO("Not yet implemented") as AppThemeRemoteView }
    }

    /**
     * Builds AppTheme and its nested section classes with positional arguments, so the argument
     * order must match each constructor's parameter order. A missing meta becomes EntityMeta(),
     * and the name is passed through as stored. Header size, alignment and display type are turned
     * from strings into values by their parse functions. Every other colour or asset is converted
     * only when present, radii are passed as is, and a null section gives a null section in the
     * result.
     */
    val mapLocalToDomain by lazy {
        { input: AppThemeLocalView ->

            AppTheme(
                input.id,
                input.meta?.let { metaMapper.mapLocalToDomain(it) } ?: EntityMeta(),
                input.name,
                input.header?.let { header -> AppTheme.AppThemeHeader(
                    AppTheme.AppThemeHeader.Size.parse(header.size),
                    header.logo?.let { assetMapper.mapLocalToDomain(it) },
                    AppTheme.AppThemeHeader.Alignment.parse(header.logoAlignment),
                    header.backgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    header.backgroundImage?.let { assetMapper.mapLocalToDomain(it) },
                    AppTheme.AppThemeHeader.DisplayType.parse(header.displayType),
                    header.textColor?.let { colorMapper.mapLocalToDomain(it) }
                ) },
                input.content?.let { content -> AppTheme.AppThemeContent(
                    content.backgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    content.backgroundImage?.let { assetMapper.mapLocalToDomain(it) },
                    content.backgroundImageOverlay?.let { assetMapper.mapLocalToDomain(it) }
                ) },
                input.menu?.let { menu -> AppTheme.AppThemeMenu(
                    menu.backgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    menu.dividerColor?.let { colorMapper.mapLocalToDomain(it) },
                    menu.iconTint?.let { colorMapper.mapLocalToDomain(it) },
                    menu.iconSelectedTint?.let { colorMapper.mapLocalToDomain(it) },
                    menu.iconPressedTint?.let { colorMapper.mapLocalToDomain(it) },
                    menu.iconBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    menu.iconBackgroundSelectedColor?.let { colorMapper.mapLocalToDomain(it) },
                    menu.iconBackgroundPressedColor?.let { colorMapper.mapLocalToDomain(it) },
                    menu.textColor?.let { colorMapper.mapLocalToDomain(it) },
                    menu.textSelectedColor?.let { colorMapper.mapLocalToDomain(it) },
                    menu.textPressedColor?.let { colorMapper.mapLocalToDomain(it) }
                ) },
                input.settings?.let { settings -> AppTheme.AppThemeSettings(
                    settings.cardBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    settings.cardTextColor?.let { colorMapper.mapLocalToDomain(it) },
                    settings.buttonBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    settings.buttonTextColor?.let { colorMapper.mapLocalToDomain(it) },
                    settings.inputBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    settings.inputTextColor?.let { colorMapper.mapLocalToDomain(it) },
                    settings.inputHintTextColor?.let { colorMapper.mapLocalToDomain(it) },
                    settings.inputCornerRadius,
                    settings.buttonCornerRadius,
                    settings.cardCornerRadius
                ) },
                input.documents?.let { documents -> AppTheme.AppThemeDocuments(
                    documents.primaryForegroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    documents.secondaryForegroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    documents.activeForegroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    documents.inactiveForegroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    documents.buttonBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    documents.inputBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    documents.inputTextColor?.let { colorMapper.mapLocalToDomain(it) },
                    documents.thumbnailCornerRadius,
                    documents.controlsCornerRadius
                ) },
                input.filterSearch?.let { filterSearch -> AppTheme.AppThemeFilterSearch(
                    filterSearch.primaryBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.secondaryBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.titleColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.subtitleColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.controlsBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.controlsForegroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.controlsSecondaryForegroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.buttonBackgroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.buttonForegroundColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.textColor?.let { colorMapper.mapLocalToDomain(it) },
                    filterSearch.controlsCornerRadius
                ) },
                input.bottomSheetCornerRadius
            )
        }
    }
}
