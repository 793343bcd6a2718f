/*
 * Describes the app configuration entity as Gson serializes it, binding each property to its JSON
 * key. The networking layer finds the entity by the type key appConfiguration and its identifier
 * through SpoItemId.
 */
package one.space.spapp.core.data.remote

import com.google.gson.annotations.SerializedName
import one.space.networking.core.annotations.SpoEntity
import one.space.networking.core.annotations.SpoItemId
import one.space.networking.core.model.api.entity.EntityMeta

/**
 * Only id has no default, so Kotlin callers must always pass it. Imprint and privacyPolicy start
 * as empty strings, while the other optional fields start as null, including the five enable
 * flags, which keeps an unset flag apart from an explicit false.
 */
@SpoEntity(typeKey = "appConfiguration")
data class AppConfigurationRemoteView(
    @SerializedName("id")
    @SpoItemId
    var id: Long,

    @SerializedName("meta")
    var meta: EntityMeta = EntityMeta(),

    @SerializedName("imprint")
    var imprint: String? = "",

    @SerializedName("privacyPolicy")
    var privacyPolicy: String? = "",

    @SerializedName("rootStructureId")
    var rootStructureId: Long? = null,

    @SerializedName("theme")
    var theme: AppThemeRemoteView? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("enableDownloadOverview")
    var enableDownloadOverview: Boolean? = null,

    @SerializedName("enableFavoritesOverview")
    var enableFavoritesOverview: Boolean? = null,

    @SerializedName("enableContentSharing")
    var enableContentSharing: Boolean? = null,

    @SerializedName("enableSpaceCreation")
    var enableSpaceCreation: Boolean? = null,

    @SerializedName("enableSpaceUserManagement")
    var enableSpaceUserManagement: Boolean? = null,
)
