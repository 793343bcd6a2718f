/*
 * Wraps blocking Retrofit calls for fetching a resource and for the OAuth2 token exchange, for
 * callers that cannot suspend. authenticateSync posts the grant to an auth endpoint chosen by
 * grant type. On success it calls getSync to load the user profile, using the new token's auth
 * header. Both methods turn HTTP errors and other exceptions into response objects instead of
 * throwing. Status codes and error lists come from RetrofitUtils.
 */
package one.space.networking.core.api.base

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import java.lang.reflect.Type
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.model.api.profile.Me
import one.space.networking.core.model.configuration.auth.SpoAuthOAuth2
import one.space.networking.core.model.response.GetResponse
import one.space.networking.core.model.response.OAuthResponse
import one.space.networking.core.network.RetrofitUtils
import one.space.networking.core.network.SpoApi
import one.space.networking.core.util.GsonHelper
import retrofit2.HttpException
import retrofit2.Response

@Deprecated(
    message = """This class only exists because okhttp does not support async interceptors.
            https://stackoverflow.com/questions/54375195/using-coroutines-in-retrofit-authenticator
            https://stackoverflow.com/questions/62950438/using-coroutine-runblock-with-the-authenticator-to-handle-401-response-from-retr/63632063#63632063
            https://github.com/square/okhttp/issues/3714""",
    replaceWith = ReplaceWith("SpoBaseService"),
    level = DeprecationLevel.WARNING
)
/**
 * Holds no state of its own beyond the config and the API accessor, so its methods can be called
 * from any thread that may block.
 */
internal class SpoBaseServiceLegacy(
    private val spoClientConfig: SpoClientConfig,
    private val spoApi: SpoApi
) {

    val context: Context
        get() = spoClientConfig.context

    @Deprecated(
        message = """This method only exists because okhttp does not support async interceptors.
            https://stackoverflow.com/questions/54375195/using-coroutines-in-retrofit-authenticator
            https://stackoverflow.com/questions/62950438/using-coroutine-runblock-with-the-authenticator-to-handle-401-response-from-retr/63632063#63632063
            https://github.com/square/okhttp/issues/3714""",
        replaceWith = ReplaceWith("SpoBaseService.get()"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Runs the GET on the calling thread via execute(), so it must not be called on the main
     * thread.
     */
    private fun <T> getSync(
        uri: Uri,
        authenticated: Boolean,
        headers: Map<String, String> = mapOf(),
        typeOfT: Type
    ): GetResponse<T> {
        var content1: T? = null
        val response: Response<*> = try {
            // The authenticated flag selects which backend service instance is used;
            // authenticateSync passes false and supplies the Authorization header itself.
            val content = spoApi.getBackendService(authenticated).getCall(
                uri.toString(),
                headers
            ).execute()
            val response1 = content
            // A Unit type means the caller wants no body, so parsing is skipped and content stays
            // null. For example, getSync<Unit> on a 200 response yields content null with
            // isSuccessful true.
            if (response1.isSuccessful && typeOfT != Unit::class.java) {
                content1 = GsonHelper.fromJson(response1.body()?.string(), typeOfT)
            } else
                content1 = null
            content
        } catch (httpException: HttpException) {
            // An HttpException still carries the server response, so the status code and errors
            // are read from it below, and content stays null.
            httpException.response() as Response<*>
        } catch (throwable: Throwable) {
            Log.e(TAG, throwable.message.toString())
            throwable.printStackTrace()
            // Any other failure, such as a network or parse error, has no response, so the result
            // reports failure with no status code and no errors.
            return GetResponse(
                false,
                null as T,
                null,
                listOf()
            )
        }
        val statusCode = RetrofitUtils.getResponseCode(response)
        return GetResponse(
            response.isSuccessful,
            content1 as T,
            statusCode,
            RetrofitUtils.getSpoErrors(
                response
            )
        )
    }

    @Deprecated(
        message = """This method only exists because okhttp does not support async interceptors.
            https://stackoverflow.com/questions/54375195/using-coroutines-in-retrofit-authenticator
            https://stackoverflow.com/questions/62950438/using-coroutine-runblock-with-the-authenticator-to-handle-401-response-from-retr/63632063#63632063
            https://github.com/square/okhttp/issues/3714""",
        replaceWith = ReplaceWith("SpoBaseService.authenticate()"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Blocks for up to two sequential requests, the token call and then the profile call. Only
     * authenticateSync's own exceptions are caught here; a profile failure is absorbed inside
     * getSync and leaves profile null.
     */
    internal fun authenticateSync(
        grantType: String,
        clientId: String? = null,
        username: String? = null,
        password: String? = null,
        code: String? = null,
        clientSecret: String? = null,
        refreshToken: String? = null,
        name: String? = null
    ): OAuthResponse {
        var response: Response<*>? = null
        var result: SpoAuthOAuth2? = null
        var me: Me? = null
        try {
            val backendService = spoApi.getBackendService(false)
            // Builds baseUrl/api/auth/<endpoint>. For example, grantType "password" gives
            // .../api/auth/generate, "refresh_token" gives .../api/auth/renew, and an unknown
            // grant falls back to .../api/auth/token.
            val url = Uri.parse(spoClientConfig.baseUrl).buildUpon().appendPath("api")
                .appendPath("auth").let {
                    it.appendPath(
                        when (grantType) {
                            "authorization_code" -> "exchange"
                            "password" -> "generate"
                            "refresh_token" -> "renew"
                            else -> "token"
                        }
                    )
                }.build().toString()
            // When no name is given, the device is labelled from build properties, in the form
            // "BRAND MODEL (DEVICE)".
            val nameOfDevice = name ?: "${Build.BRAND} ${Build.MODEL} (${Build.DEVICE})"
            val auth: Response<SpoAuthOAuth2> =
                backendService.authenticateOAuth2Call(
                    url,
                    grantType,
                    clientId,
                    username,
                    password,
                    code,
                    clientSecret,
                    refreshToken,
                    nameOfDevice
                ).execute()
            result = auth.body()
            if (auth.isSuccessful && result != null) {
                val meUrl = Uri.parse(spoClientConfig.baseUrl).buildUpon().appendPath("api")
                    .appendPath("me").build()
                // The profile request goes to the unauthenticated service but carries the freshly
                // issued token's header, so it does not depend on any stored credentials.
                me = getSync<Me>(
                    meUrl,
                    false,
                    result.authHeader,
                    Me::class.java
                ).content
            }
            response = auth
        } catch (httpException: HttpException) {
            response = httpException.response() as Response<*>
        } catch (throwable: Throwable) {
            Log.e(TAG, throwable.message.toString())
            return OAuthResponse(
                isSuccessful = false,
                auth = null,
                profile = null,
                responseCode = null,
                errorList = listOf()
            )
        }
        // Only the two catch-free paths reach here, and both assign response, so it is set on
        // these paths.
        val statusCode = RetrofitUtils.getResponseCode(response!!)
        val errors = RetrofitUtils.getSpoErrors(
            response
        )

        // Success is judged by whether a token body was parsed, not by the HTTP status of the
        // token call or of the profile call.
        return OAuthResponse(
            isSuccessful = result != null,
            auth = result,
            profile = me,
            responseCode = statusCode,
            errorList = errors
        )
    }

    companion object {
        private val TAG = SpoBaseServiceLegacy::class.java.simpleName
    }


}
