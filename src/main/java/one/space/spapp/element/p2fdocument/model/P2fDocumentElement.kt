/*
 * Reads a P2F document element's source asset and start page from its layout properties. Both
 * lookups are resolved under the same optional forced template type.
 */
package one.space.spapp.element.p2fdocument.model

import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template

class P2fDocumentElement(
    private val element: Element,
    private val forceTemplateType: Template.TemplateDefinitionType? = null,
) {
    fun getSrc(): Asset? {
        val file = element["layout.p2fDocument", Element.PropertySourceSettings(forceTemplateType)].asJsonObject()
        return file?.let { GsonHelper.fromJson(it, Asset::class.java) }
    }

    fun getStartPage(): Int {
        // Falls back to page 1 when asInt() yields null.
        return element["layout.p2fStartPage", Element.PropertySourceSettings(forceTemplateType)].asInt() ?: 1
    }
}
