/*
 * Registers a module that claims the "stack" type and offers one view entry, which picks
 * StackElementViewHolder for elements whose matching template definition has that uiType.
 */
package one.space.spapp.element.stack

import android.content.Context
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.element.stack.ui.StackElementViewHolder

class SpAppStackElementModule : SpAppModule() {
    override fun initModule(context: Context) {}

    private val supportedTypes: Array<String> = arrayOf("stack")

    override fun getSupportedTypes(): Array<String> = supportedTypes

    override fun getElementViews(): List<ElementView> = listOf(object : ElementView(StackElementViewHolder::class.java) {
        // A missing template definition or uiType gives false, because the array holds no null.
        override fun matches(context: Context, element: Element): Boolean =
            supportedTypes.contains(element.template.getMatchingTemplateDefinition()?.uiType)
    })
}
