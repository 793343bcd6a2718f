package one.space.networking.core.network

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.SpoClientState
import one.space.networking.core.model.api.auth.UserAuthResponse
import one.space.networking.core.model.configuration.AuthSource
import one.space.networking.core.model.configuration.LocalAuthInformation
import one.space.networking.core.model.configuration.SpoAuth
import one.space.networking.core.model.configuration.auth.AbstractSpoAuth
import one.space.networking.core.persistance.ConfigurationRepository

internal class SpoAuthenticator(
        private val spoClientConfig: SpoClientConfig,
        private val configurationRepository: ConfigurationRepository,
        private val spoClientState: SpoClientState,
) : Authenticator {

    companion object {
        private val TAG = SpoAuthenticator::class.java.simpleName
    }

    /**
     * Set only in tryStartAuthentication and cleared in the finally block of authenticate.
     */
    @Volatile
    var isAuthenticating: Boolean = false
        private set

    @Volatile
    private var lastAuthenticationResult: SpoAuth? = null

    override fun authenticate(route: Route?, response: Response): Request? {
        return authenticateAndGetUpdatedRequest(response.request)
    }

    /**
     * Authenticate the the original request and return null if authentication has failed.
     * If the authentication is successful, returns a Request with refreshed token
     *
     * @param originalRequest Original Request
     * @return Authenticated Request or null
     */
    internal fun authenticateAndGetUpdatedRequest(originalRequest: Request): Request? {
        val spoAuthService = spoClientState.spoAuthService
        // A null result here makes OkHttp stop retrying and hand the original failed response to
        // the caller.
        authenticate(originalRequest) ?: return null
        // Headers are read after authenticating, so they come from the auth just persisted.
        return getUpdatedRequest(originalRequest, spoAuthService.getAuthenticationHeaders())
    }

    /**
     * Authenticate the request and return SpoAuth if the authentication is successful
     * or null if not
     */
    internal fun authenticate(request: Request): SpoAuth? {
        var waitForOngoingAuthenticationTimeLeft: Int = 60 * 1000 // wait max 60 seconds
        // Only one caller runs the refresh; tryStartAuthentication is synchronized so the check
        // and set happen together. Every other caller waits here for that result instead of
        // starting its own login.
        if (!tryStartAuthentication()) {
            Log.i(TAG, "[${request.url.encodedPath}] Authentication information are not valid anymore. Waiting for Authentication process from a previews request")
            // Polls every 100 ms and blocks the calling OkHttp thread, giving up after about 600
            // polls (60 s).
            while (isAuthenticating) {
                runBlocking {
                    delay(100)
                }
                waitForOngoingAuthenticationTimeLeft -= 100
                if (waitForOngoingAuthenticationTimeLeft < 0) {
                    Log.e(TAG, "Waiting for Authentication from a previews request failed. Timeout reached")
                    return null // this will not trigger a logout, thus won't clear the current auth information
                }
            }
            // Returns the result the other caller reached, which is null if its attempt failed.
            return lastAuthenticationResult
        }

        var result: SpoAuth? = null
        try {
            Log.i(TAG, "[${request.url.encodedPath}] Authentication information are not valid anymore. Starting process for updating the authentication Information.")
            val currentAuth = configurationRepository.localAuthInformation().get().currentAuth
            val spoAuthService = spoClientState.spoAuthService
            result = when (currentAuth?.spoAuth?.authType) {
                // No stored auth, or a type that cannot be refreshed, goes straight to a fresh app
                // login.
                null, AbstractSpoAuth.AuthType.Basic, AbstractSpoAuth.AuthType.CustomHeader -> {
                    // wipe current auth and then try login with app credentials
                    logout()
                    authenticateWithAppCredentials()
                }
                AbstractSpoAuth.AuthType.OAuth2 -> {
                    // try authenticate with refresh then logout and try login with app credentials if server does not accept the refresh token
                    val updateAuthResponse = updateAuthByOAuth2RefreshTokenSync()
                    if (updateAuthResponse.isSuccessful) {
                        configurationRepository.localAuthInformation().get().currentAuth
                    } else {
                        // Only a 401 on the refresh wipes the auth and falls back to the app
                        // credentials. Any other failure keeps the stored auth and returns null.
                        if (updateAuthResponse.responseCode == 401) {
                            logout()
                            authenticateWithAppCredentials()
                        } else {
                            null
                        }
                    }
                }
            }
            return result
        } catch (throwable: Throwable) {
            Log.e(TAG, "[${request.url.encodedPath}] Updating the authentication information failed.", throwable)
            return null
        } finally {
            // Runs on success, on null and on any throwable, so waiting callers are always
            // released.
            lastAuthenticationResult = result
            isAuthenticating = false
        }
    }

    @Synchronized
    private fun tryStartAuthentication(): Boolean {
        if (isAuthenticating) {
            return false
        }
        isAuthenticating = true
        return true
    }

    /**
     * Try login with the app credentials from the client config. Credentials rejected by the
     * server are removed and reported as invalid.
     *
     * @return New SpoAuth or null
     */
    private fun authenticateWithAppCredentials(): SpoAuth? {
        val spoAuthService = spoClientState.spoAuthService
        val localAuthInformation = configurationRepository.localAuthInformation().get()
        val authenticationInformation = spoClientConfig.appCredentials ?: return null
        val authResponse = authenticateOAuth2WithClientSecretSync(authenticationInformation.clientId, authenticationInformation.clientSecret)

        // Rejected credentials are dropped, so later calls return null at the check above instead
        // of sending them again.
        if (authResponse.responseCode == 401) {
            spoClientConfig.appCredentials = null
            spoClientState.notifyOnAppCredentialsAreInvalid()
        }
        return configurationRepository.localAuthInformation().get().currentAuth
    }

    private fun getUpdatedRequest(originalRequest: Request, newAuthHeaders: Map<String, String>): Request {
        val newBuilder = originalRequest.newBuilder()

        // remove old auth headers if exist
        newBuilder.removeHeader("authorization")
        newBuilder.removeHeader("X-AUTH-KEY")

        // add the new auth headers
        for ((key, value) in newAuthHeaders) {
            // Removing first keeps a single value per header instead of adding a second one.
            newBuilder.removeHeader(key)
            newBuilder.addHeader(key, value)
        }

        return newBuilder.build()
    }

    /**
     * Logout the current user or remove the local app auth, depending on the current auth source
     *
     */
    private fun logout() {
        val spoAuthService = spoClientState.spoAuthService
        // A user is logged out through the service, while an app auth is only cleared locally. Any
        // other source leaves everything as it is.
        when (configurationRepository.localAuthInformation().get().currentAuthSource) {
            AuthSource.User -> {
                spoAuthService.logoutCurrentUser() // this only logs out and does not try any login
            }
            AuthSource.App -> {
                configurationRepository.localAuthInformation().clearAppAuth()
            }
            else -> {}
        }
    }

    /**
     * this method only exists to overcome the limitation of Okhttp when it comes to coroutines
     */
    @Deprecated(message = "This method only exists because okhttp does not support async interceptors.\n" +
            "            https://stackoverflow.com/questions/54375195/using-coroutines-in-retrofit-authenticator\n" +
            "            https://stackoverflow.com/questions/62950438/using-coroutine-runblock-with-the-authenticator-to-handle-401-response-from-retr/63632063#63632063\n" +
            "            https://github.com/square/okhttp/issues/3714",
        replaceWith = ReplaceWith("SpoAuthService.authenticateOAuth2WithClientSecret()"),
        level = DeprecationLevel.WARNING
    )
    private fun authenticateOAuth2WithClientSecretSync(clientID: String, clientSecret: String): UserAuthResponse {
        val authResponse = spoClientState.spoBaseServiceLegacy.authenticateSync("client_credentials", clientID, null, null, null, clientSecret, null, null)
        val newAuth = authResponse.auth
        // An auth is built only when the call succeeded and returned auth data. Otherwise nothing
        // is persisted and the user is null.
        val newAppSpoAuth = if (authResponse.isSuccessful && newAuth != null) SpoAuth(authResponse.profile, oAuth2 = newAuth) else null
        newAppSpoAuth?.let {
            spoClientState.spoAuthService.persistAppAuth(it)
        }
        return UserAuthResponse(authResponse.isSuccessful, newAppSpoAuth?.spoUser, authResponse.responseCode, authResponse.errorList)
    }

    /**
     * this method only exists to overcome the limitation of Okhttp when it comes to coroutines
     */
    @Deprecated(message = "This method only exists because okhttp does not support async interceptors.\n" +
            "            https://stackoverflow.com/questions/54375195/using-coroutines-in-retrofit-authenticator\n" +
            "            https://stackoverflow.com/questions/62950438/using-coroutine-runblock-with-the-authenticator-to-handle-401-response-from-retr/63632063#63632063\n" +
            "            https://github.com/square/okhttp/issues/3714",
        replaceWith = ReplaceWith("SpoAuthService.updateAuthByOAuth2RefreshToken()"),
        level = DeprecationLevel.WARNING
    )
    private fun updateAuthByOAuth2RefreshTokenSync(): UserAuthResponse {
        val localAuthInformation: LocalAuthInformation = configurationRepository.localAuthInformation().get()
        val authSource: AuthSource? = localAuthInformation.currentAuthSource

        val authentication = localAuthInformation.currentAuth
        // Without a stored refresh token an empty one is sent. A 401 answer then leads to the
        // app-credential fallback.
        val refreshToken = authentication?.oAuth2?.refreshToken ?: ""

        val authResponse = spoClientState.spoBaseServiceLegacy.authenticateSync("refresh_token", null, null, null, null, null, refreshToken, null)
        val newAuth = authResponse.auth

        /* create the auth from the authentication response */
        val auth = if (authResponse.isSuccessful && newAuth != null) SpoAuth(authResponse.profile, oAuth2 = newAuth) else null
        auth?.let {
            // With no known auth source the new auth is not persisted, yet the response below
            // still reports success.
            when (authSource) {
                AuthSource.User -> spoClientState.spoAuthService.persistUserAuth(it)
                AuthSource.App -> spoClientState.spoAuthService.persistAppAuth(it)
                else -> { /* do nothing */ }
            }
        }

        return UserAuthResponse(authResponse.isSuccessful, auth?.spoUser, authResponse.responseCode, authResponse.errorList)
    }
}
