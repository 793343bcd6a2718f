/*
 * Binds a video element into a content row. The row is collapsed when there is nothing to show,
 * and otherwise the title, embedded video widget and preview click are filled in. onPostLayout and
 * onBind each build their own VideoElement without a forced template type, so they read the
 * element's default template definition.
 */
package one.space.spapp.element.video.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

import one.space.networking.ui.asset.video.ui.SpoVideoWidget
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.element.video.R
import one.space.spapp.element.video.setup
import one.space.spapp.element.video.model.VideoElement

class VideoElementViewHolder(context: Context, parent: ViewGroup)
    : BaseElementViewHolder(context, parent, R.layout.spapp_element_video) {

    override fun onPostInit() {
        // nothing to do
    }

    override fun onPostLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPostLayout(parentElement, element, parent)
        // With no asset and showOnEmpty unset or false, the row's height is set to zero so it
        // takes no space in the parent.
        if (!VideoElement(element).isVisible) {
            itemView.layoutParams = itemView.layoutParams.apply {
                height = 0
            }
        }
    }

    override fun onBind(parentElement: StructureElement?, element: Element) {
        val videoElement = VideoElement(element)

        // The title is shown only when it is non-blank; a null or whitespace-only title hides the
        // TextView. The !! throws if containerView or the view is missing.
        containerView?.findViewById<TextView>(R.id.title)!!.visibility = if (videoElement.title?.isNotBlank() == true) View.VISIBLE else View.GONE
        containerView?.findViewById<TextView>(R.id.title)!!.text = videoElement.title
        videoElement.src?.let {
            // Widget setup runs only when an asset exists; without one the widget is left as the
            // layout inflated it.
            val state = containerView!!.findViewById<SpoVideoWidget>(R.id.videoAsset).setup(it)
            state.isPlaying = videoElement.autoPlay
            // The inline player always starts muted, whatever the element's mute setting.
            state.isMuted = true
            // Leaving fullscreen restores the inline look (muted, stretched, no controls).
            // Entering fullscreen unmutes, unstretches and shows the mute, stretch and play/pause
            // buttons.
            state.fullscreenChangedObserver = { isFullscreen ->
                state.isMuted = !isFullscreen
                state.isStretched = !isFullscreen
                state.showMuteButton = isFullscreen
                state.showStretchButton = isFullscreen
                state.showPlayPauseButton = isFullscreen
            }
            // The observer is attached before this assignment so that any notification the
            // assignment triggers reaches it.
            state.isFullscreen = false
        }

        // The duration label is always hidden in this row.
        containerView?.findViewById<TextView>(R.id.videoDuration)!!.visibility = View.GONE

        // handle preview click action
        if (element.template.previewClickAction != Template.ClickAction.None) {
            itemView.setOnClickListener {
                viewModel.executeAction(element)
            }
        } else {
            // Both the listener and clickability are reset so a listener from an earlier bind does
            // not linger when the action is None.
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
    }

    private fun readableFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

}
