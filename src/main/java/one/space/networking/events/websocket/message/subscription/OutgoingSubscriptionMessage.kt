/*
 * Sends subscriptions. The type "subscription" is passed to the Message constructor rather than
 * declared by annotation.
 */
package one.space.networking.events.websocket.message.subscription

import one.space.networking.events.websocket.message.Message
import one.space.networking.events.websocket.message.subscription.model.Subscription

data class OutgoingSubscriptionMessage(val subscriptions: List<Subscription>) : Message("subscription")
