package one.space.networking.core.interface_

/**
 * This interface is called when the Space One client is registered.
 */
interface OnAppCredentialsAreInvalidObserver {
    /**
     * Called when the SpaceOne client cannot authenticate because the SpoAppCredentials are wrong.
     * @param clientId the client id used in the SpoAppCredentials
     * @param clientSecret the client secret used in the SpoAppCredentials
     */
    fun onAppCredentialsAreInvalid(clientId: String, clientSecret: String?)
}
