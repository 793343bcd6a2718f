/*
 * Maps the AppThemeHeaderLocalView model onto a Realm table with seven columns. Three are required
 * strings: size, logoAlignment and displayType. Four are embedded links: logo and backgroundImage
 * point to AssetLocalView, and backgroundColor and textColor point to ColorLocalView. A proxy
 * instance reads and writes its own row through proxyState and the column keys in columnInfo,
 * which it takes from the thread's object context that newProxyInstance fills. The static methods
 * move data into the database from JSON, from copied objects and by direct native inserts, and
 * also detach managed objects into plain ones. Each writing path creates the header as an embedded
 * child of a given parent, then passes every non-null link to the matching child proxy, using a
 * shared identity cache to refuse any child that would get two parents.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

import one.space.spapp.core.data.local.AppThemeHeaderLocalView;
import one.space.spapp.core.data.local.AssetLocalView;
import one.space.spapp.core.data.local.ColorLocalView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so that code holding an AppThemeHeaderLocalView can be given a proxy without
 * knowing it; every realmGet$/realmSet$ override replaces field access with reads and writes on
 * the wrapped row.
 */
@SuppressWarnings("all")
public class one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy extends AppThemeHeaderLocalView
    implements RealmObjectProxy, one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface {

    /**
     * Holds the native column key for each of the seven persisted fields, resolved by name from
     * the schema of the open database, so accessors never look up columns by string. Every key
     * field must be filled both in the schema constructor and in copy(ColumnInfo, ColumnInfo); a
     * key added in only one of them would keep its default value in copies and address the wrong
     * column.
     */
    static final class AppThemeHeaderLocalViewColumnInfo extends ColumnInfo {
        long sizeColKey;
        long logoColKey;
        long logoAlignmentColKey;
        long backgroundColorColKey;
        long backgroundImageColKey;
        long displayTypeColKey;
        long textColorColKey;

        AppThemeHeaderLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the number of columns registered below to the base class, which sizes its
            // storage for column details; it must match the count of addColumnDetails calls.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppThemeHeaderLocalView");
            // Each call finds the property in the object schema by its internal name and records
            // it under the Java field name. Both names are identical for every field here, so
            // model field names and stored property names must stay the same.
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.logoAlignmentColKey = addColumnDetails("logoAlignment", "logoAlignment", objectSchemaInfo);
            this.backgroundColorColKey = addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
            this.backgroundImageColKey = addColumnDetails("backgroundImage", "backgroundImage", objectSchemaInfo);
            this.displayTypeColKey = addColumnDetails("displayType", "displayType", objectSchemaInfo);
            this.textColorColKey = addColumnDetails("textColor", "textColor", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class copies its own state with
         * the requested mutability, then copy(src, this) carries over the seven subclass keys,
         * which the base constructor does not know about.
         */
        AppThemeHeaderLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppThemeHeaderLocalViewColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects describe this model; passing another
            // model's column info fails with ClassCastException before any key is copied.
            final AppThemeHeaderLocalViewColumnInfo src = (AppThemeHeaderLocalViewColumnInfo) rawSrc;
            final AppThemeHeaderLocalViewColumnInfo dst = (AppThemeHeaderLocalViewColumnInfo) rawDst;
            dst.sizeColKey = src.sizeColKey;
            dst.logoColKey = src.logoColKey;
            dst.logoAlignmentColKey = src.logoAlignmentColKey;
            dst.backgroundColorColKey = src.backgroundColorColKey;
            dst.backgroundImageColKey = src.backgroundImageColKey;
            dst.displayTypeColKey = src.displayTypeColKey;
            dst.textColorColKey = src.textColorColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's row, assigned in realm$injectObjectContext from the context's
     * column info; null until that runs, so no accessor may be called before it.
     */
    private AppThemeHeaderLocalViewColumnInfo columnInfo;
    /**
     * Ties this proxy to its database instance and row, and carries the construction flags
     * (accept-defaults and excluded fields) that every setter checks before writing.
     */
    private ProxyState<AppThemeHeaderLocalView> proxyState;

    /**
     * Assumes proxyState is already non-null when this body runs: realm$injectObjectContext
     * assigns it from the thread's context, which newProxyInstance fills just before calling this
     * constructor. Marking construction finished switches the setters from their construction
     * branch to normal writes.
     */
    one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected context; without it, a later call would rebind
        // a live proxy to whatever row and column info the thread's context then held.
        if (proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance set just before construction. It
        // supplies the database, row, column info, the default-value flag and the excluded field
        // names copied into the new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppThemeHeaderLocalViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppThemeHeaderLocalView>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$size() {
        // checkIfValid throws when the database instance can no longer be used here, for example
        // once it is closed, so a read fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sizeColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$size(String value) {
        // While the proxy is still being built, writes are controlled by the context's flags
        // instead of the normal validity check. newProxyInstance sets accept-defaults to false, so
        // any assignment made during construction is silently dropped and the stored value
        // survives.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'size' to null.");
            }
            // Writes through the table with the row's object key instead of the row accessor; the
            // trailing true flags this as a default-value write.
            row.getTable().setString(columnInfo.sizeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The schema marks size as required, so null is rejected with IllegalArgumentException
        // instead of reaching the row. JSON input with "size": null fails the same way.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'size' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.sizeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public AssetLocalView realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link column reads as null; otherwise the child is opened by the object key
        // stored in the link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.logoColKey)) {
            return null;
        }
        // Builds a child proxy on the linked object key. The false and the empty list mean the
        // child's own setters drop construction-time assignments and exclude no fields.
        return proxyState.getRealm$realm().get(AssetLocalView.class, proxyState.getRow$realm().getLink(columnInfo.logoColKey), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$logo(AssetLocalView value) {
        // The cast requires this proxy to belong to a Realm instance, because embedded children
        // are created through Realm.createEmbeddedObject below.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields in the exclude list are skipped during construction because the caller fills
            // them itself; the default from the model must not create a second child.
            if (proxyState.getExcludeFields$realm().contains("logo")) {
                return;
            }
            // An unmanaged value cannot be linked directly. A new embedded child is created under
            // this object's logo field, the value's fields are copied into it, and value then
            // refers to that managed child.
            if (value != null && !RealmObject.isManaged(value)) {
                AssetLocalView proxyObject = realm.createEmbeddedObject(AssetLocalView.class, this, "logo");
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (AssetLocalView)value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.logoColKey);
                return;
            }
            // checkValidObject refuses values that are not valid managed objects of this database.
            // Only then is the link written by object key, flagged as a default-value write.
            proxyState.checkValidObject(value);
            row.getTable()
                .setLink(columnInfo.logoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.logoColKey);
            return;
        }
        // A managed value is only checked, never linked as is. The steps below always create a
        // fresh embedded child in logo and copy the value's fields into it, so this header always
        // owns its own AssetLocalView child.
        if (RealmObject.isManaged(value)){
            proxyState.checkValidObject(value);
        }
        AssetLocalView embVal = value;
        value = realm.createEmbeddedObject(AssetLocalView.class, this, "logo");
        one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (AssetLocalView)embVal, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoAlignment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoAlignmentColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$logoAlignment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoAlignment' to null.");
            }
            row.getTable().setString(columnInfo.logoAlignmentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'logoAlignment' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.logoAlignmentColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$backgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.backgroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.backgroundColorColKey), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$backgroundColor(ColorLocalView value) {
        // Same steps as realmSet$logo, applied to the backgroundColor column with ColorLocalView
        // children.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("backgroundColor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // During construction an unmanaged color is turned into a managed embedded child
                // of this object before linking; a managed one is linked by its key after
                // checkValidObject.
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "backgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (ColorLocalView)value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.backgroundColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable()
                .setLink(columnInfo.backgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.backgroundColorColKey);
            return;
        }
        if (RealmObject.isManaged(value)){
            proxyState.checkValidObject(value);
        }
        // Outside construction the given color is only used as a source: a new ColorLocalView
        // child replaces the current one in backgroundColor and receives copies of its fields.
        ColorLocalView embVal = value;
        value = realm.createEmbeddedObject(ColorLocalView.class, this, "backgroundColor");
        one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (ColorLocalView)embVal, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    @SuppressWarnings("cast")
    @Override
    public AssetLocalView realmGet$backgroundImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.backgroundImageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AssetLocalView.class, proxyState.getRow$realm().getLink(columnInfo.backgroundImageColKey), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$backgroundImage(AssetLocalView value) {
        // Same steps as realmSet$logo, applied to the backgroundImage column with AssetLocalView
        // children.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("backgroundImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                AssetLocalView proxyObject = realm.createEmbeddedObject(AssetLocalView.class, this, "backgroundImage");
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (AssetLocalView)value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.backgroundImageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable()
                .setLink(columnInfo.backgroundImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.backgroundImageColKey);
            return;
        }
        if (RealmObject.isManaged(value)){
            proxyState.checkValidObject(value);
        }
        // A fresh child is made even when value is already managed, so setting backgroundImage
        // never shares one AssetLocalView between two parents.
        AssetLocalView embVal = value;
        value = realm.createEmbeddedObject(AssetLocalView.class, this, "backgroundImage");
        one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (AssetLocalView)embVal, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$displayType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayTypeColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$displayType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
            }
            row.getTable().setString(columnInfo.displayTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // displayType is required in the schema, so null throws here as it does for size and
        // logoAlignment.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.displayTypeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$textColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.textColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.textColorColKey), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$textColor(ColorLocalView value) {
        // Same steps as realmSet$backgroundColor, applied to the textColor column.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("textColor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "textColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (ColorLocalView)value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.textColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable()
                .setLink(columnInfo.textColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.textColorColKey);
            return;
        }
        if (RealmObject.isManaged(value)){
            proxyState.checkValidObject(value);
        }
        // The original argument is kept in embVal as the copy source, while value is reassigned to
        // the newly created child that receives the copy.
        ColorLocalView embVal = value;
        value = realm.createEmbeddedObject(ColorLocalView.class, this, "textColor");
        one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (ColorLocalView)embVal, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    /**
     * Declares the expected table: an embedded class named AppThemeHeaderLocalView with capacity
     * for seven persisted and no computed properties. Property order here matches the column order
     * in the column info class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppThemeHeaderLocalView", true, 7, 0);
        // The flags after the type are primary key, indexed and required. size is a required,
        // unindexed string, which is why its setters reject null.
        builder.addPersistedProperty("size", RealmFieldType.STRING, false, false, true);
        // Link properties name the target class by its internal name, so AssetLocalView and
        // ColorLocalView must be registered under exactly these names.
        builder.addPersistedLinkProperty("logo", RealmFieldType.OBJECT, "AssetLocalView");
        builder.addPersistedProperty("logoAlignment", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("backgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("backgroundImage", RealmFieldType.OBJECT, "AssetLocalView");
        builder.addPersistedProperty("displayType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("textColor", RealmFieldType.OBJECT, "ColorLocalView");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers receive the same object on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this model's column keys against a concrete schema; the result is what the proxy
     * methods receive as columnInfo.
     */
    public static AppThemeHeaderLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppThemeHeaderLocalViewColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in the schema builder and in ClassNameHelper, because tables and
     * column info are looked up by this string.
     */
    public static String getSimpleClassName() {
        return "AppThemeHeaderLocalView";
    }

    /**
     * Creates the header as an embedded child of parent under parentProperty, then applies the
     * JSON keys to it. The update flag is only passed down to nested objects. Example:
     * {"size":"L","logo":null} sets size to "L", clears the logo link, and leaves the other five
     * fields as created.
     */
    public static AppThemeHeaderLocalView createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("logo")) {
            excludeFields.add("logo");
        }
        if (json.has("backgroundColor")) {
            excludeFields.add("backgroundColor");
        }
        if (json.has("backgroundImage")) {
            excludeFields.add("backgroundImage");
        }
        if (json.has("textColor")) {
            excludeFields.add("textColor");
        }
        // The header row is created before any field is set, so that each nested object below can
        // use it as its own parent.
        AppThemeHeaderLocalView obj = realm.createEmbeddedObject(AppThemeHeaderLocalView.class, parent, parentProperty);
        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface objProxy =
            (one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) obj;
        // A missing key leaves the field untouched. A key present with JSON null calls the setter
        // with null, which throws IllegalArgumentException for the three required strings.
        if (json.has("size")) {
            if (json.isNull("size")) {
                objProxy.realmSet$size(null);
            } else {
                objProxy.realmSet$size((String) json.getString("size"));
            }
        }
        // A nested JSON object is not built here. The child proxy creates its own embedded row
        // with this header as parent and "logo" as the link, so that call both creates and links
        // the child.
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo((AssetLocalView) null);
            } else {
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel)objProxy, "logo", json.getJSONObject("logo"), update);
            }
        }
        if (json.has("logoAlignment")) {
            if (json.isNull("logoAlignment")) {
                objProxy.realmSet$logoAlignment(null);
            } else {
                objProxy.realmSet$logoAlignment((String) json.getString("logoAlignment"));
            }
        }
        if (json.has("backgroundColor")) {
            if (json.isNull("backgroundColor")) {
                objProxy.realmSet$backgroundColor((ColorLocalView) null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel)objProxy, "backgroundColor", json.getJSONObject("backgroundColor"), update);
            }
        }
        if (json.has("backgroundImage")) {
            if (json.isNull("backgroundImage")) {
                objProxy.realmSet$backgroundImage((AssetLocalView) null);
            } else {
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel)objProxy, "backgroundImage", json.getJSONObject("backgroundImage"), update);
            }
        }
        if (json.has("displayType")) {
            if (json.isNull("displayType")) {
                objProxy.realmSet$displayType(null);
            } else {
                objProxy.realmSet$displayType((String) json.getString("displayType"));
            }
        }
        if (json.has("textColor")) {
            if (json.isNull("textColor")) {
                objProxy.realmSet$textColor((ColorLocalView) null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel)objProxy, "textColor", json.getJSONObject("textColor"), update);
            }
        }
        // The object returned is the managed embedded header, already attached to parent.
        return obj;
    }

    @SuppressWarnings("cast")
    public static AppThemeHeaderLocalView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain, unmanaged model object; nothing is written to the database here, and the
        // realm argument is only passed to nested readers.
        AppThemeHeaderLocalView obj = new AppThemeHeaderLocalView();
        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface objProxy =
            (one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object. beginObject and endObject
        // consume its braces, leaving the reader just after this object for the caller.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("size")) {
                // A JSON null must be consumed with skipValue before the setter is called with
                // null; otherwise the reader would stay on the null token and the next nextName
                // would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$size((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$size(null);
                }
            } else if (name.equals("logo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                } else {
                    // The nested object is read recursively from the same reader, which consumes
                    // the whole sub-object, and the unmanaged result is stored directly on the
                    // unmanaged header.
                    AssetLocalView logoObj = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$logo(logoObj);
                }
            } else if (name.equals("logoAlignment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoAlignment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoAlignment(null);
                }
            } else if (name.equals("backgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$backgroundColor(null);
                } else {
                    ColorLocalView backgroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$backgroundColor(backgroundColorObj);
                }
            } else if (name.equals("backgroundImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$backgroundImage(null);
                } else {
                    AssetLocalView backgroundImageObj = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$backgroundImage(backgroundImageObj);
                }
            } else if (name.equals("displayType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayType(null);
                }
            } else if (name.equals("textColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textColor(null);
                } else {
                    ColorLocalView textColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$textColor(textColorObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra keys in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Builds a proxy bound to an existing row by staging the thread's object context, constructing
     * the proxy (which reads that context) and clearing it again.
     */
    static one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false turns off accept-defaults, so setter calls made during construction are
        // ignored; the empty list excludes no fields. Column info comes from the given database's
        // schema.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppThemeHeaderLocalView.class), false, Collections.<String>emptyList());
        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy obj = new one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy();
        // Clearing right after construction keeps this row and column info from being picked up by
        // the next object built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed header for object in realm. A proxy already in the same database file is
     * returned as is, an object already copied in this pass comes from cache, and anything else
     * goes through copy.
     */
    public static AppThemeHeaderLocalView copyOrUpdate(Realm realm, AppThemeHeaderLocalViewColumnInfo columnInfo, AppThemeHeaderLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go on to be copied, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a database instance on another thread are refused outright
                // instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored in the target, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for this pass; a hit returns that
        // copy instead of creating a second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppThemeHeaderLocalView) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes a new header row from newObject's values and returns a proxy on it. Strings are
     * written first, then each link gets a fresh embedded child filled from the source child. The
     * update flag is not used by this method.
     */
    public static AppThemeHeaderLocalView copy(Realm realm, AppThemeHeaderLocalViewColumnInfo columnInfo, AppThemeHeaderLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppThemeHeaderLocalView) cachedRealmObject;
        }

        // The source is read through the proxy interface, which works both for unmanaged model
        // objects and for proxies of another database file.
        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) newObject;

        Table table = realm.getTable(AppThemeHeaderLocalView.class);
        // The builder stages the string values, and the flags control how it writes them when the
        // object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.sizeColKey, realmObjectSource.realmGet$size());
        builder.addString(columnInfo.logoAlignmentColKey, realmObjectSource.realmGet$logoAlignment());
        builder.addString(columnInfo.displayTypeColKey, realmObjectSource.realmGet$displayType());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy and caches it before any links are written, so a child met
        // again later in this pass is recognised through the cache.
        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        AssetLocalView logoObj = realmObjectSource.realmGet$logo();
        // For a null source link the copy's setter runs outside construction, so it simply clears
        // the link column.
        if (logoObj == null) {
            realmObjectCopy.realmSet$logo(null);
        } else {
            AssetLocalView cachelogo = (AssetLocalView) cache.get(logoObj);
            // A child already in the cache has been copied under another parent in this pass, and
            // an embedded object may have only one parent, so the copy stops with
            // IllegalArgumentException. The message contains the literal text
            // cachelogo.toString(), not the object's text.
            if (cachelogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelogo.toString()");
            } else {
                row = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm();
                // createEmbeddedObject adds a child owned by the copy's logo column and returns
                // the child's object key, which is opened in the AssetLocalView table without a
                // bounds check.
                long objIndex = row.createEmbeddedObject(columnInfo.logoColKey, RealmFieldType.OBJECT);
                row = realm.getTable(AssetLocalView.class).getUncheckedRow(objIndex);
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy logoProxy = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.newProxyInstance(realm, row);
                // The child is cached before its fields are copied, so the same source
                // AssetLocalView reached again under any parent in this pass is refused.
                cache.put(logoObj, logoProxy);
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (AssetLocalView) logoObj, logoProxy, cache, flags);
            }
        }
        ColorLocalView backgroundColorObj = realmObjectSource.realmGet$backgroundColor();
        if (backgroundColorObj == null) {
            realmObjectCopy.realmSet$backgroundColor(null);
        } else {
            // The same single-parent check and child creation as for logo, applied to
            // backgroundColor with a ColorLocalView child.
            ColorLocalView cachebackgroundColor = (ColorLocalView) cache.get(backgroundColorObj);
            if (cachebackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundColor.toString()");
            } else {
                row = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm();
                long objIndex = row.createEmbeddedObject(columnInfo.backgroundColorColKey, RealmFieldType.OBJECT);
                row = realm.getTable(ColorLocalView.class).getUncheckedRow(objIndex);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy backgroundColorProxy = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, row);
                cache.put(backgroundColorObj, backgroundColorProxy);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (ColorLocalView) backgroundColorObj, backgroundColorProxy, cache, flags);
            }
        }
        AssetLocalView backgroundImageObj = realmObjectSource.realmGet$backgroundImage();
        if (backgroundImageObj == null) {
            realmObjectCopy.realmSet$backgroundImage(null);
        } else {
            // Same handling as logo for backgroundImage; logo and backgroundImage may not be the
            // same source object, because the second lookup would find it in the cache.
            AssetLocalView cachebackgroundImage = (AssetLocalView) cache.get(backgroundImageObj);
            if (cachebackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundImage.toString()");
            } else {
                row = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm();
                long objIndex = row.createEmbeddedObject(columnInfo.backgroundImageColKey, RealmFieldType.OBJECT);
                row = realm.getTable(AssetLocalView.class).getUncheckedRow(objIndex);
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy backgroundImageProxy = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.newProxyInstance(realm, row);
                cache.put(backgroundImageObj, backgroundImageProxy);
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (AssetLocalView) backgroundImageObj, backgroundImageProxy, cache, flags);
            }
        }
        ColorLocalView textColorObj = realmObjectSource.realmGet$textColor();
        if (textColorObj == null) {
            realmObjectCopy.realmSet$textColor(null);
        } else {
            // Same handling as backgroundColor for textColor; one ColorLocalView instance used for
            // both colors is refused for the same reason.
            ColorLocalView cachetextColor = (ColorLocalView) cache.get(textColorObj);
            if (cachetextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColor.toString()");
            } else {
                row = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm();
                long objIndex = row.createEmbeddedObject(columnInfo.textColorColKey, RealmFieldType.OBJECT);
                row = realm.getTable(ColorLocalView.class).getUncheckedRow(objIndex);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy textColorProxy = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, row);
                cache.put(textColorObj, textColorProxy);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, (ColorLocalView) textColorObj, textColorProxy, cache, flags);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new embedded child of the parent row through native calls and returns the
     * child's object key. It reads only through the proxy interface and creates no proxies.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, AppThemeHeaderLocalView object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeHeaderLocalView.class);
        // Native setters take the table's pointer; it stays valid as long as table is in use in
        // this call.
        long tableNativePtr = table.getNativePtr();
        AppThemeHeaderLocalViewColumnInfo columnInfo = (AppThemeHeaderLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeHeaderLocalView.class);
        // The header never gets a standalone row. It is created inside the parent object's link
        // column, and the returned key identifies that child.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String realmGet$size = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$size();
        // A null string is not written, leaving the new row's initial value for that column.
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, objKey, realmGet$size, false);
        }

        AssetLocalView logoObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$logo();
        if (logoObj != null) {
            // Finding a nested object already in the cache means another parent already received
            // it in this pass, so the insert is refused.
            Long cachelogo = cache.get(logoObj);
            if (cachelogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachelogo.toString());
            } else {
                // The child is inserted with this header's table, link column and key as its
                // parent, which makes it an embedded child of this header.
                cachelogo = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insert(realm, table, columnInfo.logoColKey, objKey, logoObj, cache);

            }
        }
        String realmGet$logoAlignment = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$logoAlignment();
        if (realmGet$logoAlignment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoAlignmentColKey, objKey, realmGet$logoAlignment, false);
        }

        ColorLocalView backgroundColorObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$backgroundColor();
        if (backgroundColorObj != null) {
            Long cachebackgroundColor = cache.get(backgroundColorObj);
            if (cachebackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebackgroundColor.toString());
            } else {
                cachebackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);

            }
        }

        AssetLocalView backgroundImageObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$backgroundImage();
        if (backgroundImageObj != null) {
            Long cachebackgroundImage = cache.get(backgroundImageObj);
            if (cachebackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebackgroundImage.toString());
            } else {
                cachebackgroundImage = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundImageColKey, objKey, backgroundImageObj, cache);

            }
        }
        String realmGet$displayType = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$displayType();
        if (realmGet$displayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTypeColKey, objKey, realmGet$displayType, false);
        }

        ColorLocalView textColorObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$textColor();
        if (textColorObj != null) {
            Long cachetextColor = cache.get(textColorObj);
            if (cachetextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachetextColor.toString());
            } else {
                cachetextColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);

            }
        }
        return objKey;
    }

    /**
     * Batch form of insert: every object from the iterator is added as a child of the same parent
     * row and column, and the keys are recorded in cache.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeHeaderLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeHeaderLocalViewColumnInfo columnInfo = (AppThemeHeaderLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeHeaderLocalView.class);
        AppThemeHeaderLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeHeaderLocalView) objects.next();
            // Objects already in cache were written earlier in this batch, so an object listed
            // twice gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live object managed by the same database file is not rewritten; its existing
                // key is cached and the loop moves on.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every remaining object gets a new child under the same parent key and link column;
            // its fields are then written exactly as in the single-object insert.
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            String realmGet$size = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, objKey, realmGet$size, false);
            }

            AssetLocalView logoObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$logo();
            if (logoObj != null) {
                Long cachelogo = cache.get(logoObj);
                if (cachelogo != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachelogo.toString());
                } else {
                    cachelogo = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insert(realm, table, columnInfo.logoColKey, objKey, logoObj, cache);
                }
            }
            String realmGet$logoAlignment = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$logoAlignment();
            if (realmGet$logoAlignment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoAlignmentColKey, objKey, realmGet$logoAlignment, false);
            }

            ColorLocalView backgroundColorObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$backgroundColor();
            if (backgroundColorObj != null) {
                Long cachebackgroundColor = cache.get(backgroundColorObj);
                if (cachebackgroundColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebackgroundColor.toString());
                } else {
                    cachebackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
                }
            }

            AssetLocalView backgroundImageObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$backgroundImage();
            if (backgroundImageObj != null) {
                Long cachebackgroundImage = cache.get(backgroundImageObj);
                if (cachebackgroundImage != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebackgroundImage.toString());
                } else {
                    cachebackgroundImage = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundImageColKey, objKey, backgroundImageObj, cache);
                }
            }
            String realmGet$displayType = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$displayType();
            if (realmGet$displayType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayTypeColKey, objKey, realmGet$displayType, false);
            }

            ColorLocalView textColorObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$textColor();
            if (textColorObj != null) {
                Long cachetextColor = cache.get(textColorObj);
                if (cachetextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachetextColor.toString());
                } else {
                    cachetextColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
                }
            }
        }
    }

    /**
     * Like insert, but a null string or link in the source is written explicitly as null or as an
     * empty link instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, AppThemeHeaderLocalView object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this database returns its own key with no writes;
            // frozen objects fall through and are written as new children.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppThemeHeaderLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeHeaderLocalViewColumnInfo columnInfo = (AppThemeHeaderLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeHeaderLocalView.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String realmGet$size = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, objKey, realmGet$size, false);
        } else {
            // A null size reaches nativeSetNull on a column the schema marks required, so this
            // write depends on the native layer accepting or rejecting that null.
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, objKey, false);
        }

        AssetLocalView logoObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$logo();
        if (logoObj != null) {
            Long cachelogo = cache.get(logoObj);
            if (cachelogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachelogo.toString());
            } else {
                // Children are written through insertOrUpdate as well, so null fields inside them
                // are also written explicitly.
                cachelogo = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.logoColKey, objKey, logoObj, cache);
            }
        } else {
            // With no source logo, the link column of the new row is cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logoColKey, objKey);
        }
        String realmGet$logoAlignment = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$logoAlignment();
        if (realmGet$logoAlignment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoAlignmentColKey, objKey, realmGet$logoAlignment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoAlignmentColKey, objKey, false);
        }

        ColorLocalView backgroundColorObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$backgroundColor();
        if (backgroundColorObj != null) {
            Long cachebackgroundColor = cache.get(backgroundColorObj);
            if (cachebackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebackgroundColor.toString());
            } else {
                cachebackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundColorColKey, objKey);
        }

        AssetLocalView backgroundImageObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$backgroundImage();
        if (backgroundImageObj != null) {
            Long cachebackgroundImage = cache.get(backgroundImageObj);
            if (cachebackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebackgroundImage.toString());
            } else {
                cachebackgroundImage = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundImageColKey, objKey, backgroundImageObj, cache);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundImageColKey, objKey);
        }
        String realmGet$displayType = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$displayType();
        if (realmGet$displayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTypeColKey, objKey, realmGet$displayType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTypeColKey, objKey, false);
        }

        ColorLocalView textColorObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$textColor();
        if (textColorObj != null) {
            Long cachetextColor = cache.get(textColorObj);
            if (cachetextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachetextColor.toString());
            } else {
                cachetextColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.textColorColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert: cached
     * objects and same-file managed objects are not written again.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeHeaderLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeHeaderLocalViewColumnInfo columnInfo = (AppThemeHeaderLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeHeaderLocalView.class);
        AppThemeHeaderLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeHeaderLocalView) objects.next();
            // An object listed twice in the iterator is written only once, because its first write
            // put it in cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each written object gets its own new child under the shared parent row and column,
            // and its key is cached before its fields are written.
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            String realmGet$size = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, objKey, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, objKey, false);
        }

        AssetLocalView logoObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$logo();
        if (logoObj != null) {
            Long cachelogo = cache.get(logoObj);
            if (cachelogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachelogo.toString());
            } else {
                cachelogo = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.logoColKey, objKey, logoObj, cache);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logoColKey, objKey);
        }
        String realmGet$logoAlignment = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$logoAlignment();
        if (realmGet$logoAlignment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoAlignmentColKey, objKey, realmGet$logoAlignment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoAlignmentColKey, objKey, false);
        }

        ColorLocalView backgroundColorObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$backgroundColor();
        if (backgroundColorObj != null) {
            Long cachebackgroundColor = cache.get(backgroundColorObj);
            if (cachebackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebackgroundColor.toString());
            } else {
                cachebackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundColorColKey, objKey);
        }

        AssetLocalView backgroundImageObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$backgroundImage();
        if (backgroundImageObj != null) {
            Long cachebackgroundImage = cache.get(backgroundImageObj);
            if (cachebackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebackgroundImage.toString());
            } else {
                cachebackgroundImage = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundImageColKey, objKey, backgroundImageObj, cache);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundImageColKey, objKey);
        }
        String realmGet$displayType = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$displayType();
        if (realmGet$displayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTypeColKey, objKey, realmGet$displayType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTypeColKey, objKey, false);
        }

        ColorLocalView textColorObj = ((one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) object).realmGet$textColor();
        if (textColorObj != null) {
            Long cachetextColor = cache.get(textColorObj);
            if (cachetextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachetextColor.toString());
            } else {
                cachetextColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.textColorColKey, objKey);
        }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject down to maxDepth levels of links, with cache keyed
     * by source object. Example with maxDepth 0: the header itself is copied at depth 0, its four
     * children are requested at depth 1, which exceeds the limit, so all links come back null.
     */
    public static AppThemeHeaderLocalView createDetachedCopy(AppThemeHeaderLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, yields null; that null is what the parent's
        // setter stores for a link cut off by the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppThemeHeaderLocalView unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppThemeHeaderLocalView();
            // The new copy is cached before its links are filled, so a source reached again
            // through its own children returns this same copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppThemeHeaderLocalView) cachedObject.object;
            }
            // A cached copy reached at a shallower depth is refilled in place, so anything already
            // pointing to it sees the deeper fields, and minDepth is lowered. Example with
            // maxDepth 2: first seen at depth 2, its children at depth 3 were cut off; seen again
            // at depth 1, it is refilled and its children are copied at depth 2.
            unmanagedObject = (AppThemeHeaderLocalView) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) unmanagedObject;
        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) realmObject;
        // Plain fields are copied at every depth; only links are limited by maxDepth.
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());

        // Deep copy of logo
        unmanagedCopy.realmSet$logo(one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$logo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$logoAlignment(realmSource.realmGet$logoAlignment());

        // Deep copy of backgroundColor
        unmanagedCopy.realmSet$backgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$backgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of backgroundImage
        unmanagedCopy.realmSet$backgroundImage(one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$backgroundImage(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$displayType(realmSource.realmGet$displayType());

        // Deep copy of textColor
        unmanagedCopy.realmSet$textColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$textColor(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed header realmObject with newObject's values. Strings and null
     * links are staged in the builder, while every non-null link gets a fresh embedded child in
     * realmObject's row, filled from the source child.
     */
    static AppThemeHeaderLocalView update(Realm realm, AppThemeHeaderLocalViewColumnInfo columnInfo, AppThemeHeaderLocalView realmObject, AppThemeHeaderLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) realmObject;
        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(AppThemeHeaderLocalView.class);
        // The builder collects the staged values and writes them all at once into realmObject's
        // row at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.sizeColKey, realmObjectSource.realmGet$size());
        AssetLocalView logoObj = realmObjectSource.realmGet$logo();
        if (logoObj == null) {
            // A null source link is staged as a null for that column, which clears the target's
            // current child when the builder is applied.
            builder.addNull(columnInfo.logoColKey);
        } else {
            AssetLocalView cachelogo = (AssetLocalView) cache.get(logoObj);
            if (cachelogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelogo.toString()");
            } else {
                // A non-null source always gets a new child created directly in the target row,
                // replacing the child that was there; the source's fields are then copied into it
                // recursively.
                long objIndex = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.logoColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(AssetLocalView.class).getUncheckedRow(objIndex);
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy logoProxy = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.newProxyInstance(realm, row);
                cache.put(logoObj, logoProxy);
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, logoObj, logoProxy, cache, flags);
            }
        }
        builder.addString(columnInfo.logoAlignmentColKey, realmObjectSource.realmGet$logoAlignment());
        ColorLocalView backgroundColorObj = realmObjectSource.realmGet$backgroundColor();
        if (backgroundColorObj == null) {
            builder.addNull(columnInfo.backgroundColorColKey);
        } else {
            ColorLocalView cachebackgroundColor = (ColorLocalView) cache.get(backgroundColorObj);
            if (cachebackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundColor.toString()");
            } else {
                long objIndex = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundColorColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(ColorLocalView.class).getUncheckedRow(objIndex);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy backgroundColorProxy = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, row);
                cache.put(backgroundColorObj, backgroundColorProxy);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, backgroundColorObj, backgroundColorProxy, cache, flags);
            }
        }
        AssetLocalView backgroundImageObj = realmObjectSource.realmGet$backgroundImage();
        if (backgroundImageObj == null) {
            builder.addNull(columnInfo.backgroundImageColKey);
        } else {
            AssetLocalView cachebackgroundImage = (AssetLocalView) cache.get(backgroundImageObj);
            if (cachebackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundImage.toString()");
            } else {
                long objIndex = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundImageColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(AssetLocalView.class).getUncheckedRow(objIndex);
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy backgroundImageProxy = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.newProxyInstance(realm, row);
                cache.put(backgroundImageObj, backgroundImageProxy);
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, backgroundImageObj, backgroundImageProxy, cache, flags);
            }
        }
        builder.addString(columnInfo.displayTypeColKey, realmObjectSource.realmGet$displayType());
        ColorLocalView textColorObj = realmObjectSource.realmGet$textColor();
        if (textColorObj == null) {
            builder.addNull(columnInfo.textColorColKey);
        } else {
            ColorLocalView cachetextColor = (ColorLocalView) cache.get(textColorObj);
            if (cachetextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColor.toString()");
            } else {
                long objIndex = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textColorColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(ColorLocalView.class).getUncheckedRow(objIndex);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy textColorProxy = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, row);
                cache.put(textColorObj, textColorProxy);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject((Realm) realm, textColorObj, textColorProxy, cache, flags);
            }
        }
        // Writes the staged strings and nulls into realmObject's existing embedded row in one
        // step; the same managed object is returned.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Note the argument order: managedObject is the target that is overwritten and unmanagedObject
     * is the source, so update receives them swapped relative to this signature.
     */
    public static void updateEmbeddedObject(Realm realm, AppThemeHeaderLocalView unmanagedObject, AppThemeHeaderLocalView managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        update(realm, (AppThemeHeaderLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeHeaderLocalView.class), managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public String toString() {
        // A deleted or closed object is not read; its text is the fixed marker instead of field
        // values.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        //noinspection StringBufferReplaceableByString
        StringBuilder stringBuilder = new StringBuilder("AppThemeHeaderLocalView = proxy[");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        // Links are shown only by their class name or "null", so the text never walks into child
        // objects. Example: "AppThemeHeaderLocalView = proxy[{size:L},{logo:AssetLocalView},...]".
        stringBuilder.append(realmGet$logo() != null ? "AssetLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoAlignment:");
        stringBuilder.append(realmGet$logoAlignment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundColor:");
        stringBuilder.append(realmGet$backgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        stringBuilder.append(realmGet$backgroundImage() != null ? "AssetLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        stringBuilder.append(realmGet$displayType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textColor:");
        stringBuilder.append(realmGet$textColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines database path, table name and object key, which are the same values
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high half into its low half. Example: key
        // 4294967297 xor 1 is 4294967296, whose low 32 bits are 0, so that key adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only proxies of exactly this class can be equal; an unmanaged AppThemeHeaderLocalView is
        // never equal to a proxy.
        if (getClass() != o.getClass()) return false;

        one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy aAppThemeHeaderLocalView = (one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aAppThemeHeaderLocalView.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object, or objects read at different database versions, are unequal
        // even when they refer to the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppThemeHeaderLocalView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path, table and object key together identify one stored object; matching all three, with
        // the same frozen state and version, makes two proxies equal.
        if (proxyState.getRow$realm().getObjectKey() != aAppThemeHeaderLocalView.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the column keys this proxy reads its row with; null until realm$injectObjectContext
     * has run.
     */
    public AppThemeHeaderLocalViewColumnInfo realmGet$columnInfo() {
        return columnInfo;
    }

    /**
     * Replaces the column keys used by every accessor; they must belong to the same schema as the
     * row in proxyState.
     */
    public void realmSet$columnInfo(AppThemeHeaderLocalViewColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * The cast is unchecked: a ProxyState created for another model is stored without error and
     * only fails when its typed members are used.
     */
    public void realmSet$proxyState(ProxyState<?> proxyState) {
        this.proxyState = ((ProxyState<AppThemeHeaderLocalView>)proxyState);
    }


    /**
     * Keeps the internal class name available as a compile-time constant; it must match
     * getSimpleClassName and the name in the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppThemeHeaderLocalView";
    }
}
