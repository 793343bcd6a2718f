package one.space.networking.core.model.configuration.auth

import androidx.room.ColumnInfo
import androidx.room.TypeConverter
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * Holds and controls the OAuth2 authentication & token data.
 *
 * @property accessToken The OAuth2 token that gives access to SharePoint data.
 * @property tokenType The OAuth2 token type for the [accessToken].
 * @property expiresIn The value of seconds when [accessToken] will expire.
 * @property refreshToken The OAuth2 token used to retrieve a new [accessToken].
 * @property authType See [AbstractSpoAuth.authType]
 */
data class SpoAuthOAuth2(
  @SerializedName("access_token")
  @ColumnInfo(name = "access_token")
  var accessToken: String = "",
  @SerializedName("token_type")
  @ColumnInfo(name = "token_type")
  var tokenType: String = "Bearer",
  @SerializedName("expires_in")
  @ColumnInfo(name = "expires_in")
  var expiresIn: Long = -1,
  @SerializedName("refresh_token")
  @ColumnInfo(name = "refresh_token")
  var refreshToken: String = "",
  @SerializedName("grand_token")
  @ColumnInfo(name = "grand_token")
  var grandToken: String = ""
): AbstractSpoAuth() {

  /**
   * Fixed per subclass, so every instance of this class reports OAuth2.
   */
  @ColumnInfo(name = "authType")
  override var authType = AuthType.OAuth2
  /**
   * Declared in the body, so it is left out of equals, hashCode and toString, and copy() gives it
   * a fresh now().
   */
  @ColumnInfo(name = "creation_date")
  var creationDate: DateTime = DateTime.now()

  /**
   * With the defaults and an empty token this yields "Bearer ".
   */
  override val authHeader: Map<String, String> get() = mapOf("Authorization" to "$tokenType $accessToken")

  /**
   * Round-trips creationDate as an ISO-8601 string; toDateTime throws on text Joda cannot parse.
   */
  class Converter {
    @TypeConverter
    fun toDateTime(value: String): DateTime = DateTime.parse(value)

    @TypeConverter
    fun fromDateTime(dateTime: DateTime): String = dateTime.toString()
  }
}
