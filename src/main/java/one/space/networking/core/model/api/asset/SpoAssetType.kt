/*
 * Gson model of an asset type, with its nested Format entries. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor, and keys missing from the JSON keep
 * these defaults.
 */
package one.space.networking.core.model.api.asset

import com.google.gson.annotations.SerializedName

data class SpoAssetType(
        @SerializedName(value = "itemType",alternate = ["typeKey","typekey"]) val itemType:String="",
        @SerializedName("publishingWorkflow") val publishingWorkflow :Boolean=false,
        @SerializedName("name") val name:String="",
        @SerializedName("namePlural") val namePlural:String="",
        @SerializedName("description") val description:String="",
        @SerializedName("iconClass") val iconClass:String="",
        @SerializedName("allowedFileExtensions") val allowedFileExtensions: List<String> = listOf(),
        @SerializedName("formats") val formats: List<Format> = listOf()
){
        /**
         * One entry of formats. Its labels field is a single string, not a list.
         */
        data class Format(
                @SerializedName("type") val type: String = "",
                @SerializedName("ident") val ident: String = "",
                @SerializedName("labels") val labels: String = ""
        )
}
