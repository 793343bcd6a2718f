package one.space.networking.core.model.request

import android.content.Context
import android.net.Uri
import java.util.concurrent.atomic.AtomicLong

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import one.space.networking.core.util.FileUtils
import one.space.networking.core.util.GsonHelper

/**
 * Builds an object that is used to create a multipart/form-data http request.
 * The multipart/form-data consists of a json part as well as possible binaries that were
 * added to the SharePoint-Object as references.
 *
 * @property item The request object.
 * @property binaries A list of binaries that are uploaded to SharePoint to be stored as references in the [item].
 */
internal class SpoMultipartRequestBodyFactory(
  context: Context,
  val item: Any,
  private val binaries: List<Binary>
) {
  /**
   * Remote schemes keep their URI as the location and upload nothing. Other schemes keep filename
   * null and location empty.
   */
  internal val binaryRequestData = binaries.map { binary ->
    var binaryPropertyModel = BinaryPropertyModel(null, "")
    var part: MultipartBody.Part? = null

    when (binary.binary.scheme) {
      "spo", "http", "https" -> {
        binaryPropertyModel = BinaryPropertyModel(binary.binary.lastPathSegment, binary.binary.toString())
      }
      "file", "content" -> {
        run {
          val binaryPropertyName = "t${nextPartNumber()}"
          // If the file cannot be resolved, the default empty model stays and no part is added.
          val file = FileUtils.getFileFromUri(context, binary.binary) ?: return@run
          val mimeType = FileUtils.getMimeType(context, binary.binary)
          val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())

          // The "mpr:" location carries the same name as the form-data part, which links the JSON
          // value to its upload.
          binaryPropertyModel = BinaryPropertyModel(file.name, "mpr:$binaryPropertyName")
          part = MultipartBody.Part.createFormData(binaryPropertyName, file.name, requestBody)
        }
      }
    }

    BinaryRequest(binary.property, binaryPropertyModel, part)
  }

  /**
   * Built eagerly in the constructor, so file access happens when the factory is created.
   */
  internal val requestBody = MultipartBody.Builder().also { builder ->
    val binaryRequestData = binaryRequestData
    val json = GsonHelper.gson.toJsonTree(item)

    binaryRequestData.forEach { binaryRequest ->
      json.asJsonObject.run {
        remove(binaryRequest.property)
        add(binaryRequest.property, GsonHelper.gson.toJsonTree(binaryRequest.valuePart))
      }
    }

    val jsonString = GsonHelper.gson.toJson(json)

    builder.addPart(
        MultipartBody.Part.createFormData("json", null,
            jsonString.toRequestBody("application/json".toMediaTypeOrNull()))
    )

    // Parts follow the json part in binaries order; remote entries add none.
    binaryRequestData
        .mapNotNull { binaryRequest -> binaryRequest.binaryPart }
        .forEach { builder.addPart(it) }

  }.build()

  /**
   * @return Returns the multipart request body containing the json part and the binaries.
   */
  fun get(): MultipartBody = requestBody

  companion object {
    private val lastPartNumber = AtomicLong()

    /** The current millis, or one more than the last number given when that is not lower, so names never repeat. */
    private fun nextPartNumber(): Long = lastPartNumber.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }
  }

  /**
   * Creates a data structure that represents the binary property of type [PropertyName].
   *
   * @param property The [PropertyName] within a [SpoDTO] that references the binary in SharePoint.
   * @param binary The [Uri] of the binary to be stored in the [property].
   */
  class Binary(
    val property: PropertyName,
    val binary: Uri
  )

  internal class BinaryPropertyModel(
    val filename: String?,
    val location: String
  )

  internal class BinaryRequest(
    val property: PropertyName,
    val valuePart: BinaryPropertyModel,
    val binaryPart: MultipartBody.Part?
  )
}
