/*
 * Sends item requests for one space to the configured base URL: listing item types, listing,
 * fetching, creating, replacing, patching and deleting items. Each operation has a suspend form
 * that builds a URI under api/scope/<space>, calls the shared base service with authentication on,
 * and copies the result's success flag, response code, content or id, and error list into a
 * response object for that operation. Each operation also has a callback form that runs the
 * suspend form in GlobalScope and hands the response to the callback on the main dispatcher.
 * Overloads without a type key or item id get them from ReflectUtils before delegating.
 */
package one.space.networking.core.api.item

import android.content.Context
import android.net.Uri

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.Patch
import one.space.networking.core.model.api.item.ItemCreateResponse
import one.space.networking.core.model.api.item.ItemDeleteResponse
import one.space.networking.core.model.api.item.ItemGetResponse
import one.space.networking.core.model.api.item.ItemListGetResponse
import one.space.networking.core.model.api.item.ItemTypeListGetResponse
import one.space.networking.core.model.api.item.ItemUpdateResponse
import one.space.networking.core.model.api.item.SpoItemType
import one.space.networking.core.model.request.PatchRequestBody
import one.space.networking.core.model.request.PostRequestBody
import one.space.networking.core.model.request.PutRequestBody
import one.space.networking.core.util.ReflectUtils

/**
 * The space value is appended as a path segment to every URI built here, so one builder instance
 * only reaches items of that single space.
 */
class SpoItemRequestBuilder(private val spoClientConfig: SpoClientConfig, private val spoBaseService: SpoBaseService, private val space: String) {

    /**
     * The context is read from the config on each access and is passed only to the request bodies
     * for create, update and patch.
     */
    private val context: Context
        get() = spoClientConfig.context

