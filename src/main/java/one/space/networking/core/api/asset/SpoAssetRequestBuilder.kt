/*
 * Builds the asset endpoints of one space from the configured base URL, hands each request to
 * SpoBaseService, and repackages what comes back into asset- or item-specific response objects.
 * Each operation has a suspend form that does the work and a callback form that runs the suspend
 * form in GlobalScope and then calls the callback on the main dispatcher. Every URL starts with
 * the base URL followed by api/scope/<space>. Collection calls then add "assets" (or items/types),
 * and single-asset calls add "asset/<id>". The results from the base service are cast to the
 * response type expected for each HTTP verb.
 */
package one.space.networking.core.api.asset

import android.content.Context
import android.net.Uri

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.Patch
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.model.api.asset.AssetTypeListGetResponse
import one.space.networking.core.model.api.asset.NewAsset
import one.space.networking.core.model.api.asset.SpoAssetType
import one.space.networking.core.model.api.item.ItemCreateResponse
import one.space.networking.core.model.api.item.ItemDeleteResponse
import one.space.networking.core.model.api.item.ItemGetResponse
import one.space.networking.core.model.api.item.ItemListGetResponse
import one.space.networking.core.model.api.item.ItemUpdateResponse
import one.space.networking.core.model.request.PatchRequestBody
import one.space.networking.core.model.request.PutRequestBody
import one.space.networking.core.model.request.SpoMultipartRequestBodyFactory
import one.space.networking.core.model.response.DeleteResponse
import one.space.networking.core.model.response.GetResponse
import one.space.networking.core.model.response.PostResponse
import one.space.networking.core.model.response.UpdateResponse
import one.space.networking.core.util.ReflectUtils

/**
 * The space value is added as a path segment to every URL built here, and spoClientConfig supplies
 * both the base URL and the Context used to build request bodies.
 */
class SpoAssetRequestBuilder(private val spoClientConfig: SpoClientConfig, private val spoBaseService: SpoBaseService, private val space: String) {

    /**
     * Reads spoClientConfig.context again on each access instead of keeping its own copy.
     */
    private val context: Context
        get() = spoClientConfig.context

