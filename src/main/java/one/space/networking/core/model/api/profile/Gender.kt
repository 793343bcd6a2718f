/*
 * Two-valued gender enum. Gson maps it through its SerializedName keys, and Room stores it as its
 * key string through the nested Converter.
 */
package one.space.networking.core.model.api.profile

import androidx.room.TypeConverter
import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class Gender(val key: String) {
    @SerializedName("male")
    Male("male"),
    @SerializedName("female")
    Female("female");

    companion object {
        // Case-insensitive lookup; unknown keys give null
        fun getForKey(key: String): Gender? = values().find {
            it.key.lowercase(Locale.getDefault()) == key.lowercase(Locale.getDefault())
        }
    }

    /**
     * Room converter pair: a stored string that matches no key reads back as null instead of
     * throwing.
     */
    class Converter {
        @TypeConverter
        fun stringToGender(value: String): Gender? {
            return Gender.getForKey(value)
        }

        @TypeConverter
        fun genderToString(value: Gender): String {
            return value.key
        }
    }
}