    fun getItemTypeList(callback: (ItemTypeListGetResponse) -> Unit) {
        // The coroutine runs in GlobalScope, so nothing cancels it along with the caller. The
        // switch to Dispatchers.Main means the callback always runs on the main thread, even
        // though the request itself ran elsewhere.
        GlobalScope.launch {
            val response = getItemTypeList()
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    suspend fun getItemTypeList(): ItemTypeListGetResponse {
        // Uri.Builder.appendPath encodes each segment, so a space name that contains a slash stays
        // one segment. The result is the base URL followed by api/scope/<space>/items/types.
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("items")
                .appendPath("types")
                .build()

        // The list type is built with a TypeToken because List<SpoItemType> loses its element type
        // at runtime. Without this type, elements would not be read as SpoItemType.
        val type = TypeToken.getParameterized(List::class.java, SpoItemType::class.java).type
        val response = spoBaseService.get<List<SpoItemType>?>(uri = uri, authenticated = true, type = type)
        // The cast is unchecked. Because the target is nullable, a null content (for example on a
        // failed call) passes through as a null itemTypeList.
        return ItemTypeListGetResponse(isSuccessful = response.isSuccessful,
                responseCode = response.responseCode,
                itemTypeList = response.content as List<SpoItemType>?,
                errorList = response.errorList)
    }

    fun <T> getItemList(clazz: Class<T>, callback: (ItemListGetResponse<T>) -> Unit) {
        GlobalScope.launch {
            val response = getItemList(clazz)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    fun <T> getItemList(typeKey: String, clazz: Class<T>, callback: (ItemListGetResponse<T>) -> Unit) {
        GlobalScope.launch {
            val response = getItemList(typeKey, clazz)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    suspend fun <T> getItemList(clazz: Class<T>): ItemListGetResponse<T> {
        // The type key comes from what ReflectUtils.readSpoEntityAnnotation returns for clazz.
        // This lets callers pass only the model class.
        return getItemList(ReflectUtils.readSpoEntityAnnotation(clazz).typeKey, clazz)
    }

    suspend fun <T> getItemList(typeKey: String, clazz: Class<T>): ItemListGetResponse<T> {
        // The path matches the type-list endpoint except for its last segment. A typeKey of
        // "types" would therefore build the same URI as getItemTypeList.
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("items")
                .appendPath(typeKey)
                .build()

        // T is erased at runtime, so the element class passed in is the only way to describe
        // List<T> to the base service.
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        val response = spoBaseService.get<List<T>?>(uri = uri, authenticated = true, type = type)
        return ItemListGetResponse(isSuccessful = response.isSuccessful,
                responseCode = response.responseCode,
                items = response.content as List<T>?,
                errorList = response.errorList)
    }

    fun <T> getItem(clazz: Class<T>, itemId: Long, callback: (ItemGetResponse<T>) -> Unit) {
        GlobalScope.launch {
            val response = getItem(clazz, itemId)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Single-item endpoints use the segment "item", not "items". For example, itemId 42 gives
     * .../api/scope/<space>/item/42.
     */
    suspend fun <T> getItem(clazz: Class<T>, itemId: Long): ItemGetResponse<T> {
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("item")
                .appendPath(itemId.toString())
                .build()

        // The class itself serves as the Type here. A generic T would lose its type arguments,
        // unlike the parameterized list types above.
        val type: Type = clazz
        val response = spoBaseService.get<T>(uri = uri, authenticated = true, type = type)
        return ItemGetResponse(isSuccessful = response.isSuccessful,
                responseCode = response.responseCode,
                item = response.content,
                errorList = response.errorList)
    }

    fun <T: Any> createItem(item: T, callback: (ItemCreateResponse) -> Unit) {
        GlobalScope.launch {
            val response = createItem(item)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    fun <T: Any> createItem(typeKey: String, item: T, callback: (ItemCreateResponse) -> Unit) {
        GlobalScope.launch {
            val response = createItem(typeKey, item)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    suspend fun <T: Any> createItem(item: T): ItemCreateResponse {
        // item::class is the item's runtime class. A subclass instance is therefore looked up with
        // its own annotation, not with the declared type's annotation.
        return createItem(ReflectUtils.readSpoEntityAnnotation(item::class).typeKey, item = item)
    }

    /**
     * The POST goes to the same URI that getItemList reads for this typeKey.
     */
    suspend fun <T: Any> createItem(typeKey: String, item: T): ItemCreateResponse {
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                        .appendPath("api")
                        .appendPath("scope")
                        .appendPath(space)
                        .appendPath("items")
                        .appendPath(typeKey)
                        .build()

        // The whole item object is handed to PostRequestBody together with the context, which the
        // body needs to build itself.
        val postRequestBody = PostRequestBody(this.context, item)
        // The content type is Unit because only the response's id is copied into the result; any
        // body content is dropped.
        val response = spoBaseService.post<Unit>(uri = uri, body = postRequestBody, authenticated = true)
        return ItemCreateResponse(isSuccessful = response.isSuccessful,
                responseCode = response.responseCode,
                id = response.id,
                errorList = response.errorList)
    }

    fun <T: Any> updateItem(item: T, callback: (ItemUpdateResponse) -> Unit) {
        GlobalScope.launch {
            val response = updateItem(item)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    fun <T: Any> updateItem(itemId: Long, item: T, callback: (ItemUpdateResponse) -> Unit) {
        GlobalScope.launch {
            val response = updateItem(itemId, item)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    suspend fun <T : Any> updateItem(item: T): ItemUpdateResponse {
        // The id comes from ReflectUtils.readSpoItemIdAnnotation on the item. The request then
        // targets the same item URI that getItem and deleteItem use.
        return updateItem(ReflectUtils.readSpoItemIdAnnotation(item), item)
    }

    suspend fun <T : Any> updateItem(itemId: Long, item: T): ItemUpdateResponse {
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("item")
                .appendPath(itemId.toString())
                .build()

        // Unlike patchItem, this sends the full item as the PUT body.
        val putRequestBody = PutRequestBody(this.context, item)
        val response = spoBaseService.put<Unit>(uri = uri, body = putRequestBody, authenticated = true);
        return ItemUpdateResponse(isSuccessful = response.isSuccessful,
                responseCode = response.responseCode,
                errorList = response.errorList)
    }

    fun patchItem(itemId: Long, patchList: List<Patch>, callback: (ItemUpdateResponse) -> Unit) {
        GlobalScope.launch {
            val response = patchItem(itemId, patchList)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * The patch list is sent as-is. An empty list still issues a PATCH request and returns the
     * server's answer as an ItemUpdateResponse.
     */
    suspend fun patchItem(itemId: Long, patchList: List<Patch>): ItemUpdateResponse {
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("item")
                .appendPath(itemId.toString())
                .build()

        // PatchRequestBody receives the list of Patch entries instead of an item, so only the
        // described changes are sent.
        val patchRequestBody = PatchRequestBody(this.context, patchList)
        val response = spoBaseService.patch(uri = uri, body = patchRequestBody, authenticated = true);
        return ItemUpdateResponse(isSuccessful = response.isSuccessful,
                responseCode = response.responseCode,
                errorList = response.errorList)
    }

    fun <T: Any> deleteItem(item: T, callback: (ItemDeleteResponse) -> Unit) {
        GlobalScope.launch {
            val response = deleteItem(item)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    fun deleteItem(itemId: Long, callback: (ItemDeleteResponse) -> Unit) {
        GlobalScope.launch {
            val response = deleteItem(itemId)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    suspend fun <T : Any> deleteItem(item: T): ItemDeleteResponse {
        // The id is resolved before any request is built, so a failure to read the annotation
        // prevents the DELETE entirely.
        val itemId: Long = ReflectUtils.readSpoItemIdAnnotation(item)
        return deleteItem(itemId)
    }

    suspend fun deleteItem(itemId: Long): ItemDeleteResponse {
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(space)
                .appendPath("item")
                .appendPath(itemId.toString())
                .build()

        // The DELETE carries no body; the item is identified only by the id in the path.
        val response = spoBaseService.delete(uri = uri, authenticated = true)
        // Only the status, response code and error list are returned, because a delete yields
        // neither content nor an id.
        return ItemDeleteResponse(isSuccessful = response.isSuccessful,
                responseCode = response.responseCode,
                errorList = response.errorList)
    }

    companion object {
        private val TAG = SpoItemRequestBuilder::class.java.simpleName
    }
}
