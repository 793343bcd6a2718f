/*
 * Declares what a pluggable module supplies: initModule takes a Context, and getSupportedTypes
 * returns the type strings it handles. Open hooks for element views, a viewer and settings default
 * to empty lists or null.
 */
package one.space.spapp.core.module

import android.content.Context

import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.core.ui.settings.SettingsBaseView

abstract class SpAppModule {
    abstract fun initModule(context: Context)

    open fun getElementViews(): List<ElementView> = emptyList()

    open fun getViewer(context: Context, element: Element): Viewer? = null

    open fun getSettings(context: Context): List<SettingConfig> = emptyList()

    abstract fun getSupportedTypes(): Array<String>

    data class SettingConfig(val name: String, val view: SettingsBaseView)

    /**
     * Pairs a view-holder class with a matches test that decides, per context and element, whether
     * this entry applies.
     */
    abstract class ElementView(clazz: Class<out BaseElementViewHolder>) {
        val clazz: Class<out BaseElementViewHolder> = clazz

        abstract fun matches(context: Context, element: Element): Boolean
    }

    abstract class Viewer {
        abstract fun open()
    }
}
