/*
 * Reads details out of a Retrofit response: SpaceOne error objects from a JSON error body, the
 * status code with some 404s filtered out, and the Location header as a Uri or a numeric id. Each
 * function stands alone and only reads the response it is given.
 */
package one.space.networking.core.network

import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import one.space.networking.core.Constants
import one.space.networking.core.model.api.SpaceOneError
import one.space.networking.core.util.GsonHelper
import retrofit2.Response

object RetrofitUtils {

    /**
     * Returns an empty list unless the body parses as JSON; a JSON array becomes the whole list
     * and a single object becomes a one-element list. string() consumes the error body, so a
     * second call on the same response gets nothing back.
     */
    fun getSpoErrors(response: Response<*>): List<SpaceOneError> {
        val gson = GsonHelper.getGson()
        var errors: ArrayList<SpaceOneError> = ArrayList()
        // Errors are parsed only when the media type of Content-Type is "application/json".
        // Parameters such as "; charset=utf-8" are ignored in this comparison.
        if (response.errorBody() != null
            && response.headers() != null
            && "application/json" == response.headers()["Content-Type"]?.substringBefore(';')?.trim()
        ) {
            try {
                // An empty body makes fromJson return null, and the exception that follows is
                // caught below, so the list stays empty.
                val json = gson.fromJson(response.errorBody()!!.string(), JsonElement::class.java)
                if (json.isJsonArray) {
                    errors = Gson().fromJson(
                        json.asJsonArray,
                        object : TypeToken<List<SpaceOneError?>?>() {}.type
                    )
                } else if (json.isJsonObject) {
                    errors.add(Gson().fromJson(json.asJsonObject, SpaceOneError::class.java))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return errors
    }

    fun getResponseCode(response: Response<*>): Int? {
        // A 404 whose Server header is missing or doesn't match Constants.SERVER_HEADER_SPO_REGEX
        // returns null; every other code, including a matching 404, is returned unchanged.
        return if (response.code() == 404 && !isResponseFromSpaceOne(response)) null
        else response.code()
    }

    fun isResponseFromSpaceOne(response: Response<*>): Boolean {
        val server: String? = response.headers().get("server")
        return (server != null) && Constants.SERVER_HEADER_SPO_REGEX.containsMatchIn(server)
    }

    fun getLocationId(response: Response<*>): Long? {
        val uri: Uri? = getLocation(response)
        // For a Location of .../items/42 this returns 42; a non-numeric last segment gives null,
        // and so does a digit string too long for a Long, through toLongOrNull.
        return if (uri == null
            || !TextUtils.isDigitsOnly(uri.lastPathSegment)
        ) null else uri.lastPathSegment?.toLongOrNull()
    }

    fun getLocation(response: Response<*>): Uri? {
        return if (response.headers().get("location").isNullOrEmpty()) {
            null
        } else {
            Uri.parse(response.headers().get("location"))
        }
    }
}
