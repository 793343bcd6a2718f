/*
 * Adds a SpoVideoWidget.setup overload that takes only the asset, supplying the client and active
 * space from SpApp.module.
 */
package one.space.spapp.element.video

import one.space.networking.core.model.api.asset.Asset
import one.space.networking.ui.asset.video.ui.SpoVideoWidget
import one.space.networking.ui.asset.video.ui.SpoWidgetState
import one.space.spapp.core.SpApp

fun SpoVideoWidget.setup(src: Asset): SpoWidgetState {
    return setup(SpApp.module.spoClient, SpApp.module.spAppConfig.spaceConfig.activeSpace, src)
}
