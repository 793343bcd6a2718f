/*
 * Persists auth records in the authInformation table and reads them back. insertOrUpdate binds one
 * LocalAuthInformation into 57 statement slots inside a transaction, deleteAll empties the table,
 * and findAll walks every row and rebuilds the nested SpoAuth, Me, SpoAuthBasic, SpoAuthOAuth2 and
 * SpoAuthCustomHeader objects. Writing and reading use the same column names and the same
 * converter fields of this instance, so a format changed on one side must change on the other.
 * Every method checks it is not inside a suspending transaction and then blocks the calling
 * thread.
 */
package one.space.networking.core.persistance.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import one.space.networking.core.model.api.profile.Gender;
import one.space.networking.core.model.api.profile.Me;
import one.space.networking.core.model.api.scope.Scope;
import one.space.networking.core.model.configuration.LocalAuthInformation;
import one.space.networking.core.model.configuration.SpoAuth;
import one.space.networking.core.model.configuration.auth.AbstractSpoAuth;
import one.space.networking.core.model.configuration.auth.SpoAuthBasic;
import one.space.networking.core.model.configuration.auth.SpoAuthCustomHeader;
import one.space.networking.core.model.configuration.auth.SpoAuthOAuth2;
import one.space.networking.core.persistance.room.converter.DefaultConverter;

import org.joda.time.DateTime;

/**
 * Room DAO for table authInformation. The two embedded SpoAuth objects are flattened into
 * authUser_* and authApp_* columns; inside each, the profile (Me) goes to profile_*, and the three
 * auth kinds go to auth_basic_*, auth_oauth2_* and auth_custom_header_*.
 */
public final class LocalAuthInformationDao_Impl implements LocalAuthInformationDao {
  /**
   * Supplies transactions and cursors; the insertion adapter and the delete statement are bound to
   * it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; Room's adapter keeps one compiled INSERT and rebinds it for
   * each entity.
   */
  private final EntityInsertionAdapter<LocalAuthInformation> __insertionAdapterOfLocalAuthInformation;

  /**
   * Converters created per DAO instance, which is why getRequiredConverters lists nothing.
   */
  private final DefaultConverter __defaultConverter = new DefaultConverter();

  /**
   * Turns Gender into a string and back for the two profile_gender columns.
   */
  private final Gender.Converter __genderConverter = new Gender.Converter();

  /**
   * Turns a list of Scope into one string and back for the two profile_accessibleScopes columns.
   */
  private final Scope.Converter __scopeConverter = new Scope.Converter();

  /**
   * Turns the auth type of basic, OAuth2 and custom-header auth into a string and back, for all
   * six authType columns.
   */
  private final AbstractSpoAuth.AuthType.Converter __authTypeConverter = new AbstractSpoAuth.AuthType.Converter();

  /**
   * Used for the two creation_date columns only, converting DateTime to a string and back.
   */
  private final SpoAuthOAuth2.Converter __spoAuthOAuth2Converter = new SpoAuthOAuth2.Converter();

