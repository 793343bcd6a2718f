/*
 * Binds an element's comment settings to the comments widget in the row layout and sizes the row.
 * onBind builds a CommentContext and sets up the widget with the app's client and active space.
 * onPreLayout chooses the row size from the parent's scroll direction, and onPostLayout then
 * collapses rows that should not be shown.
 */
package one.space.spapp.element.comments.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.core.model.api.comments.CommentContext
import one.space.networking.ui.comments.ui.SpoCommentsWidget
import one.space.spapp.core.SpApp
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.element.comments.R
import one.space.spapp.element.comments.model.CommentsElement

class CommentsElementViewHolder(context: Context, parent: ViewGroup) :
    BaseElementViewHolder(context, parent, R.layout.spapp_element_comment) {

    override fun onBind(parentElement: StructureElement?, element: Element) {
        val commentsElement = CommentsElement(element)

        // A null context becomes an empty string, and if CommentContext.of yields no context,
        // binding stops here and the widget is left unconfigured.
        val commentContext = CommentContext.of(commentsElement.context.orEmpty()) ?: return

        containerView?.findViewById<SpoCommentsWidget>(R.id.commentsWidget)!!.setup(
            spoClient = SpApp.module.spoClient,
            space = SpApp.module.spAppConfig.spaceConfig.activeSpace,
            commentContext = commentContext,
            commentPreviewCount = commentsElement.commentPreviewCount
        )
    }

    override fun onPostInit() {}

    override fun onPreLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPreLayout(parentElement, element, parent)

        // True only for a RecyclerView parent whose LinearLayoutManager is horizontal; any other
        // parent is sized as vertical.
        val isHorizontal = parent.let { it as? RecyclerView }?.layoutManager
            ?.let { it as? LinearLayoutManager }?.orientation == RecyclerView.HORIZONTAL
        val params = itemView.layoutParams
        if (isHorizontal) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning the params back makes the view request a new layout with the changed size.
        itemView.layoutParams = params
    }

    override fun onPostLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPostLayout(parentElement, element, parent)
        // Zero height hides the row but keeps it in the list, for example when there is no comment
        // context and showOnEmpty is unset.
        if (!CommentsElement(element).isVisible) {
            itemView.layoutParams = itemView.layoutParams.also { it.height = 0 }
        }
    }
}
