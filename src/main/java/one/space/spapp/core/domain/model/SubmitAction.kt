/*
 * Describes how a submission is sent: as an item or a workflow, as a create or an update, with an
 * optional pop tag and pop flag. The three enums parse nullable strings with defaults.
 * writeToParcel and CREATOR must keep the same field order so that a parceled action reads back
 * equal.
 */
package one.space.spapp.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import one.space.networking.core.model.api.entity.EntityMeta

data class SubmitAction(
        val id: Long,
        val meta: EntityMeta,
        val submitType: SubmitType,
        val workflowName: String?,
        val itemTypeKey: String?,
        val method: Method,
        val popTag: String?,
        val popFlag: PopFlag?
) : Parcelable {

    enum class SubmitType {
        ITEM, WORKFLOW;

        companion object {
            fun fromString(string: String?): SubmitType {
                // Null yields ITEM. Other input is uppercased with Locale.ROOT, so "item" becomes
                // "ITEM" even under a Turkish locale. A name matching no constant makes valueOf
                // throw IllegalArgumentException.
                return SubmitType.valueOf(string?.uppercase(Locale.ROOT) ?: ITEM.name)
            }
        }
    }

    enum class Method {
        CREATE, UPDATE;

        companion object {
            fun fromString(string: String?): Method {
                // Same rule as SubmitType.fromString, but null defaults to CREATE.
                return Method.valueOf(string?.uppercase(Locale.ROOT) ?: CREATE.name)
            }
        }
    }

    enum class PopFlag {
        REFRESH, REFRESH_ELEMENT;

        companion object {
            fun fromString(string: String?): PopFlag {
                // Null parses to REFRESH, never to null, so a missing flag still yields a flag.
                return PopFlag.valueOf(string?.uppercase(Locale.ROOT) ?: REFRESH.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeParcelable(meta, flags)
        dest.writeString(submitType.name)
        dest.writeString(workflowName)
        dest.writeString(itemTypeKey)
        dest.writeString(method.name)
        dest.writeString(popTag)
        // A 0/1 marker comes before the name because popFlag may be null; the name is read back
        // only after a 1.
        if (popFlag == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(popFlag.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitAction> = object : Parcelable.Creator<SubmitAction> {
            override fun createFromParcel(source: Parcel): SubmitAction {
                // Fields are read in writeToParcel order; meta, submitType and method are asserted
                // non-null.
                return SubmitAction(
                        id = source.readLong(),
                        meta = source.readParcelable(SubmitAction::class.java.classLoader)!!,
                        submitType = SubmitType.valueOf(source.readString()!!),
                        workflowName = source.readString(),
                        itemTypeKey = source.readString(),
                        method = Method.valueOf(source.readString()!!),
                        popTag = source.readString(),
                        popFlag = if (source.readInt() == 0) null else PopFlag.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SubmitAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
