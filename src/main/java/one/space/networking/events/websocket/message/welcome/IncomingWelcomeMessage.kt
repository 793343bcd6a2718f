package one.space.networking.events.websocket.message.welcome

import one.space.networking.events.websocket.annotations.IncomingMessage
import one.space.networking.events.websocket.message.Message

/**
 * Welcome Message provides information about the services
 */
@IncomingMessage(messageTypes = ["welcome"])
data class IncomingWelcomeMessage(
    val authenticated: Boolean = false,
    val version: String = "",
    val name: String = "",
    val spaceoneversion: String = "",
    val apiversion: String = ""
) : Message()
