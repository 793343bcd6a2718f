/*
 * A mutable holder for link-preview fields; any field stays null when the page did not supply it.
 */
package one.space.spapp.element.web.model

class WebPreviewMeta(
    var shareUrl: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var siteName: String? = null,
    var mediaType: String? = null,
    var favicon: String? = null
)
