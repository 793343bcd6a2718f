/*
 * Login state of a client, either LoggedIn or LoggedOut.
 */
package one.space.networking.core.model

enum class SpoAuthState {
    LoggedIn, LoggedOut
}
