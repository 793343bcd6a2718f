/*
 * Pairs a new asset with a display type and a name. Each type carries the drawable id of its icon.
 * The type defaults to Document and the name to an empty string.
 */
package one.space.spapp.element.form.model

import one.space.networking.core.model.api.asset.NewAsset
import one.space.spapp.element.form.R

class AssetItem(
    var newAsset: NewAsset,
    var type: Type = Type.Document,
    var name: String = ""
) {
    enum class Type(val iconId: Int) {
        Photo(R.drawable.spapp_element_ic_photo),
        Document(R.drawable.spapp_element_ic_document),
        Video(R.drawable.spapp_element_ic_video),
        Sound(R.drawable.spapp_element_ic_sound)
    }
}
