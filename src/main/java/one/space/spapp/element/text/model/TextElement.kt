/*
 * Reads an Element's text layout properties, with forceTemplateType passed as the property source,
 * and turns each into a typed value with a fallback.
 */
package one.space.spapp.element.text.model

import android.graphics.Color
import one.space.networking.core.util.ColorUtils
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template

class TextElement(
    private val element: Element,
    private val forceTemplateType: Template.TemplateDefinitionType? = null) {

    /**
     * Each getter reads the element again on every access rather than caching the value.
     */
    val text: String?
        get() = element["layout.text", Element.PropertySourceSettings(forceTemplateType)].asString()

    val textStyle: TextStyle
        get() {
            val textStyle = element["layout.textStyle", Element.PropertySourceSettings(forceTemplateType)].asString()
            return TextStyle.toTextStyle(textStyle)
        }

    val textColor: Int
        get() {
            val colorHex = element["layout.textColor", Element.PropertySourceSettings(forceTemplateType)].asString()
            // A missing value, or a null from ColorUtils.parseOrNull, falls back to black.
            return colorHex?.let { ColorUtils.parseOrNull(it) } ?: Color.BLACK
        }

    /**
     * Falls back to 16 when asFloat yields null.
     */
    val textSize: Float
        get() = element["layout.textSize", Element.PropertySourceSettings(forceTemplateType)].asFloat() ?: 16f

    val textType: TextType
        get() = TextType.toTextType(element["layout.textType", Element.PropertySourceSettings(forceTemplateType)].asString())

    val textAlignment: TextAlignment
        get() = TextAlignment.toTextAlignment(element["layout.textAlignment", Element.PropertySourceSettings(forceTemplateType)].asString())

    /**
     * Fixed at construction, unlike the getters; blank text such as "  " counts as empty, and
     * showOnEmpty must be exactly true, with null treated as false.
     */
    val isVisible: Boolean

    init {
        // Shown when there is text, or when empty text is explicitly allowed
        isVisible = text.isNullOrBlank().not() || element["layout.showOnEmpty", Element.PropertySourceSettings(forceTemplateType)].asBoolean() == true
    }
}
