package one.space.networking.events.websocket.message.subscription.model.item

import one.space.networking.events.websocket.message.subscription.model.Subscription

class AssetItemEventSubscription : Subscription {

    val spaceKey: List<String>

    val itemType: List<String>

    /**
     * @param eventType:       Which event types are interested?
     * @param spaceKey:        For which spaceKeys should the events be transmitted?
     * @param itemType:        For which item types should the events be transmitted?
     */
    constructor(
        eventType: List<EventType>,
        spaceKey: List<String> = emptyList(),
        itemType: List<String> = emptyList()

    ) : super(
        "AssetItemSubscription",
        if (eventType.isEmpty()) EventType.values().map { it.name } else eventType.map { it.name })
    {
        this.spaceKey = spaceKey
        this.itemType = itemType
    }

    /**
     * Each constant's name is sent as an event type string, so renaming a constant changes what is
     * subscribed. An empty eventType list sends all three names.
     */
    enum class EventType {
        AssetItemCreatedEvent,
        AssetItemChangedEvent,
        AssetItemDeletedEvent
    }
}
