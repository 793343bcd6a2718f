/*
 * Turns REST calls into typed result objects for one backend. Each verb method passes a
 * SpoBackendService call and a result builder to request, which switches to the IO dispatcher,
 * picks an authenticated or plain service from SpoApi, catches whatever the call throws and parses
 * the body only when asked. Outgoing bodies pass through toRequestBody, which picks the JSON or
 * JSON-patch media type. authenticate posts OAuth2 form fields to an endpoint chosen by grant type
 * and then reads the profile with the new token. Download streams one binary into a file while a
 * listener keyed by a random id reports percentages.
 */
package one.space.networking.core.api.base

import android.net.Uri
import android.os.Build
import android.util.Log
import java.io.File
import java.lang.reflect.Type
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.model.api.binary.BinaryDownloadResponse
import one.space.networking.core.model.api.profile.Me
import one.space.networking.core.model.response.DeleteResponse
import one.space.networking.core.model.response.GetResponse
import one.space.networking.core.model.response.OAuthResponse
import one.space.networking.core.model.response.PostResponse
import one.space.networking.core.model.response.UpdateResponse
import one.space.networking.core.model.request.PatchRequestBody
import one.space.networking.core.model.request.SpoRequestBody
import one.space.networking.core.network.RetrofitUtils
import one.space.networking.core.network.SpoApi
import one.space.networking.core.network.SpoBackendService
import one.space.networking.core.util.FileUtils
import one.space.networking.core.util.GsonHelper
import one.space.networking.core.util.ProgressResponseBody
import retrofit2.Response

/**
 * Suspending counterparts of [SpoBaseServiceLegacy]. Calls run on the IO dispatcher and never
 * throw: a failure without a response gives success false, a null status code and no errors.
 * Bodies are parsed with [GsonHelper] only for a successful response and a type other than Unit.
 */
