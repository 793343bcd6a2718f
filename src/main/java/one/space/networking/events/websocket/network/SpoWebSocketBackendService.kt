/*
 * Keeps one OkHttp WebSocket connection under a small state machine and passes state changes and
 * incoming text or binary messages to registered observers on the main thread. startConnect turns
 * auto-reconnect on and opens a socket. OkHttp listener callbacks then move the state, and on
 * close or failure they schedule a delayed retry on the main looper with a linearly growing
 * backoff. stopConnect closes the socket and by default turns auto-reconnect off. Sending succeeds
 * only while CONNECTED and a socket is held.
 */
package one.space.networking.events.websocket.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import one.space.networking.events.websocket.network.SpoWebSocketBackendService.WsState.*

class SpoWebSocketBackendService(
    private val context: Context,
    private var wsUrl: String,
    private var okHttpClient: OkHttpClient
) {

    // This is set in onOpen and cleared by initWebSocket, so it is null while a connection attempt
    // is pending.
    private var webSocket: WebSocket? = null
    private var autoReconnect = true
    // This drives the backoff in tryReconnect and is reset to 0 in connected() once a socket
    // opens.
    private var reconnectCount = 0

    enum class WsState {
        CONNECTED, CONNECTING, RECONNECTING, DISCONNECTED
    }

    private var mState: WsState = DISCONNECTED
    @Synchronized
    fun getCurrentState() = mState
    @Synchronized
    fun isConnected() = mState == CONNECTED
    @Synchronized
    fun setCurrentState(value: WsState) {
        // Repeated states are ignored, so observers hear each change only once.
        if (mState == value) return
        mState = value
        notifyStateObserver(mState)
    }

    companion object {
        private const val RECONNECT_INTERVAL = 10 * 1000L       // 重连自增步长
        private const val RECONNECT_MAX_DELAY = 2 * 60 * 1000L  // 最大重连间隔
    }

    private val wsMainHandler = Handler(Looper.getMainLooper())
    // This runs on the main looper. It connects only if the state is still RECONNECTING and
    // auto-reconnect is on, so an earlier stop or open makes it a no-op.
    private val reconnectRunnable = Runnable {
        if (getCurrentState() == RECONNECTING) {
            if (!autoReconnect) return@Runnable
            buildConnect()
        }
    }

    private val mWebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            this@SpoWebSocketBackendService.webSocket = webSocket
            setCurrentState(CONNECTED)
            this@SpoWebSocketBackendService.connected()
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            notifyOnByteStringMessageObserver(bytes)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            notifyOnStringMessageObserver(text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // A socket that closes after a newer one has opened no longer counts.
            if (webSocket == this@SpoWebSocketBackendService.webSocket) tryReconnect()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // Unlike onClosed, a failure from any socket triggers a retry.
            tryReconnect()
        }
    }

    fun startConnect() {
        autoReconnect = true
        buildConnect()
    }

    // With true, the onClosed that follows the close still passes tryReconnect's check, so a retry
    // gets scheduled.
    fun stopConnect(autoReconnect: Boolean = false) {
        this.autoReconnect = autoReconnect
        disconnect()
    }


    private val stateObserverList = ArrayList<(WsState) -> Unit>()
    fun addStateObserver(observer: (WsState) -> Unit) {
        // Removing first keeps each observer at most once and moves it to the end of the call
        // order.
        stateObserverList.remove(observer)
        stateObserverList.add(observer)
    }

    fun removeStateObserver(observer: (WsState) -> Unit) {
        stateObserverList.remove(observer)
    }

    private fun notifyStateObserver(state: WsState) {
        // Each posted call carries the state it was sent with, even if mState has changed before
        // it runs.
        Handler(Looper.getMainLooper()).post {
            for (observer in stateObserverList) {
                observer(state)
            }
        }
    }

    private val messageStringObserverList = ArrayList<(String) -> Unit>()
    private val messageByteStringObserverList = ArrayList<(ByteString) -> Unit>()
    fun addOnStringMessageObserver(observer: (String) -> Unit) {
        messageStringObserverList.remove(observer)
        messageStringObserverList.add(observer)
    }

    fun addOnByteStringMessageObserver(observer: (ByteString) -> Unit) {
        messageByteStringObserverList.remove(observer)
        messageByteStringObserverList.add(observer)
    }

    fun removeOnStringMessageObserver(observer: (String) -> Unit) {
        messageStringObserverList.remove(observer)
    }

    fun removeOnByteStringMessageObserver(observer: (ByteString) -> Unit) {
        messageByteStringObserverList.remove(observer)
    }

    private fun notifyOnStringMessageObserver(message: String) {
        Handler(Looper.getMainLooper()).post {
            for (observer in messageStringObserverList) {
                observer(message)
            }
        }
    }

    private fun notifyOnByteStringMessageObserver(message: ByteString) {
        Handler(Looper.getMainLooper()).post {
            for (observer in messageByteStringObserverList) {
                observer(message)
            }
        }
    }

    private fun initWebSocket() {
        val request = Request.Builder().url(wsUrl).build()
        // Any previous socket is cancelled before a new one is requested. The new socket is stored
        // only when onOpen fires.
        webSocket?.cancel()
        webSocket = null
        try {
            // If the thread is interrupted while waiting, no socket is requested and the state
            // stays CONNECTING.
            mLock.lockInterruptibly()
            try {
                okHttpClient.newWebSocket(request, mWebSocketListener)
            } finally {
                mLock.unlock()
            }
        } catch (e: InterruptedException) {
        }
    }

    private fun tryReconnect() {
        if (!autoReconnect) return
        if (!isNetworkConnected(context)) {
            setCurrentState(DISCONNECTED)
            return
        }
        setCurrentState(RECONNECTING)
        // coerceAtLeast(0) keeps the count from starting below zero before the increment.
        reconnectCount = reconnectCount.coerceAtLeast(0) + 1
        // For example, the third retry waits 3 × 10 s = 30 s, and from the twelfth retry on the
        // delay is capped at 120 s.
        val delay = (reconnectCount * RECONNECT_INTERVAL).coerceAtMost(RECONNECT_MAX_DELAY)
        wsMainHandler.postDelayed(reconnectRunnable, delay)
    }

    private fun cancelReconnect() {
        wsMainHandler.removeCallbacks(reconnectRunnable)
    }

    private fun connected() {
        cancelReconnect()
        reconnectCount = 0
    }

    private fun disconnect() {
        if (mState == DISCONNECTED) return
        cancelReconnect()
        if (webSocket != null) {
            // 1000 is the normal-closure status. close returns false when the socket is already
            // closing or closed, in which case cancel tears it down.
            val isClosed = webSocket!!.close(1000, "normal close")
            if (!isClosed) webSocket?.cancel()
        } else {
            // No socket has opened yet, so any pending handshake is stopped by cancelling every
            // queued and running call on this client's dispatcher.
            okHttpClient.dispatcher.cancelAll()
        }
        setCurrentState(DISCONNECTED)
    }

    @Synchronized
    private fun buildConnect() {
        if (!isNetworkConnected(context)) {
            setCurrentState(DISCONNECTED)
            return
        }
        // Only RECONNECTING or DISCONNECTED start a new attempt, so calls made while CONNECTING or
        // CONNECTED do nothing.
        when (mState) {
            RECONNECTING, DISCONNECTED -> {
                setCurrentState(CONNECTING)
                initWebSocket()
            }
            else -> {}
        }
    }

    private val mLock: Lock = ReentrantLock()

    fun sendMessage(msg: String): Boolean {
        return send(msg)
    }

    fun sendMessage(byteString: ByteString): Boolean {
        return send(byteString)
    }

    private fun send(msg: Any): Boolean {
        if (webSocket == null) {
            return false
        }
        // Both checks are needed, because disconnect leaves webSocket set while the state becomes
        // DISCONNECTED.
        if (mState != CONNECTED) {
            return false
        }
        var isSend = false
        if (msg is String) {
            isSend = webSocket!!.send(msg)
        }
        if (msg is ByteString) {
            isSend = webSocket!!.send(msg)
        }
        // A refused send is treated as a broken connection and starts the reconnect path.
        if (!isSend) {
            tryReconnect()
        }
        return isSend
    }

    // Having no active network counts as offline, which makes buildConnect and tryReconnect go to
    // DISCONNECTED instead of retrying.
    private fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                return networkInfo.isAvailable
            }
        }
        return false
    }

}
