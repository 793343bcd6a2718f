/*
 * Wraps one Parcelable value, a list of them, both or neither, so submitted input can travel
 * through a Parcel; writeToParcel and CREATOR share one field order.
 */
package one.space.spapp.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SubmitValue(
        val singleValue: Parcelable? = null,
        val listOfValues: List<Parcelable>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(singleValue, flags)
        // The 0/1 marker keeps a null list distinct from an empty one: null writes 0, while an
        // empty list writes 1 and then size 0.
        if (listOfValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listOfValues.size)
            listOfValues.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitValue> = object : Parcelable.Creator<SubmitValue> {
            override fun createFromParcel(source: Parcel): SubmitValue {
                return SubmitValue(
                        singleValue = source.readParcelable(SubmitValue::class.java.classLoader),
                        listOfValues = if (source.readInt() == 0) null else {
                            // The stored size presizes the list and drives exactly that many
                            // reads; for example, size 3 reads three Parcelables.
                            val size = source.readInt()
                            ArrayList<Parcelable>(size).apply {
                                repeat(size) { add(source.readParcelable(SubmitValue::class.java.classLoader)) }
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<SubmitValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
