/*
 * Loads the captured asset into whichever image view it is invoked with, passing null as
 * loadAsset's second argument.
 */
package one.space.spapp.core.ui.home

import androidx.appcompat.widget.AppCompatImageView
import one.space.networking.core.model.api.asset.Asset
import one.space.spapp.core.util.loadAsset

internal class HeaderImageLoader(private val asset: Asset) : (AppCompatImageView) -> Unit {
    override fun invoke(view: AppCompatImageView) {
        view.loadAsset(asset, null)
    }
}
