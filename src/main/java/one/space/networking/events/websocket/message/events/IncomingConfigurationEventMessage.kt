/*
 * Message for ConfigurationChangedEvent; spaceKey and newValue are declared nullable, while
 * configurationKey is declared non-null.
 */
package one.space.networking.events.websocket.message.events

import one.space.networking.events.websocket.annotations.IncomingMessage
import one.space.networking.events.websocket.message.Message

@IncomingMessage(
    messageTypes = [
        "ConfigurationChangedEvent"
    ]
)
data class IncomingConfigurationEventMessage(
    var spaceKey: String?,
    var configurationKey: String,
    var newValue: String?
) : Message()
