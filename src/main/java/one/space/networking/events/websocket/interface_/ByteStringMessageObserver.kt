/*
 * Callback that receives one incoming message as raw okio ByteString bytes.
 */
package one.space.networking.events.websocket.interface_

import okio.ByteString

interface ByteStringMessageObserver {
    fun onMessage(byteString: ByteString)
}
