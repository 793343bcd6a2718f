/*
 * Downloads a page with Jsoup and builds a link preview from its meta and link tags. Each preview
 * field has an ordered list of selector and attribute pairs, and MetaKey.parse returns the first
 * usable value. The title falls back to the page's title tag. Image and icon values are resolved
 * against the requested URL so that relative paths become absolute.
 */
package one.space.spapp.element.web.service

import android.webkit.URLUtil
import one.space.spapp.element.web.model.WebPreviewMeta
import org.jsoup.Jsoup
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

class WebParserService {

    /**
     * Pairs a CSS selector with the attribute to read from the elements it matches.
     */
    data class MetaKey(
        val query: String,
        val attr: String
    ) {

        companion object {
            /**
             * Returns the first non-blank attribute value found for the given keys,
             * passed through [validate] if one is given.
             */
            fun parse(
                metaKeys: List<MetaKey>,
                doc: org.jsoup.nodes.Document,
                validate: ((url: String) -> String?)? = null
            ): String? {
                // Keys are tried in list order, so earlier entries take priority.
                for (metaKey in metaKeys) {
                    val elements = doc.select(metaKey.query)
                    if (elements.isNullOrEmpty()) continue
                    // Jsoup's Elements.attr gives the value from the first matched element that
                    // has the attribute, or an empty string, which the blank check skips.
                    var result = elements.attr(metaKey.attr)
                    if (result.isNullOrBlank()) continue

                    if (validate != null) {
                        // A null from validate ends the search with null, so later keys are not
                        // tried.
                        val validateResult = validate(result) ?: return null
                        result = validateResult
                    }

                    return result
                }

                return null
            }
        }

    }

    /**
     * Returns null only when the fetch fails; otherwise every field of the result may still be
     * null.
     */
    suspend fun getForUrl(url: String): WebPreviewMeta? {
        var doc: org.jsoup.nodes.Document? = null

        try {
            // Waits up to 30 seconds and follows redirects.
            doc = Jsoup.connect(url)
                .timeout(30000)
                .followRedirects(true)
                .userAgent("spAppElementWeb/1.0")
                .get()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // doc stays null when either caught exception was thrown.
        if (doc == null) {
            return null
        }

        val shareUrlKeys = listOf(
            MetaKey("meta[property=og:url]", "content")
        )

        val titleKeys = listOf(
            MetaKey("meta[property=og:title]", "content")
        )

        // name=description wins over og:description; both capitalisations are listed because the
        // selector compares values exactly.
        val descriptionKeys = listOf(
            MetaKey("meta[name=description]", "content"),
            MetaKey("meta[name=Description]", "content"),
            MetaKey("meta[property=og:description]", "content")
        )

        // Falls back from dedicated preview images to touch icons and favicons.
        val imageKeys = listOf(
            MetaKey("meta[property=og:image]", "content"),
            MetaKey("meta[property=twitter:image]", "content"),
            MetaKey("meta[name=msapplication-TileImage]", "content"),
            MetaKey("link[rel=image_src]", "href"),
            MetaKey("link[rel=apple-touch-icon]", "href"),
            MetaKey("link[rel=icon]", "href")
        )

        val iconKeys = listOf(
            MetaKey("link[rel=apple-touch-icon]", "href"),
            MetaKey("link[rel=icon]", "href")
        )

        val siteKeys = listOf(
            MetaKey("meta[property=og:site_name]", "content")
        )

        val mediumKeys = listOf(
            MetaKey("meta[name=medium]", "content"),
            MetaKey("meta[property=og:type]", "content")
        )


        // Keeps og:url only if URLUtil sees it as an http or https URL; otherwise shareUrl is
        // null.
        val shareUrl = MetaKey.parse(shareUrlKeys, doc) { s -> if (!URLUtil.isNetworkUrl(s)) return@parse null else s }
        var title = MetaKey.parse(titleKeys, doc) { s -> s }
            ?: doc.title()
        val description = MetaKey.parse(descriptionKeys, doc)
        val mediaType = MetaKey.parse(mediumKeys, doc)
        // Relative paths are resolved against the URL passed in, not against any URL reached by a
        // redirect.
        val imageUrl = MetaKey.parse(imageKeys, doc) { s -> resolveURL(url, s) }
        val favicon = MetaKey.parse(iconKeys, doc) { s -> resolveURL(url, s) }
        val siteName = MetaKey.parse(siteKeys, doc)

        return WebPreviewMeta(
            shareUrl = shareUrl,
            title = title,
            description = description,
            imageUrl = imageUrl,
            siteName = siteName,
            mediaType = mediaType,
            favicon = favicon
        )
    }

    private fun resolveURL(url: String, part: String): String? {
        return when {
            URLUtil.isValidUrl(part) -> part
            else -> {
                try {
                    URI(url).resolve(part).toString()
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    null
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }

}
