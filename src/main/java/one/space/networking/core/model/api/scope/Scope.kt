/*
 * Models a scope read from JSON by Gson and lets it be flattened into an Android Parcel. A Parcel
 * stores no field names, so writeToParcel and CREATOR.createFromParcel must use the same order:
 * five strings, two flag-prefixed booleans, the features list, then one more flag-prefixed
 * boolean. The nested Converter lets Room keep a List<Scope> in a single column as a JSON string
 * and rebuild it with Gson.
 */
package one.space.networking.core.model.api.scope

import android.os.Parcel
import android.os.Parcelable
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * A scope as delivered by the API.
 */
data class Scope(
    /**
     * URL key of the scope
     */
    @SerializedName("urlKey") var urlKey: String? = null,

    /**
     * Key of the scope
     */
    @SerializedName("scopeKey") var scopeKey: String = "",

    /**
     * Name of the scope
     */
    @SerializedName("name") var name: String? = null,

    /**
     * Descriptive scope text
     */
    @SerializedName("description") var description: String? = null,

    /**
     * Default language of the scope
     */
    @SerializedName("defaultLanguage") var defaultLanguage: String? = null,

    /**
     * Visibility flag of the scope
     */
    @SerializedName("visible") var visible: Boolean? = null,

    /**
     * Public API flag of the scope
     */
    @SerializedName("publicApi") var publicApi: Boolean? = null,

    /**
     * Scope features
     */
    @SerializedName("features") var features: List<String> = listOf(),

    @SerializedName("isProxySendAuthHeader") var isProxySendAuthHeader: Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this flag
     * can report.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlKey)
        parcel.writeString(scopeKey)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(defaultLanguage)
        // For example, visible = false writes 1 then 0, and visible = null writes only 0. The
        // reader must check the first int before it reads a second one.
        visible?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        publicApi?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Keeps the order of features; createFromParcel rebuilds the list with
        // createStringArrayList at the same position.
        parcel.writeStringList(features)
        isProxySendAuthHeader?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    class Converter {
        @TypeConverter
        fun stringToListScope(value: String): List<Scope> {
            // The anonymous TypeToken subclass keeps the List<Scope> element type at runtime, so
            // fromJson builds Scope objects instead of generic maps.
            return Gson().fromJson(value, object : TypeToken<List<Scope>>() {}.type)
        }

        @TypeConverter
        fun listScopeToString(value: List<Scope>): String {
            return Gson().toJson(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Scope> {
            override fun createFromParcel(parcel: Parcel): Scope {
                // Arguments are read in exactly the order writeToParcel wrote them. scopeKey and
                // features are asserted non-null because the writer is given a non-null string and
                // list for them.
                return Scope(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.createStringArrayList()!!,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                )
            }

            override fun newArray(size: Int): Array<Scope?> {
                return arrayOfNulls(size)
            }
        }
    }
}
