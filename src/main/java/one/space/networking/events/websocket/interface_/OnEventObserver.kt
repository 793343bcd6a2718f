/*
 * Callback that is handed a Message object, such as one built by Message.fromJson.
 */
package one.space.networking.events.websocket.interface_

import one.space.networking.events.websocket.message.Message

interface OnEventObserver {

    fun onEvent(event: Message)
}
