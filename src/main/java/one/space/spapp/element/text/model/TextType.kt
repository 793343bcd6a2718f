/*
 * Text content kinds; lookup ignores case, and null or unknown keys give plain.
 */
package one.space.spapp.element.text.model

enum class TextType {
    plain,
    richtext;

    companion object {
        fun toTextType(key: String?): TextType {
            return values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: plain
        }
    }
}
