/*
 * Holds one patch operation: the operation's key, a slash-prefixed path and a value, which is
 * flagged as binary when it is a Uri.
 */
package one.space.networking.core.model

import android.net.Uri

class Patch(operation: Operation, propertyName: String, content: Any?) {

    enum class Operation(val key: String) {
        Add("add"),
        Replace("replace"),
        Remove("remove")
    }

    val op: String = operation.key
    /**
     * "name" becomes "/name", while "/name" is kept as it is.
     */
    val path: String = if (!propertyName.isNullOrBlank() && propertyName.startsWith("/")) {
        propertyName
    } else {
        "/$propertyName"
    }

    val value = content

    internal val isBinary: Boolean get() = value is Uri

}
