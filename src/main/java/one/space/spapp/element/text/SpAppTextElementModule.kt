/*
 * Registers the "text" element type and supplies TextElementViewHolder for elements whose matching
 * template definition has that UI type.
 */
package one.space.spapp.element.text

import android.content.Context
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.element.text.ui.TextElementViewHolder

class SpAppTextElementModule : SpAppModule() {
    private val supportedTypes: Array<String> = arrayOf(
        "text"
    )

    override fun getSupportedTypes(): Array<String> = supportedTypes

    override fun initModule(context: Context) {
    }

    /**
     * The single view matches only when uiType equals "text"; a missing template definition gives
     * a null uiType, which contains rejects.
     */
    override fun getElementViews(): List<ElementView> = listOf(object : ElementView(TextElementViewHolder::class.java) {
        override fun matches(context: Context, element: Element): Boolean = this@SpAppTextElementModule.supportedTypes.contains(element.template.getMatchingTemplateDefinition()?.uiType)
    })
}