  /**
   * Shared DELETE statement; acquiring and releasing it around each use lets later calls reuse the
   * compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the two statement holders; nothing touches the database until a method runs.
   */
  public LocalAuthInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL once and bind fills its slots for each entity passed to
    // insertOrUpdate.
    this.__insertionAdapterOfLocalAuthInformation = new EntityInsertionAdapter<LocalAuthInformation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns a fresh rowid. Any other id
        // replaces that row through OR REPLACE.
        return "INSERT OR REPLACE INTO `authInformation` (`id`,`authUser_profile_id`,`authUser_profile_username`,`authUser_profile_firstname`,`authUser_profile_lastname`,`authUser_profile_gender`,`authUser_profile_email`,`authUser_profile_phoneNumber`,`authUser_profile_mobile`,`authUser_profile_language`,`authUser_profile_company`,`authUser_profile_position`,`authUser_profile_authorities`,`authUser_profile_accessibleScopes`,`authUser_profile_hasAvatar`,`authUser_profile_apiAuthKey`,`authUser_profile_isAdmin`,`authUser_auth_basic_username`,`authUser_auth_basic_password`,`authUser_auth_basic_authType`,`authUser_auth_oauth2_access_token`,`authUser_auth_oauth2_token_type`,`authUser_auth_oauth2_expires_in`,`authUser_auth_oauth2_refresh_token`,`authUser_auth_oauth2_grand_token`,`authUser_auth_oauth2_authType`,`authUser_auth_oauth2_creation_date`,`authUser_auth_custom_header_headers`,`authUser_auth_custom_header_authType`,`authApp_profile_id`,`authApp_profile_username`,`authApp_profile_firstname`,`authApp_profile_lastname`,`authApp_profile_gender`,`authApp_profile_email`,`authApp_profile_phoneNumber`,`authApp_profile_mobile`,`authApp_profile_language`,`authApp_profile_company`,`authApp_profile_position`,`authApp_profile_authorities`,`authApp_profile_accessibleScopes`,`authApp_profile_hasAvatar`,`authApp_profile_apiAuthKey`,`authApp_profile_isAdmin`,`authApp_auth_basic_username`,`authApp_auth_basic_password`,`authApp_auth_basic_authType`,`authApp_auth_oauth2_access_token`,`authApp_auth_oauth2_token_type`,`authApp_auth_oauth2_expires_in`,`authApp_auth_oauth2_refresh_token`,`authApp_auth_oauth2_grand_token`,`authApp_auth_oauth2_authType`,`authApp_auth_oauth2_creation_date`,`authApp_auth_custom_header_headers`,`authApp_auth_custom_header_authType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slot layout: 1 id; 2 to 17 user profile; 18 to 20 user basic; 21 to 27 user OAuth2; 28 and
      // 29 user custom header; then the same four groups for the app at 30 to 45, 46 to 48, 49 to
      // 55 and 56 to 57. Each app slot is the matching user slot plus 28, e.g. username at 3 and
      // 31.
      @Override
      public void bind(SupportSQLiteStatement statement, LocalAuthInformation entity) {
        // Bind indexes 1 to 57 must match the column order in the INSERT above. A null embedded
        // object writes NULL to all of its columns, and findAll reads that all-NULL group back as
        // null.
        statement.bindLong(1, entity.getId());
        // gender is the only nullable field stored through a converter; Gender.Converter takes no
        // null, so a null gender is bound as NULL without calling it.
        final SpoAuth _tmpAuthUser = entity.getAuthUser();
        // A present user auth fills slots 2 to 29 group by group, and each of its four parts is
        // checked for null on its own.
        if (_tmpAuthUser != null) {
          final Me _tmpAuthUserProfile = _tmpAuthUser.getProfile();
          // A present profile always binds its id, hasAvatar and isAdmin as numbers, so slots 2,
          // 15 and 17 are never NULL for it and findAll always rebuilds a profile that was stored.
          if (_tmpAuthUserProfile != null) {
            // The profile id is bound as it is, so an id of 0 stays 0; only slot 1 goes through
            // nullif.
            statement.bindLong(2, _tmpAuthUserProfile.getId());
            // Username in slot 3; this check-then-bind shape repeats for every plain profile
            // string, slots 3 to 12 and 16 except gender in 6, because bindString accepts no null.
            if (_tmpAuthUserProfile.getUsername() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, _tmpAuthUserProfile.getUsername());
            }
            if (_tmpAuthUserProfile.getFirstname() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, _tmpAuthUserProfile.getFirstname());
            }
            if (_tmpAuthUserProfile.getLastname() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, _tmpAuthUserProfile.getLastname());
            }
            if (_tmpAuthUserProfile.getGender() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, __genderConverter.genderToString(_tmpAuthUserProfile.getGender()));
            }
            if (_tmpAuthUserProfile.getEmail() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, _tmpAuthUserProfile.getEmail());
            }
            if (_tmpAuthUserProfile.getPhoneNumber() == null) {
              statement.bindNull(8);
            } else {
              statement.bindString(8, _tmpAuthUserProfile.getPhoneNumber());
            }
            if (_tmpAuthUserProfile.getMobile() == null) {
              statement.bindNull(9);
            } else {
              statement.bindString(9, _tmpAuthUserProfile.getMobile());
            }
            if (_tmpAuthUserProfile.getLanguage() == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, _tmpAuthUserProfile.getLanguage());
            }
            if (_tmpAuthUserProfile.getCompany() == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, _tmpAuthUserProfile.getCompany());
            }
            if (_tmpAuthUserProfile.getPosition() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, _tmpAuthUserProfile.getPosition());
            }
            // The authorities list goes to DefaultConverter, null or not, and a null result from
            // it is stored as NULL in slot 13.
            final String _tmpAuthUserProfileAuthorities_str = __defaultConverter.listStringToString(_tmpAuthUserProfile.getAuthorities());
            if (_tmpAuthUserProfileAuthorities_str == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, _tmpAuthUserProfileAuthorities_str);
            }
            // Accessible scopes are stored in slot 14 as one string made by Scope.Converter and
            // read back by stringToListScope.
            final String _tmpAuthUserProfileAccessibleScopes_str = __scopeConverter.listScopeToString(_tmpAuthUserProfile.getAccessibleScopes());
            if (_tmpAuthUserProfileAccessibleScopes_str == null) {
              statement.bindNull(14);
            } else {
              statement.bindString(14, _tmpAuthUserProfileAccessibleScopes_str);
            }
            // Booleans become 1 or 0; findAll turns any nonzero value back into true.
            statement.bindLong(15, _tmpAuthUserProfile.getHasAvatar() ? 1 : 0);
            // apiAuthKey in slot 16 sits between the two booleans at 15 and 17.
            if (_tmpAuthUserProfile.getApiAuthKey() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpAuthUserProfile.getApiAuthKey());
            }
            // isAdmin follows the same 1 or 0 rule in slot 17.
            statement.bindLong(17, _tmpAuthUserProfile.isAdmin() ? 1 : 0);
          } else {
            // No profile: all 16 profile slots are NULL, which findAll reads back as a null Me
            // while the other three parts are still read on their own.
            statement.bindNull(2);
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
          }
          // Basic auth takes three slots, 18 to 20: username, password and the converted auth
          // type.
          final SpoAuthBasic _tmpAuthUserBasicAuth = _tmpAuthUser.getBasicAuth();
          if (_tmpAuthUserBasicAuth != null) {
            // Username and password are stored as given, as text in slots 18 and 19.
            if (_tmpAuthUserBasicAuth.getUsername() == null) {
              statement.bindNull(18);
            } else {
              statement.bindString(18, _tmpAuthUserBasicAuth.getUsername());
            }
            if (_tmpAuthUserBasicAuth.getPassword() == null) {
              statement.bindNull(19);
            } else {
              statement.bindString(19, _tmpAuthUserBasicAuth.getPassword());
            }
            // The string from fromAuthType is stored as is; a null result is bound as NULL like a
            // missing field.
            final String _tmpAuthUserBasicAuthAuthType_str = __authTypeConverter.fromAuthType(_tmpAuthUserBasicAuth.getAuthType());
            if (_tmpAuthUserBasicAuthAuthType_str == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, _tmpAuthUserBasicAuthAuthType_str);
            }
          } else {
            // With no basic auth all three slots are NULL; a SpoAuthBasic whose username, password
            // and converted type are all null writes the same three NULLs and so also reads back
            // as null.
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
          }
          // OAuth2 takes seven slots, 21 to 27: access token, token type, expires in, refresh
          // token, grand token, auth type and creation date.
          final SpoAuthOAuth2 _tmpAuthUserOAuth2 = _tmpAuthUser.getOAuth2();
          if (_tmpAuthUserOAuth2 != null) {
            if (_tmpAuthUserOAuth2.getAccessToken() == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, _tmpAuthUserOAuth2.getAccessToken());
            }
            if (_tmpAuthUserOAuth2.getTokenType() == null) {
              statement.bindNull(22);
            } else {
              statement.bindString(22, _tmpAuthUserOAuth2.getTokenType());
            }
            // expiresIn is a primitive long and always bound, so a stored OAuth2 object leaves
            // slot 23 non-NULL and findAll rebuilds it even when every string in it is null.
            statement.bindLong(23, _tmpAuthUserOAuth2.getExpiresIn());
            if (_tmpAuthUserOAuth2.getRefreshToken() == null) {
              statement.bindNull(24);
            } else {
              statement.bindString(24, _tmpAuthUserOAuth2.getRefreshToken());
            }
            // The grand token in slot 25 is kept apart from the refresh token in 24 and bound the
            // same way.
            if (_tmpAuthUserOAuth2.getGrandToken() == null) {
              statement.bindNull(25);
            } else {
              statement.bindString(25, _tmpAuthUserOAuth2.getGrandToken());
            }
            // OAuth2 auth type in slot 26 through the same auth type converter as basic auth.
            final String _tmpAuthUserOAuth2AuthType_str = __authTypeConverter.fromAuthType(_tmpAuthUserOAuth2.getAuthType());
            if (_tmpAuthUserOAuth2AuthType_str == null) {
              statement.bindNull(26);
            } else {
              statement.bindString(26, _tmpAuthUserOAuth2AuthType_str);
            }
            // The creation date becomes a string through SpoAuthOAuth2.Converter, and toDateTime
            // in findAll turns it back.
            final String _tmpAuthUserOAuth2CreationDate_str = __spoAuthOAuth2Converter.fromDateTime(_tmpAuthUserOAuth2.getCreationDate());
            if (_tmpAuthUserOAuth2CreationDate_str == null) {
              statement.bindNull(27);
            } else {
              statement.bindString(27, _tmpAuthUserOAuth2CreationDate_str);
            }
          } else {
            // No OAuth2: slots 21 to 27 are NULL, including expires in, so findAll leaves the
            // OAuth2 part null instead of building one with 0.
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
          }
          // Custom-header auth takes slots 28 and 29, the last of the user group.
          final SpoAuthCustomHeader _tmpAuthUserCustomHeaderAuth = _tmpAuthUser.getCustomHeaderAuth();
          if (_tmpAuthUserCustomHeaderAuth != null) {
            // The whole header map is flattened into one string by DefaultConverter; a null result
            // becomes NULL.
            final String _tmpAuthUserCustomHeaderAuthHeaders_str = __defaultConverter.mapStringStringToString(_tmpAuthUserCustomHeaderAuth.getHeaders());
            if (_tmpAuthUserCustomHeaderAuthHeaders_str == null) {
              statement.bindNull(28);
            } else {
              statement.bindString(28, _tmpAuthUserCustomHeaderAuthHeaders_str);
            }
            final String _tmpAuthUserCustomHeaderAuthAuthType_str = __authTypeConverter.fromAuthType(_tmpAuthUserCustomHeaderAuth.getAuthType());
            if (_tmpAuthUserCustomHeaderAuthAuthType_str == null) {
              statement.bindNull(29);
            } else {
              statement.bindString(29, _tmpAuthUserCustomHeaderAuthAuthType_str);
            }
          } else {
            // Both custom-header slots NULL; as with basic auth, an object whose converted headers
            // and type are both null reads back as null too.
            statement.bindNull(28);
            statement.bindNull(29);
          }
        } else {
          // Slots 2 to 29, 28 in all, are NULL. A user auth whose four parts are all null writes
          // these same NULLs, so findAll returns it as null, not as an empty SpoAuth.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // The app auth repeats the user layout 28 slots later; for example the app profile email
        // goes to 35, the user's 7 plus 28.
        final SpoAuth _tmpAuthApp = entity.getAuthApp();
        if (_tmpAuthApp != null) {
          final Me _tmpAuthAppProfile = _tmpAuthApp.getProfile();
          if (_tmpAuthAppProfile != null) {
            // App profile id at 30, bound as a number like the user's, so a stored app profile
            // always reads back.
            statement.bindLong(30, _tmpAuthAppProfile.getId());
            if (_tmpAuthAppProfile.getUsername() == null) {
              statement.bindNull(31);
            } else {
              // App plain strings fill slots 31 to 40 and 44 with the same null check as the
              // user's.
              statement.bindString(31, _tmpAuthAppProfile.getUsername());
            }
            if (_tmpAuthAppProfile.getFirstname() == null) {
              statement.bindNull(32);
            } else {
              statement.bindString(32, _tmpAuthAppProfile.getFirstname());
            }
            if (_tmpAuthAppProfile.getLastname() == null) {
              statement.bindNull(33);
            } else {
              statement.bindString(33, _tmpAuthAppProfile.getLastname());
            }
            if (_tmpAuthAppProfile.getGender() == null) {
              statement.bindNull(34);
            } else {
              // App gender in slot 34, through the same Gender.Converter as slot 6.
              statement.bindString(34, __genderConverter.genderToString(_tmpAuthAppProfile.getGender()));
            }
            if (_tmpAuthAppProfile.getEmail() == null) {
              statement.bindNull(35);
            } else {
              statement.bindString(35, _tmpAuthAppProfile.getEmail());
            }
            if (_tmpAuthAppProfile.getPhoneNumber() == null) {
              statement.bindNull(36);
            } else {
              statement.bindString(36, _tmpAuthAppProfile.getPhoneNumber());
            }
            if (_tmpAuthAppProfile.getMobile() == null) {
              statement.bindNull(37);
            } else {
              statement.bindString(37, _tmpAuthAppProfile.getMobile());
            }
            if (_tmpAuthAppProfile.getLanguage() == null) {
              statement.bindNull(38);
            } else {
              statement.bindString(38, _tmpAuthAppProfile.getLanguage());
            }
            if (_tmpAuthAppProfile.getCompany() == null) {
              statement.bindNull(39);
            } else {
              statement.bindString(39, _tmpAuthAppProfile.getCompany());
            }
            if (_tmpAuthAppProfile.getPosition() == null) {
              statement.bindNull(40);
            } else {
              statement.bindString(40, _tmpAuthAppProfile.getPosition());
            }
            // App authorities go to slot 41 and scopes to slot 42, converted as for the user in 13
            // and 14.
            final String _tmpAuthAppProfileAuthorities_str = __defaultConverter.listStringToString(_tmpAuthAppProfile.getAuthorities());
            if (_tmpAuthAppProfileAuthorities_str == null) {
              statement.bindNull(41);
            } else {
              statement.bindString(41, _tmpAuthAppProfileAuthorities_str);
            }
            final String _tmpAuthAppProfileAccessibleScopes_str = __scopeConverter.listScopeToString(_tmpAuthAppProfile.getAccessibleScopes());
            if (_tmpAuthAppProfileAccessibleScopes_str == null) {
              statement.bindNull(42);
            } else {
              statement.bindString(42, _tmpAuthAppProfileAccessibleScopes_str);
            }
            // App hasAvatar in slot 43 and isAdmin in slot 45, each stored as 1 or 0.
            statement.bindLong(43, _tmpAuthAppProfile.getHasAvatar() ? 1 : 0);
            if (_tmpAuthAppProfile.getApiAuthKey() == null) {
              statement.bindNull(44);
            } else {
              statement.bindString(44, _tmpAuthAppProfile.getApiAuthKey());
            }
            statement.bindLong(45, _tmpAuthAppProfile.isAdmin() ? 1 : 0);
          } else {
            // No app profile: slots 30 to 45 are NULL.
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
          }
          // App basic auth in slots 46 to 48, same order as 18 to 20.
          final SpoAuthBasic _tmpAuthAppBasicAuth = _tmpAuthApp.getBasicAuth();
          if (_tmpAuthAppBasicAuth != null) {
            if (_tmpAuthAppBasicAuth.getUsername() == null) {
              statement.bindNull(46);
            } else {
              statement.bindString(46, _tmpAuthAppBasicAuth.getUsername());
            }
            if (_tmpAuthAppBasicAuth.getPassword() == null) {
              statement.bindNull(47);
            } else {
              statement.bindString(47, _tmpAuthAppBasicAuth.getPassword());
            }
            final String _tmpAuthAppBasicAuthAuthType_str = __authTypeConverter.fromAuthType(_tmpAuthAppBasicAuth.getAuthType());
            if (_tmpAuthAppBasicAuthAuthType_str == null) {
              statement.bindNull(48);
            } else {
              statement.bindString(48, _tmpAuthAppBasicAuthAuthType_str);
            }
          } else {
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
          }
          // App OAuth2 in slots 49 to 55; expires in at 51 is always bound, as at 23.
          final SpoAuthOAuth2 _tmpAuthAppOAuth2 = _tmpAuthApp.getOAuth2();
          if (_tmpAuthAppOAuth2 != null) {
            if (_tmpAuthAppOAuth2.getAccessToken() == null) {
              statement.bindNull(49);
            } else {
              statement.bindString(49, _tmpAuthAppOAuth2.getAccessToken());
            }
            if (_tmpAuthAppOAuth2.getTokenType() == null) {
              statement.bindNull(50);
            } else {
              statement.bindString(50, _tmpAuthAppOAuth2.getTokenType());
            }
            statement.bindLong(51, _tmpAuthAppOAuth2.getExpiresIn());
            if (_tmpAuthAppOAuth2.getRefreshToken() == null) {
              statement.bindNull(52);
            } else {
              statement.bindString(52, _tmpAuthAppOAuth2.getRefreshToken());
            }
            if (_tmpAuthAppOAuth2.getGrandToken() == null) {
              statement.bindNull(53);
            } else {
              statement.bindString(53, _tmpAuthAppOAuth2.getGrandToken());
            }
            // App OAuth2 auth type in 54 and creation date in 55, through the same converters as
            // 26 and 27.
            final String _tmpAuthAppOAuth2AuthType_str = __authTypeConverter.fromAuthType(_tmpAuthAppOAuth2.getAuthType());
            if (_tmpAuthAppOAuth2AuthType_str == null) {
              statement.bindNull(54);
            } else {
              statement.bindString(54, _tmpAuthAppOAuth2AuthType_str);
            }
            final String _tmpAuthAppOAuth2CreationDate_str = __spoAuthOAuth2Converter.fromDateTime(_tmpAuthAppOAuth2.getCreationDate());
            if (_tmpAuthAppOAuth2CreationDate_str == null) {
              statement.bindNull(55);
            } else {
              statement.bindString(55, _tmpAuthAppOAuth2CreationDate_str);
            }
          } else {
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
          }
          // App custom headers in 56 and their type in 57, the last two slots of the statement.
          final SpoAuthCustomHeader _tmpAuthAppCustomHeaderAuth = _tmpAuthApp.getCustomHeaderAuth();
          if (_tmpAuthAppCustomHeaderAuth != null) {
            final String _tmpAuthAppCustomHeaderAuthHeaders_str = __defaultConverter.mapStringStringToString(_tmpAuthAppCustomHeaderAuth.getHeaders());
            if (_tmpAuthAppCustomHeaderAuthHeaders_str == null) {
              statement.bindNull(56);
            } else {
              statement.bindString(56, _tmpAuthAppCustomHeaderAuthHeaders_str);
            }
            final String _tmpAuthAppCustomHeaderAuthAuthType_str = __authTypeConverter.fromAuthType(_tmpAuthAppCustomHeaderAuth.getAuthType());
            if (_tmpAuthAppCustomHeaderAuthAuthType_str == null) {
              statement.bindNull(57);
            } else {
              statement.bindString(57, _tmpAuthAppCustomHeaderAuthAuthType_str);
            }
          } else {
            statement.bindNull(56);
            statement.bindNull(57);
          }
        } else {
          // No app auth: slots 30 to 57, again 28 in all, are NULL.
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
        }
      }
    };
    // Removes every row; with no WHERE clause ids play no part.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM authInformation";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite used. With id 0 a new row is added, e.g. after rows 1 and 2 it
   * usually gets 3; with an existing id, OR REPLACE deletes that row and inserts the new values
   * under the same id.
   */
  @Override
  public long insertOrUpdate(final LocalAuthInformation item) {
    // Throws when called from inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, or joins an outer one when the caller already began
    // it.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLocalAuthInformation.insertAndReturnId(item);
      // Marked successful only after the insert returned; if binding or inserting throws,
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only when it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement goes back to its
    // holder even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LocalAuthInformation> findAll() {
    // No ORDER BY, so rows come back in SQLite's scan order; an empty table gives an empty list.
    final String _sql = "SELECT * FROM authInformation";
    // A pooled query object with 0 bound arguments, released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once by name before the loop, so table column order does
      // not matter, and a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthUserProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_id");
      final int _cursorIndexOfAuthUserProfileUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_username");
      final int _cursorIndexOfAuthUserProfileFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_firstname");
      final int _cursorIndexOfAuthUserProfileLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_lastname");
      final int _cursorIndexOfAuthUserProfileGender = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_gender");
      final int _cursorIndexOfAuthUserProfileEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_email");
      final int _cursorIndexOfAuthUserProfilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_phoneNumber");
      final int _cursorIndexOfAuthUserProfileMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_mobile");
      final int _cursorIndexOfAuthUserProfileLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_language");
      final int _cursorIndexOfAuthUserProfileCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_company");
      final int _cursorIndexOfAuthUserProfilePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_position");
      final int _cursorIndexOfAuthUserProfileAuthorities = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_authorities");
      final int _cursorIndexOfAuthUserProfileAccessibleScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_accessibleScopes");
      final int _cursorIndexOfAuthUserProfileHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_hasAvatar");
      final int _cursorIndexOfAuthUserProfileApiAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_apiAuthKey");
      final int _cursorIndexOfAuthUserProfileIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_profile_isAdmin");
      final int _cursorIndexOfAuthUserBasicAuthUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_basic_username");
      final int _cursorIndexOfAuthUserBasicAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_basic_password");
      final int _cursorIndexOfAuthUserBasicAuthAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_basic_authType");
      final int _cursorIndexOfAuthUserOAuth2AccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_oauth2_access_token");
      final int _cursorIndexOfAuthUserOAuth2TokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_oauth2_token_type");
      final int _cursorIndexOfAuthUserOAuth2ExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_oauth2_expires_in");
      final int _cursorIndexOfAuthUserOAuth2RefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_oauth2_refresh_token");
      final int _cursorIndexOfAuthUserOAuth2GrandToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_oauth2_grand_token");
      final int _cursorIndexOfAuthUserOAuth2AuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_oauth2_authType");
      final int _cursorIndexOfAuthUserOAuth2CreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_oauth2_creation_date");
      final int _cursorIndexOfAuthUserCustomHeaderAuthHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_custom_header_headers");
      final int _cursorIndexOfAuthUserCustomHeaderAuthAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authUser_auth_custom_header_authType");
      // App columns are found under the same names with the authApp_ prefix in place of authUser_.
      final int _cursorIndexOfAuthAppProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_id");
      final int _cursorIndexOfAuthAppProfileUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_username");
      final int _cursorIndexOfAuthAppProfileFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_firstname");
      final int _cursorIndexOfAuthAppProfileLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_lastname");
      final int _cursorIndexOfAuthAppProfileGender = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_gender");
      final int _cursorIndexOfAuthAppProfileEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_email");
      final int _cursorIndexOfAuthAppProfilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_phoneNumber");
      final int _cursorIndexOfAuthAppProfileMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_mobile");
      final int _cursorIndexOfAuthAppProfileLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_language");
      final int _cursorIndexOfAuthAppProfileCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_company");
      final int _cursorIndexOfAuthAppProfilePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_position");
      final int _cursorIndexOfAuthAppProfileAuthorities = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_authorities");
      final int _cursorIndexOfAuthAppProfileAccessibleScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_accessibleScopes");
      final int _cursorIndexOfAuthAppProfileHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_hasAvatar");
      final int _cursorIndexOfAuthAppProfileApiAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_apiAuthKey");
      final int _cursorIndexOfAuthAppProfileIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_profile_isAdmin");
      final int _cursorIndexOfAuthAppBasicAuthUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_basic_username");
      final int _cursorIndexOfAuthAppBasicAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_basic_password");
      final int _cursorIndexOfAuthAppBasicAuthAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_basic_authType");
      final int _cursorIndexOfAuthAppOAuth2AccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_oauth2_access_token");
      final int _cursorIndexOfAuthAppOAuth2TokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_oauth2_token_type");
      final int _cursorIndexOfAuthAppOAuth2ExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_oauth2_expires_in");
      final int _cursorIndexOfAuthAppOAuth2RefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_oauth2_refresh_token");
      final int _cursorIndexOfAuthAppOAuth2GrandToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_oauth2_grand_token");
      final int _cursorIndexOfAuthAppOAuth2AuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_oauth2_authType");
      final int _cursorIndexOfAuthAppOAuth2CreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_oauth2_creation_date");
      final int _cursorIndexOfAuthAppCustomHeaderAuthHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_custom_header_headers");
      final int _cursorIndexOfAuthAppCustomHeaderAuthAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authApp_auth_custom_header_authType");
      // Sized by the cursor's row count so the list need not grow.
      final List<LocalAuthInformation> _result = new ArrayList<LocalAuthInformation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each embedded object becomes null only when all of its columns are NULL.
        final SpoAuth _tmpAuthUser;
        // User auth exists when any of its 28 columns is set; e.g. a row with only
        // authUser_auth_basic_username filled still yields a SpoAuth whose profile, OAuth2 and
        // custom header are null.
        if (!(_cursor.isNull(_cursorIndexOfAuthUserProfileId) && _cursor.isNull(_cursorIndexOfAuthUserProfileUsername) && _cursor.isNull(_cursorIndexOfAuthUserProfileFirstname) && _cursor.isNull(_cursorIndexOfAuthUserProfileLastname) && _cursor.isNull(_cursorIndexOfAuthUserProfileGender) && _cursor.isNull(_cursorIndexOfAuthUserProfileEmail) && _cursor.isNull(_cursorIndexOfAuthUserProfilePhoneNumber) && _cursor.isNull(_cursorIndexOfAuthUserProfileMobile) && _cursor.isNull(_cursorIndexOfAuthUserProfileLanguage) && _cursor.isNull(_cursorIndexOfAuthUserProfileCompany) && _cursor.isNull(_cursorIndexOfAuthUserProfilePosition) && _cursor.isNull(_cursorIndexOfAuthUserProfileAuthorities) && _cursor.isNull(_cursorIndexOfAuthUserProfileAccessibleScopes) && _cursor.isNull(_cursorIndexOfAuthUserProfileHasAvatar) && _cursor.isNull(_cursorIndexOfAuthUserProfileApiAuthKey) && _cursor.isNull(_cursorIndexOfAuthUserProfileIsAdmin) && _cursor.isNull(_cursorIndexOfAuthUserBasicAuthUsername) && _cursor.isNull(_cursorIndexOfAuthUserBasicAuthPassword) && _cursor.isNull(_cursorIndexOfAuthUserBasicAuthAuthType) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2AccessToken) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2TokenType) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2ExpiresIn) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2RefreshToken) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2GrandToken) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2AuthType) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2CreationDate) && _cursor.isNull(_cursorIndexOfAuthUserCustomHeaderAuthHeaders) && _cursor.isNull(_cursorIndexOfAuthUserCustomHeaderAuthAuthType))) {
          final Me _tmpAuthUserProfile;
          // The profile check covers its 16 columns alone, so a user auth stored without a profile
          // gets a null Me here.
          if (!(_cursor.isNull(_cursorIndexOfAuthUserProfileId) && _cursor.isNull(_cursorIndexOfAuthUserProfileUsername) && _cursor.isNull(_cursorIndexOfAuthUserProfileFirstname) && _cursor.isNull(_cursorIndexOfAuthUserProfileLastname) && _cursor.isNull(_cursorIndexOfAuthUserProfileGender) && _cursor.isNull(_cursorIndexOfAuthUserProfileEmail) && _cursor.isNull(_cursorIndexOfAuthUserProfilePhoneNumber) && _cursor.isNull(_cursorIndexOfAuthUserProfileMobile) && _cursor.isNull(_cursorIndexOfAuthUserProfileLanguage) && _cursor.isNull(_cursorIndexOfAuthUserProfileCompany) && _cursor.isNull(_cursorIndexOfAuthUserProfilePosition) && _cursor.isNull(_cursorIndexOfAuthUserProfileAuthorities) && _cursor.isNull(_cursorIndexOfAuthUserProfileAccessibleScopes) && _cursor.isNull(_cursorIndexOfAuthUserProfileHasAvatar) && _cursor.isNull(_cursorIndexOfAuthUserProfileApiAuthKey) && _cursor.isNull(_cursorIndexOfAuthUserProfileIsAdmin))) {
            // Read without a NULL check; if the id column is NULL while another profile column is
            // set, getLong gives 0.
            final long _tmpAuthUserProfileId = _cursor.getLong(_cursorIndexOfAuthUserProfileId);
            final String _tmpAuthUserProfileUsername;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileUsername)) {
              _tmpAuthUserProfileUsername = null;
            } else {
              _tmpAuthUserProfileUsername = _cursor.getString(_cursorIndexOfAuthUserProfileUsername);
            }
            final String _tmpAuthUserProfileFirstname;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileFirstname)) {
              _tmpAuthUserProfileFirstname = null;
            } else {
              _tmpAuthUserProfileFirstname = _cursor.getString(_cursorIndexOfAuthUserProfileFirstname);
            }
            final String _tmpAuthUserProfileLastname;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileLastname)) {
              _tmpAuthUserProfileLastname = null;
            } else {
              _tmpAuthUserProfileLastname = _cursor.getString(_cursorIndexOfAuthUserProfileLastname);
            }
            final Gender _tmpAuthUserProfileGender;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileGender)) {
              _tmpAuthUserProfileGender = null;
            } else {
              // Gender goes through the converter only when the column has a value; NULL stays
              // null.
              _tmpAuthUserProfileGender = __genderConverter.stringToGender(_cursor.getString(_cursorIndexOfAuthUserProfileGender));
            }
            final String _tmpAuthUserProfileEmail;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileEmail)) {
              _tmpAuthUserProfileEmail = null;
            } else {
              _tmpAuthUserProfileEmail = _cursor.getString(_cursorIndexOfAuthUserProfileEmail);
            }
            final String _tmpAuthUserProfilePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfilePhoneNumber)) {
              _tmpAuthUserProfilePhoneNumber = null;
            } else {
              _tmpAuthUserProfilePhoneNumber = _cursor.getString(_cursorIndexOfAuthUserProfilePhoneNumber);
            }
            final String _tmpAuthUserProfileMobile;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileMobile)) {
              _tmpAuthUserProfileMobile = null;
            } else {
              _tmpAuthUserProfileMobile = _cursor.getString(_cursorIndexOfAuthUserProfileMobile);
            }
            final String _tmpAuthUserProfileLanguage;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileLanguage)) {
              _tmpAuthUserProfileLanguage = null;
            } else {
              _tmpAuthUserProfileLanguage = _cursor.getString(_cursorIndexOfAuthUserProfileLanguage);
            }
            final String _tmpAuthUserProfileCompany;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileCompany)) {
              _tmpAuthUserProfileCompany = null;
            } else {
              _tmpAuthUserProfileCompany = _cursor.getString(_cursorIndexOfAuthUserProfileCompany);
            }
            final String _tmpAuthUserProfilePosition;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfilePosition)) {
              _tmpAuthUserProfilePosition = null;
            } else {
              _tmpAuthUserProfilePosition = _cursor.getString(_cursorIndexOfAuthUserProfilePosition);
            }
            final List<String> _tmpAuthUserProfileAuthorities;
            final String _tmpAuthUserProfileAuthorities_str;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileAuthorities)) {
              _tmpAuthUserProfileAuthorities_str = null;
            } else {
              _tmpAuthUserProfileAuthorities_str = _cursor.getString(_cursorIndexOfAuthUserProfileAuthorities);
            }
            // The converter receives null when the column is NULL, and whatever list it makes of
            // that is passed on to Me.
            _tmpAuthUserProfileAuthorities = __defaultConverter.stringToListString(_tmpAuthUserProfileAuthorities_str);
            final List<Scope> _tmpAuthUserProfileAccessibleScopes;
            final String _tmpAuthUserProfileAccessibleScopes_str;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileAccessibleScopes)) {
              _tmpAuthUserProfileAccessibleScopes_str = null;
            } else {
              _tmpAuthUserProfileAccessibleScopes_str = _cursor.getString(_cursorIndexOfAuthUserProfileAccessibleScopes);
            }
            // Scopes are rebuilt the same way, null text included.
            _tmpAuthUserProfileAccessibleScopes = __scopeConverter.stringToListScope(_tmpAuthUserProfileAccessibleScopes_str);
            // A nonzero number is true; a NULL reads as 0 and so as false.
            final boolean _tmpAuthUserProfileHasAvatar = _cursor.getInt(_cursorIndexOfAuthUserProfileHasAvatar) != 0;
            final String _tmpAuthUserProfileApiAuthKey;
            if (_cursor.isNull(_cursorIndexOfAuthUserProfileApiAuthKey)) {
              _tmpAuthUserProfileApiAuthKey = null;
            } else {
              _tmpAuthUserProfileApiAuthKey = _cursor.getString(_cursorIndexOfAuthUserProfileApiAuthKey);
            }
            // isAdmin is read by the same nonzero rule.
            final boolean _tmpAuthUserProfileIsAdmin = _cursor.getInt(_cursorIndexOfAuthUserProfileIsAdmin) != 0;
            // Arguments are positional and must follow Me's constructor order: id, username, first
            // and last name, gender, email, phone, mobile, language, company, position,
            // authorities, scopes, hasAvatar, apiAuthKey, isAdmin.
            _tmpAuthUserProfile = new Me(_tmpAuthUserProfileId,_tmpAuthUserProfileUsername,_tmpAuthUserProfileFirstname,_tmpAuthUserProfileLastname,_tmpAuthUserProfileGender,_tmpAuthUserProfileEmail,_tmpAuthUserProfilePhoneNumber,_tmpAuthUserProfileMobile,_tmpAuthUserProfileLanguage,_tmpAuthUserProfileCompany,_tmpAuthUserProfilePosition,_tmpAuthUserProfileAuthorities,_tmpAuthUserProfileAccessibleScopes,_tmpAuthUserProfileHasAvatar,_tmpAuthUserProfileApiAuthKey,_tmpAuthUserProfileIsAdmin);
          } else {
            _tmpAuthUserProfile = null;
          }
          final SpoAuthBasic _tmpAuthUserBasicAuth;
          // Basic auth exists when any of its three columns is set.
          if (!(_cursor.isNull(_cursorIndexOfAuthUserBasicAuthUsername) && _cursor.isNull(_cursorIndexOfAuthUserBasicAuthPassword) && _cursor.isNull(_cursorIndexOfAuthUserBasicAuthAuthType))) {
            final String _tmpAuthUserBasicAuthUsername;
            if (_cursor.isNull(_cursorIndexOfAuthUserBasicAuthUsername)) {
              _tmpAuthUserBasicAuthUsername = null;
            } else {
              _tmpAuthUserBasicAuthUsername = _cursor.getString(_cursorIndexOfAuthUserBasicAuthUsername);
            }
            final String _tmpAuthUserBasicAuthPassword;
            if (_cursor.isNull(_cursorIndexOfAuthUserBasicAuthPassword)) {
              _tmpAuthUserBasicAuthPassword = null;
            } else {
              _tmpAuthUserBasicAuthPassword = _cursor.getString(_cursorIndexOfAuthUserBasicAuthPassword);
            }
            final AbstractSpoAuth.AuthType _tmpAuthUserBasicAuthAuthType;
            final String _tmpAuthUserBasicAuthAuthType_str;
            if (_cursor.isNull(_cursorIndexOfAuthUserBasicAuthAuthType)) {
              _tmpAuthUserBasicAuthAuthType_str = null;
            } else {
              _tmpAuthUserBasicAuthAuthType_str = _cursor.getString(_cursorIndexOfAuthUserBasicAuthAuthType);
            }
            // A NULL type column hands toAuthType a null string, and its result is set as it
            // comes.
            _tmpAuthUserBasicAuthAuthType = __authTypeConverter.toAuthType(_tmpAuthUserBasicAuthAuthType_str);
            // The constructor takes only username and password, so the auth type is applied
            // afterwards with a setter.
            _tmpAuthUserBasicAuth = new SpoAuthBasic(_tmpAuthUserBasicAuthUsername,_tmpAuthUserBasicAuthPassword);
            _tmpAuthUserBasicAuth.setAuthType(_tmpAuthUserBasicAuthAuthType);
          } else {
            _tmpAuthUserBasicAuth = null;
          }
          final SpoAuthOAuth2 _tmpAuthUserOAuth2;
          // OAuth2 exists when any of its seven columns is set; since writes always fill expires
          // in, this holds for every stored OAuth2.
          if (!(_cursor.isNull(_cursorIndexOfAuthUserOAuth2AccessToken) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2TokenType) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2ExpiresIn) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2RefreshToken) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2GrandToken) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2AuthType) && _cursor.isNull(_cursorIndexOfAuthUserOAuth2CreationDate))) {
            final String _tmpAuthUserOAuth2AccessToken;
            if (_cursor.isNull(_cursorIndexOfAuthUserOAuth2AccessToken)) {
              _tmpAuthUserOAuth2AccessToken = null;
            } else {
              _tmpAuthUserOAuth2AccessToken = _cursor.getString(_cursorIndexOfAuthUserOAuth2AccessToken);
            }
            final String _tmpAuthUserOAuth2TokenType;
            if (_cursor.isNull(_cursorIndexOfAuthUserOAuth2TokenType)) {
              _tmpAuthUserOAuth2TokenType = null;
            } else {
              _tmpAuthUserOAuth2TokenType = _cursor.getString(_cursorIndexOfAuthUserOAuth2TokenType);
            }
            // Read directly; a NULL here alongside other OAuth2 columns would read as 0.
            final long _tmpAuthUserOAuth2ExpiresIn = _cursor.getLong(_cursorIndexOfAuthUserOAuth2ExpiresIn);
            final String _tmpAuthUserOAuth2RefreshToken;
            if (_cursor.isNull(_cursorIndexOfAuthUserOAuth2RefreshToken)) {
              _tmpAuthUserOAuth2RefreshToken = null;
            } else {
              _tmpAuthUserOAuth2RefreshToken = _cursor.getString(_cursorIndexOfAuthUserOAuth2RefreshToken);
            }
            final String _tmpAuthUserOAuth2GrandToken;
            if (_cursor.isNull(_cursorIndexOfAuthUserOAuth2GrandToken)) {
              _tmpAuthUserOAuth2GrandToken = null;
            } else {
              _tmpAuthUserOAuth2GrandToken = _cursor.getString(_cursorIndexOfAuthUserOAuth2GrandToken);
            }
            final AbstractSpoAuth.AuthType _tmpAuthUserOAuth2AuthType;
            final String _tmpAuthUserOAuth2AuthType_str;
            if (_cursor.isNull(_cursorIndexOfAuthUserOAuth2AuthType)) {
              _tmpAuthUserOAuth2AuthType_str = null;
            } else {
              _tmpAuthUserOAuth2AuthType_str = _cursor.getString(_cursorIndexOfAuthUserOAuth2AuthType);
            }
            _tmpAuthUserOAuth2AuthType = __authTypeConverter.toAuthType(_tmpAuthUserOAuth2AuthType_str);
            final DateTime _tmpAuthUserOAuth2CreationDate;
            final String _tmpAuthUserOAuth2CreationDate_str;
            if (_cursor.isNull(_cursorIndexOfAuthUserOAuth2CreationDate)) {
              _tmpAuthUserOAuth2CreationDate_str = null;
            } else {
              _tmpAuthUserOAuth2CreationDate_str = _cursor.getString(_cursorIndexOfAuthUserOAuth2CreationDate);
            }
            // The creation date string, or null, is turned back into a DateTime by the same
            // converter that wrote it.
            _tmpAuthUserOAuth2CreationDate = __spoAuthOAuth2Converter.toDateTime(_tmpAuthUserOAuth2CreationDate_str);
            // Five constructor values; auth type and creation date are not constructor arguments
            // and are set on the next lines.
            _tmpAuthUserOAuth2 = new SpoAuthOAuth2(_tmpAuthUserOAuth2AccessToken,_tmpAuthUserOAuth2TokenType,_tmpAuthUserOAuth2ExpiresIn,_tmpAuthUserOAuth2RefreshToken,_tmpAuthUserOAuth2GrandToken);
            _tmpAuthUserOAuth2.setAuthType(_tmpAuthUserOAuth2AuthType);
            _tmpAuthUserOAuth2.setCreationDate(_tmpAuthUserOAuth2CreationDate);
          } else {
            _tmpAuthUserOAuth2 = null;
          }
          final SpoAuthCustomHeader _tmpAuthUserCustomHeaderAuth;
          // Custom-header auth exists when either of its two columns is set.
          if (!(_cursor.isNull(_cursorIndexOfAuthUserCustomHeaderAuthHeaders) && _cursor.isNull(_cursorIndexOfAuthUserCustomHeaderAuthAuthType))) {
            final Map<String, String> _tmpAuthUserCustomHeaderAuthHeaders;
            final String _tmpAuthUserCustomHeaderAuthHeaders_str;
            if (_cursor.isNull(_cursorIndexOfAuthUserCustomHeaderAuthHeaders)) {
              _tmpAuthUserCustomHeaderAuthHeaders_str = null;
            } else {
              _tmpAuthUserCustomHeaderAuthHeaders_str = _cursor.getString(_cursorIndexOfAuthUserCustomHeaderAuthHeaders);
            }
            // The stored string, or null, is turned back into the header map by DefaultConverter.
            _tmpAuthUserCustomHeaderAuthHeaders = __defaultConverter.stringToMapStringString(_tmpAuthUserCustomHeaderAuthHeaders_str);
            final AbstractSpoAuth.AuthType _tmpAuthUserCustomHeaderAuthAuthType;
            final String _tmpAuthUserCustomHeaderAuthAuthType_str;
            if (_cursor.isNull(_cursorIndexOfAuthUserCustomHeaderAuthAuthType)) {
              _tmpAuthUserCustomHeaderAuthAuthType_str = null;
            } else {
              _tmpAuthUserCustomHeaderAuthAuthType_str = _cursor.getString(_cursorIndexOfAuthUserCustomHeaderAuthAuthType);
            }
            _tmpAuthUserCustomHeaderAuthAuthType = __authTypeConverter.toAuthType(_tmpAuthUserCustomHeaderAuthAuthType_str);
            // Built from the headers alone; the auth type is set afterwards.
            _tmpAuthUserCustomHeaderAuth = new SpoAuthCustomHeader(_tmpAuthUserCustomHeaderAuthHeaders);
            _tmpAuthUserCustomHeaderAuth.setAuthType(_tmpAuthUserCustomHeaderAuthAuthType);
          } else {
            _tmpAuthUserCustomHeaderAuth = null;
          }
          // SpoAuth is built from its parts in the order profile, basic, OAuth2, custom header,
          // any of which may be null here.
          _tmpAuthUser = new SpoAuth(_tmpAuthUserProfile,_tmpAuthUserBasicAuth,_tmpAuthUserOAuth2,_tmpAuthUserCustomHeaderAuth);
        } else {
          _tmpAuthUser = null;
        }
        final SpoAuth _tmpAuthApp;
        // The app auth is read the same way from its own 28 columns, whether or not a user auth
        // was found.
        if (!(_cursor.isNull(_cursorIndexOfAuthAppProfileId) && _cursor.isNull(_cursorIndexOfAuthAppProfileUsername) && _cursor.isNull(_cursorIndexOfAuthAppProfileFirstname) && _cursor.isNull(_cursorIndexOfAuthAppProfileLastname) && _cursor.isNull(_cursorIndexOfAuthAppProfileGender) && _cursor.isNull(_cursorIndexOfAuthAppProfileEmail) && _cursor.isNull(_cursorIndexOfAuthAppProfilePhoneNumber) && _cursor.isNull(_cursorIndexOfAuthAppProfileMobile) && _cursor.isNull(_cursorIndexOfAuthAppProfileLanguage) && _cursor.isNull(_cursorIndexOfAuthAppProfileCompany) && _cursor.isNull(_cursorIndexOfAuthAppProfilePosition) && _cursor.isNull(_cursorIndexOfAuthAppProfileAuthorities) && _cursor.isNull(_cursorIndexOfAuthAppProfileAccessibleScopes) && _cursor.isNull(_cursorIndexOfAuthAppProfileHasAvatar) && _cursor.isNull(_cursorIndexOfAuthAppProfileApiAuthKey) && _cursor.isNull(_cursorIndexOfAuthAppProfileIsAdmin) && _cursor.isNull(_cursorIndexOfAuthAppBasicAuthUsername) && _cursor.isNull(_cursorIndexOfAuthAppBasicAuthPassword) && _cursor.isNull(_cursorIndexOfAuthAppBasicAuthAuthType) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2AccessToken) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2TokenType) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2ExpiresIn) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2RefreshToken) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2GrandToken) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2AuthType) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2CreationDate) && _cursor.isNull(_cursorIndexOfAuthAppCustomHeaderAuthHeaders) && _cursor.isNull(_cursorIndexOfAuthAppCustomHeaderAuthAuthType))) {
          final Me _tmpAuthAppProfile;
          if (!(_cursor.isNull(_cursorIndexOfAuthAppProfileId) && _cursor.isNull(_cursorIndexOfAuthAppProfileUsername) && _cursor.isNull(_cursorIndexOfAuthAppProfileFirstname) && _cursor.isNull(_cursorIndexOfAuthAppProfileLastname) && _cursor.isNull(_cursorIndexOfAuthAppProfileGender) && _cursor.isNull(_cursorIndexOfAuthAppProfileEmail) && _cursor.isNull(_cursorIndexOfAuthAppProfilePhoneNumber) && _cursor.isNull(_cursorIndexOfAuthAppProfileMobile) && _cursor.isNull(_cursorIndexOfAuthAppProfileLanguage) && _cursor.isNull(_cursorIndexOfAuthAppProfileCompany) && _cursor.isNull(_cursorIndexOfAuthAppProfilePosition) && _cursor.isNull(_cursorIndexOfAuthAppProfileAuthorities) && _cursor.isNull(_cursorIndexOfAuthAppProfileAccessibleScopes) && _cursor.isNull(_cursorIndexOfAuthAppProfileHasAvatar) && _cursor.isNull(_cursorIndexOfAuthAppProfileApiAuthKey) && _cursor.isNull(_cursorIndexOfAuthAppProfileIsAdmin))) {
            // App profile id, again 0 if its column is NULL while others are set.
            final long _tmpAuthAppProfileId = _cursor.getLong(_cursorIndexOfAuthAppProfileId);
            final String _tmpAuthAppProfileUsername;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileUsername)) {
              _tmpAuthAppProfileUsername = null;
            } else {
              _tmpAuthAppProfileUsername = _cursor.getString(_cursorIndexOfAuthAppProfileUsername);
            }
            final String _tmpAuthAppProfileFirstname;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileFirstname)) {
              _tmpAuthAppProfileFirstname = null;
            } else {
              _tmpAuthAppProfileFirstname = _cursor.getString(_cursorIndexOfAuthAppProfileFirstname);
            }
            final String _tmpAuthAppProfileLastname;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileLastname)) {
              _tmpAuthAppProfileLastname = null;
            } else {
              _tmpAuthAppProfileLastname = _cursor.getString(_cursorIndexOfAuthAppProfileLastname);
            }
            final Gender _tmpAuthAppProfileGender;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileGender)) {
              _tmpAuthAppProfileGender = null;
            } else {
              // App gender is converted only when present, as for the user.
              _tmpAuthAppProfileGender = __genderConverter.stringToGender(_cursor.getString(_cursorIndexOfAuthAppProfileGender));
            }
            final String _tmpAuthAppProfileEmail;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileEmail)) {
              _tmpAuthAppProfileEmail = null;
            } else {
              _tmpAuthAppProfileEmail = _cursor.getString(_cursorIndexOfAuthAppProfileEmail);
            }
            final String _tmpAuthAppProfilePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfilePhoneNumber)) {
              _tmpAuthAppProfilePhoneNumber = null;
            } else {
              _tmpAuthAppProfilePhoneNumber = _cursor.getString(_cursorIndexOfAuthAppProfilePhoneNumber);
            }
            final String _tmpAuthAppProfileMobile;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileMobile)) {
              _tmpAuthAppProfileMobile = null;
            } else {
              _tmpAuthAppProfileMobile = _cursor.getString(_cursorIndexOfAuthAppProfileMobile);
            }
            final String _tmpAuthAppProfileLanguage;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileLanguage)) {
              _tmpAuthAppProfileLanguage = null;
            } else {
              _tmpAuthAppProfileLanguage = _cursor.getString(_cursorIndexOfAuthAppProfileLanguage);
            }
            final String _tmpAuthAppProfileCompany;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileCompany)) {
              _tmpAuthAppProfileCompany = null;
            } else {
              _tmpAuthAppProfileCompany = _cursor.getString(_cursorIndexOfAuthAppProfileCompany);
            }
            final String _tmpAuthAppProfilePosition;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfilePosition)) {
              _tmpAuthAppProfilePosition = null;
            } else {
              _tmpAuthAppProfilePosition = _cursor.getString(_cursorIndexOfAuthAppProfilePosition);
            }
            final List<String> _tmpAuthAppProfileAuthorities;
            final String _tmpAuthAppProfileAuthorities_str;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileAuthorities)) {
              _tmpAuthAppProfileAuthorities_str = null;
            } else {
              _tmpAuthAppProfileAuthorities_str = _cursor.getString(_cursorIndexOfAuthAppProfileAuthorities);
            }
            // App authorities and, next, scopes go through the same converters as the user's.
            _tmpAuthAppProfileAuthorities = __defaultConverter.stringToListString(_tmpAuthAppProfileAuthorities_str);
            final List<Scope> _tmpAuthAppProfileAccessibleScopes;
            final String _tmpAuthAppProfileAccessibleScopes_str;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileAccessibleScopes)) {
              _tmpAuthAppProfileAccessibleScopes_str = null;
            } else {
              _tmpAuthAppProfileAccessibleScopes_str = _cursor.getString(_cursorIndexOfAuthAppProfileAccessibleScopes);
            }
            _tmpAuthAppProfileAccessibleScopes = __scopeConverter.stringToListScope(_tmpAuthAppProfileAccessibleScopes_str);
            // App hasAvatar and isAdmin follow the nonzero rule.
            final boolean _tmpAuthAppProfileHasAvatar = _cursor.getInt(_cursorIndexOfAuthAppProfileHasAvatar) != 0;
            final String _tmpAuthAppProfileApiAuthKey;
            if (_cursor.isNull(_cursorIndexOfAuthAppProfileApiAuthKey)) {
              _tmpAuthAppProfileApiAuthKey = null;
            } else {
              _tmpAuthAppProfileApiAuthKey = _cursor.getString(_cursorIndexOfAuthAppProfileApiAuthKey);
            }
            final boolean _tmpAuthAppProfileIsAdmin = _cursor.getInt(_cursorIndexOfAuthAppProfileIsAdmin) != 0;
            // Same positional order as the user profile's Me.
            _tmpAuthAppProfile = new Me(_tmpAuthAppProfileId,_tmpAuthAppProfileUsername,_tmpAuthAppProfileFirstname,_tmpAuthAppProfileLastname,_tmpAuthAppProfileGender,_tmpAuthAppProfileEmail,_tmpAuthAppProfilePhoneNumber,_tmpAuthAppProfileMobile,_tmpAuthAppProfileLanguage,_tmpAuthAppProfileCompany,_tmpAuthAppProfilePosition,_tmpAuthAppProfileAuthorities,_tmpAuthAppProfileAccessibleScopes,_tmpAuthAppProfileHasAvatar,_tmpAuthAppProfileApiAuthKey,_tmpAuthAppProfileIsAdmin);
          } else {
            _tmpAuthAppProfile = null;
          }
          final SpoAuthBasic _tmpAuthAppBasicAuth;
          if (!(_cursor.isNull(_cursorIndexOfAuthAppBasicAuthUsername) && _cursor.isNull(_cursorIndexOfAuthAppBasicAuthPassword) && _cursor.isNull(_cursorIndexOfAuthAppBasicAuthAuthType))) {
            final String _tmpAuthAppBasicAuthUsername;
            if (_cursor.isNull(_cursorIndexOfAuthAppBasicAuthUsername)) {
              _tmpAuthAppBasicAuthUsername = null;
            } else {
              _tmpAuthAppBasicAuthUsername = _cursor.getString(_cursorIndexOfAuthAppBasicAuthUsername);
            }
            final String _tmpAuthAppBasicAuthPassword;
            if (_cursor.isNull(_cursorIndexOfAuthAppBasicAuthPassword)) {
              _tmpAuthAppBasicAuthPassword = null;
            } else {
              _tmpAuthAppBasicAuthPassword = _cursor.getString(_cursorIndexOfAuthAppBasicAuthPassword);
            }
            final AbstractSpoAuth.AuthType _tmpAuthAppBasicAuthAuthType;
            final String _tmpAuthAppBasicAuthAuthType_str;
            if (_cursor.isNull(_cursorIndexOfAuthAppBasicAuthAuthType)) {
              _tmpAuthAppBasicAuthAuthType_str = null;
            } else {
              _tmpAuthAppBasicAuthAuthType_str = _cursor.getString(_cursorIndexOfAuthAppBasicAuthAuthType);
            }
            _tmpAuthAppBasicAuthAuthType = __authTypeConverter.toAuthType(_tmpAuthAppBasicAuthAuthType_str);
            // App basic auth is built from username and password, with the type set after.
            _tmpAuthAppBasicAuth = new SpoAuthBasic(_tmpAuthAppBasicAuthUsername,_tmpAuthAppBasicAuthPassword);
            _tmpAuthAppBasicAuth.setAuthType(_tmpAuthAppBasicAuthAuthType);
          } else {
            _tmpAuthAppBasicAuth = null;
          }
          final SpoAuthOAuth2 _tmpAuthAppOAuth2;
          if (!(_cursor.isNull(_cursorIndexOfAuthAppOAuth2AccessToken) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2TokenType) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2ExpiresIn) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2RefreshToken) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2GrandToken) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2AuthType) && _cursor.isNull(_cursorIndexOfAuthAppOAuth2CreationDate))) {
            final String _tmpAuthAppOAuth2AccessToken;
            if (_cursor.isNull(_cursorIndexOfAuthAppOAuth2AccessToken)) {
              _tmpAuthAppOAuth2AccessToken = null;
            } else {
              _tmpAuthAppOAuth2AccessToken = _cursor.getString(_cursorIndexOfAuthAppOAuth2AccessToken);
            }
            final String _tmpAuthAppOAuth2TokenType;
            if (_cursor.isNull(_cursorIndexOfAuthAppOAuth2TokenType)) {
              _tmpAuthAppOAuth2TokenType = null;
            } else {
              _tmpAuthAppOAuth2TokenType = _cursor.getString(_cursorIndexOfAuthAppOAuth2TokenType);
            }
            // App expires in, always filled by the writer when an app OAuth2 was stored.
            final long _tmpAuthAppOAuth2ExpiresIn = _cursor.getLong(_cursorIndexOfAuthAppOAuth2ExpiresIn);
            final String _tmpAuthAppOAuth2RefreshToken;
            if (_cursor.isNull(_cursorIndexOfAuthAppOAuth2RefreshToken)) {
              _tmpAuthAppOAuth2RefreshToken = null;
            } else {
              _tmpAuthAppOAuth2RefreshToken = _cursor.getString(_cursorIndexOfAuthAppOAuth2RefreshToken);
            }
            final String _tmpAuthAppOAuth2GrandToken;
            if (_cursor.isNull(_cursorIndexOfAuthAppOAuth2GrandToken)) {
              _tmpAuthAppOAuth2GrandToken = null;
            } else {
              _tmpAuthAppOAuth2GrandToken = _cursor.getString(_cursorIndexOfAuthAppOAuth2GrandToken);
            }
            final AbstractSpoAuth.AuthType _tmpAuthAppOAuth2AuthType;
            final String _tmpAuthAppOAuth2AuthType_str;
            if (_cursor.isNull(_cursorIndexOfAuthAppOAuth2AuthType)) {
              _tmpAuthAppOAuth2AuthType_str = null;
            } else {
              _tmpAuthAppOAuth2AuthType_str = _cursor.getString(_cursorIndexOfAuthAppOAuth2AuthType);
            }
            _tmpAuthAppOAuth2AuthType = __authTypeConverter.toAuthType(_tmpAuthAppOAuth2AuthType_str);
            final DateTime _tmpAuthAppOAuth2CreationDate;
            final String _tmpAuthAppOAuth2CreationDate_str;
            if (_cursor.isNull(_cursorIndexOfAuthAppOAuth2CreationDate)) {
              _tmpAuthAppOAuth2CreationDate_str = null;
            } else {
              _tmpAuthAppOAuth2CreationDate_str = _cursor.getString(_cursorIndexOfAuthAppOAuth2CreationDate);
            }
            _tmpAuthAppOAuth2CreationDate = __spoAuthOAuth2Converter.toDateTime(_tmpAuthAppOAuth2CreationDate_str);
            // App OAuth2, again with type and creation date set after construction.
            _tmpAuthAppOAuth2 = new SpoAuthOAuth2(_tmpAuthAppOAuth2AccessToken,_tmpAuthAppOAuth2TokenType,_tmpAuthAppOAuth2ExpiresIn,_tmpAuthAppOAuth2RefreshToken,_tmpAuthAppOAuth2GrandToken);
            _tmpAuthAppOAuth2.setAuthType(_tmpAuthAppOAuth2AuthType);
            _tmpAuthAppOAuth2.setCreationDate(_tmpAuthAppOAuth2CreationDate);
          } else {
            _tmpAuthAppOAuth2 = null;
          }
          final SpoAuthCustomHeader _tmpAuthAppCustomHeaderAuth;
          if (!(_cursor.isNull(_cursorIndexOfAuthAppCustomHeaderAuthHeaders) && _cursor.isNull(_cursorIndexOfAuthAppCustomHeaderAuthAuthType))) {
            final Map<String, String> _tmpAuthAppCustomHeaderAuthHeaders;
            final String _tmpAuthAppCustomHeaderAuthHeaders_str;
            if (_cursor.isNull(_cursorIndexOfAuthAppCustomHeaderAuthHeaders)) {
              _tmpAuthAppCustomHeaderAuthHeaders_str = null;
            } else {
              _tmpAuthAppCustomHeaderAuthHeaders_str = _cursor.getString(_cursorIndexOfAuthAppCustomHeaderAuthHeaders);
            }
            _tmpAuthAppCustomHeaderAuthHeaders = __defaultConverter.stringToMapStringString(_tmpAuthAppCustomHeaderAuthHeaders_str);
            final AbstractSpoAuth.AuthType _tmpAuthAppCustomHeaderAuthAuthType;
            final String _tmpAuthAppCustomHeaderAuthAuthType_str;
            if (_cursor.isNull(_cursorIndexOfAuthAppCustomHeaderAuthAuthType)) {
              _tmpAuthAppCustomHeaderAuthAuthType_str = null;
            } else {
              _tmpAuthAppCustomHeaderAuthAuthType_str = _cursor.getString(_cursorIndexOfAuthAppCustomHeaderAuthAuthType);
            }
            _tmpAuthAppCustomHeaderAuthAuthType = __authTypeConverter.toAuthType(_tmpAuthAppCustomHeaderAuthAuthType_str);
            // App custom-header auth, with its type set after construction.
            _tmpAuthAppCustomHeaderAuth = new SpoAuthCustomHeader(_tmpAuthAppCustomHeaderAuthHeaders);
            _tmpAuthAppCustomHeaderAuth.setAuthType(_tmpAuthAppCustomHeaderAuthAuthType);
          } else {
            _tmpAuthAppCustomHeaderAuth = null;
          }
          // Assembled in the same part order as the user auth.
          _tmpAuthApp = new SpoAuth(_tmpAuthAppProfile,_tmpAuthAppBasicAuth,_tmpAuthAppOAuth2,_tmpAuthAppCustomHeaderAuth);
        } else {
          _tmpAuthApp = null;
        }
        // The entity is built empty; id and both auth parts are set through setters.
        final LocalAuthInformation _item = new LocalAuthInformation();
        // The row id SQLite kept, whether given at insert or chosen for an id of 0, comes back
        // here.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setAuthUser(_tmpAuthUser);
        _item.setAuthApp(_tmpAuthApp);
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a converter or a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converters need to be supplied by the database, because all of them are built inside this
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList gives a shared immutable list.
    return Collections.emptyList();
  }
}
