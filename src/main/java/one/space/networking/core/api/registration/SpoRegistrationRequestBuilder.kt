/*
 * Sends the two registration calls: creating an account and verifying it with a token. Each
 * suspend method builds its URI from the configured base URL, wraps its payload in a
 * PostRequestBody, posts it through SpoBaseService with no result type, and reduces the reply to a
 * UserRegistrationResponse. Each callback overload runs the matching suspend method in GlobalScope
 * and hands the result back on the main dispatcher.
 */
package one.space.networking.core.api.registration

import android.content.Context
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.api.registration.Registration
import one.space.networking.core.model.api.registration.RegistrationVerify
import one.space.networking.core.model.api.registration.UserRegistrationResponse
import one.space.networking.core.model.request.PostRequestBody

internal class SpoRegistrationRequestBuilder(
        private val spoClientConfig: SpoClientConfig,
        private val spoBaseService: SpoBaseService
) {
    companion object {
        private val TAG = SpoRegistrationRequestBuilder::class.java.simpleName
    }

    val context: Context
        get() = spoClientConfig.context

    fun register(registration: Registration,
                 callback: (UserRegistrationResponse) -> Unit) {
        // The request runs on the default dispatcher; only the callback switches to
        // Dispatchers.Main, so it may update UI.
        GlobalScope.launch {
            val response = register(registration)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    suspend fun register(registration: Registration): UserRegistrationResponse {
        // A base URL B becomes B/api/registration; appendPath encodes each segment.
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("registration")
                .build()
        val body = PostRequestBody(context, registration)
        val response = spoBaseService.post<Unit>(uri, false, body = body)
        val responseCode = response.responseCode
        // Success needs both a successful response and exactly 201 Created, so a 200 reply counts
        // as failure, though its code and errors are still passed on.
        val success = response.isSuccessful && responseCode == java.net.HttpURLConnection.HTTP_CREATED
        return UserRegistrationResponse(success, response.responseCode, response.errorList)
    }

    fun verify(token: String,
               callback: (UserRegistrationResponse) -> Unit) {
        GlobalScope.launch {
            val response = verify(token)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    suspend fun verify(token: String): UserRegistrationResponse {
        // Same flow as register, but it targets B/api/registration/verify and the payload is a
        // RegistrationVerify built from the token.
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("registration")
                .appendPath("verify")
                .build()
        val registrationVerify = RegistrationVerify(token)
        val body = PostRequestBody(context, registrationVerify)
        val response = spoBaseService.post<Unit>(uri, false, body = body)
        val responseCode = response.responseCode
        // The same 201-only success rule as in register applies here.
        val success = response.isSuccessful && responseCode == java.net.HttpURLConnection.HTTP_CREATED
        return UserRegistrationResponse(success, response.responseCode, response.errorList)
    }

}
