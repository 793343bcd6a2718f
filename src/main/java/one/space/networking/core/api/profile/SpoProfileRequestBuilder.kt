/*
 * Builds profile endpoint URIs from the configured base URL, sends them through SpoBaseService and
 * repackages each generic response as a profile-specific response type. Each network operation
 * comes as a suspend function plus a callback twin that runs it in GlobalScope and delivers the
 * result on the main dispatcher. getMe also writes the fetched profile back into the auth
 * information held by ConfigurationRepository. The three write operations first require a
 * logged-in user there and otherwise return a failure without any request. Avatar URIs can also be
 * built directly, with no request made.
 */
package one.space.networking.core.api.profile

import android.content.Context
import android.net.Uri
import android.util.Log

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.api.SpaceOneError
import one.space.networking.core.model.api.profile.ContentGroup
import one.space.networking.core.model.api.profile.Me
import one.space.networking.core.model.api.profile.ProfileAvatarDeleteResponse
import one.space.networking.core.model.api.profile.ProfileAvatarUpdateResponse
import one.space.networking.core.model.api.profile.ProfileGetAllResponse
import one.space.networking.core.model.api.profile.ProfileGetContentGroupsResponse
import one.space.networking.core.model.api.profile.ProfileGetResponse
import one.space.networking.core.model.api.profile.ProfileUpdateResponse
import one.space.networking.core.model.request.PutRequestBody
import one.space.networking.core.model.response.DeleteResponse
import one.space.networking.core.model.response.GetResponse
import one.space.networking.core.model.response.UpdateResponse
import one.space.networking.core.persistance.ConfigurationRepository
import one.space.networking.core.util.FileUtils

/**
 * The space value is used only as a path segment in getAll; the other endpoints hang off the base
 * URL alone.
 */
