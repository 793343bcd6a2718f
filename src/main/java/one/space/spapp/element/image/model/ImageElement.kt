/*
 * Wraps an Element and turns its "layout.*" properties into typed image-card settings. Every
 * lookup passes the optional forced template definition type. isVisible and textPosition are
 * computed once at construction, while the other values are getters that read the element again on
 * each access. The color defaults depend on textPosition.
 */
package one.space.spapp.element.image.model

import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.util.ColorUtils
import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template

class ImageElement(
    private val element: Element,
    private val forceTemplateType: Template.TemplateDefinitionType? = null
) {

    val src: Asset?
        get() {
            // Parses the "layout.image" JSON object into an Asset on every access. It is null when
            // the lookup yields no JSON object.
            val jsonSource = element["layout.image", Element.PropertySourceSettings(forceTemplateType)].asJsonObject()
            return if (jsonSource == null) null
            else GsonHelper.fromJson<Asset>(jsonSource, Asset::class.java)
        }
    /**
     * Evaluated once, when the object is created: visible if an asset exists, otherwise
     * "layout.showOnEmpty" decides, and a missing value counts as false.
     */
    val isVisible = if (src != null) true else element["layout.showOnEmpty", Element.PropertySourceSettings(forceTemplateType)].asBoolean() ?: false

    val text: String?
        get() = element["layout.text", Element.PropertySourceSettings(forceTemplateType)].asString()
    val textPosition = TextPosition.parse(element["layout.textPosition", Element.PropertySourceSettings(forceTemplateType)].asString())

    val cropped: Boolean
        get() = "centerCrop".equals(element["layout.imageScaleType", Element.PropertySourceSettings(forceTemplateType)].asString(), true)

    val textColor: Int
        get() = element["layout.textColor", Element.PropertySourceSettings(forceTemplateType)].asString()?.let { ColorUtils.parseOrNull(it) }
            ?: when (textPosition) {
                TextPosition.Inside -> ColorUtils.parse("#ffffff")
                TextPosition.Outside -> ColorUtils.parse("#000000")
            }
    val textBackgroundColor: Int
        get() = element["layout.textBackgroundColor", Element.PropertySourceSettings(forceTemplateType)].asString()?.let { ColorUtils.parseOrNull(it) }
            ?: when (textPosition) {
                TextPosition.Inside -> ColorUtils.parse("#8E000000")
                TextPosition.Outside -> ColorUtils.parse("#ffffff")
            }
    val imageBackgroundColor: Int
        get() = element["layout.imageBackgroundColor", Element.PropertySourceSettings(forceTemplateType)].asString()?.let { ColorUtils.parseOrNull(it) }
            ?: 0

    enum class TextPosition {
        Inside, Outside;

        companion object {
            /**
             * Matching ignores case, so "outside" gives Outside. Null or an unknown value such as
             * "left" gives Inside.
             */
            fun parse(key: String?): TextPosition {
                return if (key == null) Inside
                else values().find { it.name.equals(key, true) } ?: Inside
            }
        }
    }
}
