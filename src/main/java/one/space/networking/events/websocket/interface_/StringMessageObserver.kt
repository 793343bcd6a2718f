/*
 * Callback that receives one incoming message as text in a String.
 */
package one.space.networking.events.websocket.interface_

interface StringMessageObserver {
    fun onMessage(message: String)
}
