/*
 * Keeps a WebSocket event connection in step with authentication and an optional Lifecycle. It
 * also holds a subscription list that is sent to the server. The connection starts on
 * construction, on ON_START and on sign-in, and stops on ON_STOP and on sign-out. Subscriptions go
 * out only after a welcome message sets isReady, and then the whole active list is sent; each
 * start or stop clears isReady again. Incoming JSON is parsed into Message types: welcome and
 * confirmations are handled here, and any other parsed message goes to observers registered for
 * its exact class.
 */
package one.space.networking.events.websocket

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import one.space.networking.core.SpoClientState
import one.space.networking.core.model.SpoUser
import one.space.networking.core.util.GsonHelper
import one.space.networking.events.websocket.annotations.IncomingMessage
import one.space.networking.events.websocket.message.Message
import one.space.networking.events.websocket.message.subscription.IncomingSubscriptionMessage
import one.space.networking.events.websocket.message.subscription.IncomingUnsubscribeMessage
import one.space.networking.events.websocket.message.subscription.OutgoingSubscriptionMessage
import one.space.networking.events.websocket.message.subscription.OutgoingUnsubscribeMessage
import one.space.networking.events.websocket.message.subscription.model.Subscription
import one.space.networking.events.websocket.message.welcome.IncomingWelcomeMessage
import one.space.networking.events.websocket.network.SpoWebSocketApi
import one.space.networking.events.websocket.network.SpoWebSocketBackendService

