/*
 * Message for posting created, changed or deleted events; unlike the asset message, its id is
 * declared as a String, and text is required.
 */
package one.space.networking.events.websocket.message.events

import one.space.networking.events.websocket.annotations.IncomingMessage
import one.space.networking.events.websocket.message.Message

@IncomingMessage(
    messageTypes = [
        "PostingCreatedEvent",
        "PostingChangedEvent",
        "PostingDeletedEvent"
    ]
)
data class IncomingPostingEventMessage(var spaceKey: String, var id: String, var text: String) : Message()
