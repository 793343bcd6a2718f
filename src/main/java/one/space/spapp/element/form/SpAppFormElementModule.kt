/*
 * Registers the "form" element type and supplies one view definition, which builds a
 * FormElementViewHolder. It matches an element only when the uiType of its template's matching
 * definition is among the supported types.
 */
package one.space.spapp.element.form

import android.content.Context
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.element.form.ui.FormElementViewHolder

class SpAppFormElementModule: SpAppModule() {
    private val supportedTypes = arrayOf("form")

    override fun getSupportedTypes(): Array<String> {
        return supportedTypes
    }

    override fun initModule(context: Context) {
    }

    override fun getElementViews(): List<ElementView> = listOf(
            object : ElementView(FormElementViewHolder::class.java) {
                override fun matches(context: Context, element: Element): Boolean =
                        getSupportedTypes().contains(element.template.getMatchingTemplateDefinition()?.uiType)
            }
    )
}
