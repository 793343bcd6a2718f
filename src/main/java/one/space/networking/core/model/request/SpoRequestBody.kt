package one.space.networking.core.model.request

import okhttp3.MultipartBody

/**
 * Implementations send either the raw data object or, when isMultipart is true, the multipart
 * body.
 */
abstract class SpoRequestBody() {
  /** States whether this request is a multipart request. */
  abstract val isMultipart: Boolean

  /**
   * @return The data object.
   */
  abstract fun getDataObject(): Any?

  /**
   * @return The multipart body for the http request.
   */
  abstract fun getMultipartBody(): MultipartBody
}
