/*
 * Callback notified whenever a new state is set, given as a plain Int code.
 */
package one.space.networking.events.websocket.interface_

interface StateObserver {
    fun onStateChange(newState: Int)
}
