package one.space.networking.core.api.app

import android.content.Context
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.Patch
import one.space.networking.core.model.api.SpaceOneError
import one.space.networking.core.model.api.app.MyApp
import one.space.networking.core.model.api.app.MyAppGetResponse
import one.space.networking.core.model.api.app.MyAppUpdateResponse
import one.space.networking.core.model.request.PatchRequestBody
import one.space.networking.core.model.request.PutRequestBody
import one.space.networking.core.model.response.GetResponse
import one.space.networking.core.model.response.UpdateResponse
import one.space.networking.core.persistance.ConfigurationRepository

class SpoAppRequestBuilder(
    private val spoClientConfig: SpoClientConfig,
    private val spoBaseService: SpoBaseService,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * This is read from the config on each access, so request bodies always use the config's
     * current context.
     */
    private val context: Context
        get() = spoClientConfig.context

    /**
     * Get the specific information for the current app from the server. The profile of the
     * stored user authentication, or else of the stored app authentication, is updated with
     * the profile returned by the server.
     *
     * @param callback A [MyAppGetResponse] response object containing the [MyApp] object with
     * information about the current app, the success of the request and any failures thereof.
     */
    fun getApp(
        callback: (response: MyAppGetResponse) -> Unit
    ) {
        // GlobalScope is not tied to any caller lifecycle, so the request runs to completion even
        // if the caller is gone. The callback is then posted to the main thread.
        GlobalScope.launch {
            val response = getApp()
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Get the specific information for the current app from the server. The profile of the
     * stored user authentication, or else of the stored app authentication, is updated with
     * the profile returned by the server.
     *
     * @return A [MyAppGetResponse] response object containing the [MyApp] object with
     * information about the current app, the success of the request and any failures thereof.
     */
    suspend fun getApp() : MyAppGetResponse {

        // This gives the base URL's path plus "/api/app". appendPath encodes each segment, so
        // "api" and "app" never merge with a query in the base URL.
        val url = Uri.parse(spoClientConfig.baseUrl)
            .buildUpon()
            .appendPath("api")
            .appendPath("app")
            .build()

        val getResponse: GetResponse<MyApp> = spoBaseService.get(
            uri = url,
            authenticated = true,
            type = MyApp::class.java
        )

        // The stored profile changes only when the server returned content. The user auth wins
        // over the app auth, and when neither is stored nothing is written.
        getResponse.content?.run {
            val authUser = configurationRepository.localAuthInformation().get().authUser
            val authApp = configurationRepository.localAuthInformation().get().authApp
            if (authUser != null) {
                // user
                authUser.profile = this.profile
                // Writing the auth back stores the new profile. Changing the profile on the object
                // alone would leave the stored copy stale.
                configurationRepository.localAuthInformation().setUserAuth(authToken = authUser)
            } else if (authApp != null) {
                // app
                authApp.profile = this.profile
                configurationRepository.localAuthInformation().setAppAuth(applicationAuthToken = authApp)
            }
        }

        // Content and errors are passed through as received, whether or not the profile was stored
        // above.
        return MyAppGetResponse(
            isSuccessful = getResponse.isSuccessful,
            app = getResponse.content,
            responseCode = getResponse.responseCode,
            errorList = getResponse.errorList
        )
    }

    /**
     * Update information of an application object.
     *
     * @param app an [MyApp] model with one or more fields updated.
     * @param callback A [MyAppUpdateResponse] response object indicating the success
     * of the request and any failures thereof.
     */
    fun updateApp(
        app: MyApp,
        callback: (MyAppUpdateResponse) -> Unit
    ) {
        GlobalScope.launch {
            val response = updateApp(app)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Update information of an application object.
     *
     * @param app an [MyApp] model with one or more fields updated.
     *
     * @return A [MyAppUpdateResponse] response object indicating the success
     * of the request and any failures thereof.
     */
    suspend fun updateApp(
        app: MyApp
    ) : MyAppUpdateResponse {

        val currentAuthentication = configurationRepository.localAuthInformation().get().currentAuth

        // The two ifs nest without braces, so this error returns only when the current auth has no
        // oAuth2 token and no app credentials are configured either. Either one is enough to go
        // on.
        if (currentAuthentication?.oAuth2 == null)
            if (spoClientConfig.appCredentials == null)
                // The error carries empty type and value strings, so callers can tell it apart
                // only by its description. The response code is null because no request was made.
                return MyAppUpdateResponse(
                    false,
                    null,
                    listOf(SpaceOneError(
                        code = "",
                        path = "",
                        message = "This only works for authentication methods using oAuth"
                    ))
                )

        val url = Uri.parse(spoClientConfig.baseUrl)
            .buildUpon()
            .appendPath("api")
            .appendPath("app")
            .build()

        // PUT sends the whole app object, so fields left unset in it are sent as they are, not
        // skipped.
        val body = PutRequestBody(context, app)

        val response = spoBaseService.put<Unit>(
            uri = url,
            authenticated = true,
            body = body
        ) as UpdateResponse<*>

        return MyAppUpdateResponse(
            isSuccessful = response.isSuccessful,
            responseCode = response.responseCode,
            errorList = response.errorList
        )
    }

    /**
     * Update the name of the application.
     *
     * @param name the new name of the application.
     * @param callback A [MyAppUpdateResponse] response object indicating the success
     * of the request and any failures thereof.
     */
    fun updateAppName(
        name: String,
        callback: (MyAppUpdateResponse) -> Unit
    ) {
        GlobalScope.launch {
            val response = updateAppName(name)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Update the name of the application.
     *
     * @param name the new name of the application
     * @return A [MyAppUpdateResponse] response object indicating the success
     * of the request and any failures thereof.
     */
    suspend fun updateAppName(
        name: String
    ) : MyAppUpdateResponse {

        val currentAuthentication = configurationRepository.localAuthInformation().get().currentAuth

        if (currentAuthentication?.oAuth2 == null)
            if (spoClientConfig.appCredentials == null)
                return MyAppUpdateResponse(
                    false,
                    null,
                    listOf(SpaceOneError(
                        code = "",
                        path = "",
                        message = "This only works for authentication methods using oAuth"
                    ))
                )

        val url = Uri.parse(spoClientConfig.baseUrl)
            .buildUpon()
            .appendPath("api")
            .appendPath("app")
            .build()

        // A single Replace operation on "name" leaves every other field of the app on the server
        // unchanged.
        val body = PatchRequestBody(context, listOf(Patch(Patch.Operation.Replace, "name", name)))

        val response = spoBaseService.patch(
            uri = url,
            authenticated = true,
            body = body
        ) as UpdateResponse<*>

        return MyAppUpdateResponse(
            isSuccessful = response.isSuccessful,
            responseCode = response.responseCode,
            errorList = response.errorList
        )
    }

    companion object {
        private val TAG = SpoAppRequestBuilder::class.java.simpleName
    }
}
