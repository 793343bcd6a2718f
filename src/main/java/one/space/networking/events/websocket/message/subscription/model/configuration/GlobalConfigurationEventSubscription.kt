/*
 * Subscribes to configuration events that are not scoped to an account or space. Only
 * configurationKey is required, and the event type defaults to ConfigurationChangedEvent.
 */
package one.space.networking.events.websocket.message.subscription.model.configuration

import one.space.networking.events.websocket.message.subscription.model.Subscription

class GlobalConfigurationEventSubscription(
    eventType: List<ConfigurationEventType> = listOf(ConfigurationEventType.ConfigurationChangedEvent),
    val configurationKey: List<String>
) : Subscription(
    subscriptionType = "GlobalConfigurationSubscription",
    eventType = eventType.map { it.name }
)
