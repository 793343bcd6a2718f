/*
 * Holds the metadata and file location for an asset to be uploaded. getPost builds the request: it
 * passes this object to PostRequestBody and adds the binary Uri as a multipart part named
 * "source". The binary field is marked @Expose with serialize and deserialize set to false. The
 * Parcelable code lets the object travel between Android components, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package one.space.networking.core.model.api.asset

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import one.space.networking.core.model.request.PostRequestBody
import one.space.networking.core.model.request.SpoMultipartRequestBodyFactory

data class NewAsset(
        @SerializedName("itemType")val itemType:String? = null,
        @SerializedName("language") val language:String?=null,
        @SerializedName("title") val title: String?=null,
        @SerializedName("hidden") val hidden: Boolean=false,
        @Expose(serialize = false,deserialize = false)val binary:Uri
) : Parcelable {
    internal fun getPost(context: Context) : PostRequestBody = PostRequestBody(context,this,listOf(SpoMultipartRequestBodyFactory.Binary("source",binary)))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType)
        parcel.writeString(language)
        parcel.writeString(title)
        // Parcel has no boolean write here, so hidden is stored as 1 or 0. createFromParcel treats
        // any nonzero int as true.
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeParcelable(binary, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewAsset> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The !! throws if the
         * parcel held a null Uri, because binary cannot be null.
         */
        override fun createFromParcel(parcel: Parcel): NewAsset {
            return NewAsset(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(NewAsset::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<NewAsset?> {
            return arrayOfNulls(size)
        }
    }
}
