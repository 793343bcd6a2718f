/*
 * Message for the five entity item event types, from created to unarchived, carrying a numeric
 * itemId; typeKey is declared to default to empty, and changedProperties to an empty list.
 */
package one.space.networking.events.websocket.message.events

import one.space.networking.events.websocket.annotations.IncomingMessage
import one.space.networking.events.websocket.message.Message

@IncomingMessage(
    messageTypes = [
    "EntityItemCreatedEvent",
    "EntityItemChangedEvent",
    "EntityItemDeletedEvent",
    "EntityItemArchivedEvent",
    "EntityItemUnarchivedEvent"
    ]
)
data class IncomingEntityItemEventMessage(
    var spaceKey: String,
    var itemId: Long,
    var typeKey: String = "",
    var changedProperties: List<String> = emptyList()
) : Message()
