/*
 * Handles elements whose template uiType is comment or comments: list rendering through
 * CommentsElementViewHolder and a detail viewer that opens the comment popup. initModule must run
 * first, because it sets moduleApi and adds SpoUiCommentsModule to the client config. A viewer is
 * returned only when the DETAIL definition matches and the element yields a comment context
 * string, and opening it does nothing unless that string parses to a CommentContext.
 */
package one.space.spapp.element.comments

import android.content.Context

import one.space.networking.core.model.api.comments.CommentContext
import one.space.networking.ui.comments.SpoUiCommentsModule
import one.space.networking.ui.comments.model.CommentViewParam
import one.space.networking.ui.comments.ui.popup.SpoCommentViewerPopup
import one.space.spapp.core.SpApp
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.core.module.SpAppModuleApi
import one.space.spapp.element.comments.model.CommentsElement
import one.space.spapp.element.comments.ui.CommentsElementViewHolder

class SpAppCommentsElementModule : SpAppModule() {

    /**
     * Matching is by exact string equality, and a null uiType never matches.
     */
    private val supportedTypes = arrayOf("comment", "comments")

    /**
     * Reading this before initModule throws UninitializedPropertyAccessException.
     */
    private lateinit var moduleApi: SpAppModuleApi

    override fun getSupportedTypes(): Array<String> {
        return supportedTypes
    }

    override fun initModule(context: Context) {
        moduleApi = SpApp.module
        // A new module list with the comments module appended is assigned back to the current
        // config.
        moduleApi.spoClient.currentSpoClientConfig.apply {
            modules = moduleApi.spoClient.currentSpoClientConfig.modules +
                    SpoUiCommentsModule()
        }

    }

    override fun getElementViews(): List<ElementView> {
        return listOf(
            object : ElementView(CommentsElementViewHolder::class.java) {

                // List matching uses the template's default matching definition, while getViewer
                // checks the DETAIL one.
                override fun matches(context: Context, element: Element): Boolean {
                    return supportedTypes.contains(
                        element.template.getMatchingTemplateDefinition()?.uiType
                    )
                }

            }
        )
    }

    override fun getViewer(context: Context, element: Element): Viewer? {
        val type = Template.TemplateDefinitionType.DETAIL
        return if (supportedTypes.contains(element.template.getMatchingTemplateDefinition(type)?.uiType)) {
            // A matching type with no context string still yields no viewer.
            val contextString = CommentsElement(element, type).context ?: return null
            object : Viewer() {

                override fun open() {
                    openViewer(context, contextString)
                }

            }
        } else null
    }

    private fun openViewer(context: Context, contextString: String) {
        // An unparseable context string makes open return silently.
        val commentContext = CommentContext.of(contextString) ?: return
        // The active space is read at open time, not when the viewer was created.
        SpoCommentViewerPopup.startActivity(
            context, CommentViewParam(
                moduleApi.spoClient,
                moduleApi.spAppConfig.spaceConfig.activeSpace,
                commentContext,
            )
        )
    }
}
