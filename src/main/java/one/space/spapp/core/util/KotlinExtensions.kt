/*
 * Small general extensions for set intersection, SI byte formatting and reflective getter calls.
 */
package one.space.spapp.core.util

import java.lang.reflect.InvocationTargetException
import java.text.CharacterIterator
import java.text.StringCharacterIterator

/**
 * Keeps only the elements found in every inner iterable, for example [[1,2,3],[2,3],[3,4]] gives
 * {3}. reduce throws on an empty outer iterable.
 */
fun <T> Iterable<Iterable<T>>.flatIntersect(): Iterable<T> = map { it.toMutableSet() }
        .reduce { acc, i ->
            acc.retainAll(i)
            acc
        }


fun Int.toHumanReadableByteCountSI(): String {
    val bytes = this
    if (-1000 < bytes && bytes < 1000) {
        return "$bytes B"
    }
    val ci = StringCharacterIterator("kMGTPE")
    var difference = bytes
    // The 999950 limit moves values that would print as 1000.0 up a unit: 999999 becomes 999 with
    // M, printed "1.0 MB". Likewise 1500000 gives "1.5 MB".
    while (difference <= -999950 || difference >= 999950) {
        difference /= 1000
        ci.next()
    }
    return java.lang.String.format("%.1f %cB", difference / 1000.0, ci.current())
}

@Throws(IllegalAccessException::class, InvocationTargetException::class)
inline fun <reified T> Any.getThroughReflection(propertyName: String): T? {
    // Builds the JavaBean getter name: "name" becomes getName. A missing getter yields null, while
    // other reflection errors reach the caller.
    val getter = "get${propertyName.capitalize()}"
    return try {
        (javaClass.getMethod(getter).invoke(this) as T)
    } catch (ignored: NoSuchMethodException) {
        null
    }
}
