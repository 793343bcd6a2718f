/*
 * Names which stored credential is in effect: the app's, the user's, or neither.
 */
package one.space.networking.core.model.configuration

enum class AuthSource {
    App,
    User,
    None,
}
