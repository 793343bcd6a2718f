package one.space.networking.events.websocket.message.subscription.model.item

import one.space.networking.events.websocket.message.subscription.model.Subscription

/**
 * The subscription is registered under the name "ItemSubscription", not the class name.
 */
class EntityItemEventSubscription : Subscription {

    val spaceKey: List<String>

    val itemType: List<String>

    val changedProperties: List<String>

    val propertyContentFilter:Map<String, Any>

    /**
     * @param eventType:       Which event types are interested?
     * @param spaceKey:        For which spaceKeys should the events be transmitted?
     * @param itemType:        For which item types should the events be transmitted?
     * @param changedProperties:For what if a specific property is specified, it is only send when this property has been changed
     * @param propertyContentFilter: Property contents by which the events should be filtered
     *
     */
    constructor(
        eventType: List<EventType>,
        spaceKey: List<String> = emptyList(),
        itemType: List<String> = emptyList(),
        changedProperties: List<String> = emptyList(),
        propertyContentFilter:Map<String, Any> = emptyMap())
            : super(
        "ItemSubscription",
        if (eventType.isEmpty()) EventType.values().map { it.name } else eventType.map { it.name })
    {
        this.spaceKey = spaceKey
        this.itemType = itemType
        this.changedProperties = changedProperties
        this.propertyContentFilter = propertyContentFilter
    }

    /**
     * Constant names go out as event type strings, so renaming one changes the subscription. An
     * empty eventType list sends all five names, archive events included.
     */
    enum class EventType {
        EntityItemCreatedEvent,
        EntityItemChangedEvent,
        EntityItemDeletedEvent,
        EntityItemArchivedEvent,
        EntityItemUnarchivedEvent
    }
}
