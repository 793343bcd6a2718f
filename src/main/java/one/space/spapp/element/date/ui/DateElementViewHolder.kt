/*
 * Shows one element's date as styled text inside a list item. onPreLayout sizes the item from its
 * parent's layout orientation. onBind builds a DateElement from the element, applies its colour,
 * style, size and alignment to the text view, and formats the date by a fixed order of precedence.
 * It then attaches or removes a click handler that runs the element's action through viewModel.
 */
package one.space.spapp.element.date.ui

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.element.date.R
import one.space.spapp.element.date.model.DateElement

class DateElementViewHolder(context: Context, parent: ViewGroup) : BaseElementViewHolder(context, parent, R.layout.spapp_element_date) {

    override fun onPreLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPreLayout(parentElement, element, parent)

        // If the parent is not a RecyclerView, or its manager is not linear, the orientation is
        // null and the else branch applies.
        val recyclerView = parent as? RecyclerView
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        val params = itemView.layoutParams
        when (layoutManager?.orientation) {
            // In a horizontal list the item fills the parent in both directions.
            LinearLayoutManager.HORIZONTAL -> {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            else -> {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Assigning the params back makes the view take the changed size.
        itemView.layoutParams = params
    }

    override fun onPostInit() {

    }

    override fun onBind(parentElement: StructureElement?, element: Element) {
        val dateElement = DateElement(element)
        containerView?.findViewById<AppCompatTextView>(R.id.dateElementTextView)!!.setTextColor(dateElement.textColor)
        // A null textStyle falls back to NORMAL, both when deriving the typeface and as the style
        // argument.
        containerView?.findViewById<AppCompatTextView>(R.id.dateElementTextView)!!.setTypeface(
            Typeface.create(containerView?.findViewById<AppCompatTextView>(R.id.dateElementTextView)!!.typeface, dateElement.textStyle?.style ?: Typeface.NORMAL),
            dateElement.textStyle?.style ?: Typeface.NORMAL)
        containerView?.findViewById<AppCompatTextView>(R.id.dateElementTextView)!!.setTextSize(dateElement.textSize)
        // When the element gives no alignment, the view keeps its current alignment.
        dateElement.textAlignment?.alignment?.let { containerView?.findViewById<AppCompatTextView>(R.id.dateElementTextView)!!.setTextAlignment(it) }
        // The text is cleared first, so an element without a date shows nothing instead of a
        // recycled view's earlier text.
        containerView?.findViewById<AppCompatTextView>(R.id.dateElementTextView)!!.text = null
        // Explicit pattern first, then date style, then time style, then relative or full localized text
        dateElement.date?.let { date ->
            containerView?.findViewById<AppCompatTextView>(R.id.dateElementTextView)!!.text = dateElement.dateFormat?.let {
                // The pattern is applied in the device's default zone, so a pattern such as
                // "HH:mm" shows local hour and minute.
                date.format(DateTimeFormatter.ofPattern(it).withZone(ZoneId.systemDefault()))
            } ?: kotlin.run {
                dateElement.dateStyle?.let {
                    date.format(DateTimeFormatter.ofLocalizedDate(it).withZone(ZoneId.systemDefault()))
                } ?:
                kotlin.run {
                    dateElement.timeStyle?.let { date.format(DateTimeFormatter.ofLocalizedTime(it).withZone(ZoneId.systemDefault())) } ?:
                    kotlin.run {
                        if (dateElement.isRelativeToNow) {
                            // This gives text relative to the current time, such as "3 minutes
                            // ago".
                            DateUtils.getRelativeTimeSpanString(date.toInstant().toEpochMilli())
                        } else {
                            // No zone override is applied here, so the date is shown in its own
                            // zone or offset.
                            date.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL))
                        }
                    }
                }
            }
        }

        // Any click action other than None makes a tap on the container run the element's action.
        if (element.template.previewClickAction != Template.ClickAction.None) {
            containerView?.setOnClickListener {
                viewModel.executeAction(element)
            }
        } else {
            containerView?.setOnClickListener(null)
            // setOnClickListener marks the view clickable even when given null, so clickability is
            // switched off afterwards.
            containerView?.isClickable = false
        }
    }
}
