/*
 * Holds a template for one item type: its preview click action, optional preview and detail
 * definitions, and an optional submit action. getMatchingTemplateDefinition picks a definition
 * from a forced type or from isDisplayedAsRootElement. The Parcelable methods round-trip every
 * field and embed the submit action through SubmitAction's own parcel code.
 */
package one.space.spapp.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import one.space.networking.core.model.api.entity.EntityMeta

open class Template(
    val id: Long,
    val meta: EntityMeta,
    val forItemType: String,
    val description: String,
    val previewClickAction: ClickAction,
    val previewDefinition: TemplateDefinition?,
    val detailDefinition: TemplateDefinition?,
    var isDisplayedAsRootElement: Boolean = false,
    var submitAction: SubmitAction?
) : Parcelable {

    /**
     * Without forceType, DETAIL is chosen only when the template is shown as root and a detail
     * definition exists; otherwise PREVIEW is used. For example, root with a null detailDefinition
     * returns previewDefinition. A forced type returns its definition even when that is null.
     */
    fun getMatchingTemplateDefinition(forceType: TemplateDefinitionType? = null): TemplateDefinition? {
        val type = forceType
            ?: if (isDisplayedAsRootElement && detailDefinition != null) TemplateDefinitionType.DETAIL else TemplateDefinitionType.PREVIEW
        return when (type) {
            TemplateDefinitionType.PREVIEW -> previewDefinition
            TemplateDefinitionType.DETAIL -> detailDefinition
        }
    }

    enum class ClickAction {
        None, Detail, Viewer;

        companion object {
            /**
             * Null or unrecognized keys map to None. Matching ignores case, so "viewer" and
             * "VIEWER" both yield Viewer.
             */
            fun parse(key: String?): ClickAction {
                if (key == null) return None
                return ClickAction.values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: None
            }
        }
    }

    enum class TemplateDefinitionType {
        PREVIEW, DETAIL
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeParcelable(meta, flags)
        dest.writeString(forItemType)
        dest.writeString(description)
        dest.writeString(previewClickAction.name)
        dest.writeParcelable(previewDefinition, flags)
        dest.writeParcelable(detailDefinition, flags)
        dest.writeInt(if (isDisplayedAsRootElement) 1 else 0)
        // submitAction is written inline through its own writeToParcel after a 1 marker, not
        // through writeParcelable. createFromParcel must therefore call SubmitAction.CREATOR
        // directly at this same position.
        if (submitAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            submitAction!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = object : Parcelable.Creator<Template> {
            override fun createFromParcel(source: Parcel): Template {
                // Fields are read in writeToParcel order. previewClickAction is restored with
                // valueOf on the exact stored name, unlike the case-insensitive parse.
                return Template(
                    id = source.readLong(),
                    meta = source.readParcelable(Template::class.java.classLoader)!!,
                    forItemType = source.readString()!!,
                    description = source.readString()!!,
                    previewClickAction = ClickAction.valueOf(source.readString()!!),
                    previewDefinition = source.readParcelable(Template::class.java.classLoader),
                    detailDefinition = source.readParcelable(Template::class.java.classLoader),
                    isDisplayedAsRootElement = source.readInt() != 0,
                    submitAction = if (source.readInt() == 0) null else SubmitAction.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<Template?> {
                return arrayOfNulls(size)
            }
        }
    }
}
