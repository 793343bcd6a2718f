/*
 * Turns a list of Patch objects into a request body that is multipart only when any patch reports
 * isBinary. In that case each patch whose value is a Uri gets that value swapped for a binary
 * location model. All patches then form one JSON array part named "json", followed by the file
 * parts in patch order.
 */
package one.space.networking.core.model.request

import android.content.Context
import android.net.Uri

import com.google.gson.JsonArray

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import one.space.networking.core.model.Patch
import one.space.networking.core.model.request.SpoMultipartRequestBodyFactory.Binary
import one.space.networking.core.util.GsonHelper

/**
 * Wraps multiple [Patch] request objects in order to create a valid request body.
 *
 * @property patchList The list containing all [Patch] request objects.
 */
internal class PatchRequestBody(
  private val context: Context,
  private val patchList: List<Patch>
): SpoRequestBody() {

  override val isMultipart: Boolean
    get() = patchList.any { it.isBinary }

  override fun getDataObject(): Any = patchList as Any

  override fun getMultipartBody(): MultipartBody {
    // Only a Uri value is treated as a binary, always under the property "value"; other values
    // pass through unchanged.
    val bodyFactories = patchList.map { patch ->
      SpoMultipartRequestBodyFactory(context, patch, when (patch.value) {
        is Uri -> listOf(Binary("value", patch.value as Uri))
        else -> emptyList()
      })
    }

    val patchDataList = JsonArray()

    val dataParts = bodyFactories.flatMap { bodyFactory ->
      val binaryRequestData = bodyFactory.binaryRequestData
      val patchData = GsonHelper.gson.toJsonTree(bodyFactory.item)
      // Replaces the serialized Uri with the filename and location model, so the server reads a
      // reference instead.
      binaryRequestData.forEach { binaryRequest ->
        patchData.asJsonObject.run {
          remove(binaryRequest.property)
          add(binaryRequest.property, GsonHelper.gson.toJsonTree(binaryRequest.valuePart))
        }
      }

      patchDataList.add(patchData)

      // Only file and content Uris yield a part. spo, http and https Uris contribute just the
      // reference, and a Uri whose file cannot be resolved adds no part.
      binaryRequestData
        .mapNotNull { binaryRequest -> binaryRequest.binaryPart }
    }

    val json = GsonHelper.gson.toJson(patchDataList)

    return MultipartBody.Builder()
      .addPart(
          MultipartBody.Part.createFormData("json", null,
              json.toRequestBody("application/json-patch+json".toMediaTypeOrNull()))
      )
      .apply {
        dataParts.forEach { addPart(it) }
      }
      .build()
  }
}
