/*
 * Registers handling for the "collection" element type. Its single element view renders with
 * CollectionElementViewHolder and accepts a StructureElement only when its matching template
 * definition has a uiType listed in supportedTypes. initModule does no setup.
 */
package one.space.spapp.element.collection

import android.content.Context

import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.element.collection.ui.CollectionElementViewHolder

class SpAppCollectionElementModule : SpAppModule() {
    private val supportedTypes = arrayOf("collection")

    override fun getSupportedTypes(): Array<String> = supportedTypes

    override fun getElementViews(): List<ElementView> = listOf(
            object : ElementView(CollectionElementViewHolder::class.java) {
                override fun matches(context: Context, element: Element): Boolean {
                    // A missing template definition gives a null uiType, which contains() rejects.
                    return element is StructureElement &&
                            supportedTypes.contains(element.template.getMatchingTemplateDefinition()?.uiType)
                }
            }
    )

    override fun initModule(context: Context) {
    }

}
