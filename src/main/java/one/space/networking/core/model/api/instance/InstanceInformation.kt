/*
 * Describes a server instance as Gson parses it, with build details nested in VersionInfo, which
 * Room stores as inline columns in the parent row under a versionInfo_ prefix.
 */
package one.space.networking.core.model.api.instance

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.LocalDateTime

data class InstanceInformation (
    @SerializedName("name") var name: String? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName(value = "spaceoneversion", alternate = ["spoVersion"]) var spoVersion: String? = null,
    @SerializedName(value = "apiversion", alternate = ["apiVersion"]) var apiVersion: String? = null,
    @SerializedName("versionInfo") @Embedded(prefix = "versionInfo_") var versionInfo: VersionInfo? = null
) : Serializable {
    /**
     * Every field is nullable with a null default, so absent JSON keys stay null; buildDate uses
     * the threeten backport LocalDateTime, not java.time.
     */
    data class VersionInfo (
        @SerializedName("buildDate") val buildDate: LocalDateTime? = null,
        @SerializedName("scmBranch") val scmBranch: String? = null,
        @SerializedName("scmRevision") val scmRevision: String? = null,
        @SerializedName("ciJobName") val ciJobName: String? = null,
        @SerializedName(value = "ciBuildnumber", alternate = ["ciBuildNumber"]) val ciBuildNumber: String? = null) : Serializable
}
