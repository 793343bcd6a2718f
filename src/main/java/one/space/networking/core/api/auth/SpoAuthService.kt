/*
 * Signs in against the backend with OAuth2 (password, client credentials or refresh token grants),
 * HTTP Basic credentials or caller-supplied headers, and stores the resulting SpoAuth through the
 * configuration repository. Each flow calls SpoBaseService, builds a SpoAuth only when the reply
 * qualifies, persists it in either the user slot or the app slot, and returns a UserAuthResponse.
 * The callback overloads run the suspend overloads on GlobalScope and hand the result back on the
 * main dispatcher. Header lookup prefers stored user auth over app auth, and SpoClientState is
 * told when the signed-in identity or the auth type changes.
 */
package one.space.networking.core.api.auth

import android.net.Uri
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.SpoClientState
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.SpoUser
import one.space.networking.core.model.api.auth.UserAuthResponse
import one.space.networking.core.model.api.profile.Me
import one.space.networking.core.model.configuration.AuthSource
import one.space.networking.core.model.configuration.SpoAuth
import one.space.networking.core.model.configuration.auth.SpoAuthBasic
import one.space.networking.core.model.configuration.auth.SpoAuthCustomHeader
import one.space.networking.core.persistance.ConfigurationRepository

class SpoAuthService(
    private val spoClientConfig: SpoClientConfig,
    private val spoBaseService: SpoBaseService,
    private val configurationRepository: ConfigurationRepository,
    private val spoClientState: SpoClientState
) {

    companion object {
        private val TAG = SpoAuthService::class.java.simpleName
    }

    fun authenticateWithUsernameAndPasswordOAuth2(
        clientId: String,
        username: String,
        password: String,
        callback: (UserAuthResponse) -> Unit
    ) {
        // The coroutine belongs to no caller scope, so it keeps running if the caller goes away,
        // and the callback still fires on the main thread.
        GlobalScope.launch {
            val result =
                authenticateWithUsernameAndPasswordOAuth2(clientId, username, password)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    @WorkerThread
    suspend fun authenticateWithUsernameAndPasswordOAuth2(
        clientId: String,
        username: String,
        password: String
    ): UserAuthResponse {
        val oAuthResponse =
            spoBaseService.authenticate(
                grantType = "password",
                clientId = clientId,
                username = username,
                password = password
            )
        val spoUserAuthResponseAuth = oAuthResponse.auth
        // takeIf runs on the service instance and ignores its receiver, so the value is null
        // unless the call succeeded and carried an auth block; a success reply without auth
        // therefore persists nothing.
        val authResponse = takeIf { oAuthResponse.isSuccessful && spoUserAuthResponseAuth != null  }?.let {
            SpoAuth(
                profile = oAuthResponse.profile,
                oAuth2 = spoUserAuthResponseAuth
            )
        }
        authResponse?.let {
            persistUserAuth(authResponse)
        }
        // The success flag comes straight from the server reply, so it can be true while the user
        // is null when no auth block was returned.
        return UserAuthResponse(
            oAuthResponse.isSuccessful,
            authResponse?.spoUser,
            oAuthResponse.responseCode,
            oAuthResponse.errorList
        )
    }

    @WorkerThread
    internal suspend fun authenticateOAuth2WithClientSecret(
        clientId: String,
        clientSecret: String
    ): UserAuthResponse {
        // The client_credentials grant identifies the app rather than a person, which is why the
        // result is stored through persistAppAuth.
        val oAuthResponse =
            spoBaseService.authenticate("client_credentials", clientId, clientSecret = clientSecret)
        val spoUserAuthResponseAuth = oAuthResponse.auth
        val authResponse = takeIf { oAuthResponse.isSuccessful && spoUserAuthResponseAuth != null  }?.let {
            SpoAuth(
                profile = oAuthResponse.profile,
                oAuth2 = spoUserAuthResponseAuth
            )
        }
        authResponse?.let {
            persistAppAuth(authResponse)
        }
        return UserAuthResponse(
            oAuthResponse.isSuccessful,
            authResponse?.spoUser,
            oAuthResponse.responseCode,
            oAuthResponse.errorList
        )
    }

    @WorkerThread
    internal suspend fun updateAuthByOAuth2RefreshToken(): UserAuthResponse {
        // The stored auth source decides which slot the refreshed tokens are written back into.
        val currentAuthSource = configurationRepository.localAuthInformation().get().currentAuthSource
        // With no stored OAuth2 refresh token this falls back to an empty string, and the request
        // is still sent.
        val refreshToken =configurationRepository.localAuthInformation().get().currentAuth?.oAuth2?.refreshToken ?: ""
        val oAuthResponse =
            spoBaseService.authenticate("refresh_token", refreshToken = refreshToken)
        val spoUserAuthResponseAuth = oAuthResponse.auth
        val authResponse = takeIf { oAuthResponse.isSuccessful && spoUserAuthResponseAuth != null  }?.let {
            SpoAuth(
                profile = oAuthResponse.profile,
                oAuth2 = spoUserAuthResponseAuth
            )
        }
        authResponse?.let {
            // For any other source the refreshed auth is discarded, yet the server's result is
            // still returned to the caller.
            when(currentAuthSource) {
                AuthSource.App -> persistAppAuth(authResponse)
                AuthSource.User -> persistUserAuth(authResponse)
                else -> null
            }
        }
        return UserAuthResponse(
            oAuthResponse.isSuccessful,
            authResponse?.spoUser,
            oAuthResponse.responseCode,
            oAuthResponse.errorList
        )
    }

    fun authenticateWithUsernameAndPasswordBasic(
        username: String,
        password: String,
        callback: (UserAuthResponse) -> Unit
    ) {
        GlobalScope.launch {
            val result =
                authenticateWithUsernameAndPasswordBasic(username, password)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    @WorkerThread
    suspend fun authenticateWithUsernameAndPasswordBasic(username: String, password: String): UserAuthResponse {
        // Appends "api" and "me" to the configured base URL, so a base path of "/v1" becomes
        // "/v1/api/me".
        val apiPath = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("me")
            .build()
        val authHeader = SpoAuthBasic(username, password)
        // The Basic header is built from the arguments and passed explicitly, so the probe uses
        // the candidate credentials and not whatever is already stored.
        val userResponse =
            spoBaseService.get<Me?>(apiPath, authenticated = false, authHeader.authHeader, Me::class.java)
        // A 404 still counts as accepted credentials; the SpoAuth then carries whatever the
        // content holds as profile, which may be null.
        val authResponse = takeIf { userResponse.isSuccessful || userResponse.responseCode == 404 }?.let {
            SpoAuth(
                profile = userResponse.content as Me?,
                basicAuth = SpoAuthBasic(username, password)
            )
        }
        authResponse?.let {
            persistUserAuth(authResponse)
        }
        // Unlike the OAuth2 flows, success here means a SpoAuth was built, so a 404 reports
        // success.
        return UserAuthResponse(
            authResponse != null,
            authResponse?.spoUser,
            userResponse.responseCode,
            userResponse.errorList
        )
    }

    /**
     * Allows to authenticate with custom headers that match your authentication method
     * e.g. custom-auth: aaaa
     *      custom-expiration: 109284758347
     */
    fun authenticateWithCustomHeader(
        headers: Map<String, String>,
        callback: (UserAuthResponse) -> Unit
    ) {
        GlobalScope.launch {
            val result =
                authenticateWithCustomHeader(headers)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * Allows to authenticate with custom headers that match your authentication method
     * e.g. custom-auth: aaaa
     *      custom-expiration: 109284758347
     */
    @WorkerThread
    suspend fun authenticateWithCustomHeader(headers: Map<String, String>): UserAuthResponse {
        val apiPath = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("me")
            .build()
        val customAuthHeader = SpoAuthCustomHeader(headers)
        val userResponse =
            spoBaseService.get<Me?>(apiPath, authenticated = false, customAuthHeader.authHeader, Me::class.java)
        // Same rule as the Basic flow: a 404 still produces and stores an auth built from these
        // headers.
        val authResponse = takeIf { userResponse.isSuccessful || userResponse.responseCode == 404 }?.let {
            SpoAuth(
                profile = userResponse.content as Me?,
                customHeaderAuth = SpoAuthCustomHeader(headers)
            )
        }
        authResponse?.let {
            persistUserAuth(authResponse)
        }
        return UserAuthResponse(
            authResponse != null,
            authResponse?.spoUser,
            userResponse.responseCode,
            userResponse.errorList
        )
    }

    /**
     * Logged in users are persisted
     * - in terms of AuthType "password" grant type, e.g. we store the refresh token, and handle auth refresh
     * - in terms of AuthType "SpoAuthBasic", we only store header
     * - in terms of AuthType "SpoAuthCustomHeader" we only store headers that are passed down
     */
    @MainThread
    internal fun persistUserAuth(auth: SpoAuth) {
        // The user is captured before storing so the change can be detected afterwards.
        val oldUser = currentUser
        configurationRepository.localAuthInformation().setUserAuth(auth)
        // Logging in again as an equal user stores the new auth without firing a state-change
        // notification.
        if (oldUser != auth.spoUser) {
            spoClientState.notifyOnAuthStateChanged(auth.spoUser)
        }
    }

    /**
     * App Authenticated users are persisted
     * - in terms of AuthType "client_credentials" grant type, e.g. we store the refresh token, and handle auth refresh
     */
    @MainThread
    internal fun persistAppAuth(auth: SpoAuth) {
        // Only the auth type of the current auth before and after is compared, not the tokens, so
        // refreshing app tokens of the same type stays silent.
        val authBefore = configurationRepository.localAuthInformation().get().currentAuth
        configurationRepository.localAuthInformation().setAppAuth(auth)
        val authAfter = configurationRepository.localAuthInformation().get().currentAuth
        val previousAuthType = authBefore?.spoAuth?.authType
        val afterAuthType = authAfter?.spoAuth?.authType
        if(previousAuthType != afterAuthType) {
            // App auth has no user attached, so listeners are told null.
            spoClientState.notifyOnAuthStateChanged(null)
        }
    }

    fun isAuthenticated(): Boolean {
        // True whenever either a user or an app auth yields at least one header.
        return getAuthenticationHeaders().isNotEmpty()
    }

    @AnyThread
    fun getAuthenticationHeaders(): Map<String, String> {
        // A stored user auth takes precedence; app auth is used only when no user auth exists.
        val auth = configurationRepository.localAuthInformation().get().run {
            authUser ?: authApp
        }
        return auth?.spoAuth?.authHeader ?: emptyMap()
    }

    val currentUser: SpoUser? get() {
        // Reads only the user slot, so an app-only login yields null here.
        val auth = configurationRepository.localAuthInformation().get().authUser
        return auth?.spoUser
    }

    fun logoutCurrentUser() {
        val oldUser = currentUser
        configurationRepository.localAuthInformation().clearUserAuth()
        val newUser = currentUser
        // Listeners receive the user left after clearing, which is null unless clearing kept a
        // user, and nothing fires when no user was signed in.
        if(oldUser != newUser) {
            spoClientState.notifyOnAuthStateChanged(newUser)
        }
    }
}
