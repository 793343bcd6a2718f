package one.space.networking.core.util

import android.graphics.Color
import java.util.regex.Pattern

object ColorUtils {
    private val cssPattern =
        Pattern.compile("rgba? *\\( *([0-9]{1,3}), *([0-9]{1,3}), *([0-9]{1,3}),? *([0-9](\\.[0-9]+)?)? *\\)")
    private var hexPattern = Pattern.compile("#([0-9a-fA-F]{3}|[0-9a-fA-F]{4}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})")
    private val colorNameMap = hashMapOf(
        "black" to 0xFF000000,
        "darkgray" to 0xFF444444,
        "gray" to 0xFF888888,
        "lightgray" to 0xFFCCCCCC,
        "white" to 0xFFFFFFFF,
        "red" to 0xFFFF0000,
        "green" to 0xFF00FF00,
        "blue" to 0xFF0000FF,
        "yellow" to 0xFFFFFF00,
        "cyan" to 0xFF00FFFF,
        "magenta" to 0xFFFF00FF,
        "aqua" to 0xFF00FFFF,
        "fuchsia" to 0xFFFF00FF,
        "lime" to 0xFF00FF00,
        "maroon" to 0xFF800000,
        "navy" to 0xFF000080,
        "olive" to 0xFF808000,
        "purple" to 0xFF800080,
        "silver" to 0xFFC0C0C0,
        "teal" to 0xFF008080
    )

    /**
     * Wrapper around `parse()` that ensures to not crash in case of invalid Colors being passed.
     *
     * Return the color `Int` value or default value (`null`)
     *
     * @see parse
     */
    fun parseOrNull(s: String): Int? {
        return try {
            parse(s)
        } catch (exception: IllegalArgumentException) {
            null
        }
    }

    /**
     * Parse a color string (CSS `rgb()`/`rgba()`, hex code or color name) into a color `Int` value.
     *
     * @param s the color string
     * @return ARGB`Int`
     * @throws IllegalArgumentException if unrecognized color format
     */
    fun parse(s: String): Int {
        // Both patterns need the whole string to match, so surrounding whitespace or trailing text
        // falls through to the name lookup and then throws.
        val rgba = cssPattern.matcher(s)
        val hex = hexPattern.matcher(s)

        return if (rgba.matches()) {
            val red = rgba.group(1).toInt()
            val green = rgba.group(2).toInt()
            val blue = rgba.group(3).toInt()
            // groupCount() is fixed by the pattern at 5, so this branch always runs. group(4) is
            // null when no alpha is given, which means opaque. "0.5" gives 127.5, truncated to
            // 127.
            val alpha = if (rgba.groupCount() >= 4) (rgba.group(4)?.toFloatOrNull() ?: 1.0f) * 255 else 255.0f
            Color.argb(alpha.toInt(), red, green, blue)
        } else if (hex.matches()) {
            val hexcode = hex.group(1)
            val colorCode =
                if (hexcode.length >= 3 && hexcode.length <= 4) {
                    val codeChars = hexcode.toCharArray()
                    hexcode.toCharArray().indices.flatMap { listOf(codeChars[it], codeChars[it]) }.joinToString("", prefix = "#")
                } else s

            Color.parseColor(colorCode)
        } else if (colorNameMap.containsKey(s)) {
            // The map holds Long literals because 0xFF000000 does not fit an Int. toInt() keeps
            // the low 32 bits, which is the ARGB value.
            colorNameMap.get(s)?.toInt() ?: throw IllegalArgumentException("Unknown color format")
        } else {
            throw IllegalArgumentException("Unknown color format")
        }
    }

    /**
     * Set color opacity
     *
     * @param color Color value
     * @param alpha Opacity value (0 ~ 1)
     * @return Color Int value with opacity
     */
    fun alpha(color: Int, alpha: Float): Int = (color and 0xFFFFFF) or ((alpha * 255.0f + 0.5f).toInt() shl 24)

    /**
     * Set color opacity
     *
     * @param color Color value
     * @param alpha Opacity value (0 ~ 255)
     * @return Color Int value with opacity
     */
    fun alpha(color: Int, alpha: Int): Int = (color and 0xFFFFFF) or (alpha shl 24)

    /**
     * Create a ARGB color int from the given component float values (0.0 to 1.0)
     *
     * @param alpha Alpha
     * @param red   Red
     * @param green Green
     * @param blue  Blue
     */
    fun getIntFromColor(alpha: Float, red: Float, green: Float, blue: Float): Int {
        // Each component is rounded to nearest, e.g. 0.5 gives 128. An alpha of 1.0 shifted left
        // by 24 makes the Int negative, which is the normal form for opaque ARGB.
        val iAlpha = (alpha * 255.0f + 0.5f).toInt()
        val iRed = (red * 255.0f + 0.5f).toInt()
        val iGreen = (green * 255.0f + 0.5f).toInt()
        val iBlue = (blue * 255.0f + 0.5f).toInt()

        return iAlpha shl 24 or (iRed shl 16) or (iGreen shl 8) or iBlue
    }
}
