/*
 * Reads date display settings from an element's layout properties, using the forced template type
 * when one is given. Each getter re-reads its property, parses it, and falls back to a default or
 * to null. isRelativeToNow is fixed at construction and is false whenever a date or time style is
 * set.
 */
package one.space.spapp.element.date.model

import android.annotation.SuppressLint
import androidx.annotation.ColorInt
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import one.space.networking.core.util.ColorUtils
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.util.toZonedDateTime

class DateElement(
    private val element: Element,
    private val forceTemplateType: Template.TemplateDefinitionType? = null
) {
    val date: ZonedDateTime?
        get() {
            val dateStr = element.get(
                "layout.date",
                Element.PropertySourceSettings(forceTemplateType)
            ).asString()
            // Null when the property is missing; the parsing itself is done by toZonedDateTime.
            return dateStr?.toZonedDateTime()
        }

    @get:ColorInt
    val textColor: Int
        get() {
            val colStr = element.get(
                "layout.textColor",
                Element.PropertySourceSettings(forceTemplateType)
            ).asString()
            // A missing or unparseable color gives the fixed default color.
            return colStr?.let { ColorUtils.parseOrNull(it) } ?: 0xFF324550.toInt()
        }

    val textStyle: TextStyle?
        get() {
            val styleStr = element.get(
                "layout.textStyle",
                Element.PropertySourceSettings(forceTemplateType)
            ).asString()
            return styleStr?.toTextStyle()
        }

    val textAlignment: TextAlignment?
        get() {
            val styleStr = element.get(
                "layout.textAlignment",
                Element.PropertySourceSettings(forceTemplateType)
            ).asString()
            return styleStr?.toTextAlignment()
        }

    val textSize: Float
        get() = element.get(
            "layout.textSize",
            Element.PropertySourceSettings(forceTemplateType)
        ).asFloat() ?: 16f

    val dateFormat: String?
        get() {
            val format = element.get(
                "layout.dateFormat",
                Element.PropertySourceSettings(forceTemplateType)
            ).asString()

            // Example: "DD.MM.YYYY" becomes "dd.MM.uuuu". Because "y" is replaced regardless of
            // case, "yy" and "YY" both become "uu".
            return format
                ?.replace("y", "u", ignoreCase = true) // for Year, Java wants lowercase `u` instead
                ?.replace("D", "d") // for Day, Java date time formatter wants lowercase `d`
        }

    val dateStyle: FormatStyle?
        get() {
            val newDateFormat = dateFormat
            val styleStr = element.get(
                "layout.dateStyle",
                Element.PropertySourceSettings(forceTemplateType)
            ).asString()
            // Unrecognized style text yields FULL rather than null; only a missing property gives
            // null.
            return styleStr?.toDateTimeStyle()
        }

    val timeStyle: FormatStyle?
        get() {
            val newDateFormat = dateFormat
            val styleStr = element.get(
                "layout.timeStyle",
                Element.PropertySourceSettings(forceTemplateType)
            ).asString()
            return styleStr?.toDateTimeStyle()
        }

    /**
     * Elvis binds tighter than &&, so a missing flag counts as false, and the flag is ignored
     * whenever a date or time style is present. The value is computed once, when the object is
     * built.
     */
    val isRelativeToNow = !shouldUseExactDateTime
        && element.get(
            "layout.isRelativeToNow",
            Element.PropertySourceSettings(forceTemplateType)
        ).asBoolean() ?: false

    /**
     * True when either layout.dateStyle or layout.timeStyle is set, even to unknown text.
     */
    private val shouldUseExactDateTime
        @SuppressLint("NewApi")
        get() = dateStyle != null
            || timeStyle != null
}
