/*
 * Posts content to one named workflow inside a scope on the configured server and returns the
 * typed PostResponse. The suspend execute builds the URL from the base URL, the given or
 * configured scope and the workflow name fixed at construction. It then posts a PostRequestBody
 * built with the client's context. The callback overload runs it in GlobalScope and delivers the
 * result on the main thread.
 */
package one.space.networking.core.api.workflow

import android.content.Context
import android.net.Uri
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.request.PostRequestBody
import one.space.networking.core.model.response.PostResponse

class SpoWorkflowRequestBuilder(
    private val workflowName: String,
    private val spoClientConfig: SpoClientConfig,
    private val spoBaseService: SpoBaseService
) {

    companion object {
        private val TAG: String = SpoWorkflowRequestBuilder::class.java.simpleName
    }

    private fun getContext(): Context = spoClientConfig.context

    fun <T> execute(
        space: String? = null,
        content: Any,
        responseTypeOfT: Type = Unit::class.java,
        callback: (PostResponse<T>) -> Unit
    ) {
        GlobalScope.launch {
            val postResponse = execute<T>(space, content, responseTypeOfT)
            withContext(Dispatchers.Main) {
                callback(postResponse)
            }
        }
    }

    suspend fun <T> execute(
        space: String? = null,
        content: Any,
        responseTypeOfT: Type = Unit::class.java
    ): PostResponse<T> {
        // A null space falls back to spoClientConfig.scope, giving
        // baseUrl/api/scope/<scope>/workflow/<workflowName>.
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("scope")
            .appendPath(space ?: spoClientConfig.scope)
            .appendPath("workflow")
            .appendPath(workflowName)
            .build()

        val spoResponse = spoBaseService.post<T>(
            url,
            true,
            null,
            PostRequestBody(getContext(), content),
            responseTypeOfT
        )

        return spoResponse
    }
}
