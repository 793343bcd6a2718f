/*
 * Holds a template definition from the server: its layouts, which use the domain type directly,
 * and a UI type string.
 */
package one.space.spapp.core.data.remote

import com.google.gson.annotations.SerializedName
import one.space.networking.core.annotations.SpoEntity
import one.space.spapp.core.domain.model.TemplateDefinition

@SpoEntity(typeKey = "element")
open class TemplateDefinitionRemoteView {
    @SerializedName("layouts")
    var layouts: List<TemplateDefinition.Layout> = emptyList()

    /**
     * Gson leaves an absent key's field at its initializer, so a missing uiType reads as "".
     */
    @SerializedName("uiType")
    var uiType: String = ""
}
