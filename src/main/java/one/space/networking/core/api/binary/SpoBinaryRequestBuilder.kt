package one.space.networking.core.api.binary

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.coroutineScope
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.launch
import okhttp3.Headers.Companion.toHeaders
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.network.SpoApi

class SpoBinaryRequestBuilder internal constructor(
    private val spoClientConfig: SpoClientConfig,
    private val spoBaseService: SpoBaseService,
    private val spoApi: SpoApi,
    private val space: String
) {
    /**
     * Read from SpoApi on every access rather than cached in this builder.
     */
    private val imageLoader: ImageLoader
        get() {
            return spoApi.getImageLoaderInstance()
        }

    fun getDownloadUri(spoUri: String): Uri {
        return Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("spouri")
            .appendPath("download")
            .appendQueryParameter("uri", spoUri).build()
    }

    fun getThumbnailUri(spoUri: String): Uri {
        return Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("spouri")
            .appendPath("thumbnail")
            .appendQueryParameter("uri", spoUri).build()
    }

    fun setToImageView(
        uri: String,
        imageView: ImageView,
        configuration: SpoThumbnailConfiguration = SpoThumbnailConfiguration(),
        placeholder: Int? = null,
        errorDrawable: Int? = null,
        callback: (Boolean) -> Unit
    ) {
        // The coroutine is tied to the config's lifecycle, so if that lifecycle is destroyed
        // first, the load is cancelled and the callback is not invoked.
        spoClientConfig.lifecycle.coroutineScope.launch {
            callback(
                setToImageView(
                    uri,
                    imageView,
                    configuration,
                    placeholder,
                    errorDrawable
                )
            )
        }
    }

    suspend fun setToImageView(
        uri: String,
        imageView: ImageView,
        configuration: SpoThumbnailConfiguration = SpoThumbnailConfiguration(),
        placeholder: Int? = null,
        errorDrawable: Int? = null,
        isMemoryCached: Boolean = true
    ): Boolean {
        val managedContext = imageView.getContext() ?: spoClientConfig.context
        val baseUri = if (uri.startsWith(spoClientConfig.baseUrl)) { // direct url
            Uri.parse(uri)
        } else {
            if (uri.startsWith("spo://")) { // spo
                getThumbnailUri(uri)
            } else {
                Log.e(TAG, "Url must start with provided [baseUrl] or starting with spo://")
                return false
            }
        }
        val finalThumbnailUri = configuration.addToUri(baseUri)
        // The view's tag is set to the exact URI requested, configuration included.
        imageView.tag = finalThumbnailUri
        // Network and disk caching are always on; only the memory cache is controlled by
        // isMemoryCached.
        val requestBuilder = ImageRequest.Builder(managedContext)
            .data(finalThumbnailUri)
            .target(imageView)
            .networkCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(if (isMemoryCached) CachePolicy.ENABLED else CachePolicy.DISABLED)
            .headers(configuration.getHeaderMap().toHeaders())
        placeholder?.let { requestBuilder.placeholder(it) }
        errorDrawable?.let { requestBuilder.error(it) }
        val imageRequest = requestBuilder.build()
        return executeOnline(
            request = imageRequest,
            requestUri = finalThumbnailUri
        )
    }

    /**
     * execute suspends until the request completes. Coil itself puts the image or error drawable
     * on the target view, so this only reports success as a Boolean.
     */
    private suspend fun executeOnline(request: ImageRequest, requestUri: Uri): Boolean =
        when (val result = imageLoader.execute(request)) {
            is SuccessResult -> {
                true
            }
            is ErrorResult -> {
                Log.e(TAG, "failed to load image for: $requestUri")
                false
            }
        }

    /**
     * Stops any running animation on the old drawable before replacing it, then starts the new one
     * if it is animatable.
     */
    private fun setImageManuallyToImageView(view: ImageView, drawable: Drawable) {
        (view.drawable as? Animatable)?.stop()
        view.setImageDrawable(drawable)
        (view.drawable as? Animatable)?.start()
    }

    fun download(remoteUri: Uri): SpoBaseService.Download {
        return spoBaseService.downloadFile(remoteUri, true)
    }

    companion object {
        private val TAG = SpoBinaryRequestBuilder::class.java.simpleName
    }
}
