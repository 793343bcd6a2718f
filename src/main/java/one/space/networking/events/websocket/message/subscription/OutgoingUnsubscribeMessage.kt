/*
 * Sends the idents of the subscriptions to cancel, under type "unsubscribe".
 */
package one.space.networking.events.websocket.message.subscription

import one.space.networking.events.websocket.message.Message

data class OutgoingUnsubscribeMessage(val subscriptionIdent: List<String>) : Message("unsubscribe")
