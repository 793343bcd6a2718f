package one.space.networking.events.websocket.message.subscription.model.posting

import java.util.Locale
import one.space.networking.events.websocket.message.subscription.model.Subscription

class PostingEventSubscription : Subscription {

    val spaceKey: List<String>

    val contexts: List<String>


    val types: List<String>

    /**
     * @param eventType:       Which event type are interested?
     * @param spaceKey:        For which spaceKeys should the events be transmitted?
     * @param contexts:        For which contexts should the events be transmitted?
     * @param types:           For which types should the events be transmitted?
     */
    constructor(
        eventType: List<EventType>,
        spaceKey: List<String> = emptyList(),
        contexts: List<String> = emptyList(),
        types: List<PostingType> = emptyList(),

    ) : super(
        "PostingSubscription",
        if (eventType.isEmpty()) EventType.values().map { it.name } else eventType.map { it.name })
    {
        this.spaceKey = spaceKey
        this.contexts = contexts
        // Posting types go out as upper-cased names, so Comment becomes "COMMENT". Event types
        // keep their enum case.
        this.types = types.map { it.name.uppercase(Locale.getDefault()) }

    }

    enum class PostingType {
        Comment,
        Note
    }

    /**
     * An empty eventType list sends all three names, so every posting event is subscribed.
     */
    enum class EventType {
        PostingCreatedEvent,
        PostingChangedEvent,
        PostingDeletedEvent
    }
}
