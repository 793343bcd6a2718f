/*
 * Models one template entity from the server. Gson fills it field by field, and the detail and
 * preview definitions nest as TemplateDefinitionRemoteView objects.
 */
package one.space.spapp.core.data.remote

import com.google.gson.annotations.SerializedName
import one.space.networking.core.annotations.SpoEntity
import one.space.networking.core.annotations.SpoItemId
import one.space.networking.core.model.api.entity.EntityMeta

@SpoEntity(typeKey = "template")
open class TemplateRemoteView {
    @SerializedName("meta")
    var meta: EntityMeta = EntityMeta()

    /**
     * With no SerializedName, Gson reads this from the JSON key "id", the field name. It stays 0
     * when that key is absent.
     */
    @SpoItemId
    var id: Long = 0L

    /**
     * This is a Long reference, not a nested SubmitActionRemoteView.
     */
    @SerializedName("submitAction")
    var submitAction: Long? = null

    @SerializedName("forItemType")
    var forItemType: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Either definition stays null when its key is missing, so readers must handle null.
     */
    @SerializedName("detailDefinition")
    var detailDefinition: TemplateDefinitionRemoteView? = null

    @SerializedName("previewDefinition")
    var previewDefinition: TemplateDefinitionRemoteView? = null

    @SerializedName("previewClickAction")
    var previewClickAction: String? = null
}
