/*
 * Fetches the scope list from the configured server and wraps it in a ScopeGetResponse. The
 * suspend getScopes builds the URL, asks the base service for a GET decoded as a list of Scope,
 * and copies its fields. The callback overload runs that in GlobalScope and hands the result back
 * on the main thread.
 */
package one.space.networking.core.api.scope

import android.net.Uri
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.api.scope.Scope
import one.space.networking.core.model.api.scope.ScopeGetResponse

class SpoSpaceRequestBuilder(
    private val spoClientConfig: SpoClientConfig,
    private val spoBaseService: SpoBaseService
) {

    companion object {
        private val TAG: String = SpoSpaceRequestBuilder::class.java.simpleName
    }

    /**
     * The callback is invoked on Dispatchers.Main, so it may touch UI state; the request itself
     * runs off the caller's thread.
     */
    fun getScopes(callback: (ScopeGetResponse) -> Unit) {
        GlobalScope.launch {
            val scopeGetResponse = getScopes()
            withContext(Dispatchers.Main) {
                callback(scopeGetResponse)
            }
        }
    }

    suspend fun getScopes(): ScopeGetResponse {
        // Paths are appended after any path already in baseUrl, giving baseUrl/api/scopes.
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("scopes")
            .build()

        // Gson needs a parameterized Type at runtime because the element type of List<Scope> is
        // erased; without it the items would not be decoded as Scope.
        val type = TypeToken.getParameterized(
            MutableList::class.java, Scope::class.java
        ).type
        val spoResponse = spoBaseService.get<List<Scope>>(url, true, null, type)

        return ScopeGetResponse(
            spoResponse.isSuccessful,
            spoResponse.content,
            spoResponse.responseCode,
            spoResponse.errorList
        )
    }
}
