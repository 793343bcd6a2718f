/*
 * Shows a web-link element as a list row. The layout hooks size the row by the parent list's
 * orientation and collapse the row when the element is hidden. Binding clears the title,
 * description and thumbnail, then fetches link metadata off the main thread. The parser service is
 * created in onPostInit and must exist before onBind starts a fetch. The title view's tag holds
 * the bound element id, so a late result for a reused row is dropped.
 */
package one.space.spapp.element.web.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.element.web.R
import one.space.spapp.element.web.model.WebElement
import one.space.spapp.element.web.service.WebParserService

import org.sufficientlysecure.htmltextview.HtmlTextView

class WebElementViewHolder(
    context: Context,
    parent: ViewGroup
) :
    BaseElementViewHolder(
        context,
        parent,
        R.layout.spapp_element_web
    ) {

    /**
     * Reading this before onPostInit has run throws UninitializedPropertyAccessException.
     */
    private lateinit var service: WebParserService

    override fun onPostInit() {
        service = WebParserService()
    }

    override fun onPreLayout(
        parentElement: StructureElement?,
        element: Element,
        parent: ViewGroup
    ) {
        super.onPreLayout(parentElement, element, parent)

        val rv = (parent as? RecyclerView)
        val lm = rv?.layoutManager as? LinearLayoutManager

        // Reset layout params
        val lp = itemView.layoutParams
        // A horizontal LinearLayoutManager makes the row fill the parent both ways. A vertical
        // manager, another manager type or a parent that is not a RecyclerView gives a null or
        // vertical orientation and takes the else branch, which wraps the height.
        when (lm?.orientation) {
            RecyclerView.HORIZONTAL -> {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            else -> {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        itemView.layoutParams = lp
    }

    override fun onPostLayout(
        parentElement: StructureElement?,
        element: Element,
        parent: ViewGroup
    ) {
        super.onPostLayout(parentElement, element, parent)

        // If this element is NOT visible, we want to make this morph into
        // a 0-height view so that there is no resulting space left.
        if (!WebElement(element).isVisible) {
            val lp = itemView.layoutParams
            // Only the height is zeroed; the width stays as set, so only vertical space
            // disappears.
            lp.height = 0
            itemView.layoutParams = lp
        }
    }

    override fun onBind(
        parentElement: StructureElement?,
        element: Element
    ) {
        val webElement = WebElement(element)

        // The tag records which element this row now shows; the main-thread step after the fetch
        // compares against it.
        containerView?.findViewById<TextView>(R.id.title)!!.tag = element.id
        // Clearing the old content stops a reused row from showing the previous element while the
        // new metadata loads.
        containerView?.findViewById<TextView>(R.id.title)!!.text = null

        containerView?.findViewById<HtmlTextView>(R.id.description)!!.text = null
        containerView?.findViewById<AppCompatImageView>(R.id.thumbnail)!!.setImageDrawable(null)

        val url = webElement.url
        if (url != null) {
            // The coroutine is not tied to the view's lifecycle and keeps running after the row is
            // rebound, which is why the tag is checked before writing.
            GlobalScope.launch {
                // Do this on IO and not MT thread.
                val meta = withContext(Dispatchers.IO) {
                    service.getForUrl(url)
                } ?: return@launch // Nothing retrieved.

                withContext(Dispatchers.Main) {
                    if (containerView?.findViewById<TextView>(R.id.title)!!.tag != element.id) {
                        // The view was rebound to another element during the load.
                        return@withContext
                    }

                    containerView?.findViewById<TextView>(R.id.title)!!.text = meta.title
                    // The title is written even when null, but the description is set only when
                    // present.
                    meta.description?.let {
                        containerView?.findViewById<HtmlTextView>(R.id.description)!!.setHtml(
                            it
                        )
                    }
                    containerView?.findViewById<AppCompatImageView>(R.id.thumbnail)!!.visibility =
                        if (meta.imageUrl.isNullOrBlank())
                            View.GONE
                        else
                            View.VISIBLE

                    // A blank image URL becomes null here, because Picasso rejects an empty path.
                    Picasso.get()
                        .load(meta.imageUrl?.takeIf { it.isNotBlank() })
                        .into(containerView?.findViewById<ImageView>(R.id.thumbnail))
                }
            }
        }

        // Both branches reset the listener, so a reused row never keeps the previous element's
        // click behaviour.
        if (element.template.previewClickAction != Template.ClickAction.None) {
            containerView?.setOnClickListener {
                viewModel.executeAction(element)
            }
        } else {
            containerView?.setOnClickListener(null)
            containerView?.isClickable = false
        }
    }

}