class SpoBaseService(
    private val spoClientConfig: SpoClientConfig,
    private val spoApi: SpoApi
) {

    /**
     * The caller's T must match type, since the parsed content is cast unchecked; a failed call
     * leaves content null.
     */
    suspend fun <T> get(uri: Uri, authenticated: Boolean, headers: Map<String, String>? = null, type: Type): GetResponse<T> =
        request(authenticated, type, { get(uri.toString(), headers.orEmpty()) }) { response, content ->
            GetResponse(response?.isSuccessful == true, content as T, code(response), errors(response))
        }

    /**
     * responseType defaults to Unit, so unless the caller names a type nothing is parsed and
     * content is null; the created id is taken from the response by RetrofitUtils.getLocationId.
     */
    suspend fun <T> post(uri: Uri, authenticated: Boolean, headers: Map<String, String>? = null, body: Any, responseType: Type = Unit::class.java): PostResponse<T> =
        request(authenticated, responseType, { post(uri.toString(), headers.orEmpty(), toRequestBody(body)) }) { response, content ->
            PostResponse(response?.isSuccessful == true, response?.let { RetrofitUtils.getLocationId(it) }, content as T, code(response), errors(response))
        }

    suspend fun <T> put(uri: Uri, authenticated: Boolean, headers: Map<String, String>? = null, body: Any, responseType: Type = Unit::class.java): UpdateResponse<T> =
        request(authenticated, responseType, { put(uri.toString(), headers.orEmpty(), toRequestBody(body)) }) { response, content ->
            UpdateResponse(response?.isSuccessful == true, content as T, code(response), errors(response))
        }

    /**
     * Passes Unit as the type, so the body is never parsed and the content is always Unit.
     */
    suspend fun patch(uri: Uri, authenticated: Boolean, headers: Map<String, String>? = null, body: Any): UpdateResponse<Unit> =
        request(authenticated, Unit::class.java, { patch(uri.toString(), headers.orEmpty(), toRequestBody(body)) }) { response, _ ->
            UpdateResponse(response?.isSuccessful == true, Unit, code(response), errors(response))
        }

    /**
     * Like patch, it reports only success, status code and errors.
     */
    suspend fun delete(uri: Uri, authenticated: Boolean, headers: Map<String, String>? = null): DeleteResponse =
        request(authenticated, Unit::class.java, { delete(uri.toString(), headers.orEmpty()) }) { response, _ ->
            DeleteResponse(response?.isSuccessful == true, code(response), errors(response))
        }

    /**
     * Only builds the Download; nothing is sent until getInto is called on it.
     */
    fun downloadFile(uri: Uri, authenticated: Boolean): Download = Download(uri, authenticated)

    /**
     * grantType picks the endpoint as in [SpoBaseServiceLegacy.authenticateSync]; after a token is
     * issued the profile is read with it, and a failure there does not fail the login.
     */
    suspend fun authenticate(
        grantType: String,
        clientId: String? = null,
        username: String? = null,
        password: String? = null,
        code: String? = null,
        clientSecret: String? = null,
        refreshToken: String? = null,
        name: String? = null
    ): OAuthResponse = withContext(Dispatchers.IO) {
        // Example: grantType "password" gives baseUrl followed by /api/auth/generate, and any
        // grant type not listed, such as "client_credentials", falls to /api/auth/token.
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon().appendPath("api").appendPath("auth")
            .appendPath(
                when (grantType) {
                    "authorization_code" -> "exchange"
                    "password" -> "generate"
                    "refresh_token" -> "renew"
                    else -> "token"
                }
            ).build().toString()
        val response = try {
            // Uses the unauthenticated service and a blocking execute, which is why the whole
            // function runs on the IO dispatcher; when name is null the device's brand, model and
            // device name are sent instead.
            spoApi.getBackendService(false).authenticateOAuth2Call(
                url, grantType, clientId, username, password, code, clientSecret, refreshToken,
                name ?: "${Build.BRAND} ${Build.MODEL} (${Build.DEVICE})"
            ).execute()
        } catch (throwable: Throwable) {
            Log.e(TAG, throwable.message.toString())
            // Any throwable here ends the login with no token, profile, status code or errors.
            return@withContext OAuthResponse(false, null, null, null, listOf())
        }
        val auth = response.body()
        // The profile is read only for a successful response with a body, passing auth.authHeader
        // as explicit headers with authenticated false.
        val me = if (response.isSuccessful && auth != null) {
            val meUrl = Uri.parse(spoClientConfig.baseUrl).buildUpon().appendPath("api").appendPath("me").build()
            get<Me?>(meUrl, false, auth.authHeader, Me::class.java).content
        } else null
        // Success is judged by a non-null token body alone, and the code and errors come from the
        // auth response, not from the profile read.
        OAuthResponse(auth != null, auth, me, RetrofitUtils.getResponseCode(response), RetrofitUtils.getSpoErrors(response))
    }

    /**
     * A download of one binary; [getInto] writes it into a file, reporting progress (0..100) to
     * the observer set before.
     */
    inner class Download(private val uri: Uri, private val authenticated: Boolean) {
        private var progressObserver: ((Int) -> Unit)? = null

        /**
         * Returns the same Download so the observer can be chained before getInto.
         */
        fun setProgressObservable(observer: (Int) -> Unit): Download {
            progressObserver = observer
            return this
        }

        suspend fun getInto(file: File): BinaryDownloadResponse {
            // A fresh UUID per call keys the listener, so downloads running at once through the
            // same SpoApi report to their own observers.
            val identifier = UUID.randomUUID().toString()
            // Percent is 100 * bytesRead / contentLength, e.g. 512 of 2048 bytes gives 25; an
            // unknown length of 0 or less shows 0 until done forces 100. Without an observer no
            // listener is registered.
            progressObserver?.let { observer ->
                spoApi.addProgressListener(identifier, ProgressResponseBody.ProgressListener { bytesRead, contentLength, done ->
                    observer(if (done) 100 else if (contentLength > 0) (100 * bytesRead / contentLength).toInt() else 0)
                })
            }
            try {
                return withContext(Dispatchers.IO) {
                    val response = try {
                        // The identifier goes out as a request header under
                        // SpoApi.PROGRESS_IDENTIFIER_HEADER, the same key the listener was
                        // registered under.
                        spoApi.getBackendService(authenticated)
                            .download(uri.toString(), mapOf(SpoApi.PROGRESS_IDENTIFIER_HEADER to identifier))
                    } catch (throwable: Throwable) {
                        Log.e(TAG, throwable.message.toString())
                        return@withContext BinaryDownloadResponse(false, null, null, listOf())
                    }
                    val body = response.body()
                    val container = if (response.isSuccessful && body != null) {
                        // The MIME type is rebuilt from type and subtype only, so parameters such
                        // as charset are dropped; a body with no content type gives an empty
                        // string.
                        val mimeType = body.contentType()?.let { "${it.type}/${it.subtype}" } ?: ""
                        // The file is written here, still on the IO dispatcher, from the body's
                        // byte stream.
                        BinaryDownloadResponse.SpoFileContainer(FileUtils.writeByteStreamToFile(body.byteStream(), file), mimeType)
                    } else null
                    // Success means a file container exists, so an error status gives success
                    // false along with the server's code and errors.
                    BinaryDownloadResponse(container != null, container, code(response), errors(response))
                }
            } finally {
                // Runs on every exit path, including the early return after a thrown call, so the
                // id is removed from SpoApi even when nothing was downloaded.
                spoApi.removeProgressListener(identifier)
            }
        }
    }

    /**
     * Shared by the verb methods: call runs on the chosen backend service, and result turns the
     * response (null when the call threw) and the parsed content into the method's own result
     * type.
     */
    private suspend fun <R> request(
        authenticated: Boolean,
        type: Type,
        call: suspend SpoBackendService.() -> Response<ResponseBody>,
        result: (Response<ResponseBody>?, Any?) -> R
    ): R = withContext(Dispatchers.IO) {
        val response = try {
            spoApi.getBackendService(authenticated).call()
        } catch (throwable: Throwable) {
            Log.e(TAG, throwable.message.toString())
            null
        }
        // Parsing is skipped for failed responses and for Unit, so an error body never reaches
        // Gson; a successful response with no body passes null to GsonHelper.
        val content: Any? = if (response?.isSuccessful == true && type != Unit::class.java) {
            GsonHelper.fromJson<Any>(response.body()?.string(), type)
        } else null
        result(response, content)
    }

    /** A body is sent as it is when it already is one (or JSON text); anything else goes through Gson. */
    private fun toRequestBody(body: Any): RequestBody {
        // A multipart SpoRequestBody is sent as its own multipart body, bypassing the media type
        // choice below.
        if (body is SpoRequestBody && body.isMultipart) return body.getMultipartBody()
        val data = if (body is SpoRequestBody) body.getDataObject() else body
        // The media type is decided from the outer body, so a PatchRequestBody is labelled
        // application/json-patch+json even after its data object is unwrapped.
        val mediaType = (if (body is PatchRequestBody) "application/json-patch+json" else "application/json").toMediaTypeOrNull()
        // Example: a String such as "{\"a\":1}" is sent verbatim, a map is serialized by Gson, and
        // a ready RequestBody is passed on with its own media type.
        return when (data) {
            is RequestBody -> data
            is String -> data.toRequestBody(mediaType)
            else -> GsonHelper.gson.toJson(data).toRequestBody(mediaType)
        }
    }

    /**
     * Null when the call threw, so callers see no status code rather than an invented one.
     */
    private fun code(response: Response<*>?) = response?.let { RetrofitUtils.getResponseCode(it) }

    /**
     * An empty list, never null, when there is no response.
     */
    private fun errors(response: Response<*>?) = response?.let { RetrofitUtils.getSpoErrors(it) } ?: listOf()

    companion object {
        private val TAG = SpoBaseService::class.java.simpleName
    }
}
