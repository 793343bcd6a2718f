/*
 * Fetches the server's instance information from the "api" path under the configured base URL and
 * caches successful results in the configuration repository. getLocalInstanceInformation reads
 * that cache back. The callback overload runs the suspend request and hands the result back on the
 * main thread.
 */
package one.space.networking.core.api.instance

import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.api.instance.InstanceGetResponse
import one.space.networking.core.model.api.instance.InstanceInformation
import one.space.networking.core.persistance.ConfigurationRepository

class SpoInstanceRequestBuilder(
    private val spoClientConfig: SpoClientConfig,
    private val spoBaseService: SpoBaseService,
    private val configurationRepository: ConfigurationRepository
) {

    fun getLocalInstanceInformation(): InstanceInformation {
        // Falls back to a default-constructed InstanceInformation when nothing has been stored
        // yet.
        return configurationRepository.localInstanceInformation().get().latest ?: InstanceInformation()
    }

    fun getAndUpdateInstanceInformation(callback: (InstanceGetResponse) -> Unit) {
        // GlobalScope is not bound to any lifecycle, so the request runs to completion even if the
        // caller goes away. The callback runs on Dispatchers.Main, so callers may update UI
        // directly.
        GlobalScope.launch {
            val response = getAndUpdateInstanceInformation()
            withContext(Dispatchers.Main) {
                callback.invoke(response)
            }
        }
    }

    suspend fun getAndUpdateInstanceInformation(): InstanceGetResponse {
        // appendPath adds a single segment, so a base URL whose path ends in /v1 becomes /v1/api.
        val instanceUri = Uri.parse(spoClientConfig.baseUrl)
            .buildUpon()
            .appendPath("api")
            .build()
        val response = spoBaseService.get<InstanceInformation?>(instanceUri, false, type = InstanceInformation::class.java)
        val responseModel = response.content
        // Only a successful response with non-null content updates the cache. Failures leave the
        // stored value unchanged but are still returned to the caller.
        if (response.isSuccessful && responseModel != null) {
            configurationRepository.localInstanceInformation().setInstanceInformation(responseModel)
        }
        return InstanceGetResponse(
            response.isSuccessful,
            response.content,
            response.responseCode,
            response.errorList
        )
    }

    companion object {
        private val TAG: String = SpoInstanceRequestBuilder::class.java.simpleName
    }
}
