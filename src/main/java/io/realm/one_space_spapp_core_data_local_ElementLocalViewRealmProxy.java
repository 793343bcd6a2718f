/*
 * Maps the ElementLocalView model onto one row of a Realm table, where id is the primary key, meta
 * links to a MetaView row and children is a list of links back into the same table. The proxy
 * subclass overrides every field accessor so reads and writes go straight to the row, using column
 * keys held by the nested column-info class and row state held by a ProxyState. Static helpers
 * fill rows from plain objects, from a JSONObject or from a streaming JsonReader, write rows in
 * bulk without building proxies, and copy rows back into plain objects up to a depth limit. A
 * proxy can only be built while the shared object context holds a Realm, row and column info, so
 * each helper sets that context just before the constructor and clears it after. The recursive
 * helpers pass an identity cache so an object reached twice, including through a cycle of
 * children, maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import one.space.spapp.core.data.local.ElementLocalView;
import one.space.spapp.core.data.local.MetaView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class one_space_spapp_core_data_local_ElementLocalViewRealmProxy extends ElementLocalView
    implements RealmObjectProxy, one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface {

    /**
     * Holds the native column key for each of the eight persisted properties, looked up once by
     * name from the schema, so the accessors never search by name. Every key field must also be
     * copied in copy(ColumnInfo, ColumnInfo), or a copied instance would keep the old value for
     * that column.
     */
    static final class ElementLocalViewColumnInfo extends ColumnInfo {
        /**
         * Each key is read by the matching realmGet$/realmSet$ method and by the static row
         * writers; the value is only meaningful for the schema it was resolved from.
         */
        long idColKey;
        long metaColKey;
        long sortKeyColKey;
        long templateIdColKey;
        long spoQLColKey;
        long childrenColKey;
        long popTagColKey;
        long _rawColKey;

        /**
         * super(8) sizes the base info for eight columns. Each property is registered with the
         * same string as its Java name and its column name, so the key for "sortKey" is the key of
         * the column "sortKey".
         */
        ElementLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ElementLocalView");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.metaColKey = addColumnDetails("meta", "meta", objectSchemaInfo);
            this.sortKeyColKey = addColumnDetails("sortKey", "sortKey", objectSchemaInfo);
            this.templateIdColKey = addColumnDetails("templateId", "templateId", objectSchemaInfo);
            this.spoQLColKey = addColumnDetails("spoQL", "spoQL", objectSchemaInfo);
            this.childrenColKey = addColumnDetails("children", "children", objectSchemaInfo);
            this.popTagColKey = addColumnDetails("popTag", "popTag", objectSchemaInfo);
            this._rawColKey = addColumnDetails("_raw", "_raw", objectSchemaInfo);
        }

        /**
         * The base constructor takes over the shared state and the mutable flag, then copy fills
         * in the eight keys from src, so the new instance resolves the same columns as the source.
         */
        ElementLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a way to duplicate this info with a chosen mutability while keeping
         * the concrete type, which the accessors' casts depend on.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ElementLocalViewColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to the concrete type, so passing any other ColumnInfo subclass
         * fails with a ClassCastException before any key is written.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ElementLocalViewColumnInfo src = (ElementLocalViewColumnInfo) rawSrc;
            final ElementLocalViewColumnInfo dst = (ElementLocalViewColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.metaColKey = src.metaColKey;
            dst.sortKeyColKey = src.sortKeyColKey;
            dst.templateIdColKey = src.templateIdColKey;
            dst.spoQLColKey = src.spoQLColKey;
            dst.childrenColKey = src.childrenColKey;
            dst.popTagColKey = src.popTagColKey;
            dst._rawColKey = src._rawColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; until then every accessor that reads a column
     * key would fail.
     */
    private ElementLocalViewColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * field names; null until injection, and all accessors depend on it.
     */
    private ProxyState<ElementLocalView> proxyState;
    /**
     * Lazily filled by realmGet$children and then reused, so repeated reads of children return one
     * live list instead of wrapping the row's list again.
     */
    private RealmList<ElementLocalView> childrenRealmList;

    /**
     * Dereferences proxyState, which only realm$injectObjectContext assigns, so injection has to
     * happen before this body runs. Until this call isUnderConstruction stays true, and the
     * setters take their default-value branch instead of the normal managed branch.
     */
    one_space_spapp_core_data_local_ElementLocalViewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * shared object context into this proxy. The early return makes a second call a no-op, so a
     * proxy can never be rebound to another row. Callers must have set the context first, as
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ElementLocalViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ElementLocalView>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid makes the read fail if the owning Realm instance can no longer be used, before
     * the row is touched; the id column is required, so getLong is read without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the proxy is still under construction the row already carries its key, since rows here
     * are created together with their id, so any value offered then is dropped. After construction
     * every call throws, even if the new value equals the stored one.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // This is a primary key field and we are already managed. Changing primary key is not allowed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null link returns null; otherwise the linked row is wrapped as a MetaView through the
     * Realm with no excluded fields, so the result is always a managed object or null.
     */
    @Override
    public MetaView realmGet$meta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metaColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MetaView.class, proxyState.getRow$realm().getLink(columnInfo.metaColKey), false, Collections.<String>emptyList());
    }

    /**
     * Under construction the write is skipped when default values are not accepted or when "meta"
     * is excluded, which lets a caller such as the JSON importer set the link itself later. An
     * unmanaged value is first copied into the Realm, because a link needs the target's object
     * key. The true argument on setLink marks the write as a default value. After construction the
     * value is not copied, so checkValidObject is what rejects an object that has no usable row in
     * this Realm.
     */
    @Override
    public void realmSet$meta(MetaView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("meta")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.metaColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.metaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.metaColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.metaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * sortKey is an optional float column, so isNull is checked first; getFloat alone has no way
     * to report a missing value, and the caller gets a boxed Float or null.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$sortKey() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sortKeyColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.sortKeyColKey);
    }

    /**
     * Unlike the link setters this one has no exclude check; during construction a null clears the
     * column and a number is written with the default-value flag set, and after construction the
     * same cases go through the row once the Realm is checked.
     */
    @Override
    public void realmSet$sortKey(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.sortKeyColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sortKeyColKey);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.sortKeyColKey, value);
            }
        }
    }

    /**
     * Optional integer column: a stored null becomes a null Long, otherwise the stored long is
     * boxed.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$templateId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.templateIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.templateIdColKey);
    }

    /**
     * Same two branches as the sortKey setter: default-value writes during construction, checked
     * row writes afterwards, with null mapped to a cleared column.
     */
    @Override
    public void realmSet$templateId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.templateIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.templateIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.templateIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.templateIdColKey, value);
            }
        }
    }

    /**
     * spoQL is an optional string column, so getString is returned directly and can be null
     * without a separate isNull check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$spoQL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.spoQLColKey);
    }

    /**
     * Null clears the column in both branches; during construction nothing is written unless
     * default values are accepted.
     */
    @Override
    public void realmSet$spoQL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.spoQLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.spoQLColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.spoQLColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.spoQLColKey, value);
            }
        }
    }

    /**
     * The first call wraps the row's native list in a RealmList and caches it; later calls return
     * that same live list, so changes made through it are visible to every holder of the
     * reference.
     */
    @Override
    public RealmList<ElementLocalView> realmGet$children() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
            childrenRealmList = new RealmList<ElementLocalView>(ElementLocalView.class, osList, proxyState.getRealm$realm());
            return childrenRealmList;
        }
    }

    /**
     * Under construction the write is skipped when defaults are not accepted or "children" is
     * excluded, and an unmanaged list is rebuilt so that every unmanaged element is copied into
     * the Realm first. Both branches then replace the stored links. Example: with three stored
     * links, a new list of three overwrites slots 0, 1 and 2 in place, while a list of two clears
     * the stored list and appends two links. A null value leaves the list empty.
     */
    @Override
    public void realmSet$children(RealmList<ElementLocalView> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("children")) {
                return;
            }
            // A managed list is used as is; only an unmanaged one is rebuilt, because its elements
            // may lack rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ElementLocalView> original = value;
                value = new RealmList<ElementLocalView>();
                for (ElementLocalView item : original) {
                    // Null elements and elements that already have rows are kept unchanged; only
                    // unmanaged elements are copied, so each copy gets its own row in this Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after the construction branch and directly for a managed proxy, so the
        // validity check and the list write are shared by both paths.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
        // Equal sizes let each slot be overwritten in order with setRow, keeping the list length
        // unchanged; each element must be a valid managed object or checkValidObject stops the
        // write part-way.
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            for (ElementLocalView linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any size mismatch clears the list first, so after this branch the stored list holds
            // exactly the new elements in their iteration order, or nothing when value is null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (ElementLocalView linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Optional string column read without an isNull check; null comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$popTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.popTagColKey);
    }

    /**
     * Same pattern as the other optional string setters: null clears, a string is stored, and
     * construction-time writes are dropped unless default values are accepted.
     */
    @Override
    public void realmSet$popTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.popTagColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.popTagColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.popTagColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.popTagColKey, value);
            }
        }
    }

    /**
     * _raw is a required string column, so the row holds a string for any row written through the
     * setters below.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$_raw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._rawColKey);
    }

    /**
     * Null is rejected with IllegalArgumentException in both branches because the column is
     * required. In the construction branch the acceptDefaultValue check comes first, so a null
     * offered while defaults are not accepted is ignored rather than rejected.
     */
    @Override
    public void realmSet$_raw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_raw' to null.");
            }
            row.getTable().setString(columnInfo._rawColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_raw' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo._rawColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: eight persisted properties, with id as the required
     * primary key, _raw as a required string, and sortKey, templateId, spoQL and popTag optional.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ElementLocalView", false, 8, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        // Link properties take no required flag: meta may be null and children may be empty.
        // children points back at ElementLocalView itself, which is why the copy and insert
        // helpers recurse through the same class.
        builder.addPersistedLinkProperty("meta", RealmFieldType.OBJECT, "MetaView");
        builder.addPersistedProperty("sortKey", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("templateId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("spoQL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("children", RealmFieldType.LIST, "ElementLocalView");
        builder.addPersistedProperty("popTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_raw", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation, so repeated calls yield the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by resolving the eight keys against the given schema; the schema
     * must contain an "ElementLocalView" class.
     */
    public static ElementLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ElementLocalViewColumnInfo(schemaInfo);
    }

    /**
     * The name used for this model in the schema and in table lookups.
     */
    public static String getSimpleClassName() {
        return "ElementLocalView";
    }

    /**
     * Exposes the same schema name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ElementLocalView";
    }

    /**
     * With update set and a non-null "id", the row with that id is looked up and wrapped if found;
     * otherwise a new row is created with the JSON id. After that, only keys present in the JSON
     * are applied, so absent keys keep their stored or default values. Example: update true,
     * {"id":5,"popTag":"x"}, row 5 exists: only popTag changes. Nested meta and children objects
     * are created or updated recursively with the same flag. A JSON object with no "id" key and no
     * matching row throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static ElementLocalView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity two matches the two link fields that may be excluded from default-value
        // handling.
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        ElementLocalView obj = null;
        if (update) {
            Table table = realm.getTable(ElementLocalView.class);
            long pkColumnKey = ((ElementLocalViewColumnInfo) realm.getSchema().getColumnInfo(ElementLocalView.class)).idColKey;
            // Stays NO_MATCH when "id" is missing or null, so in that case no lookup happens and a
            // new row is created below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor and cleared in finally, so a
                // failing constructor cannot leave a stale Realm and row for the next proxy built
                // from the context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ElementLocalView.class), false, Collections.<String> emptyList());
                    obj = new one_space_spapp_core_data_local_ElementLocalViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Excluding meta and children when the JSON carries them keeps the constructor path
            // from writing defaults for those links, since the JSON values are written just below.
            if (json.has("meta")) {
                excludeFields.add("meta");
            }
            if (json.has("children")) {
                excludeFields.add("children");
            }
            // has distinguishes an absent key, which throws, from an explicit null, which is
            // handed to createObjectInternal as a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (one_space_spapp_core_data_local_ElementLocalViewRealmProxy) realm.createObjectInternal(ElementLocalView.class, null, true, excludeFields);
                } else {
                    obj = (one_space_spapp_core_data_local_ElementLocalViewRealmProxy) realm.createObjectInternal(ElementLocalView.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Works whether obj came from the lookup or from createObjectInternal, since both are
        // proxies implementing the accessor interface.
        one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) obj;
        if (json.has("meta")) {
            if (json.isNull("meta")) {
                objProxy.realmSet$meta(null);
            } else {
                // The nested object goes through the MetaView proxy's own importer with the same
                // update flag, and the returned managed object is then linked.
                MetaView metaObj = one_space_spapp_core_data_local_MetaViewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("meta"), update);
                objProxy.realmSet$meta(metaObj);
            }
        }
        if (json.has("sortKey")) {
            if (json.isNull("sortKey")) {
                objProxy.realmSet$sortKey(null);
            } else {
                // The JSON number is read as a double and narrowed to float, so digits beyond
                // float precision are lost; for example 0.1 is stored as the nearest float to 0.1.
                objProxy.realmSet$sortKey((float) json.getDouble("sortKey"));
            }
        }
        if (json.has("templateId")) {
            if (json.isNull("templateId")) {
                objProxy.realmSet$templateId(null);
            } else {
                objProxy.realmSet$templateId((long) json.getLong("templateId"));
            }
        }
        if (json.has("spoQL")) {
            if (json.isNull("spoQL")) {
                objProxy.realmSet$spoQL(null);
            } else {
                objProxy.realmSet$spoQL((String) json.getString("spoQL"));
            }
        }
        // A JSON null clears the list through the setter; a JSON array replaces it.
        if (json.has("children")) {
            if (json.isNull("children")) {
                objProxy.realmSet$children(null);
            } else {
                // Clearing first means the stored list ends up holding exactly the array's
                // elements in array order; each realmGet$children call here returns the same
                // cached list.
                objProxy.realmGet$children().clear();
                JSONArray array = json.getJSONArray("children");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated recursively with the same update flag, so
                    // a child whose id already exists is updated in place when update is true.
                    ElementLocalView item = one_space_spapp_core_data_local_ElementLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$children().add(item);
                }
            }
        }
        if (json.has("popTag")) {
            if (json.isNull("popTag")) {
                objProxy.realmSet$popTag(null);
            } else {
                objProxy.realmSet$popTag((String) json.getString("popTag"));
            }
        }
        if (json.has("_raw")) {
            if (json.isNull("_raw")) {
                // An explicit null for _raw reaches the setter, which throws
                // IllegalArgumentException because the column is required.
                objProxy.realmSet$_raw(null);
            } else {
                objProxy.realmSet$_raw((String) json.getString("_raw"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged ElementLocalView, then stores it with a single
     * copyToRealm call at the end, so a parse error part-way writes nothing for this object
     * itself. Nested objects are read recursively from the same reader. It has no update flag and
     * always goes through copyToRealm.
     */
    @SuppressWarnings("cast")
    public static ElementLocalView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is unmanaged, so its setters below just store values in fields; nothing touches the
        // Realm until the final copy.
        final ElementLocalView obj = new ElementLocalView();
        one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null id is consumed from the reader and then rejected, so the reader is never left
            // in front of an unread value when the exception is thrown.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a value was read; a missing "id" key is reported after the whole
                // object has been consumed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("meta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meta(null);
                } else {
                    // The nested object is read from the current reader position by the MetaView
                    // proxy, which leaves the reader after that object's closing brace.
                    MetaView metaObj = one_space_spapp_core_data_local_MetaViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$meta(metaObj);
                }
            } else if (name.equals("sortKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sortKey(null);
                } else {
                    objProxy.realmSet$sortKey((float) reader.nextDouble());
                }
            } else if (name.equals("templateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$templateId(null);
                } else {
                    objProxy.realmSet$templateId((long) reader.nextLong());
                }
            } else if (name.equals("spoQL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$spoQL(null);
                } else {
                    objProxy.realmSet$spoQL((String) reader.nextString());
                }
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$children(null);
                } else {
                    // A fresh unmanaged list is installed first so the elements parsed below have
                    // somewhere to go.
                    objProxy.realmSet$children(new RealmList<ElementLocalView>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each recursive call returns the result of its own copyToRealm, so
                        // children are stored before their parent, and the parent's final copy
                        // links to rows that already exist.
                        ElementLocalView item = one_space_spapp_core_data_local_ElementLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$children().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("popTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$popTag(null);
                } else {
                    objProxy.realmSet$popTag((String) reader.nextString());
                }
            } else if (name.equals("_raw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_raw(null);
                } else {
                    objProxy.realmSet$_raw((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their whole value, so extra JSON fields are
                // ignored instead of causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so on failure the reader has already moved past this
        // object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the unmanaged object and its links into the Realm and returns the managed
        // version.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to the given row by setting the shared context for the constructor and
     * clearing it afterwards, with defaults not accepted and no excluded fields. There is no
     * try/finally here, so if the constructor throws the context is not cleared.
     */
    static one_space_spapp_core_data_local_ElementLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ElementLocalView.class), false, Collections.<String> emptyList());
        one_space_spapp_core_data_local_ElementLocalViewRealmProxy obj = new one_space_spapp_core_data_local_ElementLocalViewRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same path is returned unchanged; one managed
     * on another thread is rejected. Frozen objects skip these checks and are copied. With update
     * set, the row with the same id is wrapped and its fields replaced by update; when no row
     * matches, or update is false, copy creates a new row. Example: update true and id 7 absent
     * sets canUpdate false, so copy creates row 7.
     */
    public static ElementLocalView copyOrUpdate(Realm realm, ElementLocalViewColumnInfo columnInfo, ElementLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only the path is compared, so an object from another instance of the same file
                // on this thread counts as already stored.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets a cycle through children return the proxy created earlier in this same
        // call tree instead of copying the object again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ElementLocalView) cachedRealmObject;
        }

        ElementLocalView realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ElementLocalView.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new one_space_spapp_core_data_local_ElementLocalViewRealmProxy();
                    // The proxy is cached before update runs, so children that point back to this
                    // object resolve to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies an unmanaged object into a new row. A cache hit returns the earlier copy, so the same
     * source object becomes one row even when reached twice.
     */
    public static ElementLocalView copy(Realm realm, ElementLocalViewColumnInfo columnInfo, ElementLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ElementLocalView) cachedRealmObject;
        }

        one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) newObject;

        Table table = realm.getTable(ElementLocalView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addFloat(columnInfo.sortKeyColKey, realmObjectSource.realmGet$sortKey());
        builder.addInteger(columnInfo.templateIdColKey, realmObjectSource.realmGet$templateId());
        builder.addString(columnInfo.spoQLColKey, realmObjectSource.realmGet$spoQL());
        builder.addString(columnInfo.popTagColKey, realmObjectSource.realmGet$popTag());
        builder.addString(columnInfo._rawColKey, realmObjectSource.realmGet$_raw());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built right after the row exists so links can be written through its
        // setters.
        one_space_spapp_core_data_local_ElementLocalViewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MetaView metaObj = realmObjectSource.realmGet$meta();
        // A null meta clears the link; otherwise the cached copy is reused or the MetaView is
        // copied or updated with the same update flag and linked.
        if (metaObj == null) {
            realmObjectCopy.realmSet$meta(null);
        } else {
            MetaView cachemeta = (MetaView) cache.get(metaObj);
            if (cachemeta != null) {
                realmObjectCopy.realmSet$meta(cachemeta);
            } else {
                realmObjectCopy.realmSet$meta(one_space_spapp_core_data_local_MetaViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo) realm.getSchema().getColumnInfo(MetaView.class), metaObj, update, cache, flags));
            }
        }
        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // refilled in source order, each element either taken from the cache or copied or updated
        // recursively.
        RealmList<ElementLocalView> childrenList = realmObjectSource.realmGet$children();
        if (childrenList != null) {
            RealmList<ElementLocalView> childrenRealmList = realmObjectCopy.realmGet$children();
            childrenRealmList.clear();
            for (int i = 0; i < childrenList.size(); i++) {
                ElementLocalView _item = childrenList.get(i);
                ElementLocalView cacheitem = (ElementLocalView) cache.get(_item);
                if (cacheitem != null) {
                    childrenRealmList.add(cacheitem);
                } else {
                    childrenRealmList.add(one_space_spapp_core_data_local_ElementLocalViewRealmProxy.copyOrUpdate(realm, (ElementLocalViewColumnInfo) realm.getSchema().getColumnInfo(ElementLocalView.class), _item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its object key, without building
     * proxies. An object already managed by a Realm with the same path just returns its key. A new
     * row is created for the id; if a row with that id exists, a duplicate primary key exception
     * is thrown. Null optional fields are skipped, so the new row keeps its column defaults there.
     */
    public static long insert(Realm realm, ElementLocalView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ElementLocalView.class);
        long tableNativePtr = table.getNativePtr();
        ElementLocalViewColumnInfo columnInfo = (ElementLocalViewColumnInfo) realm.getSchema().getColumnInfo(ElementLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a child that links back to this object finds its
        // key in the cache instead of inserting it twice.
        cache.put(object, rowIndex);
        // The MetaView is looked up in the cache first and inserted through its own proxy only if
        // absent; its key is then stored in the meta column.
        MetaView metaObj = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            Long cachemeta = cache.get(metaObj);
            if (cachemeta == null) {
                cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, metaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, rowIndex, cachemeta, false);
        }
        Float realmGet$sortKey = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$sortKey();
        if (realmGet$sortKey != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.sortKeyColKey, rowIndex, realmGet$sortKey, false);
        }
        Long realmGet$templateId = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$templateId();
        if (realmGet$templateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.templateIdColKey, rowIndex, realmGet$templateId, false);
        }
        String realmGet$spoQL = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$spoQL();
        if (realmGet$spoQL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spoQLColKey, rowIndex, realmGet$spoQL, false);
        }
        RealmList<ElementLocalView> childrenList = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$children();
        if (childrenList != null) {
            // Wraps the new row's list and appends each child's key in order; children not yet in
            // the cache are inserted recursively, which can throw if a child's id already has a
            // row.
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
            for (ElementLocalView childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }
        String realmGet$popTag = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$popTag();
        if (realmGet$popTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popTagColKey, rowIndex, realmGet$popTag, false);
        }
        String realmGet$_raw = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$_raw();
        if (realmGet$_raw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._rawColKey, rowIndex, realmGet$_raw, false);
        }
        // The key of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once and
     * reused for every object. Objects already in the cache are skipped, so an object repeated in
     * the iterator is written once. A duplicate id throws part-way, after the earlier objects have
     * already been written by this call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ElementLocalView.class);
        long tableNativePtr = table.getNativePtr();
        ElementLocalViewColumnInfo columnInfo = (ElementLocalViewColumnInfo) realm.getSchema().getColumnInfo(ElementLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        ElementLocalView object = null;
        while (objects.hasNext()) {
            object = (ElementLocalView) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-path managed object is only recorded with its existing key, so later
                    // objects that link to it reuse that row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            MetaView metaObj = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cachemeta = cache.get(metaObj);
                if (cachemeta == null) {
                    cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, metaObj, cache);
                }
                // Stores the meta link through the Table wrapper; the single-object insert writes
                // the same link with nativeSetLink.
                table.setLink(columnInfo.metaColKey, rowIndex, cachemeta, false);
            }
            Float realmGet$sortKey = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$sortKey();
            if (realmGet$sortKey != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.sortKeyColKey, rowIndex, realmGet$sortKey, false);
            }
            Long realmGet$templateId = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$templateId();
            if (realmGet$templateId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.templateIdColKey, rowIndex, realmGet$templateId, false);
            }
            String realmGet$spoQL = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$spoQL();
            if (realmGet$spoQL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spoQLColKey, rowIndex, realmGet$spoQL, false);
            }
            RealmList<ElementLocalView> childrenList = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$children();
            if (childrenList != null) {
                OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
                for (ElementLocalView childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insert(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
            String realmGet$popTag = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$popTag();
            if (realmGet$popTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.popTagColKey, rowIndex, realmGet$popTag, false);
            }
            String realmGet$_raw = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$_raw();
            if (realmGet$_raw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._rawColKey, rowIndex, realmGet$_raw, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising an error, and
     * every column is written: null values clear the stored value or link instead of being
     * skipped. Returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, ElementLocalView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ElementLocalView.class);
        long tableNativePtr = table.getNativePtr();
        ElementLocalViewColumnInfo columnInfo = (ElementLocalViewColumnInfo) realm.getSchema().getColumnInfo(ElementLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id());
        }
        // Cached before nested writes so a child that links back to this object resolves to this
        // row.
        cache.put(object, rowIndex);
        MetaView metaObj = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            Long cachemeta = cache.get(metaObj);
            if (cachemeta == null) {
                cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, metaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, rowIndex, cachemeta, false);
        } else {
            // A null meta removes any link already stored on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColKey, rowIndex);
        }
        Float realmGet$sortKey = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$sortKey();
        if (realmGet$sortKey != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.sortKeyColKey, rowIndex, realmGet$sortKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortKeyColKey, rowIndex, false);
        }
        Long realmGet$templateId = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$templateId();
        if (realmGet$templateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.templateIdColKey, rowIndex, realmGet$templateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.templateIdColKey, rowIndex, false);
        }
        String realmGet$spoQL = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$spoQL();
        if (realmGet$spoQL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spoQLColKey, rowIndex, realmGet$spoQL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spoQLColKey, rowIndex, false);
        }
        // The row's current list is read so its length can be compared with the new list.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
        RealmList<ElementLocalView> childrenList = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$children();
        // Example: two stored links and a new list of two overwrite slots 0 and 1; with a new list
        // of one, the stored list is cleared and one link is appended. A null new list leaves the
        // stored list empty.
        if (childrenList != null && childrenList.size() == childrenOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = childrenList.size();
            for (int i = 0; i < objects; i++) {
                ElementLocalView childrenItem = childrenList.get(i);
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                childrenOsList.setRow(i, cacheItemIndexchildren);
            }
        } else {
            childrenOsList.removeAll();
            if (childrenList != null) {
                for (ElementLocalView childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }
        String realmGet$popTag = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$popTag();
        if (realmGet$popTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popTagColKey, rowIndex, realmGet$popTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.popTagColKey, rowIndex, false);
        }
        String realmGet$_raw = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$_raw();
        if (realmGet$_raw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._rawColKey, rowIndex, realmGet$_raw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._rawColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: every object in the iterator gets its row created or reused and
     * all columns overwritten, while objects already in the cache and same-path managed objects
     * are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ElementLocalView.class);
        long tableNativePtr = table.getNativePtr();
        ElementLocalViewColumnInfo columnInfo = (ElementLocalViewColumnInfo) realm.getSchema().getColumnInfo(ElementLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        ElementLocalView object = null;
        while (objects.hasNext()) {
            object = (ElementLocalView) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            MetaView metaObj = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cachemeta = cache.get(metaObj);
                if (cachemeta == null) {
                    cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, metaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, rowIndex, cachemeta, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColKey, rowIndex);
            }
            Float realmGet$sortKey = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$sortKey();
            if (realmGet$sortKey != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.sortKeyColKey, rowIndex, realmGet$sortKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sortKeyColKey, rowIndex, false);
            }
            Long realmGet$templateId = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$templateId();
            if (realmGet$templateId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.templateIdColKey, rowIndex, realmGet$templateId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.templateIdColKey, rowIndex, false);
            }
            String realmGet$spoQL = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$spoQL();
            if (realmGet$spoQL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spoQLColKey, rowIndex, realmGet$spoQL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.spoQLColKey, rowIndex, false);
            }
            // Reads the row's current list so equal-length lists are overwritten slot by slot and
            // other lengths are replaced.
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
            RealmList<ElementLocalView> childrenList = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$children();
            if (childrenList != null && childrenList.size() == childrenOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = childrenList.size();
                for (int i = 0; i < objectCount; i++) {
                    ElementLocalView childrenItem = childrenList.get(i);
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.setRow(i, cacheItemIndexchildren);
                }
            } else {
                childrenOsList.removeAll();
                if (childrenList != null) {
                    for (ElementLocalView childrenItem : childrenList) {
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                        }
                        childrenOsList.addRow(cacheItemIndexchildren);
                    }
                }
            }
            String realmGet$popTag = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$popTag();
            if (realmGet$popTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.popTagColKey, rowIndex, realmGet$popTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.popTagColKey, rowIndex, false);
            }
            String realmGet$_raw = ((one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) object).realmGet$_raw();
            if (realmGet$_raw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._rawColKey, rowIndex, realmGet$_raw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo._rawColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged one, following links up to maxDepth. A null
     * input or a depth past maxDepth returns null. The cache maps each source to its copy and the
     * smallest depth it was reached at, so a shared object is copied once and a cycle ends at the
     * cached copy. Example: with maxDepth 2, an element at depth 2 gets children set to null, and
     * its meta, copied at depth 3, comes back null.
     */
    public static ElementLocalView createDetachedCopy(ElementLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ElementLocalView unmanagedObject;
        if (cachedObject == null) {
            // Object not be cached, create its copy (within maxDepth).
            unmanagedObject = new ElementLocalView();
            // Cached before any field is copied, so a child that points back to an ancestor gets
            // the same unmanaged instance instead of recursing forever.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ElementLocalView) cachedObject.object;
            }
            unmanagedObject = (ElementLocalView) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) unmanagedObject;
        one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of meta
        unmanagedCopy.realmSet$meta(one_space_spapp_core_data_local_MetaViewRealmProxy.createDetachedCopy(realmSource.realmGet$meta(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$sortKey(realmSource.realmGet$sortKey());
        unmanagedCopy.realmSet$templateId(realmSource.realmGet$templateId());
        unmanagedCopy.realmSet$spoQL(realmSource.realmGet$spoQL());

        // Deep copy of children
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$children(null);
        } else {
            RealmList<ElementLocalView> managedchildrenList = realmSource.realmGet$children();
            RealmList<ElementLocalView> unmanagedchildrenList = new RealmList<ElementLocalView>();
            // The list is attached before it is filled; items are added in source order, and an
            // item past the depth limit is added as null.
            unmanagedCopy.realmSet$children(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                ElementLocalView item = one_space_spapp_core_data_local_ElementLocalViewRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }
        unmanagedCopy.realmSet$popTag(realmSource.realmGet$popTag());
        unmanagedCopy.realmSet$_raw(realmSource.realmGet$_raw());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject in one
     * updateExistingTopLevelObject call and returns the proxy passed in. Linked objects are taken
     * from the cache or copied or updated with update forced to true, so nested objects with known
     * ids are updated as well.
     */
    static ElementLocalView update(Realm realm, ElementLocalViewColumnInfo columnInfo, ElementLocalView realmObject, ElementLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) realmObject;
        one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(ElementLocalView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        MetaView metaObj = realmObjectSource.realmGet$meta();
        if (metaObj == null) {
            // A null meta in the source clears the stored link on the row.
            builder.addNull(columnInfo.metaColKey);
        } else {
            MetaView cachemeta = (MetaView) cache.get(metaObj);
            if (cachemeta != null) {
                builder.addObject(columnInfo.metaColKey, cachemeta);
            } else {
                builder.addObject(columnInfo.metaColKey, one_space_spapp_core_data_local_MetaViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo) realm.getSchema().getColumnInfo(MetaView.class), metaObj, true, cache, flags));
            }
        }
        builder.addFloat(columnInfo.sortKeyColKey, realmObjectSource.realmGet$sortKey());
        builder.addInteger(columnInfo.templateIdColKey, realmObjectSource.realmGet$templateId());
        builder.addString(columnInfo.spoQLColKey, realmObjectSource.realmGet$spoQL());
        RealmList<ElementLocalView> childrenList = realmObjectSource.realmGet$children();
        if (childrenList != null) {
            RealmList<ElementLocalView> childrenRealmList = new RealmList<ElementLocalView>();
            for (int i = 0; i < childrenList.size(); i++) {
                ElementLocalView childrenItem = childrenList.get(i);
                ElementLocalView cacheitem = (ElementLocalView) cache.get(childrenItem);
                if (cacheitem != null) {
                    childrenRealmList.add(cacheitem);
                } else {
                    childrenRealmList.add(one_space_spapp_core_data_local_ElementLocalViewRealmProxy.copyOrUpdate(realm, (ElementLocalViewColumnInfo) realm.getSchema().getColumnInfo(ElementLocalView.class), childrenItem, true, cache, flags));
                }
            }
            // The collected list replaces the stored children in source order.
            builder.addObjectList(columnInfo.childrenColKey, childrenRealmList);
        } else {
            // A null source list is written as an empty list, so any children stored on the row
            // are removed.
            builder.addObjectList(columnInfo.childrenColKey, new RealmList<ElementLocalView>());
        }
        builder.addString(columnInfo.popTagColKey, realmObjectSource.realmGet$popTag());
        builder.addString(columnInfo._rawColKey, realmObjectSource.realmGet$_raw());
        // Writes the collected values into the existing row that has the id set above, instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object reports "Invalid object" instead of reading its row. Linked values are
     * shown only by type name or "null", and children by count, for example
     * "RealmList<ElementLocalView>[3]", so the text stays bounded even when elements link back to
     * each other.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ElementLocalView = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta:");
        stringBuilder.append(realmGet$meta() != null ? "MetaView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortKey:");
        stringBuilder.append(realmGet$sortKey() != null ? realmGet$sortKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateId:");
        stringBuilder.append(realmGet$templateId() != null ? realmGet$templateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spoQL:");
        stringBuilder.append(realmGet$spoQL() != null ? realmGet$spoQL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        stringBuilder.append("RealmList<ElementLocalView>[").append(realmGet$children().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popTag:");
        stringBuilder.append(realmGet$popTag() != null ? realmGet$popTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_raw:");
        stringBuilder.append(realmGet$_raw());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until realm$injectObjectContext has run on this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17/31 scheme; the key's
     * high and low 32 bits are folded together. Example: key 0x100000005 gives 0x100000005 ^ 1 =
     * 0x100000004, which casts to 4. Frozen state and version are not part of the hash, which
     * still holds for equals because equal proxies share path, table and key.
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
     * Two proxies are equal only when they come from the same Realm path, share frozen state and
     * version, and point at the same table and object key, so the same row seen at two different
     * versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        one_space_spapp_core_data_local_ElementLocalViewRealmProxy aElementLocalView = (one_space_spapp_core_data_local_ElementLocalViewRealmProxy)o;

        BaseRealm otherRealm = aElementLocalView.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version each instance currently reads, so two proxies for the same row
        // compare unequal once their instances have moved to different versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aElementLocalView.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key identifies the row within the table already matched above.
        if (proxyState.getRow$realm().getObjectKey() != aElementLocalView.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
