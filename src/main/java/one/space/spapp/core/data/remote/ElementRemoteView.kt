/*
 * Models a structure element from the networking layer, registered under the type key
 * structureElement. Elements nest into a tree through children, and raw holds a JSON object next
 * to the typed fields.
 */
package one.space.spapp.core.data.remote

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import one.space.networking.core.annotations.SpoEntity
import one.space.networking.core.annotations.SpoItemId
import one.space.networking.core.model.api.entity.EntityMeta

@SpoEntity(typeKey = "structureElement")
open class ElementRemoteView {

    /**
     * Has no SerializedName, so its JSON key comes from the field name under the Gson naming
     * policy in use.
     */
    @SpoItemId
    var id: Long? = null

    @SerializedName("meta")
    var meta: EntityMeta? = null

    @SerializedName("popTag")
    var popTag: String? = null

    @SerializedName("sortKey")
    var sortKey: Float? = null

    @SerializedName("spoQL")
    var spoQL: String? = null

    @SerializedName("templateId")
    var templateId: Long? = null

    /**
     * Defaults to an empty RealmList, so a new element starts as a leaf, and nesting has no fixed
     * depth.
     */
    @SerializedName(value = "children")
    var children: RealmList<ElementRemoteView>? = RealmList()

    /**
     * Under Gson's Expose rules this is read during deserialization but never written back out.
     */
    @Expose(deserialize = true, serialize = false)
    var raw: JsonObject = JsonObject()
}
