/*
 * Renders a text element as a list row. onPreLayout sizes the row from the parent RecyclerView's
 * orientation, onPostLayout collapses or reveals it from TextElement.isVisible, and onBind fills
 * contentText with text, style, colour, size, alignment and the click action. Each hook builds its
 * own TextElement with no forced template type.
 */
package one.space.spapp.element.text.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.element.text.R
import one.space.spapp.element.text.model.TextElement
import one.space.spapp.element.text.model.TextType
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class TextElementViewHolder(context: Context, parent: ViewGroup) : BaseElementViewHolder(context, parent, R.layout.spapp_element_text) {
    override fun onPreLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPreLayout(parentElement, element, parent)

        // A parent that is not a RecyclerView with a LinearLayoutManager gives null here, which
        // takes the vertical branch.
        val layoutManager = (parent as? RecyclerView)?.layoutManager as? LinearLayoutManager
        val layoutParams = itemView.layoutParams
        // In a horizontal list the row also fills the parent's height; otherwise it wraps its
        // content.
        if (layoutManager?.orientation == RecyclerView.HORIZONTAL) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        itemView.layoutParams = layoutParams
    }

    override fun onPostLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPostLayout(parentElement, element, parent)

        // Zero height plus GONE so a hidden element takes no space in the list; a recycled holder
        // with text is shown again.
        if (TextElement(element).isVisible.not()) {
            val layoutParams = itemView.layoutParams
            layoutParams.height = 0
            itemView.layoutParams = layoutParams
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
        }
    }

    override fun onBind(parentElement: StructureElement?, element: Element) {
        val textElement = TextElement(element)

        // Plain text is set as-is; any other type is rendered as HTML, with null text shown as an
        // empty string and images fetched by HtmlHttpImageGetter.
        if (textElement.textType == TextType.plain) {
            containerView?.findViewById<HtmlTextView>(R.id.contentText)!!.text = textElement.text
        } else {
            containerView?.findViewById<HtmlTextView>(R.id.contentText)!!.setHtml(textElement.text ?: "", HtmlHttpImageGetter(containerView?.findViewById<TextView>(R.id.contentText)))
        }

        // Typeface.create derives a variant of the current typeface with the configured style, and
        // the same style is passed again to setTypeface.
        containerView?.findViewById<HtmlTextView>(R.id.contentText)!!.setTypeface(Typeface.create(containerView?.findViewById<HtmlTextView>(R.id.contentText)!!.typeface, textElement.textStyle.style), textElement.textStyle.style)
        containerView?.findViewById<HtmlTextView>(R.id.contentText)!!.setTextColor(textElement.textColor)
        // The one-argument setTextSize uses scaled pixels, so the default 16 means 16sp.
        containerView?.findViewById<HtmlTextView>(R.id.contentText)!!.setTextSize(textElement.textSize)
        containerView?.findViewById<HtmlTextView>(R.id.contentText)!!.setTextAlignment(textElement.textAlignment.alignment)

        // Without a click action, the listener is removed and clickability cleared so a recycled
        // holder keeps no earlier element's handler.
        if (element.template.previewClickAction != Template.ClickAction.None) {
            containerView?.setOnClickListener {
                viewModel.executeAction(element)
            }
        } else {
            containerView?.setOnClickListener(null)
            containerView?.isClickable = false
        }
    }

    override fun onPostInit() {
    }
}
