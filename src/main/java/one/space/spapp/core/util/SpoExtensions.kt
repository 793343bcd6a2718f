package one.space.spapp.core.util

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.networking.core.api.asset.loadAsset
import one.space.networking.core.api.binary.SpoThumbnailConfiguration
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.model.api.entity.EntityColor
import one.space.spapp.core.R
import one.space.spapp.core.SpApp

/**
 * Loads a Spo Asset into this [AppCompatImageView] with a built in placeholder by default.
 * A GlobalScope is used to await the rendered size of the ImageView so an accurate size
 * is given when loading the Image. The ImageView asset size
 * can be 1.5x larger when centerCrop.
 */
fun AppCompatImageView.loadAsset(
    asset: Asset,
    placeholder: Int? = R.drawable.spapp_image_placeholder
) {
    // The coroutine is not tied to the view's lifecycle, and the size below is read after
    // awaitSize returns.
    GlobalScope.launch {
        val view = this@loadAsset
        // awaitSize touches the view, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            // Wait till image is rendered to use a fairly accurate size
            view.awaitSize()
        }

        val spoClient = SpApp.module.spoClient

        loadAsset(
            spoClient,
            asset,
            config = SpoThumbnailConfiguration(
                listOf(
                    SpoThumbnailConfiguration.Format.WEBP,
                    SpoThumbnailConfiguration.Format.PNG,
                    SpoThumbnailConfiguration.Format.JPEG
                ),
                if (view.scaleType != ImageView.ScaleType.CENTER_CROP) {
                    // Other scale types request the laid-out size. CENTER_CROP requests 1.5x so
                    // cropping still has enough pixels, e.g. a 200x100 view asks for 300x150.
                    view.width
                } else {
                    (1.5f * view.width).toInt()
                },
                if (view.scaleType != ImageView.ScaleType.CENTER_CROP) {
                    view.height
                } else {
                    (1.5f * view.height).toInt()
                },
                80
            ),
            placeholder = placeholder
        )
    }
}

/**
 * The hex string drops alpha while the components are scaled to 0..1, e.g. 0x80FF0000 gives
 * "#FF0000", red 1.0 and alpha 128/255 ≈ 0.502.
 */
fun Int.toEntityColor() =
    EntityColor(String.format("#%06X", 0xFFFFFF and this),
        android.graphics.Color.red(this) / 255f,
        android.graphics.Color.green(this) / 255f,
        android.graphics.Color.blue(this) / 255f,
        android.graphics.Color.alpha(this) / 255f)