class WebSocketEventsService internal constructor(private val spoClientState: SpoClientState) :
    LifecycleObserver {

    private val spoWebSocketApi: SpoWebSocketApi = SpoWebSocketApi(spoClientState.spoClientConfig, spoClientState.spoApi)
    /**
     * Live list changed by subscribe and unsubscribe even while disconnected. It is resent in full
     * after each welcome, so it decides what the server sees after a reconnect.
     */
    private val activeSubscriptions = ArrayList<Subscription>()
    /**
     * False from each start or stop until a welcome arrives. Both send methods drop their message
     * while it is false.
     */
    private var isReady = false;

    internal var lifecycle: Lifecycle? = null
        set(value) {
            // Skipping an unchanged value avoids adding this observer twice. The old Lifecycle is
            // detached before the new one is attached.
            if (field != value) {
                field?.removeObserver(this)
                value?.addObserver(this)
            }
            field = value
        }

    /**
     * Restarts only an open connection; a closed one is left for onStart.
     */
    private val onInvalidateListener: () -> Unit = {
        if (isConnected()) {
            // Restart the connection
            retry()
        }
    }

    private val authStateChangedObserver: (SpoUser?) -> Unit = {
        if (it != null) {
            onStart()
        } else {
            onStop()
        }
    }

    /**
     * Every state other than CONNECTED, including any in-between state, is reported as
     * disconnected.
     */
    private val stateObserver: (SpoWebSocketBackendService.WsState) -> Unit = {
        spoClientState.notifyConnectionStateObserver(it == SpoWebSocketBackendService.WsState.CONNECTED)
    }

    private val messageObserver: (String) -> Unit = {
        handleMessage(it)
    }

    init {
        // Registered before onStart so later sign-in or sign-out starts or stops the connection.
        // onStart then covers a user who is already signed in.
        spoClientState.addOnAuthStateChangedObserver(false, authStateChangedObserver)
        onStart()
    }

    internal fun isConnected(): Boolean {
        return spoWebSocketApi.webSocketBackendService.isConnected()
    }

    // Add more control in order to be sure to subscribe only when the connection to
    // WebSocket server is valid.
    private fun setReady(value : Boolean) {
        this.isReady = value

        if (this.isReady) {
            //Can start to subscribe !
            sendSubscribe()
        }
    }

    // EVENTS

    private val eventObserverList = HashMap<(message: Message) -> Unit, Class<*>>()
    /**
     * Observers are keyed by the lambda itself, so adding the same lambda again replaces its
     * class. Each observer gets events of one class only.
     */
    fun <T> addOnEventObserver(clazz: Class<T>, observer: (message: Message) -> Unit) {
        require(Message::class.java.isAssignableFrom(clazz)) {
            "Your event class must inherit from [Message]"
        }
        require(clazz.annotations.any { it.annotationClass == IncomingMessage::class }) {
            "Your event class must have [IncomingMessage] annotation"
        }
        eventObserverList[observer] = clazz
    }
    fun <T> removeOnEventObserver(observer: (message: Message) -> Unit) {
        eventObserverList.remove(observer)
    }
    private fun notifyOnEvent(event: Message) {
        // Uses class equality, not isAssignableFrom, so an observer of a parent class gets no
        // subclass events. Iterating a filtered copy lets an observer remove itself during its
        // callback.
        val tmpObservers = eventObserverList.filter {
            (event.javaClass == it.value)
        }
        tmpObservers.forEach {
            it.key.invoke(event)
        }
    }
    @Suppress("UNCHECKED_CAST")
    private fun getObserverEventClasses() : List<Class<out Message>> {
        // The cast drops nothing added through addOnEventObserver, because that method requires a
        // Message subclass.
        return eventObserverList.mapNotNull { it.value as? Class<out Message> }
    }

    // SUBSCRIPTION

    fun subscribe(subscriptions: List<Subscription>): Boolean {
        // Items equal to active ones are dropped, and the method returns false without sending
        // when nothing new remains. Otherwise the full list, old items included, is sent, or kept
        // until the next welcome if not ready.
        val subscriptionsToNotify = subscriptions.minus(this.activeSubscriptions)
        return if(subscriptionsToNotify.isNotEmpty()) {
            this.activeSubscriptions.addAll(subscriptionsToNotify)
            sendSubscribe()
            true
        } else {
           false
        }
    }

    fun unsubscribe(idents: List<String>): Boolean {
        // Items are removed locally even if the unsubscribe message is never sent, so a reconnect
        // will not subscribe them again.
        val subscriptionsToNotify = this.activeSubscriptions.filter { idents.contains(it.subscriptionIdent) }
        return if(subscriptionsToNotify.isNotEmpty()) {
            this.activeSubscriptions.removeAll(subscriptionsToNotify)
            sendUnsubscribe(subscriptionsToNotify.map { it.subscriptionIdent })
            true
        } else {
            false
        }
    }

    fun getSubscriptions(): ArrayList<Subscription> {
        // Returns the internal list itself, so changing it changes the next subscribe message.
        return this.activeSubscriptions
    }

    // SERVICES

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onStartEvent() {
        onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onStopEvent() {
        // false means leaving the screen stops the socket without asking the backend service to
        // reconnect.
        onStop(false)
    }

    private fun onStart() {
        // Both guards return early, so repeated calls from init, lifecycle and auth events do
        // nothing when already connected or signed out.
        if (isConnected()) {
            return
        }
        if (spoClientState.spoAuthService.isAuthenticated().not()) {
            return
        }
        // Cleared before connecting so that nothing is subscribed until the new connection's
        // welcome.
        setReady(false)
        spoWebSocketApi.addInvalidateBackendServiceListener(onInvalidateListener)
        spoWebSocketApi.webSocketBackendService.addStateObserver(stateObserver)
        spoWebSocketApi.webSocketBackendService.addOnStringMessageObserver(messageObserver)
        Log.i(TAG, "Starting WebSocket service")
        spoWebSocketApi.webSocketBackendService.startConnect()
    }

    private fun onStop(autoReconnect: Boolean = false) {
        // An already disconnected service is left untouched, so sign-out after ON_STOP does
        // nothing.
        if (spoWebSocketApi.webSocketBackendService.getCurrentState() ==
            SpoWebSocketBackendService.WsState.DISCONNECTED) {
            return
        }
        setReady(false)
        Log.i(TAG, "Stopping WebSocket service")
        spoWebSocketApi.webSocketBackendService.stopConnect(autoReconnect)
        spoWebSocketApi.removeInvalidateBackendServiceListener(onInvalidateListener)
    }

    private fun retry() {
        // Stops with autoReconnect true, then calls onStart, which returns early if the service
        // still reports a connection.
        onStop(true)
        onStart()
    }

    @Synchronized
    private fun sendUnsubscribe(idents: List<String>) {
        if (isConnected() && isReady) {
            val msg = OutgoingUnsubscribeMessage(idents)
            val json = GsonHelper.getGson().toJson(msg)
            // A failed send restarts the connection. These idents are not kept for resending,
            // because they were already removed from activeSubscriptions.
            if (!spoWebSocketApi.webSocketBackendService.sendMessage(json)) {
                this.retry()
            }
        }
    }

    @Synchronized
    private fun sendSubscribe() {
        if (isConnected() && isReady) {
            val msg = OutgoingSubscriptionMessage(getSubscriptions())
            val json = GsonHelper.getGson().toJson(msg)
            // A failed send restarts the connection, and the next welcome makes setReady send the
            // same full list again.
            if (!spoWebSocketApi.webSocketBackendService.sendMessage(json)) {
                this.retry()
            }
        }
    }

    // MESSAGE

    private fun handleMessage(rawMessageStr: String){
        // Observer classes come first, then the three built-in types. A welcome or confirmation is
        // still caught below and never reaches observers, even if one registered for that class.
        val allMsg : MutableList<Class<out Message>> = mutableListOf()
        allMsg.addAll(getObserverEventClasses())
        allMsg.addAll(listOf(
                IncomingWelcomeMessage::class.java,
                IncomingSubscriptionMessage::class.java,
                IncomingUnsubscribeMessage::class.java))
        Message.fromJson(rawMessageStr, allMsg).let {
            when (it) {
                // Text that cannot be parsed is only logged.
                null -> Log.i(TAG, "WebSocket: could not read message from '$rawMessageStr'")
                is IncomingWelcomeMessage -> {
                    Log.i(TAG, "WebSocket welcome message received '$it'")
                    // Marks the connection ready, which sends the full active subscription list.
                    setReady(true)
                }
                is IncomingSubscriptionMessage -> {
                    Log.i(TAG, "WebSocket subscription confirmation received '$it'")
                }
                is IncomingUnsubscribeMessage -> {
                    Log.i(TAG, "WebSocket unsubscribe confirmation received '$it'")
                }
                else -> {
                    notifyOnEvent(it)
                }
            }
        }
    }

    companion object {
        private val TAG = WebSocketEventsService::class.java.simpleName
    }
}
