/*
 * Renders an overview action button: a background card, a progress card whose height follows a 0
 * to 1 fraction, and a tinted icon. The secondary constructor stores the element and
 * configuration, then inflates the layout. From the configuration flags it picks an IconState, or
 * hides the button. The property setters write straight into the inflated child views, so they
 * rely on that inflation having run. The asset is parsed lazily from the element's document JSON
 * and feeds getDocumentInformation.
 */
package one.space.spapp.core.widgets.overview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.util.GsonHelper
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.util.RoundRectDrawable

class OverviewButtonView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        element: Element,
        appConfiguration: AppConfiguration
    ) : this(context, attrs, defStyleAttr) {
        // Both fields must be assigned before initialization, because initOverviewButtonView reads
        // them only when both are initialized.
        this.element = element
        this.appConfiguration = appConfiguration

        initOverviewButtonView()
    }

    private lateinit var element: Element
    private lateinit var appConfiguration: AppConfiguration

    /**
     * Each state carries a mutable icon resource. setFavorite does nothing in the base class.
     * Favorite and ContextMenu override it, change their icon and return the same instance.
     */
    sealed class IconState(
        var iconId: Int = R.drawable.spapp_icon_context_menu
    ) {

        class Download : IconState(R.drawable.spapp_icon_download) {
            fun setDownloaded(isDownloaded: Boolean): Download {
                iconId = when (isDownloaded) {
                    true -> R.drawable.spapp_icon_downloaded
                    false -> R.drawable.spapp_icon_download
                }

                return this
            }
        }

        class Favorite : IconState(R.drawable.spapp_icon_favorites) {
            override fun setFavorite(isFavorite: Boolean): Favorite {
                iconId = when (isFavorite) {
                    true -> R.drawable.spapp_icon_favorites_full
                    false -> R.drawable.spapp_icon_favorites
                }

                return this
            }
        }

        class ContextMenu : IconState(R.drawable.spapp_icon_context_menu) {
            override fun setFavorite(isFavorite: Boolean): ContextMenu {
                iconId = when (isFavorite) {
                    true -> R.drawable.spapp_icon_context_menu_favorites
                    false -> R.drawable.spapp_icon_context_menu
                }

                return this
            }
        }

        class Share : IconState(R.drawable.spapp_icon_share)

        open fun setFavorite(isFavorite: Boolean): IconState {
            return this
        }
    }

    var cornerRadius = 0
        set(value) {
            field = value
            // The background is rebuilt only here, so it uses whatever buttonTint holds at this
            // moment.
            findViewById<CardView>(R.id.backgroundCard).background =
                RoundRectDrawable(buttonTint, field)
        }

    var isDownloaded: Boolean = false
        set(value) {
            field = value
            (iconState as? IconState.Download)?.setDownloaded(isDownloaded)?.let { setIconState(it) }

            // Progress follows the download flag whatever the icon state is, so a downloaded item
            // shows a full progress card.
            progress = when (isDownloaded) {
                true -> 1F
                false -> 0F
            }
        }

    /**
     * Updates the AppCompatIcon to match the favorite status
     */
    var isFavorite: Boolean = false
        set(value) {
            field = value
            // The current state decides the outcome: Download and Share keep their icon, while
            // Favorite and ContextMenu switch to their filled variant.
            setIconState(iconState.setFavorite(isFavorite))
        }

    /**
     * Values range between 0F (not visible) -> 1F (completely visible)
     */
    var progress: Float = 0F
        set(value) {
            // Out-of-range input is clamped, so 1.4 becomes 1 and -0.2 becomes 0.
            field = when {
                value > 1F -> 1F
                value < 0F -> 0F
                else -> value
            }

            // A full value uses MATCH_PARENT. Any other value uses a zero height with a percentage
            // constraint, so 0.25 gives the card a quarter of the parent's height.
            when (field == 1F) {
                true -> findViewById<View>(R.id.progressCard).layoutParams.height =
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                false -> {
                    findViewById<View>(R.id.progressCard).layoutParams.height = 0
                    (findViewById<View>(R.id.progressCard).layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                        field
                }
            }
            // The layout params are changed in place, so a new layout pass must be requested
            // before the change shows.
            findViewById<View>(R.id.progressCard).requestLayout()
        }

    var buttonTint: Int = Color.LTGRAY
        set(value) {
            field = value
            findViewById<View>(R.id.progressCard).setBackgroundColor(field)
        }

    var iconTint: Int = Color.WHITE
        set(value) {
            field = value
            findViewById<AppCompatImageView>(R.id.buttonIcon).imageTintList =
                ColorStateList.valueOf(field)
        }

    private var iconState: IconState = IconState.ContextMenu()

    fun setButtonClickListener(callback: () -> Unit) {
        findViewById<CardView>(R.id.backgroundCard).setOnClickListener {
            callback()
        }
    }

    private fun setIconState(value: IconState) {
        iconState = value
        findViewById<AppCompatImageView>(R.id.buttonIcon).setImageResource(iconState.iconId)
    }

    private fun initOverviewButtonView() {
        inflate(context, R.layout.spapp_overview_button, this)

        findViewById<CardView>(R.id.backgroundCard).alpha = 0.5F
        findViewById<View>(R.id.progressCard).alpha = 0.8F
        // Property initializers don't run setters, so these assignments push the defaults into the
        // freshly inflated views.
        iconTint = Color.WHITE
        progress = 0F

        // This is true only when the secondary constructor supplied both values; otherwise no icon
        // or corner radius is set.
        if (this::element.isInitialized && this::appConfiguration.isInitialized) {
            val iconView = findViewById<AppCompatImageView>(R.id.buttonIcon)
            // The icon's start margin is used as the inset between the card edge and the icon. It
            // is 0 when the params carry no margins.
            val iconMarginDimension = when (iconView.layoutParams) {
                is MarginLayoutParams -> MarginLayoutParamsCompat.getMarginStart(iconView.layoutParams as MarginLayoutParams)
                else -> 0
            }

            // The configured radius is converted from dp to pixels. Without it, the margin is
            // used, so the final radius is 0. For example, 24 px with an 8 px margin gives 16.
            val borderRadius = element.get("layout.cornerRadius").asFloat()?.let {
                AndroidUnitConverter.dpToPx(it, context)
            } ?: iconMarginDimension

            cornerRadius = borderRadius - iconMarginDimension

            // Exactly one enabled feature gives its own state. Any two or more enabled features
            // give ContextMenu. None enabled leaves the state null and hides the button.
            var initialState: IconState? = null

            if (appConfiguration.enableDownloadOverview) {
                initialState = IconState.Download()
            }

            if (appConfiguration.enableFavoritesOverview) {
                initialState = initialState?.let {
                    IconState.ContextMenu()
                } ?: IconState.Favorite()
            }

            if (appConfiguration.enableContentSharing) {
                initialState = initialState?.let {
                    IconState.ContextMenu()
                } ?: IconState.Share()
            }

            initialState?.let {
                setIconState(it)
            } ?: run {
                // Hide button
                visibility = GONE
            }
        }
    }

    /**
     * The document JSON is read from the detail template definition. A missing or non-object value
     * yields null. Evaluation touches element, so it needs the secondary constructor.
     */
    val asset: Asset? by lazy {
        val assetJson =
            element.get(
                "layout.p2fDocument",
                Element.PropertySourceSettings(Template.TemplateDefinitionType.DETAIL)
            ).asJsonObject()
        assetJson?.let {
            GsonHelper.fromJson(it, Asset::class.java)
        }
    }

    /**
     * The result is null whenever asset is null; otherwise it is built from the element's space
     * key, the asset id and a fixed type string.
     */
    fun getDocumentInformation(): DocumentInformation? {
        return asset?.let {
            DocumentInformation(
                element.meta.spaceKey, it.id, "p2fdocument"
            )
        }
    }
}
