/*
 * Sends authenticated requests to any URI through SpoBaseService, one entry point per HTTP verb
 * plus file download. Each verb has a suspend form that wraps the content in the matching request
 * body, built with the config's context, and hands it to the service. It also has a callback form
 * that runs the suspend form in GlobalScope and delivers the result on the main thread. Download
 * goes straight to the service with no coroutine.
 */
package one.space.networking.core.api.custom

import android.content.Context
import android.net.Uri

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.Patch
import one.space.networking.core.model.request.PatchRequestBody
import one.space.networking.core.model.request.PostRequestBody
import one.space.networking.core.model.request.PutRequestBody
import one.space.networking.core.model.response.DeleteResponse
import one.space.networking.core.model.response.GetResponse
import one.space.networking.core.model.response.PostResponse
import one.space.networking.core.model.response.UpdateResponse

class SpoCustomRequestBuilder(private val spoClientConfig: SpoClientConfig, private val spoBaseService: SpoBaseService) {
    /**
     * Read from the config on each access and passed into every request body this class builds.
     */
    val context: Context get() = spoClientConfig.context

    fun <T> get(uri: Uri, typeOfT: Type, callback: (response: GetResponse<T>) -> Unit) {
        // GlobalScope is not tied to any caller's scope, so the request and callback run to
        // completion even after the caller is gone.
        GlobalScope.launch {
            val response = get<T>(uri, typeOfT)
            // The callback is moved to the main dispatcher so it may update UI; the network call
            // itself stays off the main thread.
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * T is erased at runtime, so typeOfT is the only type information the service gets for parsing
     * the response.
     */
    suspend fun <T> get(uri: Uri, typeOfT: Type): GetResponse<T> {
        return spoBaseService.get(uri = uri, authenticated = true, type = typeOfT)
    }

    // Client post data
    fun <T> post(uri: Uri, content: Any, responseTypeOfT: Type = Unit::class.java, callback: (response: PostResponse<T>) -> Unit) {
        GlobalScope.launch {
            val response = post<T>(uri = uri, content = content, responseTypeOfT = responseTypeOfT)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * responseTypeOfT defaults to Unit::class.java for calls where the caller expects no typed
     * body back.
     */
    suspend fun <T> post(uri: Uri, content: Any, responseTypeOfT: Type = Unit::class.java): PostResponse<T> {
        return spoBaseService.post<T>(
                uri = uri,
                authenticated = true,
                body = PostRequestBody(context = context, item = content),
                responseType = responseTypeOfT
        )
    }

    // Client put data
    fun <T> put(uri: Uri, content: Any, responseTypeOfT: Type = Unit::class.java, callback: (response: UpdateResponse<T>) -> Unit) {
        GlobalScope.launch {
            val response = put<T>(uri = uri, content = content, responseTypeOfT = responseTypeOfT)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Same flow as post, but the content is wrapped in PutRequestBody and the result is an
     * UpdateResponse.
     */
    suspend fun <T> put(uri: Uri, content: Any, responseTypeOfT: Type = Unit::class.java): UpdateResponse<T> {
        return spoBaseService.put<T>(
                uri = uri,
                authenticated = true,
                body = PutRequestBody(context = context, item = content),
                responseType = responseTypeOfT
        )
    }

    // Client patch data
    fun patch(uri: Uri, patchList: List<Patch>, callback: (response: UpdateResponse<Unit>) -> Unit) {
        GlobalScope.launch {
            val response = patch(uri = uri, patchList = patchList)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Has no type parameter: a patch result is always UpdateResponse<Unit>, carrying no parsed
     * body.
     */
    suspend fun patch(uri: Uri, patchList: List<Patch>): UpdateResponse<Unit> {
        return spoBaseService.patch(
                uri = uri,
                authenticated = true,
                body = PatchRequestBody(context = context, patchList = patchList)
        )
    }

    // Client delete data
    fun delete(uri: Uri, callback: (response: DeleteResponse) -> Unit) {
        GlobalScope.launch {
            val response = delete(uri = uri)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Sends no body; the URI alone identifies what is removed.
     */
    suspend fun delete(uri: Uri): DeleteResponse {
        return spoBaseService.delete(uri = uri, authenticated = true)
    }

    // Download file
    fun download(remoteUri: Uri): SpoBaseService.Download {
        // Called directly on the caller's thread, with no coroutine and no switch to the main
        // thread.
        return spoBaseService.downloadFile(uri = remoteUri, authenticated = true)
    }

    companion object {
        private val TAG = SpoCustomRequestBuilder::class.java.simpleName
    }
}
