/*
 * Wraps an element to report its web URL and whether it should be shown, which is when a URL is
 * set or showOnEmpty is true.
 */
package one.space.spapp.element.web.model

import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template

class WebElement(
    private val element: Element,
    private val forceTemplateType: Template.TemplateDefinitionType? = null
) {

    /**
     * Not cached, so each read goes back to the element, using the forced template type if one was
     * given.
     */
    val url: String?
        get() = element.get("layout.webUrl", Element.PropertySourceSettings(
            forceTemplateType = forceTemplateType
        )).asString()

    // Evaluated once when the element is created
    val isVisible: Boolean =
        !url.isNullOrEmpty() || element.get("layout.showOnEmpty", Element.PropertySourceSettings(
            forceTemplateType = forceTemplateType
        )).asBoolean() == true

}
