/*
 * Mutable holder for an error code, path and message, which toString prints quoted.
 */
package one.space.networking.core.model.api

class SpaceOneError(
    var code: String,
    var path: String,
    var message: String
) {
    override fun toString(): String {
        return "SpaceOneError(code='$code', path='$path', message='$message')"
    }
}
