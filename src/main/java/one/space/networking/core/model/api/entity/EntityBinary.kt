/*
 * Parcelable description of a file: uuid, filename, location and uri strings, plus a type string
 * that getType turns into the Type enum. writeToParcel and createFromParcel share one five-string
 * order. On reading, type and uri use !!, so the parcel must hold non-null strings there, while
 * the other three may be null.
 */
package one.space.networking.core.model.api.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.NoSuchElementException

open class EntityBinary(
    var uuid: String? = null,
    var filename: String? = null,
    var type: String = "",
    var location: String? = null,
    var uri: String = ""
) : Parcelable {

    /**
     * Derives the enum on each call from the stored string, so changing type changes the result.
     */
    fun getType(): Type {
        return Type.getForKey(type)
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(filename)
        dest.writeString(type)
        dest.writeString(location)
        dest.writeString(uri)

    }

    companion object CREATOR: Parcelable.Creator<EntityBinary> {
        override fun createFromParcel(parcel: Parcel): EntityBinary {
            return EntityBinary(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EntityBinary?> {
            return arrayOfNulls(size)
        }

    }

    enum class Type() {
        UNKNOWN,
        DOCUMENT,
        IMAGE,
        VIDEO;

        companion object {
            /**
             * Matches the key against enum names, ignoring case. For example, "image" or "IMAGE"
             * gives IMAGE, while "pdf" finds no match, so first throws NoSuchElementException and
             * the result is UNKNOWN.
             */
            fun getForKey(key: String): Type {
                return try {
                    Type.values().first {
                        it.name.equals(key, ignoreCase = true)
                    }
                } catch (e: IllegalArgumentException) {
                    UNKNOWN
                } catch (e: NoSuchElementException) {
                    UNKNOWN
                }
            }
        }
    }
}
