/*
 * Writes one Logcat entry per request/response pair. A successful response yields a debug summary
 * of method, URL, the error-ID header, status code and whether bodies are present. Any other
 * response yields an error entry that includes the full request and response bodies. Body text is
 * read from copies, so the caller can still consume the response afterwards.
 */
package one.space.networking.core.util

import android.util.Log
import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

object OkHttpLoggingUtils {
    private const val TAG = "OkHttpLoggingUtils"

    @Throws(IOException::class)
    fun log(request: Request?, response: Response?) {
        if (request == null || response == null) {
            Log.e(TAG, "could not log network request: request is null")
            return
        }
        logRequestAndResponseDetails(request, response)
    }

    private fun logRequestAndResponseDetails(request: Request, response: Response) {
        // isSuccessful covers status codes 200 to 299; anything else, such as 404 or 500, switches
        // the entry to full bodies and Log.e.
        val showFullRequest = !response.isSuccessful

        val cloned = request.newBuilder().build()

        val logMessage = StringBuilder()
                .apply {
                    append("Log of network request:")
                    append("\n")
                    append("REQUEST:")
                    append(" method=")
                    append("[${cloned.method}]")
                    append(" url=")
                    append("[${cloned.url}]")
                    if (showFullRequest) {
                        append("\n")
                        append("REQUESTBODY: ")
                        append(getRequestBody(request))
                    } else {
                        append(" body=")
                        append(if (cloned.body == null) "[no content]" else "[has content]")
                    }

                    append("\n")
                    append("RESPONSE:")
                    append(" x-error-id=")
                    val errorId = response.header("X-ERROR-ID")
                    append(if (errorId == null) "[no error id]" else "[$errorId]")
                    append(" code=")
                    append("[${response.code}]")
                    if (showFullRequest) {
                        append("\n")
                        append("RESPONSEBODY: ")
                        append(getResponseBody(response))
                    } else {
                        append(" body=")
                        append(if (response.body == null) "[no content]" else "[has content]")
                    }
                }
                .toString()

        if (response.isSuccessful) {
            Log.d(TAG, logMessage)
        } else {
            Log.e(TAG, logMessage)
        }
    }

    private fun getRequestBody(request: Request): String {
        // The copy shares the original's body object. writeTo streams that body into an in-memory
        // buffer, which is then decoded as UTF-8.
        val requestCopy = request.newBuilder().build()
        val buffer = Buffer()
        if (requestCopy.body != null) {
            try {
                requestCopy.body!!.writeTo(buffer)
                return buffer.readUtf8()
            } catch (e: Exception) {
                // Only I/O and null-pointer failures become the placeholder text; any other
                // exception propagates to the caller of log.
                if (e !is IOException && e !is NullPointerException) {
                    throw e
                }
                e.printStackTrace()
                return "[error reading body]"
            }
        } else {
            return "[no body]"
        }
    }

    private fun getResponseBody(response: Response): String {
        return if (response.body != null) {
            try {
                // peekBody reads up to the given byte count into a separate buffer without
                // consuming the real body. With Long.MAX_VALUE, the whole body is held in memory,
                // and any failure is reported as placeholder text.
                response.peekBody(Long.MAX_VALUE).string()
            } catch (e: Throwable) {
                "[error reading body]"
            }
        } else {
            "[no body]"
        }
    }
}
