/*
 * Plugs the "video" element type into the app's module system. Inline rows are matched by the
 * uiType of the element's default template definition. Full-screen viewing is matched against the
 * DETAIL definition instead. getViewer returns a Viewer only when that definition is a video and
 * has an asset, and the activity is started only when open() is called.
 */
package one.space.spapp.element.video

import android.content.Context

import one.space.networking.core.model.api.asset.Asset
import one.space.networking.ui.asset.video.ui.SpoVideoActivity
import one.space.spapp.core.SpApp
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.element.video.model.VideoElement
import one.space.spapp.element.video.ui.VideoElementViewHolder

class SpAppVideoElementModule : SpAppModule() {

    /**
     * Shared by getSupportedTypes, the row matcher and getViewer, so all three accept the same
     * uiType values.
     */
    private val supportedTypes = arrayOf("video")

    override fun getSupportedTypes(): Array<String> = supportedTypes

    /**
     * An element gets a VideoElementViewHolder only when its matching template definition exists
     * and has uiType "video"; a null definition never matches.
     */
    override fun getElementViews(): List<ElementView> = listOf(object : ElementView(VideoElementViewHolder::class.java) {
        override fun matches(context: Context, element: Element) =
            supportedTypes.contains(element.template.getMatchingTemplateDefinition()?.uiType)
    })

    override fun getViewer(context: Context, element: Element): Viewer? {
        val forceTemplateType = Template.TemplateDefinitionType.DETAIL
        if (supportedTypes.contains(element.template.getMatchingTemplateDefinition(forceTemplateType)?.uiType)) {
            // The asset is read under the forced DETAIL definition, so a video that only the list
            // definition carries still yields null here.
            val asset = VideoElement(
                element,
                forceTemplateType
            ).src ?: return null
            return object : Viewer() {
                override fun open() {
                    openViewer(context, asset)
                }
            }
        }
        return null
    }

    /**
     * The client and active space are read from SpApp.module when the viewer opens, not when the
     * Viewer was created.
     */
    private fun openViewer(context: Context, asset: Asset) {
        val spoClient = SpApp.module.spoClient
        val activeSpace = SpApp.module.spAppConfig.spaceConfig.activeSpace
        SpoVideoActivity.startActivity(context, spoClient, activeSpace, asset, true, false)
    }

    override fun initModule(context: Context) {
    }

}
