/*
 * Registers the handling of elements whose template uiType is "image" or "card-imagetext". It
 * supplies ImageElementViewHolder to render them and, when an image asset is present, a Viewer
 * that opens ImageViewerActivity. getElementViews matches on the definition that
 * getMatchingTemplateDefinition() selects with no argument. getViewer prefers the detail
 * definition and falls back to the preview one. The returned Viewer keeps the context and asset
 * and starts the activity only when open() is called.
 */
package one.space.spapp.element.image

import android.content.Context
import android.content.Intent
import one.space.networking.core.model.api.asset.Asset
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.domain.model.TemplateDefinition
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.element.image.model.ImageElement
import one.space.spapp.element.image.ui.ImageElementViewHolder
import one.space.spapp.element.image.ui.viewer.ImageViewerActivity

// supports
//  - image
//  - card-imagetext
class SpAppImageElementModule : SpAppModule() {

    private val supportedTypes = arrayOf("image", "card-imagetext")

    override fun initModule(context: Context) {
    }

    override fun getSupportedTypes(): Array<String> {
        return supportedTypes
    }

    override fun getElementViews(): List<ElementView> {
        return listOf(
            object : ElementView(
                ImageElementViewHolder::class.java
            ) {
                override fun matches(context: Context, element: Element): Boolean {
                    // Any template whose matched definition has another uiType, or no definition
                    // at all, is left to other modules.
                    return supportedTypes.contains(element.template.getMatchingTemplateDefinition()?.uiType)
                }
            }
        )
    }

    override fun getViewer(context: Context, element: Element): Viewer? {
        val detailType = Template.TemplateDefinitionType.DETAIL
        val previewType = Template.TemplateDefinitionType.PREVIEW
        // The detail definition wins. The preview is used only when the template has no detail
        // definition at all. A detail definition with a different uiType therefore yields null,
        // even if the preview is an image.
        return if (supportedTypes.contains(element.template.getMatchingTemplateDefinition(detailType)?.uiType)) {
            getViewerFor(context, element, detailType)
        } else if (element.template.detailDefinition == null && supportedTypes.contains(
                element.template.getMatchingTemplateDefinition(
                    previewType
                )?.uiType
            )
        ) {
            getViewerFor(context, element, previewType)
        } else {
            null
        }
    }

    /**
     * Reads the asset under the forced definition type. A missing asset gives no Viewer, so there
     * is never a viewer without an image.
     */
    private fun getViewerFor(
        context: Context,
        element: Element,
        templateType: Template.TemplateDefinitionType
    ): Viewer? {
        val imageElement = ImageElement(element, templateType)
        val src = imageElement.src
        return if (src == null) {
            null
        } else {
            object : Viewer() {
                override fun open() {
                    openViewer(context, src)
                }
            }
        }
    }

    private fun openViewer(context: Context, asset: Asset) {
        context.startActivity(Intent(context, ImageViewerActivity::class.java).apply {
            // Starting an activity from a Context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtras(ImageViewerActivity.createBundle(asset))
        })
    }
}
