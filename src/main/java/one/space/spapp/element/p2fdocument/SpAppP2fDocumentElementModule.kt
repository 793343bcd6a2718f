/*
 * Handles elements whose detail template has the uiType "p2fdocument" and opens them in the PDF
 * viewer. initModule must run before any viewer is opened, because it sets moduleApi and
 * initialises PdfViewerLauncher. getViewer builds a Viewer only for a matching element whose src
 * asset is present. Its open() then launches the viewer on that asset at the element's start page.
 */
package one.space.spapp.element.p2fdocument

import android.content.Context

import one.space.networking.core.model.api.asset.Asset
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.spapp.core.SpApp
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.core.module.SpAppModuleApi
import one.space.spapp.element.p2fdocument.model.P2fDocumentElement

class SpAppP2fDocumentElementModule : SpAppModule() {
    private lateinit var moduleApi: SpAppModuleApi

    private val supportedTypes =
        arrayOf(
            "p2fdocument"
        )

    override fun getSupportedTypes(): Array<String> = supportedTypes

    override fun initModule(context: Context) {
        moduleApi = SpApp.module
        PdfViewerLauncher.init(context)
    }

    override fun getViewer(context: Context, element: Element): Viewer? {
        val preferredTemplateDefinitionType = Template.TemplateDefinitionType.DETAIL
        // When no DETAIL definition matches, the uiType is null, contains(null) is false and the
        // method returns null. A uiType of "p2fdocument" passes. Any other value falls through to
        // null.
        if (supportedTypes.contains(
                element.template.getMatchingTemplateDefinition(preferredTemplateDefinitionType)?.uiType
            )
        ) {
            val p2fDocument =
                P2fDocumentElement(element, preferredTemplateDefinitionType)

            // the src field was empty, ignore the element
            val src = p2fDocument.getSrc() ?: return null

            return object : Viewer() {
                override fun open() {
                    openViewer(context, src, p2fDocument.getStartPage())
                }
            }
        }
        return null
    }

    /**
     * moduleApi is lateinit, so a call made before initModule throws. The space is read from the
     * config when open() runs, not when the Viewer was built.
     */
    private fun openViewer(context: Context, asset: Asset, page: Int) {
        PdfViewerLauncher.launch(
            moduleApi.spoClient, DocumentInformation(
            space = moduleApi.spAppConfig.spaceConfig.activeSpace,
            assetId = asset.id,
            assetFormatName = "p2fdocument",
            initialPage = page
        ))
    }
}
