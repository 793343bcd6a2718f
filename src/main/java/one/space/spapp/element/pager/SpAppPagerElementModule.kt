/*
 * Registers one view holder for structure elements whose matching template definition has the UI
 * type "pager". The module needs no initialization.
 */
package one.space.spapp.element.pager

import android.content.Context

import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.element.pager.ui.PagerElementViewHolder

class SpAppPagerElementModule : SpAppModule() {
	private val supportedTypes = arrayOf("pager")

	override fun getSupportedTypes(): Array<String> = supportedTypes

	override fun getElementViews(): List<ElementView> = listOf(
		object : ElementView(
			PagerElementViewHolder::class.java
		) {
			// Only StructureElement instances can match. A null uiType never matches, since the
			// supported list holds only "pager".
			override fun matches(context: Context, element: Element): Boolean {
				return element is StructureElement && this@SpAppPagerElementModule.getSupportedTypes().contains(
					element.template.getMatchingTemplateDefinition()?.uiType
				)
			}
		},
	)

	override fun initModule(context: Context) {
	}

}
