/*
 * Plugs the "web" element type into the module system and follows the same pattern as the video
 * module. Rows match the default template definition's uiType. Viewing is matched against the
 * DETAIL definition and opens the element's URL.
 */
package one.space.spapp.element.web

import android.content.Context
import android.net.Uri

import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.core.util.OpenUrlHelper
import one.space.spapp.element.web.model.WebElement
import one.space.spapp.element.web.ui.WebElementViewHolder

class SpAppWebElementModule : SpAppModule() {
    private val supportedTypes = arrayOf("web")

    override fun getSupportedTypes(): Array<String> = supportedTypes

    /**
     * Any element whose matching definition has uiType "web" is rendered by WebElementViewHolder;
     * a null definition never matches.
     */
    override fun getElementViews(): List<ElementView> = listOf(object : ElementView(WebElementViewHolder::class.java) {
        override fun matches(context: Context, element: Element) =
            supportedTypes.contains(element.template.getMatchingTemplateDefinition()?.uiType)
    })

    /**
     * Returns null when the DETAIL definition is missing, is not "web", or has no URL. Otherwise
     * it returns a Viewer whose open() hands the URL on.
     */
    override fun getViewer(context: Context, element: Element): Viewer? {
        val forceTemplateType = Template.TemplateDefinitionType.DETAIL
        if (supportedTypes.contains(element.template.getMatchingTemplateDefinition(forceTemplateType)?.uiType)) {
            // The URL comes from WebElement under the DETAIL definition; a null URL ends the
            // lookup with no viewer.
            val url = WebElement(
                element,
                forceTemplateType
            ).url ?: return null
            return object : Viewer() {
                override fun open() {
                    openViewer(context, url)
                }
            }
        }
        return null
    }

    private fun openViewer(context: Context, url: String) {
        // The stored string is parsed into a Uri only when the viewer opens, and OpenUrlHelper
        // decides how it is shown.
        OpenUrlHelper.open(context, Uri.parse(url))
    }

    override fun initModule(context: Context) {
    }

}
