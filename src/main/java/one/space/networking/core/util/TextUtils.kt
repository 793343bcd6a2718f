/*
 * Null-tolerant emptiness check for any CharSequence, callable statically from Java.
 */
package one.space.networking.core.util

object TextUtils {
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.isEmpty()
    }
}
