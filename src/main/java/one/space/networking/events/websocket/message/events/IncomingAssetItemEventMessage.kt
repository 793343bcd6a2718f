/*
 * Message for asset item created, changed or deleted events, carrying the space key, a numeric id,
 * and an item type declared to default to empty.
 */
package one.space.networking.events.websocket.message.events

import one.space.networking.events.websocket.annotations.IncomingMessage
import one.space.networking.events.websocket.message.Message

@IncomingMessage(
    messageTypes = [
        "AssetItemCreatedEvent",
        "AssetItemChangedEvent",
        "AssetItemDeletedEvent"
    ]
)
data class IncomingAssetItemEventMessage(var spaceKey: String, var id: Long, var itemType: String = "") : Message()