class SpoProfileRequestBuilder(
    private val spoClientConfig: SpoClientConfig,
    private val spoBaseService: SpoBaseService,
    private val configurationRepository: ConfigurationRepository,
    private val space: String
) {
    companion object {
        /**
         * Used only to tag the log line written when an avatar file cannot be read.
         */
        private val TAG = SpoProfileRequestBuilder::class.java.simpleName
    }

    // region Properties ========================================================================

    private val context: Context get() = spoClientConfig.context

    // endregion

    // region Callback API ======================================================================

    fun getMe(callback: (ProfileGetResponse) -> Unit) {
        // launch without a dispatcher runs getMe on Dispatchers.Default; the Job is not returned,
        // so callers cannot cancel it through this method.
        GlobalScope.launch {
            val response = getMe()
            // Switching to Main means the callback runs on the UI thread and may touch views; the
            // same pattern repeats in every callback method below.
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    fun updateMe(profile: Me, callback: (ProfileUpdateResponse) -> Unit) {
        GlobalScope.launch {
            val response = updateMe(profile)
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    fun updateMyAvatar(avatarUri: Uri, callback: (ProfileAvatarUpdateResponse) -> Unit) {
        GlobalScope.launch {
            val response = updateMyAvatar(avatarUri)
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    fun deleteMyAvatar(callback: (ProfileAvatarDeleteResponse) -> Unit) {
        GlobalScope.launch {
            val response = deleteMyAvatar()
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    fun getAll(callback: (ProfileGetAllResponse) -> Unit) {
        GlobalScope.launch {
            val response = getAll()
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    fun getContentGroups(callback: (ProfileGetContentGroupsResponse) -> Unit) {
        GlobalScope.launch {
            val response = getContentGroups()
            withContext(Dispatchers.Main) { callback(response)}
        }
    }

    // endregion

    // region Async API ========================================================================

    suspend fun getMe(): ProfileGetResponse {
        val uri: Uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("me")
            .build()

        // A plain class is enough here because Me is not generic.
        val type: Type = Me::class.java
        // The cast assumes the service returns a GetResponse; any other runtime type throws
        // ClassCastException.
        val response = spoBaseService
            .get<Me>(uri, true, type = type) as GetResponse<Me>

        // Store the fetched profile with the user auth, or the app auth if no user is logged in
        response.content?.let {
            val authUser = configurationRepository.localAuthInformation().get().authUser
            val authApp = configurationRepository.localAuthInformation().get().authApp

            // User auth wins when both exist; with neither, nothing is stored, but the fetched
            // profile is still returned below.
            if (authUser != null) {
                authUser.profile = it
                configurationRepository.localAuthInformation().setUserAuth(authUser)
            } else if (authApp != null) {
                authApp.profile = it
                configurationRepository.localAuthInformation().setAppAuth(authApp)
            }
        }

        // The result is built from the raw response, so failures pass through with their code and
        // errors unchanged.
        return ProfileGetResponse(
            response.isSuccessful,
            response.content,
            response.responseCode,
            response.errorList
        )
    }

    suspend fun updateMe(profile: Me): ProfileUpdateResponse {
        // Only a user login counts here; app auth alone fails with a single error carrying empty
        // code fields and a message.
        if (configurationRepository.localAuthInformation().get().authUser == null) {
            return ProfileUpdateResponse(
                false, null, listOf(SpaceOneError("", "", "No user is logged in"))
            )
        }

        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("me")
            .build()

        val body = PutRequestBody(context, profile)

        val response = spoBaseService.put<Me>(
            uri = uri,
            authenticated = true,
            body = body
        ) as UpdateResponse<*>

        // The response content is dropped, so callers get only the status, code and errors.
        return ProfileUpdateResponse(
            isSuccessful = response.isSuccessful,
            responseCode = response.responseCode,
            errorList = response.errorList
        )
    }

    suspend fun updateMyAvatar(avatarUri: Uri): ProfileAvatarUpdateResponse {
        // Same logged-in-user precondition as updateMe, checked before the file is read.
        if (configurationRepository.localAuthInformation().get().authUser == null) {
            return ProfileAvatarUpdateResponse(
                false, null, listOf(SpaceOneError("", "", "No user is logged in"))
            )
        }

        // Reads the whole file into memory; null means it could not be read.
        val byteArray = FileUtils.getByteArrayFromUri(context, avatarUri)
        if (byteArray == null) {
            Log.e(TAG, "could not read 'avatarUri'")
            // This failure is only logged, so callers see isSuccessful false with an empty error
            // list.
            return ProfileAvatarUpdateResponse(false, null, emptyList())
        }

        // If the MIME string cannot be parsed, toMediaTypeOrNull yields null and the body is sent
        // without a media type.
        val body = byteArray.toRequestBody(
            FileUtils.getMimeType(context, avatarUri).toMediaTypeOrNull()
        )

        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("me")
            .appendPath("avatar")
            .build()

        // The raw image bytes are PUT to base/api/me/avatar with auth.
        val response = spoBaseService.put<Unit>(uri, true, body = body) as UpdateResponse<*>
        return ProfileAvatarUpdateResponse(
            isSuccessful = response.isSuccessful,
            responseCode = response.responseCode,
            errorList = response.errorList
        )
    }

    suspend fun deleteMyAvatar(): ProfileAvatarDeleteResponse {
        if (configurationRepository.localAuthInformation().get().authUser == null) {
            return ProfileAvatarDeleteResponse(
                false, null, listOf(SpaceOneError("", "", "No user is logged in"))
            )
        }

        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("me")
            .appendPath("avatar")
            .build()

        // DELETE goes to the same avatar path that updateMyAvatar PUTs to.
        val response = spoBaseService.delete(uri, true) as DeleteResponse
        return ProfileAvatarDeleteResponse(
            response.isSuccessful, response.responseCode, response.errorList
        )
    }

    /**
     * Unlike the /api/me calls, this one is scoped by space: for space demo the path is
     * base/api/scope/demo/accounts.
     */
    suspend fun getAll(): ProfileGetAllResponse {
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("scope")
            .appendPath(space)
            .appendPath("accounts")
            .build()

        // Type erasure loses the element type of List::class.java, so TypeToken builds List<Me>
        // for deserialization.
        val type = TypeToken.getParameterized(List::class.java, Me::class.java).type
        val response = spoBaseService
            .get<List<Me>>(uri, true, type = type) as GetResponse<List<Me>>

        return ProfileGetAllResponse(
            response.isSuccessful,
            response.content,
            response.responseCode,
            response.errorList
        )
    }

    suspend fun getContentGroups(): ProfileGetContentGroupsResponse {
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("me")
            .appendPath("contentgroups")
            .build()

        // Same erased-generic workaround as getAll, for List<ContentGroup>.
        val type = TypeToken.getParameterized(List::class.java, ContentGroup::class.java).type
        val response = spoBaseService
            .get<List<ContentGroup>>(uri, true, type = type) as GetResponse<List<ContentGroup>>

        // Missing content becomes an empty list, whereas getAll passes null through.
        return ProfileGetContentGroupsResponse(
            response.isSuccessful,
            response.content ?: emptyList(),
            response.responseCode,
            response.errorList
        )
    }

    /**
     * Only builds the URI; no request is made and no login is checked.
     */
    fun getMyAvatarUri(): Uri {
        return Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("me")
            .appendPath("avatar")
            .build()
    }

    /**
     * userId 42 gives base/api/account/42/avatar.
     */
    fun getAvatarUriByUserId(userId: Long): Uri {
        return Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("account")
            .appendPath("$userId")
            .appendPath("avatar")
            .build()
    }

    // endregion
}
