/*
 * Registers the view holder for elements whose template has the UI type "date". matches compares
 * the uiType of the element's matching template definition against supportedTypes. A missing
 * definition or uiType gives null, which the array never contains, so such elements are not
 * matched.
 */
package one.space.spapp.element.date

import android.content.Context
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.element.date.ui.DateElementViewHolder

class SpAppDateElementModule : SpAppModule() {

    private val supportedTypes: Array<String> = arrayOf(
        "date"
    )

    override fun getSupportedTypes(): Array<String> = supportedTypes

    override fun getElementViews(): List<ElementView> = listOf(
        object : ElementView(DateElementViewHolder::class.java) {
            override fun matches(context: Context, element: Element): Boolean {
                return supportedTypes.contains(element.template.getMatchingTemplateDefinition()?.uiType)
            }
        }
    )

    override fun initModule(context: Context) {

    }
}
