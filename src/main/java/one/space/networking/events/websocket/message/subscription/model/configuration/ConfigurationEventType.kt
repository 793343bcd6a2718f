/*
 * Event kinds for configuration subscriptions. The name of each constant is what gets sent.
 */
package one.space.networking.events.websocket.message.subscription.model.configuration

enum class ConfigurationEventType {
    ConfigurationChangedEvent
}
