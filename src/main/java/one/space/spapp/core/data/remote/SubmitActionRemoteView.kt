/*
 * Models one submit action as the server sends it. Gson fills each property from the JSON key in
 * its SerializedName, SpoEntity tags the class with the type key "submitAction", and SpoItemId
 * marks id as the item's id.
 */
package one.space.spapp.core.data.remote

import com.google.gson.annotations.SerializedName
import one.space.networking.core.annotations.SpoEntity
import one.space.networking.core.annotations.SpoItemId
import one.space.networking.core.model.api.entity.EntityMeta

/**
 * Only meta has a default value, so code that builds this class must pass every other property.
 * TemplateRemoteView keeps a submit action only as a nullable Long, not as this object.
 */
@SpoEntity(typeKey = "submitAction")
data class SubmitActionRemoteView(
    @SpoItemId
    @SerializedName("id")
    var id: Long,
    @SerializedName("meta")
    var meta: EntityMeta = EntityMeta(),
    @SerializedName("submitType")
    var submitType: String,
    @SerializedName("workflowName")
    var workflowName: String?,
    @SerializedName("itemTypeKey")
    var itemTypeKey: String?,
    @SerializedName("method")
    var method: String,
    @SerializedName("popTag")
    var popTag: String?,
    @SerializedName("popFlag")
    var popFlag: String?
)
