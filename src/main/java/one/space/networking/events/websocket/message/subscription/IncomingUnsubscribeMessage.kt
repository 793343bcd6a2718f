/*
 * Describes a received "unsubscribe" message, carrying the subscription idents and a mutable
 * warnings list that is empty by default.
 */
package one.space.networking.events.websocket.message.subscription

import one.space.networking.events.websocket.annotations.IncomingMessage
import one.space.networking.events.websocket.message.Message

@IncomingMessage(messageTypes = ["unsubscribe"])
data class IncomingUnsubscribeMessage(val subscriptionIdents: List<String>, var warnings: List<String> = emptyList()) : Message()
