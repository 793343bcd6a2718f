/*
 * Wraps one POST object, sent as plain data unless binaries are given, in which case
 * SpoMultipartRequestBodyFactory builds a JSON part plus file parts.
 */
package one.space.networking.core.model.request

import android.content.Context

import okhttp3.MultipartBody

import one.space.networking.core.model.request.SpoMultipartRequestBodyFactory.Binary

/**
 * Wraps a POST request object.
 *
 * @property item The POST request object.
 */
internal class PostRequestBody(
  private val context: Context,
  private val item: Any,
  private val binaries: List<Binary> = emptyList()
): SpoRequestBody() {

  /**
   * An empty binaries list, the default, keeps the request as plain data.
   */
  override val isMultipart: Boolean
    get() = binaries.isNotEmpty()

  override fun getDataObject(): Any = item

  override fun getMultipartBody(): MultipartBody {
    return SpoMultipartRequestBodyFactory(context, item, binaries).get()
  }
}
