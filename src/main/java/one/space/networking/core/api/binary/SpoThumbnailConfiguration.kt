/*
 * Holds the settings for a thumbnail request (accepted formats, width, height, quality) and turns
 * them either into HTTP headers or into query parameters. parse reads the query-parameter form
 * back into a new instance.
 */
package one.space.networking.core.api.binary

import android.net.Uri

class SpoThumbnailConfiguration(
    formats: List<Format> = listOf(Format.WEBP, Format.PNG, Format.JPEG, Format.ANY),
    width: Int = -1, height: Int = -1, quality: Int = 80
) {
    /**
     * Wraps the single format in a one-element list and passes it to the primary constructor.
     */
    @Deprecated("Use the constructor with an list of formats")
    constructor(
        format: Format,
        width: Int = -1, height: Int = -1, quality: Int = 80
    ) : this(listOf(format), width, height, quality)

    /**
     * The properties are mutable so that parse can overwrite the defaults one by one.
     */
    var formats: List<Format> = formats
    var width: Int = width
    var height: Int = height
    var quality: Int = quality

    /**
     * Because toString returns contentType, string templates render the MIME type rather than the
     * enum name.
     */
    enum class Format(val contentType: String, val extensions: Array<String>) {
        WEBP("image/webp", arrayOf("webp")),
        PNG("image/png", arrayOf("png")),
        JPEG("image/jpeg", arrayOf("jpeg", "jpg")),
        SVG("image/svg+xml", arrayOf("svg")),
        GIF("image/gif", arrayOf("gif")),
        ANY("image/*", arrayOf());

        override fun toString(): String {
            return contentType
        }

        companion object {
            fun get(input: String): Format? {
                return values().find {
                    it.contentType.equals(input, true) ||
                            it.extensions.any { it.equals(input, true) }
                }
            }
        }
    }

    /**
     * Get a map containing the configuration data, especially all headers
     *
     * @return [Map] map containing headers and their values
     */
    fun getHeaderMap(): Map<String, String> = hashMapOf(
        HEADER_FORMAT to formats.sortedBy { it == Format.ANY }
            .joinToString(",") { if (it != Format.ANY) it.contentType else "${Format.ANY.contentType};q=0.8" }
    ).also {
        if (width > 0) it[HEADER_WIDTH] = "$width"
        if (height > 0) it[HEADER_HEIGHT] = "$height"
        if (quality in 0..100) it[HEADER_QUALITY] = "$quality"
    }

    /**
     * Get a map containing the configuration data, especially all params
     *
     * @return [Map] map containing params and their values
     */
    fun getParamMap(): Map<String, String> = HashMap<String, String>().also {
        // Applies the same inclusion rules as the headers, but width and height use the
        // capitalised keys and no format entry is written.
        if (width > 0) it[PARAM_WIDTH] = "$width"
        if (height > 0) it[PARAM_HEIGHT] = "$height"
        if (quality in 0..100) it[PARAM_QUALITY] = "$quality"
    }

    /**
     * Add the set parameters to the given [Uri]
     *
     * @param [Uri] uri
     * @return [Uri] uri with parameters
     */
    fun addToUri(uri: Uri): Uri {
        // appendQueryParameter adds to the existing query rather than replacing it, so a key
        // already on the uri would appear twice.
        val uriBuilder = uri.buildUpon()
        getParamMap().forEach { uriBuilder.appendQueryParameter(it.key, it.value) }
        return uriBuilder.build()
    }

    companion object {
        const val HEADER_FORMAT = "accept"
        const val HEADER_WIDTH = "width"
        const val HEADER_HEIGHT = "height"
        const val HEADER_QUALITY = "quality"
        const val PARAM_FORMAT = "format"
        const val PARAM_WIDTH = "Width"
        const val PARAM_HEIGHT = "Height"
        const val PARAM_QUALITY = "quality"

        /**
         * Parse the [Uri] into a [SpoThumbnailConfiguration]
         *
         * @param [Uri] uri
         * @return [SpoThumbnailConfiguration]
         */
        fun parse(uri: Uri): SpoThumbnailConfiguration {
            // Starts from the defaults and overrides a field only when its parameter is present
            // and parses. A width of "abc" leaves -1, and an unknown format keeps the four-format
            // default list.
            val result = SpoThumbnailConfiguration()
            uri.getQueryParameter(PARAM_FORMAT)?.let {
                Format.get(it)?.let { result.formats = listOf(it) }
            }
            uri.getQueryParameter(PARAM_WIDTH)?.let { it.toIntOrNull()?.let { result.width = it } }
            uri.getQueryParameter(PARAM_HEIGHT)
                ?.let { it.toIntOrNull()?.let { result.height = it } }
            uri.getQueryParameter(PARAM_QUALITY)
                ?.let { it.toIntOrNull()?.let { result.quality = it } }
            return result
        }
    }
}
