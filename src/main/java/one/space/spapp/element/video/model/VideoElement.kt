/*
 * Reads a video element's layout properties from an Element, each lookup passing the optional
 * forced template definition type through PropertySourceSettings.
 */
package one.space.spapp.element.video.model

import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Template

class VideoElement(private val element: Element, private val forceTemplateType: Template.TemplateDefinitionType? = null) {

    /**
     * Computed once at construction, whereas the getters below re-read the element on every
     * access. It is true when a video asset exists; otherwise it takes the layout.showOnEmpty
     * flag, with a missing flag counting as false.
     */
    val isVisible: Boolean =
        this.src != null || (element.get("layout.showOnEmpty", Element.PropertySourceSettings(forceTemplateType)).asBoolean() ?: false)

    /** Title */
    val title: String?
        get() = element.get("layout.text", Element.PropertySourceSettings(forceTemplateType)).asString()

    /** Video asset */
    val src: Asset?
        get() = element.get("layout.video", Element.PropertySourceSettings(forceTemplateType)).asJsonObject()?.let {
            // A null layout.video object gives a null src, and any present object is mapped
            // through Gson into a new Asset on each read.
            GsonHelper.fromJson(it, Asset::class.java)
        }

    /** Autoplay video on load? */
    val autoPlay: Boolean
        get() = element.get("layout.videoAutoPlay", Element.PropertySourceSettings(forceTemplateType)).asBoolean() ?: false

    /** Mute video on load? */
    val initialMute: Boolean
        get() = element.get("layout.videoInitialMute", Element.PropertySourceSettings(forceTemplateType)).asBoolean() ?: false
}
