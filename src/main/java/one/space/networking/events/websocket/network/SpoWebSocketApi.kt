/*
 * Builds and caches one WebSocket service on top of the authenticated HTTP client from SpoApi. The
 * service is created lazily on the first read of webSocketBackendService. It is dropped whenever
 * SpoApi signals that its backend service is invalid, so the next read rebuilds it with a fresh
 * client and URL.
 */
package one.space.networking.events.websocket.network

import android.content.Context
import android.net.Uri
import java.util.concurrent.TimeUnit
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.network.SpoApi
import okhttp3.OkHttpClient

class SpoWebSocketApi(
    private val spoClientConfig: SpoClientConfig,
    private val spoApi: SpoApi
) {
    private val context: Context = spoClientConfig.context

    private var wsBackendService: SpoWebSocketBackendService? = null

    init {
        // This only drops the reference; the next read of webSocketBackendService builds a new
        // instance.
        spoApi.addInvalidateBackendServiceListener {
            wsBackendService = null
        }
    }

    fun addInvalidateBackendServiceListener(listener: () -> Unit) {
        spoApi.addInvalidateBackendServiceListener(listener)
    }

    fun removeInvalidateBackendServiceListener(listener: () -> Unit) {
        spoApi.removeInvalidateBackendServiceListener(listener)
    }

    val webSocketBackendService: SpoWebSocketBackendService get() {
        if (wsBackendService == null) {

            // newBuilder keeps the authenticated client's settings and adds a 30-second ping to
            // keep the socket alive.
            val client: OkHttpClient = spoApi.getAuthenticatedOkHttpClient().newBuilder()
                .pingInterval(30, TimeUnit.SECONDS)
                .build()
            // http becomes ws and https wss; host and port are kept.
            val base = Uri.parse(spoClientConfig.baseUrl)
            // Any scheme other than http, including a missing one, yields wss.
            val scheme = if (base.scheme == "http") "ws" else "wss"
            // Any path in the base URL is discarded, so the endpoint always sits at the root of
            // the authority.
            val wsUrl = "$scheme://${base.encodedAuthority}/ws/events"
            wsBackendService = SpoWebSocketBackendService(context, wsUrl, client)
        }
        return wsBackendService!!
    }

}
