/*
 * Subscribes to configuration events for accounts. Enum constants are converted to their names
 * before the base check, so passing an empty list still throws.
 */
package one.space.networking.events.websocket.message.subscription.model.configuration

import one.space.networking.events.websocket.message.subscription.model.Subscription

/**
 * By default accountId is empty and the only event is ConfigurationChangedEvent, while
 * configurationKey is required.
 */
class AccountConfigurationEventSubscription(
    eventType: List<ConfigurationEventType> = listOf(ConfigurationEventType.ConfigurationChangedEvent),
    val accountId: List<Long> = emptyList(),
    val configurationKey: List<String>
) : Subscription(subscriptionType = "AccountConfigurationSubscription", eventType = eventType.map { it.name })
