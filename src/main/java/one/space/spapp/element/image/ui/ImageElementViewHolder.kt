/*
 * Renders an image element inside the base element holder. onPostLayout adjusts the item's layout
 * params for an outside caption and collapses hidden images. onBind fills the caption views, the
 * thumbnail and the click handling. Both methods build their own ImageElement without a forced
 * template type. All views are looked up through containerView, and onBind resets the captions and
 * thumbnail before applying the new values.
 */
package one.space.spapp.element.image.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.core.util.loadAsset
import one.space.spapp.element.image.R
import one.space.spapp.element.image.model.ImageElement

class ImageElementViewHolder(context: Context, parent: ViewGroup) :
    BaseElementViewHolder(context, parent, R.layout.spapp_element_image) {

    override fun onPostInit() {
    }

    override fun onPostLayout(
        parentElement: StructureElement?,
        element: Element,
        parent: ViewGroup
    ) {
        // The base layout is applied first, and the adjustments below modify its params.
        super.onPostLayout(parentElement, element, parent)
        val imageElement = ImageElement(element)
        // Only an outside caption takes extra room. Nothing changes unless "layout.ratio" is also
        // present.
        if (imageElement.text != null && imageElement.textPosition == ImageElement.TextPosition.Outside) {
            element["layout.ratio"].asFloat()?.let { ratio ->
                val layoutParams = itemView.layoutParams
                // With a fixed height, the outside title's current height is added, e.g. 200 + 48
                // = 248. If the title is not found, the height stays the same. When both height
                // and width are positive, only this branch runs.
                when {
                    // expand if known height
                    layoutParams.height > 0 -> layoutParams.height += containerView?.findViewById<TextView>(
                        R.id.titleOutside
                    )?.height ?: 0
                    //dynamic width based on aspect ratio and height
                    layoutParams.width > 0 -> {
                        val containerWidth = containerView?.width ?: 0
                        val containerHeight = containerView?.height ?: 0
                        // Width is recomputed only after the container has been measured. It
                        // becomes thumbnail height × ratio, e.g. 150 × 1.5 = 225.
                        if (containerWidth > 0 && containerHeight > 0) {
                            layoutParams.width = ((containerView?.findViewById<AppCompatImageView>(
                                R.id.thumbnail
                            )?.height ?: 0) * ratio).toInt()
                        }
                    }
                }
                // Reassigning the params makes the view pick up the changed size.
                itemView.layoutParams = layoutParams
            }
        }
        // A hidden element is collapsed to zero height rather than removed.
        if (!imageElement.isVisible) {
            val layoutParams = itemView.layoutParams
            layoutParams.height = 0
            itemView.layoutParams = layoutParams
        }
    }

    /**
     * Each bind rebuilds the ImageElement. The !! calls require the layout to contain titleInside,
     * titleOutside and thumbnail.
     */
    override fun onBind(parentElement: StructureElement?, element: Element) {
        val imageElement = ImageElement(element)

        // Both captions are hidden first, so the one not used by the current position never stays
        // visible.
        containerView?.findViewById<TextView>(R.id.titleInside)!!.visibility = View.GONE
        containerView?.findViewById<TextView>(R.id.titleOutside)!!.visibility = View.GONE

        when (imageElement.textPosition) {
            ImageElement.TextPosition.Inside -> {
                // The caption is shown only for non-blank text. Its colors come from ImageElement,
                // including the position-dependent defaults.
                containerView?.findViewById<TextView>(R.id.titleInside)!!.visibility =
                    if (imageElement.text.isNullOrBlank()) View.GONE else View.VISIBLE
                containerView?.findViewById<TextView>(R.id.titleInside)!!.text = imageElement.text
                containerView?.findViewById<TextView>(R.id.titleInside)!!
                    .setBackgroundColor(imageElement.textBackgroundColor)
                containerView?.findViewById<TextView>(R.id.titleInside)!!
                    .setTextColor(imageElement.textColor)
            }
            ImageElement.TextPosition.Outside -> {
                containerView?.findViewById<TextView>(R.id.titleOutside)!!.visibility =
                    if (imageElement.text.isNullOrBlank()) View.GONE else View.VISIBLE
                containerView?.findViewById<TextView>(R.id.titleOutside)!!.text = imageElement.text
                containerView?.findViewById<TextView>(R.id.titleOutside)!!
                    .setBackgroundColor(imageElement.textBackgroundColor)
                containerView?.findViewById<TextView>(R.id.titleOutside)!!
                    .setTextColor(imageElement.textColor)
            }
        }
        // The previous image is cleared, so an element without src shows only the background
        // color.
        containerView?.findViewById<AppCompatImageView>(R.id.thumbnail)!!.setImageDrawable(null)
        containerView?.findViewById<AppCompatImageView>(R.id.thumbnail)!!.setBackgroundColor(imageElement.imageBackgroundColor)

        imageElement.src?.let { asset ->
            containerView!!.findViewById<AppCompatImageView>(R.id.thumbnail).loadAsset(asset)
        }

        // Cropping fills the view and clips the image. Otherwise the whole image is fitted inside
        // the view.
        containerView?.findViewById<AppCompatImageView>(R.id.thumbnail)!!.scaleType = if(imageElement.cropped) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER_INSIDE

        // Any click action other than None is handed to the view model. setOnClickListener makes a
        // view clickable even with a null listener, so isClickable must be reset explicitly.
        if (element.template.previewClickAction != Template.ClickAction.None) {
            containerView?.setOnClickListener { viewModel.executeAction(element) }
        } else {
            containerView?.setOnClickListener(null)
            containerView?.isClickable = false
        }
    }
}
