package one.space.networking.core.interface_

/**
 * Interface to observe connection state changes.
 */
interface OnConnectionStateObserver {
    /**
     * Internet reachability and Space One reachability arrive through separate callbacks and can
     * change independently.
     */
    fun onInternetConnectionChanged(value: Boolean)
    fun onSpaceOneConnectionChanged(value: Boolean)
}
