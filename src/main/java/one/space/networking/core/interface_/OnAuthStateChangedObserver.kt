package one.space.networking.core.interface_

import one.space.networking.core.model.SpoAuthState

/**
 * Interface to observe authentication state changes.
 */
interface OnAuthStateChangedObserver {
    /**
     * Called if the [SpoAuthState] changed.
     * @param authState the new [SpoAuthState].
     */
    fun onAuthStateChanged(authState: SpoAuthState)
}
