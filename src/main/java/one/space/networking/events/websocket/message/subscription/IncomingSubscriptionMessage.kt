/*
 * Describes a received "subscription" message. The annotation binds that message type to this
 * class, which holds the subscriptions and a mutable warnings list that is empty by default.
 */
package one.space.networking.events.websocket.message.subscription

import one.space.networking.events.websocket.annotations.IncomingMessage
import one.space.networking.events.websocket.message.Message
import one.space.networking.events.websocket.message.subscription.model.Subscription

@IncomingMessage(messageTypes = ["subscription"])
data class IncomingSubscriptionMessage(val subscriptions: List<Subscription>, var warnings: List<String> = emptyList()) : Message()
