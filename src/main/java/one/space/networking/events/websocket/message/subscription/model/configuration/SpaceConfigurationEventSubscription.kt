/*
 * Subscribes to configuration events for spaces. By default spaceKey is empty and the only event
 * is ConfigurationChangedEvent. Enum names become the base event list.
 */
package one.space.networking.events.websocket.message.subscription.model.configuration

import one.space.networking.events.websocket.message.subscription.model.Subscription

class SpaceConfigurationEventSubscription(
    eventType: List<ConfigurationEventType> = listOf(ConfigurationEventType.ConfigurationChangedEvent),
    val spaceKey: List<String> = emptyList(),
    val configurationKey: List<String>
) : Subscription(subscriptionType = "SpaceConfigurationSubscription", eventType = eventType.map { it.name })
