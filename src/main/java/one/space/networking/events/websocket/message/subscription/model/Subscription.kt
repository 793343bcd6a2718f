/*
 * Base for all subscriptions: a type name, a list of event names that must not be empty, and a
 * generated ident.
 */
package one.space.networking.events.websocket.message.subscription.model

import java.util.UUID

open class Subscription(val subscriptionType: String, val eventType: List<String>) {
    /**
     * A new random UUID per instance, so two subscriptions built from the same arguments still get
     * different idents.
     */
    val subscriptionIdent = UUID.randomUUID().toString()

    init {
        // Throws IllegalArgumentException if a subclass caller passes an empty list.
        require(eventType.isNotEmpty()) { "'eventType' must not be empty" }
    }
}
