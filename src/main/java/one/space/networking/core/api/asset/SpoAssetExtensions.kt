/*
 * Extensions that load an asset image into an AppCompatImageView through the client's binary API.
 * The main overload picks one of three request URLs, so that each load issues a single
 * setToImageView call. GIF and SVG sources use the asset's source format, and everything else uses
 * the thumbnail endpoint. The deprecated overload first fetches the Asset by id and then hands it
 * to the main overload on the main thread.
 */
package one.space.networking.core.api.asset

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import one.space.networking.core.SpoClient
import one.space.networking.core.api.binary.SpoThumbnailConfiguration
import one.space.networking.core.model.api.asset.Asset

fun AppCompatImageView.loadAsset(
    spoClient: SpoClient,
    asset: Asset,
    config: SpoThumbnailConfiguration? = null,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes errorDrawable: Int? = null
) {
    // Deferring with post means width and height are read on the UI thread after work already
    // queued for the view, such as pending layout.
    post {
        // With no config, the request is sized to the view at quality 80. For example, a 300x200
        // view asks for 300x200 at quality 80.
        val configuration = config ?: SpoThumbnailConfiguration(
            width = width,
            height = height,
            quality = 80
        )
        // The launched coroutine belongs to the client's configured lifecycle, so it is cancelled
        // when that lifecycle is destroyed.
        spoClient.config.lifecycle.coroutineScope.launch {
            // This is true only when the configuration lists GIF and GIF's content type equals the
            // MIME type of the asset's source format.
            val isGif = configuration.formats
                .filter { listOf(SpoThumbnailConfiguration.Format.GIF).contains(it) }
                .any {
                    it.contentType == asset.formats.firstOrNull { format -> format.name == "source" }?.mimeType
                }

            if (isGif) {
                // A path such as api/scope/demo/asset/42/format/source requests the original file
                // rather than a thumbnail.
                spoClient.binary().setToImageView(
                    uri = Uri.parse(spoClient.config.baseUrl)
                        .buildUpon()
                        .appendPath("api")
                        .appendPath("scope")
                        .appendPath(asset.meta.spaceKey)
                        .appendPath("asset")
                        .appendPath(asset.id.toString())
                        .appendPath("format")
                        .appendPath("source")
                        .build()
                        .toString(),
                    imageView = this@loadAsset,
                    configuration = configuration,
                    placeholder = placeholder,
                    errorDrawable = errorDrawable
                )

                // Returning here stops the code from falling through and issuing a second
                // thumbnail request into the same view.
                return@launch
            }
            if (configuration.formats.contains(SpoThumbnailConfiguration.Format.SVG)) {
                // This requires a format named source on the asset; first throws
                // NoSuchElementException if there is none.
                val source = asset.formats.first { it.name == "source" }
                if (source.mimeType == SpoThumbnailConfiguration.Format.SVG.contentType) {
                    spoClient.binary().setToImageView(
                        uri = Uri.parse(spoClient.config.baseUrl)
                            .buildUpon()
                            .appendPath("api")
                            .appendPath("scope")
                            .appendPath(asset.meta.spaceKey)
                            .appendPath("asset")
                            .appendPath(asset.id.toString())
                            .appendPath("format")
                            .appendPath("source")
                            .build()
                            .toString(),
                        imageView = this@loadAsset,
                        configuration = configuration,
                        placeholder = placeholder,
                        errorDrawable = errorDrawable
                    )

                    return@launch
                }
            }

            // This is the fallback for every other case, which requests
            // api/scope/{spaceKey}/asset/{id}/thumbnail.
            spoClient.binary().setToImageView(
                uri = Uri.parse(spoClient.config.baseUrl)
                    .buildUpon()
                    .appendPath("api")
                    .appendPath("scope")
                    .appendPath(asset.meta.spaceKey)
                    .appendPath("asset")
                    .appendPath(asset.id.toString())
                    .appendPath("thumbnail")
                    .build()
                    .toString(),
                imageView = this@loadAsset,
                configuration = configuration,
                placeholder = placeholder,
                errorDrawable = errorDrawable
            )
        }
    }
}

@Deprecated("Instead use AppCompatImageView.loadAsset(spoClient: SpoClient, asset: Asset, config: SpoThumbnailConfiguration?, placeholder: Int?)")
fun AppCompatImageView.loadAsset(
    spoClient: SpoClient,
    space: String? = null,
    id: Long,
    config: SpoThumbnailConfiguration? = null,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes errorDrawable: Int? = null
) {
    // GlobalScope ties this work to no lifecycle, so it continues after the view or screen goes
    // away.
    GlobalScope.launch {
        // runBlocking holds the launched coroutine's thread until getAsset returns.
        val response = runBlocking { spoClient.asset(space = space).getAsset(Asset::class.java, id) }
        // A failed response or a missing item ends the call silently, with no placeholder or error
        // drawable applied.
        if (!response.isSuccessful) return@launch
        val asset = response.item ?: return@launch
        // The main overload is then called on the main dispatcher with the fetched asset and the
        // same options.
        withContext(Dispatchers.Main) {
            loadAsset(spoClient, asset, config, placeholder, errorDrawable)
        }
    }
}
