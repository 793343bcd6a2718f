/*
 * Reads the comment widget's settings from an element's layout properties, each looked up with the
 * same optional forced template type. The getters re-read the element on every access, but
 * isVisible is computed once at construction from context and showOnEmpty.
 */
package one.space.spapp.element.comments.model

import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template

class CommentsElement(
    private val element: Element,
    private val forceTemplateType: Template.TemplateDefinitionType? = null
) {
    val context: String?
        get() {
            var relation = element.get(
                "layout.commentContext",
                Element.PropertySourceSettings(forceTemplateType)
            ).asString()
            if (!relation.isNullOrEmpty()) {
                // A purely numeric value such as "42" is treated as an item id and becomes
                // "item:42", while "news:7" is kept as is.
                val isNestedId = relation.toLongOrNull() != null
                if (isNestedId) relation = "item:$relation"
            }
            return relation
        }

    val commentPreviewCount: Int?
        get() = element.get(
            "layout.commentPreviewCount",
            Element.PropertySourceSettings(forceTemplateType)
        ).asInt() ?: 3

    private val showOnEmpty: Boolean
        get() = element.get(
            "layout.showOnEmpty",
            Element.PropertySourceSettings(forceTemplateType)
        ).asBoolean() ?: false

    val isVisible: Boolean = !context.isNullOrEmpty() || showOnEmpty
}
