/*
 * Gives one backend instance a single entry point. Each client owns a SpoClientState built from
 * its config and hands out that state's auth and event services. Request builders are created
 * fresh on each call and share the state's base service. Clients live in a process-wide map keyed
 * by instance id, filled by create and read by get and by the parcel creator. Because only the id
 * is parcelled, create must have run in the same process before get or unparcelling is used.
 */
package one.space.networking.core

import android.os.Parcel
import android.os.Parcelable
import one.space.networking.core.api.app.SpoAppRequestBuilder
import one.space.networking.core.api.asset.SpoAssetRequestBuilder
import one.space.networking.core.api.auth.SpoAuthService
import one.space.networking.core.api.binary.SpoBinaryRequestBuilder
import one.space.networking.core.api.comments.SpoCommentsRequestBuilder
import one.space.networking.core.api.custom.SpoCustomRequestBuilder
import one.space.networking.core.api.instance.SpoInstanceRequestBuilder
import one.space.networking.core.api.item.SpoItemRequestBuilder
import one.space.networking.core.api.profile.SpoProfileRequestBuilder
import one.space.networking.core.api.registration.SpoRegistrationRequestBuilder
import one.space.networking.core.api.scope.SpoSpaceRequestBuilder
import one.space.networking.core.api.workflow.SpoWorkflowRequestBuilder
import one.space.networking.core.model.SpoAppUpdateInfo
import one.space.networking.events.websocket.WebSocketEventsService

/**
 * The entry to one backend instance. Clients are kept by instance id: [create] registers one and
 * [get] finds it again, which is also how a parcelled client comes back. Builders without a space
 * use the config's scope.
 */
class SpoClient private constructor(val config: SpoClientConfig) : Parcelable {

    /**
     * Built once per client from its config; every builder below draws its base service, API or
     * configuration repository from it.
     */
    val state: SpoClientState = SpoClientState(config)

    val currentSpoClientConfig: SpoClientConfig
        get() = config

    fun auth(): SpoAuthService = state.spoAuthService

    fun events(): WebSocketEventsService = state.webSocketEventsService

    /**
     * Each call returns a new builder; only instance, app and profile also receive the
     * configuration repository.
     */
    fun instance() = SpoInstanceRequestBuilder(config, state.spoBaseService, state.configurationRepository)

    fun app() = SpoAppRequestBuilder(config, state.spoBaseService, state.configurationRepository)

    fun asset(space: String? = null) = SpoAssetRequestBuilder(config, state.spoBaseService, space ?: config.scope)

    fun item(space: String? = null) = SpoItemRequestBuilder(config, state.spoBaseService, space ?: config.scope)

    fun profile(space: String? = null) =
        SpoProfileRequestBuilder(config, state.spoBaseService, state.configurationRepository, space ?: config.scope)

    /**
     * Binary requests get the raw SpoApi as well as the base service.
     */
    fun binary(space: String? = null) = SpoBinaryRequestBuilder(config, state.spoBaseService, state.spoApi, space ?: config.scope)

    fun comments(space: String? = null) = SpoCommentsRequestBuilder(config, state.spoBaseService, space ?: config.scope)

    fun custom() = SpoCustomRequestBuilder(config, state.spoBaseService)

    fun workflow(name: String) = SpoWorkflowRequestBuilder(name, config, state.spoBaseService)

    fun space() = SpoSpaceRequestBuilder(config, state.spoBaseService)

    fun scope() = space()

    internal fun registration() = SpoRegistrationRequestBuilder(config, state.spoBaseService)

    fun getAppUpdateInfo(): SpoAppUpdateInfo = state.appUpdateInfo

    fun addConnectionStateObserver(initialNotify: Boolean = false, observer: (Boolean) -> Unit) =
        state.addConnectionStateObserver(initialNotify, observer)

    fun removeConnectionStateObserver(observer: (Boolean) -> Unit) = state.removeConnectionStateObserver(observer)

    /**
     * Only the instance id is written, so createFromParcel hands back the registered client object
     * itself rather than a rebuilt one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(config.instanceId)

    override fun describeContents() = 0

    companion object {
        /**
         * Guarded by synchronizing on the map itself in both create and get.
         */
        private val clients = HashMap<String, SpoClient>()

        /** The id is set on the config first: the database and the event socket are named by it. */
        fun create(instanceId: String, config: SpoClientConfig): SpoClient {
            config.instanceId = instanceId
            val client = SpoClient(config)
            // A second create with the same id replaces the map entry, so from then on get returns
            // the newer client.
            synchronized(clients) { clients[instanceId] = client }
            // Modules are initialised after registration, so a module that calls get(instanceId)
            // during init already finds this client.
            config.modules.forEach { it.init(client) }
            return client
        }

        /** @throws IllegalStateException when no client was created for this id */
        fun get(instanceId: String): SpoClient =
            synchronized(clients) { clients[instanceId] } ?: throw IllegalStateException("No SpoClient for '$instanceId'")

        @JvmField
        val CREATOR = object : Parcelable.Creator<SpoClient> {
            // Throws IllegalStateException through get when the id was never created in this
            // process, and a null string fails the !! check first.
            override fun createFromParcel(parcel: Parcel) = get(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<SpoClient>(size)
        }
    }
}
