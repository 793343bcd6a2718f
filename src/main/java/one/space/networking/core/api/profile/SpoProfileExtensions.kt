/*
 * Loads a profile avatar thumbnail into an image view, either the signed-in user's or one picked
 * by user id. Each function defers to the view's message queue and builds a thumbnail
 * configuration. It then launches a coroutine on the lifecycle held by the client configuration,
 * which resolves the avatar URI through the profile API and hands it to the binary API to display.
 */
package one.space.networking.core.api.profile

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import one.space.networking.core.SpoClient
import one.space.networking.core.api.binary.SpoThumbnailConfiguration

/**
 * Unlike loadAvatar, this passes an explicit false as the last argument to setToImageView.
 */
fun AppCompatImageView.loadMyAvatar(
    spoClient: SpoClient,
    config: SpoThumbnailConfiguration? = null,
@DrawableRes placeholder: Int? = null,
@DrawableRes errorDrawable: Int? = null
) {
    // Posted so the view has been measured before its size is used for the thumbnail
    post {
        // A supplied config ignores the view's size; otherwise a view still unsized when the post
        // runs yields width and height 0.
        val configuration = config ?: SpoThumbnailConfiguration(
                width = width,
                height = height,
                quality = 80
        )
        // Work is cancelled with that lifecycle, so no image is set after it is destroyed.
        spoClient.config.lifecycle.coroutineScope.launch {
            spoClient.binary()
                .setToImageView(
                        spoClient.profile().getMyAvatarUri().toString(),
                        this@loadMyAvatar,
                        configuration,
                        placeholder,
                        errorDrawable,
                        false
                )
        }
    }
}

/**
 * Same flow as loadMyAvatar, but the URI comes from the given userId.
 */
fun AppCompatImageView.loadAvatar(
        spoClient: SpoClient,
        userId: Long,
        config: SpoThumbnailConfiguration? = null,
        @DrawableRes placeholder: Int? = null,
        @DrawableRes errorDrawable: Int? = null
) {
    // Posted so the view has been measured before its size is used for the thumbnail
    post {
        // Defaults match loadMyAvatar: the measured view size at quality 80.
        val configuration = config ?: SpoThumbnailConfiguration(
                width = width,
                height = height,
                quality = 80
        )

        // The URI lookup runs inside the coroutine too, so it ends when that lifecycle does.
        spoClient.config.lifecycle.coroutineScope.launch {
            spoClient.binary()
                    .setToImageView(
                            spoClient.profile().getAvatarUriByUserId(userId).toString(),
                            this@loadAvatar,
                            configuration,
                            placeholder,
                            errorDrawable
                    )
        }

    }
}
