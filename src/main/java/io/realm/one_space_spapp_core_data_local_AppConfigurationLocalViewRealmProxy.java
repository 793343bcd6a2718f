/*
 * Maps AppConfigurationLocalView objects onto rows of a Realm table with twelve columns: a long
 * primary key, a link to MetaView, an embedded AppThemeLocalView, two required strings, and
 * nullable long, string and boolean columns. Each instance wraps one row through a ProxyState that
 * is filled from the thread's BaseRealm.objectContext before the constructor body runs. Its
 * realmGet$/realmSet$ accessors then read and write that row directly. The static methods move
 * data between unmanaged objects, JSON and the table, passing an identity cache through nested
 * calls so each source object is written once and a theme reached from two parents is rejected.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import one.space.spapp.core.data.local.AppConfigurationLocalView;
import one.space.spapp.core.data.local.AppThemeLocalView;
import one.space.spapp.core.data.local.MetaView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of AppConfigurationLocalView: it replaces every field access with a read or write
 * on the row held by proxyState, so field values live only in the Realm file. The accessors
 * override the model's realmGet$/realmSet$ methods, and the static helpers below are the entry
 * points for copying, inserting and detaching whole objects of this class.
 */
public class one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy extends AppConfigurationLocalView
    implements RealmObjectProxy, one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface {

    /**
     * Holds the column key of every persisted field, resolved once per schema, so accessors can
     * address a column by a stored long instead of looking it up by name on each call. The twelve
     * key fields must stay in step with the property list in createExpectedObjectSchemaInfo and
     * with both copy methods.
     */
    static final class AppConfigurationLocalViewColumnInfo extends ColumnInfo {
        long idColKey;
        long metaColKey;
        long imprintColKey;
        long privacyPolicyColKey;
        long rootStructureIdColKey;
        long themeColKey;
        long nameColKey;
        long enableDownloadOverviewColKey;
        long enableFavoritesOverviewColKey;
        long enableContentSharingColKey;
        long enableSpaceCreationColKey;
        long enableSpaceUserManagementColKey;

        /**
         * Resolves each column key from the live schema of the "AppConfigurationLocalView" class.
         * super(12) sizes the parent's field map for twelve entries, one per addColumnDetails
         * call. Each call pairs the Java field name with the stored column name, which are
         * identical for every field here, and returns the key stored in the matching field.
         */
        AppConfigurationLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppConfigurationLocalView");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.metaColKey = addColumnDetails("meta", "meta", objectSchemaInfo);
            this.imprintColKey = addColumnDetails("imprint", "imprint", objectSchemaInfo);
            this.privacyPolicyColKey = addColumnDetails("privacyPolicy", "privacyPolicy", objectSchemaInfo);
            this.rootStructureIdColKey = addColumnDetails("rootStructureId", "rootStructureId", objectSchemaInfo);
            this.themeColKey = addColumnDetails("theme", "theme", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.enableDownloadOverviewColKey = addColumnDetails("enableDownloadOverview", "enableDownloadOverview", objectSchemaInfo);
            this.enableFavoritesOverviewColKey = addColumnDetails("enableFavoritesOverview", "enableFavoritesOverview", objectSchemaInfo);
            this.enableContentSharingColKey = addColumnDetails("enableContentSharing", "enableContentSharing", objectSchemaInfo);
            this.enableSpaceCreationColKey = addColumnDetails("enableSpaceCreation", "enableSpaceCreation", objectSchemaInfo);
            this.enableSpaceUserManagementColKey = addColumnDetails("enableSpaceUserManagement", "enableSpaceUserManagement", objectSchemaInfo);
        }

        /**
         * Clones another column-info object and then copies every key across with copy(src, this),
         * so the new object starts with exactly the same column mapping as its source; the mutable
         * flag is handed to the parent unchanged.
         */
        AppConfigurationLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance through the cloning constructor, so callers that need an
         * independent or read-only snapshot of the mapping get one with identical keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppConfigurationLocalViewColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so a ColumnInfo of any other model class makes
         * this throw ClassCastException. Every one of the twelve keys is copied; a field added to
         * the class but left out here would keep a stale key in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppConfigurationLocalViewColumnInfo src = (AppConfigurationLocalViewColumnInfo) rawSrc;
            final AppConfigurationLocalViewColumnInfo dst = (AppConfigurationLocalViewColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.metaColKey = src.metaColKey;
            dst.imprintColKey = src.imprintColKey;
            dst.privacyPolicyColKey = src.privacyPolicyColKey;
            dst.rootStructureIdColKey = src.rootStructureIdColKey;
            dst.themeColKey = src.themeColKey;
            dst.nameColKey = src.nameColKey;
            dst.enableDownloadOverviewColKey = src.enableDownloadOverviewColKey;
            dst.enableFavoritesOverviewColKey = src.enableFavoritesOverviewColKey;
            dst.enableContentSharingColKey = src.enableContentSharingColKey;
            dst.enableSpaceCreationColKey = src.enableSpaceCreationColKey;
            dst.enableSpaceUserManagementColKey = src.enableSpaceUserManagementColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo, so
     * the expected layout is computed a single time per process.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext and read by every accessor to find
     * column keys; it stays null on any instance whose context was never injected.
     */
    private AppConfigurationLocalViewColumnInfo columnInfo;
    /**
     * Carries the owning realm, the backing row, whether defaults written during construction are
     * accepted, and the set of fields excluded from defaults; every accessor reads through it.
     */
    private ProxyState<AppConfigurationLocalView> proxyState;

    /**
     * proxyState is dereferenced here, so it must already have been filled in by
     * realm$injectObjectContext before this body runs. Every construction site in this class sets
     * BaseRealm.objectContext first and clears it afterwards. setConstructionFinished ends the
     * phase in which setters take the under-construction branch.
     */
    one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState already exists, so a repeated call cannot swap the row or
     * realm of a live proxy. Otherwise it copies realm, row, column info, the default-value flag
     * and the exclude list from the thread-local context; if no context was set beforehand, these
     * values are whatever the context currently holds.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppConfigurationLocalViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppConfigurationLocalView>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm before touching the row, so reading through a closed realm throws instead
     * of reading stale native memory. The column is a non-null integer, so no null check is
     * needed.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While under construction, the primary key was already fixed when the row was created
        // with its key, so any default assigned to id by the model constructor is dropped rather
        // than written.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the setter validates the realm and then throws for every value,
        // including the value the row already holds; the only way to give an object a different id
        // is to create another row.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the link column is empty; otherwise it wraps the linked row in a MetaView
     * proxy through the realm. The false argument and the empty exclude list mean the new proxy
     * does not apply defaults to a row that already exists.
     */
    @Override
    @SuppressWarnings("cast")
    public MetaView realmGet$meta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metaColKey)) {
            return null;
        }
        return (MetaView) proxyState.getRealm$realm().get(MetaView.class, proxyState.getRow$realm().getLink(columnInfo.metaColKey), false, Collections.<String>emptyList());
    }

    /**
     * Assigning a link to MetaView. During construction, a default value is only written when
     * defaults are accepted and "meta" is not excluded. An unmanaged default is first copied into
     * the realm, because a link can only point at a row; a managed value is checked and linked
     * with the default flag set.
     */
    @Override
    public void realmSet$meta(MetaView value) {
        // Casting to Realm means this setter assumes the owning realm is a typed Realm instance;
        // copyToRealm, used below for unmanaged defaults, is called on that instance.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "meta" in the exclude list when the JSON carries
            // that key, so a default MetaView from the model constructor is not created and then
            // immediately replaced by the JSON value.
            if (this.proxyState.getExcludeFields$realm().contains("meta")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.metaColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.metaColKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction, null clears the link. Any other value must pass checkValidObject,
        // which checks that the object is managed by this same realm and valid. Unlike the
        // construction branch, an unmanaged value is not copied in here.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.metaColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(columnInfo.metaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The string column is declared required, so getString returns the stored non-null text of any
     * valid row.
     */
    @Override
    public String realmGet$imprint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imprintColKey);
    }

    /**
     * imprint is a required column, so null is rejected with IllegalArgumentException in both
     * branches. One exception: during construction with defaults not accepted, the method returns
     * before the null check, so a null default from the model constructor is silently ignored
     * then.
     */
    @Override
    public void realmSet$imprint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imprint' to null.");
            } else {
                row.getTable().setString(columnInfo.imprintColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imprint' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.imprintColKey, value);
    }

    /**
     * Reads the required privacyPolicy string from the current row after validating the realm,
     * exactly as realmGet$imprint does for its column.
     */
    @Override
    public String realmGet$privacyPolicy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privacyPolicyColKey);
    }

    /**
     * Same rules as realmSet$imprint: null throws IllegalArgumentException, except during
     * construction when defaults are not accepted, where the value is dropped without being
     * checked.
     */
    @Override
    public void realmSet$privacyPolicy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privacyPolicy' to null.");
            } else {
                row.getTable().setString(columnInfo.privacyPolicyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'privacyPolicy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.privacyPolicyColKey, value);
    }

    /**
     * The integer column is nullable, so an explicit isNull check is needed; without it getLong
     * would return a number for a null cell and callers could not tell null from a stored value.
     */
    @Override
    public Long realmGet$rootStructureId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rootStructureIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.rootStructureIdColKey);
    }

    /**
     * Null writes a real null into the column instead of zero. During construction the write goes
     * through the table with the default flag set to true, so it is recorded as a default rather
     * than an explicit change.
     */
    @Override
    public void realmSet$rootStructureId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rootStructureIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.rootStructureIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rootStructureIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rootStructureIdColKey, value);
    }

    /**
     * theme points at an embedded AppThemeLocalView row owned by this object. A null link returns
     * null; otherwise the child row is wrapped in a proxy without applying defaults.
     */
    @Override
    @SuppressWarnings("cast")
    public AppThemeLocalView realmGet$theme() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.themeColKey)) {
            return null;
        }
        return (AppThemeLocalView) proxyState.getRealm$realm().get(AppThemeLocalView.class, proxyState.getRow$realm().getLink(columnInfo.themeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Embedded objects cannot be linked like ordinary ones. Each non-null assignment creates a new
     * child row under this object's "theme" property and copies the given value's fields into it,
     * so the stored theme is always a copy that belongs only to this parent.
     */
    @Override
    public void realmSet$theme(AppThemeLocalView value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("theme")) {
                return;
            }
            // An unmanaged default becomes a new embedded child filled by updateEmbeddedObject
            // with a fresh cache and an empty flag set. The child proxy then replaces value, so
            // the following setLink points at a row that already exists.
            if (value != null && !RealmObject.isManaged(value)) {
                AppThemeLocalView childObject = (AppThemeLocalView) realm.createEmbeddedObject(AppThemeLocalView.class, this, "theme");
                one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.updateEmbeddedObject(realm, value, childObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = childObject;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.themeColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.themeColKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, null removes the embedded link. A managed value is checked to
        // belong to this realm, but even then a new embedded child is created and filled from it,
        // so assigning another object's theme copies it instead of moving or sharing that row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.themeColKey);
            return;
        }
        if (RealmObject.isManaged(value)) {
            this.proxyState.checkValidObject(value);
        }
        AppThemeLocalView childObject = (AppThemeLocalView) realm.createEmbeddedObject(AppThemeLocalView.class, this, "theme");
        one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.updateEmbeddedObject(realm, value, childObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    /**
     * Unlike imprint, name is a nullable string column; a stored null is returned as null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Nullable string column: null is written as a real null in both branches instead of being
     * rejected, which is the difference from the required imprint and privacyPolicy setters.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Each Boolean column is nullable, so isNull is checked first; without that check getBoolean
     * would answer false for a null cell and the tri-state value would be lost. The next four
     * getters follow the same pattern for their own columns.
     */
    @Override
    public Boolean realmGet$enableDownloadOverview() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableDownloadOverviewColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableDownloadOverviewColKey);
    }

    /**
     * Null becomes a stored null and any other value is unboxed into the boolean column. During
     * construction the table-level call marks the write as a default, and it is skipped entirely
     * when defaults are not accepted.
     */
    @Override
    public void realmSet$enableDownloadOverview(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableDownloadOverviewColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enableDownloadOverviewColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableDownloadOverviewColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enableDownloadOverviewColKey, value);
    }

    @Override
    public Boolean realmGet$enableFavoritesOverview() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableFavoritesOverviewColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableFavoritesOverviewColKey);
    }

    /**
     * Writes the nullable favourites-overview flag with the same three-state handling as
     * realmSet$enableDownloadOverview.
     */
    @Override
    public void realmSet$enableFavoritesOverview(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableFavoritesOverviewColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enableFavoritesOverviewColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableFavoritesOverviewColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enableFavoritesOverviewColKey, value);
    }

    @Override
    public Boolean realmGet$enableContentSharing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableContentSharingColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableContentSharingColKey);
    }

    /**
     * Writes the nullable content-sharing flag; null clears the cell rather than storing false.
     */
    @Override
    public void realmSet$enableContentSharing(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableContentSharingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enableContentSharingColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableContentSharingColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enableContentSharingColKey, value);
    }

    @Override
    public Boolean realmGet$enableSpaceCreation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableSpaceCreationColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableSpaceCreationColKey);
    }

    /**
     * Writes the nullable space-creation flag, dropping construction-time defaults when the proxy
     * does not accept them.
     */
    @Override
    public void realmSet$enableSpaceCreation(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableSpaceCreationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enableSpaceCreationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableSpaceCreationColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enableSpaceCreationColKey, value);
    }

    @Override
    public Boolean realmGet$enableSpaceUserManagement() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableSpaceUserManagementColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableSpaceUserManagementColKey);
    }

    /**
     * Writes the nullable space-user-management flag; like every setter here it validates the
     * realm before a write outside construction.
     */
    @Override
    public void realmSet$enableSpaceUserManagement(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableSpaceUserManagementColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enableSpaceUserManagementColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableSpaceUserManagementColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enableSpaceUserManagementColKey, value);
    }

    /**
     * Describes the layout this class expects in the file: 12 persisted and 0 computed properties,
     * matching super(12) in the column info. For addPersistedProperty the flags are primary key,
     * indexed and required: id is the required primary key, imprint and privacyPolicy are
     * required, and every other scalar is nullable. The two link properties name their target
     * classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppConfigurationLocalView", false, 12, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("meta", RealmFieldType.OBJECT, "MetaView");
        builder.addPersistedProperty("imprint", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("privacyPolicy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("rootStructureId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("theme", RealmFieldType.OBJECT, "AppThemeLocalView");
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enableDownloadOverview", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("enableFavoritesOverview", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("enableContentSharing", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("enableSpaceCreation", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("enableSpaceUserManagement", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Gives schema setup the layout built at class load; the same instance is returned on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema. It must run after that schema holds the
     * "AppConfigurationLocalView" class, because the constructor looks the class up by name.
     */
    public static AppConfigurationLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppConfigurationLocalViewColumnInfo(schemaInfo);
    }

    /**
     * Returns the table's class name, the same string used for the schema, the column info lookup
     * and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "AppConfigurationLocalView";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppConfigurationLocalView";
    }

    /**
     * Applies a JSONObject to one stored object. With update true, it first looks for the row
     * whose id matches and reuses it. Otherwise it creates a new row keyed by the JSON id and
     * throws IllegalArgumentException if "id" is absent. Afterwards, only keys present in the JSON
     * are written; absent keys leave the row unchanged.
     */
    @SuppressWarnings("cast")
    public static AppConfigurationLocalView createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Collects at most the two link fields, "meta" and "theme", whose model-constructor
        // defaults must be skipped because the JSON supplies their values.
        final List<String> excludeFields = new ArrayList<String>(2);
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AppConfigurationLocalView.class);
            long pkColumnKey = ((AppConfigurationLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppConfigurationLocalView.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or absent id leaves rowIndex at NO_MATCH, so lookup is skipped and the code
            // falls through to creating a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The try/finally clears the thread-local context even if construction throws, so
                // a failed proxy cannot leave its realm and row visible to the next construction
                // on this thread. Defaults are disabled so the existing row is not overwritten by
                // the model constructor.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AppConfigurationLocalView.class), false, Collections.<String> emptyList());
                    obj = new one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: with update true,
        // {"id":5,"name":null} and no row 5, a new row with id 5 is created here; if row 5
        // existed, only its name would be set to null below.
        if (obj == null) {
            if (json.has("meta")) {
                excludeFields.add("meta");
            }
            if (json.has("theme")) {
                excludeFields.add("theme");
            }
            // A present but null id is passed on as a null primary key to createObjectInternal; a
            // missing id key is the only case this method rejects itself.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy) realm.createObjectInternal(AppConfigurationLocalView.class, null, true, excludeFields);
                } else {
                    obj = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy) realm.createObjectInternal(AppConfigurationLocalView.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on the same setters serve both a reused row and a newly created one, since
        // both are full proxies whose construction has finished.
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) obj;
        if (json.has("meta")) {
            if (json.isNull("meta")) {
                objProxy.realmSet$meta(null);
            } else {
                // The nested object is resolved with the same update flag, so with update true an
                // existing MetaView with a matching key can be reused instead of duplicated.
                MetaView metaObj = one_space_spapp_core_data_local_MetaViewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("meta"), update);
                objProxy.realmSet$meta(metaObj);
            }
        }
        // A JSON null for imprint reaches realmSet$imprint(null), which throws
        // IllegalArgumentException because the column is required; the same holds for
        // privacyPolicy.
        if (json.has("imprint")) {
            if (json.isNull("imprint")) {
                objProxy.realmSet$imprint(null);
            } else {
                objProxy.realmSet$imprint((String) json.getString("imprint"));
            }
        }
        if (json.has("privacyPolicy")) {
            if (json.isNull("privacyPolicy")) {
                objProxy.realmSet$privacyPolicy(null);
            } else {
                objProxy.realmSet$privacyPolicy((String) json.getString("privacyPolicy"));
            }
        }
        // getLong returns a primitive that is boxed to Long for the setter; JSON null maps to a
        // stored null instead of zero.
        if (json.has("rootStructureId")) {
            if (json.isNull("rootStructureId")) {
                objProxy.realmSet$rootStructureId(null);
            } else {
                objProxy.realmSet$rootStructureId((long) json.getLong("rootStructureId"));
            }
        }
        // A non-null theme is not routed through realmSet$theme. The embedded helper receives this
        // object, the property name and the JSON, and builds the embedded child under this parent
        // itself.
        if (json.has("theme")) {
            if (json.isNull("theme")) {
                objProxy.realmSet$theme(null);
            } else {
                one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "theme", json.getJSONObject("theme"), update);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // Each Boolean key follows one rule: absent means unchanged, JSON null means a stored
        // null, and any other value is read with getBoolean and stored.
        if (json.has("enableDownloadOverview")) {
            if (json.isNull("enableDownloadOverview")) {
                objProxy.realmSet$enableDownloadOverview(null);
            } else {
                objProxy.realmSet$enableDownloadOverview((boolean) json.getBoolean("enableDownloadOverview"));
            }
        }
        if (json.has("enableFavoritesOverview")) {
            if (json.isNull("enableFavoritesOverview")) {
                objProxy.realmSet$enableFavoritesOverview(null);
            } else {
                objProxy.realmSet$enableFavoritesOverview((boolean) json.getBoolean("enableFavoritesOverview"));
            }
        }
        if (json.has("enableContentSharing")) {
            if (json.isNull("enableContentSharing")) {
                objProxy.realmSet$enableContentSharing(null);
            } else {
                objProxy.realmSet$enableContentSharing((boolean) json.getBoolean("enableContentSharing"));
            }
        }
        if (json.has("enableSpaceCreation")) {
            if (json.isNull("enableSpaceCreation")) {
                objProxy.realmSet$enableSpaceCreation(null);
            } else {
                objProxy.realmSet$enableSpaceCreation((boolean) json.getBoolean("enableSpaceCreation"));
            }
        }
        if (json.has("enableSpaceUserManagement")) {
            if (json.isNull("enableSpaceUserManagement")) {
                objProxy.realmSet$enableSpaceUserManagement(null);
            } else {
                objProxy.realmSet$enableSpaceUserManagement((boolean) json.getBoolean("enableSpaceUserManagement"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged AppConfigurationLocalView, then copies it into
     * the realm in a single copyToRealm call. Unknown keys are skipped. Unlike
     * createOrUpdateUsingJsonObject, this method never looks up an existing row.
     */
    @SuppressWarnings("cast")
    public static AppConfigurationLocalView createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Tracks whether a usable id was seen; the check waits until the whole object has been
        // read, so "id" may appear at any position among the keys.
        boolean jsonHasPrimaryKey = false;
        AppConfigurationLocalView obj = new AppConfigurationLocalView();
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null value is consumed before throwing, but the reader is left inside the
                // object, so it is not positioned for further reading after this exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("meta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meta(null);
                } else {
                    // The nested MetaView is read from the same reader, which advances past the
                    // whole nested object before the loop takes the next name.
                    MetaView metaObj = one_space_spapp_core_data_local_MetaViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$meta(metaObj);
                }
            } else if (name.equals("imprint")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imprint((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imprint(null);
                }
            } else if (name.equals("privacyPolicy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$privacyPolicy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$privacyPolicy(null);
                }
            } else if (name.equals("rootStructureId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rootStructureId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rootStructureId(null);
                }
            } else if (name.equals("theme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$theme(null);
                } else {
                    // The theme parsed from the stream is handed to the setter, and copyToRealm at
                    // the end stores it as this object's embedded child.
                    AppThemeLocalView themeObj = one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$theme(themeObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("enableDownloadOverview")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enableDownloadOverview((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enableDownloadOverview(null);
                }
            } else if (name.equals("enableFavoritesOverview")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enableFavoritesOverview((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enableFavoritesOverview(null);
                }
            } else if (name.equals("enableContentSharing")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enableContentSharing((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enableContentSharing(null);
                }
            } else if (name.equals("enableSpaceCreation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enableSpaceCreation((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enableSpaceCreation(null);
                }
            } else if (name.equals("enableSpaceUserManagement")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enableSpaceUserManagement((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enableSpaceUserManagement(null);
                }
            } else {
                // Unrecognised keys are consumed with skipValue, including nested objects or
                // arrays, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream without an id key fails here, after the reader has already consumed the closing
        // brace of the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is discarded after this call, and the managed copy is returned;
        // later changes must go through the returned object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. Defaults are disabled through the context so that setters
     * the model constructor calls do not write into a row that already holds data. Unlike the JSON
     * path, the context is not cleared in a finally block here.
     */
    static one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppConfigurationLocalView.class), false, Collections.<String>emptyList());
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy obj = new one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any AppConfigurationLocalView into a managed one in this realm. A live object already
     * in this realm is returned unchanged. A cached source returns its earlier copy. With update
     * true and a row matching its id, update overwrites that row; in every other case copy creates
     * a new row.
     */
    public static AppConfigurationLocalView copyOrUpdate(Realm realm, AppConfigurationLocalViewColumnInfo columnInfo, AppConfigurationLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they come from the same
        // file. A live managed object from another thread is rejected, because its row cannot be
        // read safely here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this realm, so
                // it is returned as is with no write and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one operation; a hit
        // returns that earlier result, so an object reached twice through links is stored only
        // once.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigurationLocalView) cachedRealmObject;
        }

        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy realmObject = null;
        boolean canUpdate = update;
        // If no row has the id, canUpdate becomes false and the object is inserted by copy even
        // though update was requested. The found proxy is cached before update runs, so a link
        // cycle back to this object resolves to the existing row.
        if (canUpdate) {
            Table table = realm.getTable(AppConfigurationLocalView.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source in two phases. All scalar columns go into an
     * OsObjectBuilder, which creates the row in one step. Links are set afterwards through the new
     * proxy's setters, once the proxy exists and is cached.
     */
    public static AppConfigurationLocalView copy(Realm realm, AppConfigurationLocalViewColumnInfo columnInfo, AppConfigurationLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfigurationLocalView) cachedRealmObject;
        }

        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) newObject;

        Table table = realm.getTable(AppConfigurationLocalView.class);
        // The builder receives the caller's import flags, which govern how the collected values
        // are written when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.imprintColKey, realmObjectSource.realmGet$imprint());
        builder.addString(columnInfo.privacyPolicyColKey, realmObjectSource.realmGet$privacyPolicy());
        builder.addInteger(columnInfo.rootStructureIdColKey, realmObjectSource.realmGet$rootStructureId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.enableDownloadOverviewColKey, realmObjectSource.realmGet$enableDownloadOverview());
        builder.addBoolean(columnInfo.enableFavoritesOverviewColKey, realmObjectSource.realmGet$enableFavoritesOverview());
        builder.addBoolean(columnInfo.enableContentSharingColKey, realmObjectSource.realmGet$enableContentSharing());
        builder.addBoolean(columnInfo.enableSpaceCreationColKey, realmObjectSource.realmGet$enableSpaceCreation());
        builder.addBoolean(columnInfo.enableSpaceUserManagementColKey, realmObjectSource.realmGet$enableSpaceUserManagement());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before following meta and theme lets a link that leads back to this source
        // resolve to the copy being built instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MetaView metaObj = realmObjectSource.realmGet$meta();
        if (metaObj == null) {
            realmObjectCopy.realmSet$meta(null);
        } else {
            // A MetaView already handled in this operation is linked as it is; otherwise it is
            // copied or updated with the same update flag and shared cache.
            MetaView cachemeta = (MetaView) cache.get(metaObj);
            if (cachemeta != null) {
                realmObjectCopy.realmSet$meta(cachemeta);
            } else {
                one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo metaViewColumnInfo = (one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo) realm.getSchema().getColumnInfo(MetaView.class);
                realmObjectCopy.realmSet$meta(one_space_spapp_core_data_local_MetaViewRealmProxy.copyOrUpdate(realm, metaViewColumnInfo, metaObj, update, cache, flags));
            }
        }

        AppThemeLocalView themeObj = realmObjectSource.realmGet$theme();
        if (themeObj == null) {
            realmObjectCopy.realmSet$theme(null);
        } else {
            // A theme already present in the cache has been attached to another parent during this
            // operation. Since an embedded object can have only one parent, the copy stops with
            // IllegalArgumentException.
            AppThemeLocalView cachetheme = (AppThemeLocalView) cache.get(themeObj);
            if (cachetheme != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetheme.toString()");
            }
            // The embedded child is created directly on the new row's theme column; its object key
            // is then used to wrap the child row in an AppThemeLocalView proxy.
            long themeObjIndex = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.themeColKey, RealmFieldType.OBJECT);
            Table themeTable = realm.getTable(AppThemeLocalView.class);
            Row themeRow = themeTable.getUncheckedRow(themeObjIndex);
            AppThemeLocalView updatedEmbeddedObject = one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.newProxyInstance(realm, themeRow);
            // The source theme is cached before its fields are copied, so a second parent reaching
            // it later in the same operation is detected by the check above.
            cache.put(themeObj, (RealmObjectProxy) updatedEmbeddedObject);

            one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.updateEmbeddedObject(realm, themeObj, updatedEmbeddedObject, cache, flags);
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without creating proxies, and returns the
     * object key of its row. A live object already in this realm returns its own key without any
     * write. An id that already exists throws a duplicate primary key error, so insert never
     * changes an existing row.
     */
    public static long insert(Realm realm, AppConfigurationLocalView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppConfigurationLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigurationLocalViewColumnInfo columnInfo = (AppConfigurationLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppConfigurationLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed from a primitive long into Object here, because the duplicate-key
        // exception takes the primary key value as an Object.
        Object primaryKeyValue = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created with its primary key set at creation, which is why realmSet$id
        // ignores ids during construction.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before linked objects are inserted lets a cycle back to this object
        // reuse the row instead of inserting it twice.
        cache.put(object, rowIndex);

        MetaView metaObj = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$meta();
        // A MetaView already written in this batch is linked by its cached key; otherwise it is
        // inserted first and its returned key is linked.
        if (metaObj != null) {
            Long cacheitem_meta = cache.get(metaObj);
            if (cacheitem_meta == null) {
                cacheitem_meta = one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, metaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, rowIndex, cacheitem_meta, false);
        }
        // Null scalars are skipped rather than written, so the new row keeps whatever its column
        // holds on creation for every field the source leaves null.
        String realmGet$imprint = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$imprint();
        if (realmGet$imprint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imprintColKey, rowIndex, realmGet$imprint, false);
        }
        String realmGet$privacyPolicy = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$privacyPolicy();
        if (realmGet$privacyPolicy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyColKey, rowIndex, realmGet$privacyPolicy, false);
        }
        Number realmGet$rootStructureId = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$rootStructureId();
        if (realmGet$rootStructureId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rootStructureIdColKey, rowIndex, realmGet$rootStructureId.longValue(), false);
        }
        AppThemeLocalView themeObj = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$theme();
        // A theme with a cached key has already been written under another parent, so it is
        // rejected. Otherwise the embedded insert receives this table, column and row, so the
        // child is created under this parent.
        if (themeObj != null) {
            Long cacheitem_theme = cache.get(themeObj);
            if (cacheitem_theme != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                    + cacheitem_theme.toString());
            }
            one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.insert(realm, table, columnInfo.themeColKey, rowIndex, themeObj, cache);
        }
        String realmGet$name = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Boolean realmGet$enableDownloadOverview = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableDownloadOverview();
        if (realmGet$enableDownloadOverview != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableDownloadOverviewColKey, rowIndex, realmGet$enableDownloadOverview, false);
        }
        Boolean realmGet$enableFavoritesOverview = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableFavoritesOverview();
        if (realmGet$enableFavoritesOverview != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFavoritesOverviewColKey, rowIndex, realmGet$enableFavoritesOverview, false);
        }
        Boolean realmGet$enableContentSharing = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableContentSharing();
        if (realmGet$enableContentSharing != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableContentSharingColKey, rowIndex, realmGet$enableContentSharing, false);
        }
        Boolean realmGet$enableSpaceCreation = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableSpaceCreation();
        if (realmGet$enableSpaceCreation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpaceCreationColKey, rowIndex, realmGet$enableSpaceCreation, false);
        }
        Boolean realmGet$enableSpaceUserManagement = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableSpaceUserManagement();
        if (realmGet$enableSpaceUserManagement != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpaceUserManagementColKey, rowIndex, realmGet$enableSpaceUserManagement, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, sharing one table, column info and cache across the iterator. Objects
     * already in the cache are skipped, so the same instance appearing twice is written once. Live
     * objects of this realm are only recorded by key, and a duplicate id still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppConfigurationLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigurationLocalViewColumnInfo columnInfo = (AppConfigurationLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppConfigurationLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        AppConfigurationLocalView object = null;
        while (objects.hasNext()) {
            object = (AppConfigurationLocalView) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // rowIndex is reset for each element, so a lookup result from the previous object
            // cannot leak into this one.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            MetaView metaObj = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cacheitem_meta = cache.get(metaObj);
                if (cacheitem_meta == null) {
                    cacheitem_meta = one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, metaObj, cache);
                }
                table.setLink(columnInfo.metaColKey, rowIndex, cacheitem_meta, false);
            }
            String realmGet$imprint = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$imprint();
            if (realmGet$imprint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imprintColKey, rowIndex, realmGet$imprint, false);
            }
            String realmGet$privacyPolicy = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$privacyPolicy();
            if (realmGet$privacyPolicy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyColKey, rowIndex, realmGet$privacyPolicy, false);
            }
            Number realmGet$rootStructureId = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$rootStructureId();
            if (realmGet$rootStructureId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rootStructureIdColKey, rowIndex, realmGet$rootStructureId.longValue(), false);
            }
            AppThemeLocalView themeObj = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$theme();
            if (themeObj != null) {
                Long cacheitem_theme = cache.get(themeObj);
                if (cacheitem_theme != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheitem_theme.toString());
                }
                one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.insert(realm, table, columnInfo.themeColKey, rowIndex, themeObj, cache);
            }
            String realmGet$name = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            Boolean realmGet$enableDownloadOverview = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableDownloadOverview();
            if (realmGet$enableDownloadOverview != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableDownloadOverviewColKey, rowIndex, realmGet$enableDownloadOverview, false);
            }
            Boolean realmGet$enableFavoritesOverview = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableFavoritesOverview();
            if (realmGet$enableFavoritesOverview != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFavoritesOverviewColKey, rowIndex, realmGet$enableFavoritesOverview, false);
            }
            Boolean realmGet$enableContentSharing = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableContentSharing();
            if (realmGet$enableContentSharing != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableContentSharingColKey, rowIndex, realmGet$enableContentSharing, false);
            }
            Boolean realmGet$enableSpaceCreation = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableSpaceCreation();
            if (realmGet$enableSpaceCreation != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpaceCreationColKey, rowIndex, realmGet$enableSpaceCreation, false);
            }
            Boolean realmGet$enableSpaceUserManagement = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableSpaceUserManagement();
            if (realmGet$enableSpaceUserManagement != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpaceUserManagementColKey, rowIndex, realmGet$enableSpaceUserManagement, false);
            }
        }
    }

    /**
     * Like insert, but a matching id reuses the row instead of throwing. Every column is then
     * written, and null values become stored nulls or cleared links. Example: a stored row id 7
     * with name "A", given an object with id 7 and name null, ends with a null name; insert would
     * have thrown on id 7.
     */
    public static long insertOrUpdate(Realm realm, AppConfigurationLocalView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppConfigurationLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigurationLocalViewColumnInfo columnInfo = (AppConfigurationLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppConfigurationLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id());
        }
        // The row is created only when the id is new; an existing row keeps its key and has all of
        // its columns overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        // The linked MetaView is written with insertOrUpdate too, so a nested object whose key
        // already exists is updated rather than rejected.
        MetaView metaObj = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            Long cacheitem_meta = cache.get(metaObj);
            if (cacheitem_meta == null) {
                cacheitem_meta = one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, metaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, rowIndex, cacheitem_meta, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColKey, rowIndex);
        }
        // Nulls are written, not skipped as in insert, so every stored value of an updated row is
        // replaced by the source's value, including null.
        String realmGet$imprint = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$imprint();
        if (realmGet$imprint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imprintColKey, rowIndex, realmGet$imprint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imprintColKey, rowIndex, false);
        }
        String realmGet$privacyPolicy = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$privacyPolicy();
        if (realmGet$privacyPolicy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyColKey, rowIndex, realmGet$privacyPolicy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyColKey, rowIndex, false);
        }
        Number realmGet$rootStructureId = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$rootStructureId();
        if (realmGet$rootStructureId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rootStructureIdColKey, rowIndex, realmGet$rootStructureId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rootStructureIdColKey, rowIndex, false);
        }
        // A non-null theme is replaced through the embedded insertOrUpdate helper under this row;
        // a null one removes the existing embedded child link.
        AppThemeLocalView themeObj = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$theme();
        if (themeObj != null) {
            Long cacheitem_theme = cache.get(themeObj);
            if (cacheitem_theme != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                    + cacheitem_theme.toString());
            }
            one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.themeColKey, rowIndex, themeObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.themeColKey, rowIndex);
        }
        String realmGet$name = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Boolean realmGet$enableDownloadOverview = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableDownloadOverview();
        if (realmGet$enableDownloadOverview != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableDownloadOverviewColKey, rowIndex, realmGet$enableDownloadOverview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableDownloadOverviewColKey, rowIndex, false);
        }
        Boolean realmGet$enableFavoritesOverview = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableFavoritesOverview();
        if (realmGet$enableFavoritesOverview != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFavoritesOverviewColKey, rowIndex, realmGet$enableFavoritesOverview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableFavoritesOverviewColKey, rowIndex, false);
        }
        Boolean realmGet$enableContentSharing = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableContentSharing();
        if (realmGet$enableContentSharing != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableContentSharingColKey, rowIndex, realmGet$enableContentSharing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableContentSharingColKey, rowIndex, false);
        }
        Boolean realmGet$enableSpaceCreation = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableSpaceCreation();
        if (realmGet$enableSpaceCreation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpaceCreationColKey, rowIndex, realmGet$enableSpaceCreation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableSpaceCreationColKey, rowIndex, false);
        }
        Boolean realmGet$enableSpaceUserManagement = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableSpaceUserManagement();
        if (realmGet$enableSpaceUserManagement != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpaceUserManagementColKey, rowIndex, realmGet$enableSpaceUserManagement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableSpaceUserManagementColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table, column info and cache across the iterator.
     * Cached objects are skipped, and live objects of this realm are recorded by key only. Every
     * other element creates or overwrites its row by id, with nulls written as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppConfigurationLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigurationLocalViewColumnInfo columnInfo = (AppConfigurationLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppConfigurationLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        AppConfigurationLocalView object = null;
        while (objects.hasNext()) {
            object = (AppConfigurationLocalView) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // rowIndex starts at NO_MATCH for each element, so a lookup result from the previous
            // object cannot leak into this one.
            Object primaryKeyValue = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);

            MetaView metaObj = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cacheitem_meta = cache.get(metaObj);
                if (cacheitem_meta == null) {
                    cacheitem_meta = one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, metaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, rowIndex, cacheitem_meta, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColKey, rowIndex);
            }
            String realmGet$imprint = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$imprint();
            if (realmGet$imprint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imprintColKey, rowIndex, realmGet$imprint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imprintColKey, rowIndex, false);
            }
            String realmGet$privacyPolicy = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$privacyPolicy();
            if (realmGet$privacyPolicy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyColKey, rowIndex, realmGet$privacyPolicy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyColKey, rowIndex, false);
            }
            Number realmGet$rootStructureId = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$rootStructureId();
            if (realmGet$rootStructureId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rootStructureIdColKey, rowIndex, realmGet$rootStructureId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rootStructureIdColKey, rowIndex, false);
            }
            AppThemeLocalView themeObj = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$theme();
            if (themeObj != null) {
                Long cacheitem_theme = cache.get(themeObj);
                if (cacheitem_theme != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheitem_theme.toString());
                }
                one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.themeColKey, rowIndex, themeObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.themeColKey, rowIndex);
            }
            String realmGet$name = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            Boolean realmGet$enableDownloadOverview = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableDownloadOverview();
            if (realmGet$enableDownloadOverview != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableDownloadOverviewColKey, rowIndex, realmGet$enableDownloadOverview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enableDownloadOverviewColKey, rowIndex, false);
            }
            Boolean realmGet$enableFavoritesOverview = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableFavoritesOverview();
            if (realmGet$enableFavoritesOverview != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFavoritesOverviewColKey, rowIndex, realmGet$enableFavoritesOverview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enableFavoritesOverviewColKey, rowIndex, false);
            }
            Boolean realmGet$enableContentSharing = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableContentSharing();
            if (realmGet$enableContentSharing != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableContentSharingColKey, rowIndex, realmGet$enableContentSharing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enableContentSharingColKey, rowIndex, false);
            }
            Boolean realmGet$enableSpaceCreation = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableSpaceCreation();
            if (realmGet$enableSpaceCreation != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpaceCreationColKey, rowIndex, realmGet$enableSpaceCreation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enableSpaceCreationColKey, rowIndex, false);
            }
            Boolean realmGet$enableSpaceUserManagement = ((one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) object).realmGet$enableSpaceUserManagement();
            if (realmGet$enableSpaceUserManagement != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpaceUserManagementColKey, rowIndex, realmGet$enableSpaceUserManagement, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enableSpaceUserManagementColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth levels. Example: with maxDepth 0
     * the top call at depth 0 copies all scalars, but the meta and theme calls run at depth 1,
     * exceed the limit and return null, so both links stay null on the copy.
     */
    public static AppConfigurationLocalView createDetachedCopy(AppConfigurationLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfigurationLocalView unmanagedObject;
        // The first visit creates the copy and records the depth at which it was reached.
        // Recording it before recursing lets a link cycle back to this object return the same
        // copy.
        if (cachedObject == null) {
            unmanagedObject = new AppConfigurationLocalView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or a greater depth reuses the earlier copy as it is. A revisit
            // from a shallower depth refills the same copy and lowers minDepth, so links cut off
            // earlier by the depth limit can now be followed further.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppConfigurationLocalView) cachedObject.object;
            }
            unmanagedObject = (AppConfigurationLocalView) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) unmanagedObject;
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) realmObject;
        // Setting id on the unmanaged copy is a plain field write; the primary-key guard in
        // realmSet$id applies only to this managed proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of meta
        unmanagedCopy.realmSet$meta(one_space_spapp_core_data_local_MetaViewRealmProxy.createDetachedCopy(realmSource.realmGet$meta(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$imprint(realmSource.realmGet$imprint());
        unmanagedCopy.realmSet$privacyPolicy(realmSource.realmGet$privacyPolicy());
        unmanagedCopy.realmSet$rootStructureId(realmSource.realmGet$rootStructureId());

        // Deep copy of theme
        unmanagedCopy.realmSet$theme(one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$theme(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$enableDownloadOverview(realmSource.realmGet$enableDownloadOverview());
        unmanagedCopy.realmSet$enableFavoritesOverview(realmSource.realmGet$enableFavoritesOverview());
        unmanagedCopy.realmSet$enableContentSharing(realmSource.realmGet$enableContentSharing());
        unmanagedCopy.realmSet$enableSpaceCreation(realmSource.realmGet$enableSpaceCreation());
        unmanagedCopy.realmSet$enableSpaceUserManagement(realmSource.realmGet$enableSpaceUserManagement());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from the source object. Scalars and the meta link go into an
     * OsObjectBuilder, and MetaView is resolved with copyOrUpdate and update true. A non-null
     * theme is instead created as a new embedded child directly on the row.
     * updateExistingTopLevelObject then writes the builder's values onto the existing row.
     */
    static AppConfigurationLocalView update(Realm realm, AppConfigurationLocalViewColumnInfo columnInfo, AppConfigurationLocalView realmObject, AppConfigurationLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) realmObject;
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(AppConfigurationLocalView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id written here is the source's id, which equals the target's because copyOrUpdate
        // found the target row by that value.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        MetaView metaObj = realmObjectSource.realmGet$meta();
        // A null meta is added as an explicit null, so updating clears an old link instead of
        // leaving it in place.
        if (metaObj == null) {
            builder.addNull(columnInfo.metaColKey);
        } else {
            MetaView cachemeta = (MetaView) cache.get(metaObj);
            if (cachemeta != null) {
                builder.addObject(columnInfo.metaColKey, cachemeta);
            } else {
                one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo metaViewColumnInfo = (one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo) realm.getSchema().getColumnInfo(MetaView.class);
                builder.addObject(columnInfo.metaColKey, one_space_spapp_core_data_local_MetaViewRealmProxy.copyOrUpdate(realm, metaViewColumnInfo, metaObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.imprintColKey, realmObjectSource.realmGet$imprint());
        builder.addString(columnInfo.privacyPolicyColKey, realmObjectSource.realmGet$privacyPolicy());
        builder.addInteger(columnInfo.rootStructureIdColKey, realmObjectSource.realmGet$rootStructureId());

        AppThemeLocalView themeObj = realmObjectSource.realmGet$theme();
        if (themeObj == null) {
            builder.addNull(columnInfo.themeColKey);
        } else {
            // As in copy, a theme already in the cache is attached to another parent and is
            // rejected, because an embedded object may have only one parent.
            AppThemeLocalView cachetheme = (AppThemeLocalView) cache.get(themeObj);
            if (cachetheme != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetheme.toString()");
            }
            // The new embedded child is created on the target's row before the builder runs; the
            // builder holds no theme value in this branch, so updateExistingTopLevelObject leaves
            // the new child in place.
            long themeObjIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.themeColKey, RealmFieldType.OBJECT);
            Table themeTable = realm.getTable(AppThemeLocalView.class);
            Row themeRow = themeTable.getUncheckedRow(themeObjIndex);
            AppThemeLocalView updatedEmbeddedObject = one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.newProxyInstance(realm, themeRow);
            cache.put(themeObj, (RealmObjectProxy) updatedEmbeddedObject);

            one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.updateEmbeddedObject(realm, themeObj, updatedEmbeddedObject, cache, flags);
        }

        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.enableDownloadOverviewColKey, realmObjectSource.realmGet$enableDownloadOverview());
        builder.addBoolean(columnInfo.enableFavoritesOverviewColKey, realmObjectSource.realmGet$enableFavoritesOverview());
        builder.addBoolean(columnInfo.enableContentSharingColKey, realmObjectSource.realmGet$enableContentSharing());
        builder.addBoolean(columnInfo.enableSpaceCreationColKey, realmObjectSource.realmGet$enableSpaceCreation());
        builder.addBoolean(columnInfo.enableSpaceUserManagementColKey, realmObjectSource.realmGet$enableSpaceUserManagement());

        // All values collected in the builder are applied to the target row in one step, and the
        // same proxy that came in is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes a valid object as field:value pairs. Links show only their type name or "null",
     * which keeps the output short and avoids following cycles. Example: id 3 with no meta gives a
     * string starting "AppConfigurationLocalView = proxy[{id:3},{meta:null},". A deleted object or
     * one in a closed realm gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppConfigurationLocalView = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta:");
        stringBuilder.append(realmGet$meta() != null ? "MetaView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imprint:");
        stringBuilder.append(realmGet$imprint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privacyPolicy:");
        stringBuilder.append(realmGet$privacyPolicy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootStructureId:");
        stringBuilder.append(realmGet$rootStructureId() != null ? realmGet$rootStructureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme:");
        stringBuilder.append(realmGet$theme() != null ? "AppThemeLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableDownloadOverview:");
        stringBuilder.append(realmGet$enableDownloadOverview() != null ? realmGet$enableDownloadOverview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableFavoritesOverview:");
        stringBuilder.append(realmGet$enableFavoritesOverview() != null ? realmGet$enableFavoritesOverview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableContentSharing:");
        stringBuilder.append(realmGet$enableContentSharing() != null ? realmGet$enableContentSharing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableSpaceCreation:");
        stringBuilder.append(realmGet$enableSpaceCreation() != null ? realmGet$enableSpaceCreation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableSpaceUserManagement:");
        stringBuilder.append(realmGet$enableSpaceUserManagement() != null ? realmGet$enableSpaceUserManagement() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the wrapped state so the static helpers can reach this proxy's realm and row when
     * the object is passed to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: realm path, table name and object key are
     * folded in with 31 as multiplier from a seed of 17. Example: with key 5, the last step adds
     * (int)(5 ^ 0) = 5. Changing a field therefore never changes the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, frozen state, snapshot
     * version, table name and object key. Because of the version check, two proxies of the same
     * row read at different versions compare unequal. Equal proxies still share a hash, since
     * hashCode uses a subset of these inputs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy aAppConfigurationLocalView = (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppConfigurationLocalView.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing snapshot versions keeps, for example, a frozen proxy and a proxy from a
        // different frozen snapshot of the same row apart, even when the path, table and key all
        // match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppConfigurationLocalView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify the row within its table; together with the checks above, this pins
        // both proxies to one row of one table in one snapshot of one file.
        if (proxyState.getRow$realm().getObjectKey() != aAppConfigurationLocalView.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
