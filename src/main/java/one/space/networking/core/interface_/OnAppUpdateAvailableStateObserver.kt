package one.space.networking.core.interface_

import one.space.networking.core.model.SpoAppUpdateInfo

/**
 * This interface is called if a update to an older version of the client is required or recommended.
 */
interface OnAppUpdateAvailableStateObserver {
    /**
     * Helper function to process an [SpoAppUpdateInfo] object when called.
     * @param spoAppUpdateInfo the one with all relevant information to decide what to do. If nothing is required
     * we don't have to use the object. The download [Uri] can be used to open a browser.
     */
    fun onAppUpdateIsAvailable(spoAppUpdateInfo: SpoAppUpdateInfo?)
}
