/*
 * Holds compiled regular expressions for matching #{...} template placeholders, whole or embedded,
 * and [n] numeric indices.
 */
package one.space.spapp.core

import java.util.regex.Pattern

object Constants {

    val templatePlaceholderFullPattern: Pattern = Pattern.compile("^(#\\{(.*?)\\})$")

    val templatePlaceholderPattern: Pattern = Pattern.compile("(#\\{(.*?)\\})")

    val templatePlaceholderArrayPattern: Pattern = Pattern.compile("(\\[([\\d]+)\\])")

}
