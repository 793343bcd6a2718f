/*
 * Builds one client's services from a single config, creating them lazily and sharing them: the
 * Room-backed repository, authenticator, API and services appear on first use. Only the websocket
 * events service is made eagerly, in init. It also keeps observer lists for auth state, invalid
 * app credentials, app updates and connection state. The internal notify functions call observers
 * in the order they were added. When the connection comes up, instance information is also
 * refreshed in the background.
 */
package one.space.networking.core

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import one.space.networking.core.api.auth.SpoAuthService
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.api.base.SpoBaseServiceLegacy
import one.space.networking.core.model.SpoAppUpdateInfo
import one.space.networking.core.model.SpoUser
import one.space.networking.core.network.SpoApi
import one.space.networking.core.network.SpoAuthenticator
import one.space.networking.core.persistance.ConfigurationRepository
import one.space.networking.core.persistance.room.ConfigurationRepositoryRoom
import one.space.networking.core.persistance.room.MyRoomDatabase
import one.space.networking.events.websocket.WebSocketEventsService

class SpoClientState(val spoClientConfig: SpoClientConfig) {
    /**
     * First access of spoApi also builds the repository and authenticator, since each lazy value
     * below pulls in the ones it needs and this state object.
     */
    val configurationRepository: ConfigurationRepository by lazy {
        val myRoomDatabase = MyRoomDatabase.getDatabase(spoClientConfig)
        ConfigurationRepositoryRoom(myRoomDatabase)
    }
    internal val spoAuthenticator: SpoAuthenticator by lazy {
        SpoAuthenticator(spoClientConfig, configurationRepository, this)
    }
    val spoApi: SpoApi by lazy {
        SpoApi(spoClientConfig, configurationRepository, spoAuthenticator, this)
    }

    val spoBaseService: SpoBaseService by lazy {
        SpoBaseService(spoClientConfig, spoApi)
    }

    internal val spoBaseServiceLegacy: SpoBaseServiceLegacy by lazy {
        SpoBaseServiceLegacy(spoClientConfig, spoApi)
    }
    val spoAuthService: SpoAuthService by lazy {
        SpoAuthService(spoClientConfig, spoBaseService, configurationRepository, this)
    }

    /**
     * Events
     */
    var onAuthStateObserverList = ArrayList<(SpoUser?) -> Unit>()
    var onAppCredentialsAreInvalidObserver = ArrayList<() -> Unit>()
    val isConnected: Boolean
        get() = webSocketEventsService.isConnected()
    var onConnectionStateObserverList = ArrayList<(Boolean) -> Unit>()

    var onAppUpdateAvailableObserverList = ArrayList<(SpoAppUpdateInfo) -> Unit>()

    val webSocketEventsService: WebSocketEventsService

    /**
     * The events service starts with the lifecycle the config holds at construction time.
     */
    init {
        webSocketEventsService = WebSocketEventsService(this)
        webSocketEventsService.lifecycle = spoClientConfig.lifecycle
    }

    fun addOnAuthStateChangedObserver(observer: (SpoUser?) -> Unit) {
        addOnAuthStateChangedObserver(false, observer)
    }
    /**
     * A duplicate observer is not added again, but with initialNotify it is still called at once
     * with the user read from the repository, or null when none is stored.
     */
    fun addOnAuthStateChangedObserver(initialNotify: Boolean,observer: (SpoUser?) -> Unit) {
        if (!onAuthStateObserverList.contains(observer)){
            onAuthStateObserverList.add(observer)
        }
        if (initialNotify){
            val localAuthInformation = configurationRepository.localAuthInformation().get()
            observer.invoke(localAuthInformation.authUser?.spoUser)
        }
    }

    fun removeOnAuthStateChangedObserver(observer: (SpoUser?) -> Unit) {
        onAuthStateObserverList.remove(observer)
    }

    internal fun notifyOnAuthStateChanged(user: SpoUser?) {
        onAuthStateObserverList.forEach { it.invoke(user) }
    }

    /**
     * There is no duplicate check here, so adding the same observer twice makes it fire twice.
     */
    fun addOnAppCredentialsAreInvalidObserver(observer: () -> Unit) {
        onAppCredentialsAreInvalidObserver.add(observer)
    }

    fun removeOnAppCredentialsAreInvalidObserver(observer: () -> Unit) {
        onAppCredentialsAreInvalidObserver.remove(observer)
    }

    internal fun notifyOnAppCredentialsAreInvalid() {
        onAppCredentialsAreInvalidObserver.forEach { it.invoke() }
    }

    var appUpdateInfo: SpoAppUpdateInfo = SpoAppUpdateInfo()

    /**
     * Only a strictly higher prio replaces the stored info, e.g. with prio 2 stored an incoming 2
     * or 1 is dropped, while an incoming 3 is stored and sent to every app-update observer.
     */
    internal fun setAppUpdateState(updateInfo: SpoAppUpdateInfo) {
        // Do nothing if the update is not a new / higher information
        if (appUpdateInfo.state.prio >= updateInfo.state.prio) {
            return
        }
        appUpdateInfo = updateInfo
        onAppUpdateAvailableObserverList.forEach { it.invoke(updateInfo) }
    }

    /**
     * The new observer is called right away with the current info, even the default one if no
     * update has arrived yet.
     */
    fun addOnAppUpdateAvailableObserver(observer: (SpoAppUpdateInfo) -> Unit) {
        onAppUpdateAvailableObserverList.add(observer)
        observer.invoke(appUpdateInfo)
    }

    fun removeOnAppUpdateAvailableObserver(observer: (SpoAppUpdateInfo) -> Unit) {
        onAppUpdateAvailableObserverList.remove(observer)
    }

    /**
     * Adds an observer
     *
     * @param initialNotify if this is set to true, the event will notify the listener right away with the current state of connection. if you set this to false, the event will only be notified if the state changes
     * @param observer the observer that will be notified
     */
    fun addConnectionStateObserver(initialNotify: Boolean = false, observer: (Boolean) -> Unit) {
        // Uses the same duplicate rule as the auth observers; with initialNotify the websocket
        // service's current connection state is sent at once.
        if (!onConnectionStateObserverList.contains(observer)){
            onConnectionStateObserverList.add(observer)
        }
        if (initialNotify){
            observer.invoke(isConnected)
        }
    }

    fun removeConnectionStateObserver(observer: (Boolean) -> Unit) {
        onConnectionStateObserverList.remove(observer)
    }

    /**
     * On connect, instance information is fetched in GlobalScope without waiting, so observers are
     * usually notified before that fetch finishes; a disconnect only notifies.
     */
    internal fun notifyConnectionStateObserver(isConnected: Boolean) {
        if (isConnected) {
            GlobalScope.launch { SpoClient.get(spoClientConfig.instanceId).instance().getAndUpdateInstanceInformation() }
        }
        onConnectionStateObserverList.forEach { it.invoke(isConnected) }
    }
}