    fun getAssetTypeList(callback: (AssetTypeListGetResponse) -> Unit) {
        // GlobalScope is not cancelled with any caller, so the request runs to completion and the
        // callback fires even if the caller has gone away; withContext moves only the callback
        // onto the main thread.
        GlobalScope.launch {
            val response = getAssetTypeList()
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    suspend fun getAssetTypeList(): AssetTypeListGetResponse {
        // For space "demo" the path becomes the base URL plus /api/scope/demo/items/types;
        // appendPath encodes each segment, so a slash inside space does not add a path level.
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("items")
                .appendPath("types")
                .build()

        // Generic types are erased at runtime, so the list element type is rebuilt here as a
        // reflective List<SpoAssetType> for the service to deserialize into.
        val type = TypeToken.getParameterized(List::class.java, SpoAssetType::class.java).type
        // If the base service returns anything other than a GetResponse, this cast throws
        // ClassCastException inside the coroutine.
        val response = spoBaseService.get<List<SpoAssetType>>(
                uri = url,
                authenticated = true,
                type = type) as GetResponse<List<SpoAssetType>>

        return AssetTypeListGetResponse(response.isSuccessful, response.content, response.responseCode, response.errorList)
    }

    fun <T : Any> getAssetList(clazz: Class<T>, callback: (ItemListGetResponse<T>) -> Unit) {
        GlobalScope.launch {
            val response = getAssetList(clazz)
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    suspend fun <T : Any> getAssetList(clazz: Class<T>): ItemListGetResponse<T> {
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("assets")
                .build()

        // The caller's clazz stands in for the erased T, so the list is deserialized into
        // instances of that class.
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        val response = spoBaseService.get<List<T>>(
                uri = url,
                authenticated = true,
                type = type) as GetResponse<List<T>>

        return ItemListGetResponse(response.isSuccessful, response.content, response.responseCode, response.errorList)
    }

    fun <T : Any> getAsset(clazz: Class<T>, id: Long, callback: (ItemGetResponse<T>) -> Unit) {
        GlobalScope.launch {
            val response = getAsset(clazz, id)
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    suspend fun <T : Any> getAsset(clazz: Class<T>, id: Long): ItemGetResponse<T> {
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("asset")
                .appendPath(id.toString())
                .build()

        // A single asset needs no parameterized type, so the plain class is passed as the target
        // type.
        val response = spoBaseService.get<T>(
                uri = url,
                authenticated = true,
                type = clazz) as GetResponse<T>

        return ItemGetResponse(response.isSuccessful, response.content, response.responseCode, response.errorList)
    }

    fun createAsset(item: NewAsset, callback: (ItemCreateResponse) -> Unit) {
        GlobalScope.launch {
            val response = createAsset(item)
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    /**
     * Uses the same collection URL as getAssetList, but sends a POST instead of a GET.
     */
    suspend fun createAsset(item: NewAsset): ItemCreateResponse {
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("assets")
                .build()

        // The NewAsset builds its own POST body and needs the Context to do so.
        val body = item.getPost(context)
        val response = spoBaseService.post<Unit>(
                uri = url,
                authenticated = true,
                body = body) as PostResponse<*>

        // The id reported by the PostResponse becomes the new asset's id in the result.
        return ItemCreateResponse(response.isSuccessful, response.id, response.responseCode, response.errorList)
    }

    fun <T : Any> updateAsset(item: T, newSourceBinary: Uri? = null, callback: (ItemUpdateResponse) -> Unit) {
        GlobalScope.launch {
            val response = updateAsset(item, newSourceBinary)
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    suspend fun <T : Any> updateAsset(item: T, newSourceBinary: Uri? = null): ItemUpdateResponse {
        // The id is read reflectively from an annotation on the item, and the call then goes
        // through the explicit-id overload, which builds the same URL.
        val id = ReflectUtils.readSpoItemIdAnnotation(item)
        return updateAsset(id, item, newSourceBinary)
    }

    fun <T : Any> updateAsset(id: Long, item: T, newSourceBinary: Uri? = null, callback: (ItemUpdateResponse) -> Unit) {
        GlobalScope.launch {
            val response = updateAsset(id, item, newSourceBinary)
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    suspend fun <T : Any> updateAsset(id: Long, item: T, newSourceBinary: Uri? = null): ItemUpdateResponse {
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("asset")
                .appendPath(id.toString())
                .build()

        // A non-null newSourceBinary becomes exactly one multipart part named "file". With null
        // the list is empty, so the PUT carries only the serialized item.
        val newBinaryList = newSourceBinary?.let { listOf(SpoMultipartRequestBodyFactory.Binary("file", newSourceBinary)) } ?: emptyList()
        val body = PutRequestBody(context, item, newBinaryList)
        val response = spoBaseService.put<Unit>(
                uri = url,
                authenticated = true,
                body = body) as UpdateResponse<*>

        return ItemUpdateResponse(response.isSuccessful, response.responseCode, response.errorList)
    }

    fun patchAsset(id: Long, patchList: List<Patch>, callback: (ItemUpdateResponse) -> Unit) {
        GlobalScope.launch {
            val response = patchAsset(id, patchList)
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    suspend fun patchAsset(id: Long, patchList: List<Patch>): ItemUpdateResponse {
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("asset")
                .appendPath(id.toString())
                .build()

        // The patch list is sent as is in the PATCH body, and this code does not check it for an
        // empty or duplicate entry.
        val body = PatchRequestBody(context, patchList)
        val response = spoBaseService.patch(
                uri = url,
                authenticated = true,
                body = body) as UpdateResponse<*>

        // Shares ItemUpdateResponse with updateAsset, so callers cannot tell a PUT result from a
        // PATCH result.
        return ItemUpdateResponse(response.isSuccessful, response.responseCode, response.errorList)
    }

    fun deleteAsset(id: Long, callback: (ItemDeleteResponse) -> Unit) {
        GlobalScope.launch {
            val response = deleteAsset(id)
            withContext(Dispatchers.Main) { callback(response) }
        }
    }

    suspend fun deleteAsset(id: Long): ItemDeleteResponse {
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("asset")
                .appendPath(id.toString())
                .build()

        // A DELETE request has no body, so the asset id in the URL is its only input.
        val response = spoBaseService.delete(
                uri = url,
                authenticated = true) as DeleteResponse

        return ItemDeleteResponse(response.isSuccessful, response.responseCode, response.errorList)
    }

    fun downloadFormat(asset: Asset, formatName: String): SpoBaseService.Download {
        // Uses only asset.id, so the other fields of asset have no effect on the download.
        return downloadFormat(asset.id, formatName)
    }

    /**
     * Not a suspend function: it returns the Download object from the base service straight away
     * instead of waiting for a result.
     */
    fun downloadFormat(assetId: Long, formatName: String): SpoBaseService.Download {
        // For assetId 42 and formatName "thumb" the path ends in asset/42/format/thumb and the
        // query is download= with an empty value, since appendQueryParameter keeps the key even
        // when the value is empty.
        val url = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("asset")
                .appendPath(assetId.toString())
                .appendPath("format")
                .appendPath(formatName)
                .appendQueryParameter("download", "")
                .build()

        return spoBaseService.downloadFile(url, true)
    }

    companion object {
        private val TAG = SpoAssetRequestBuilder::class.java.simpleName
    }
}
