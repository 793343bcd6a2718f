/*
 * Maps SubmitActionLocalView objects onto a Realm table with a required long primary key id, a
 * link to a MetaView row and six nullable string columns. Column keys are looked up once per
 * schema into SubmitActionLocalViewColumnInfo. Each managed proxy takes its Realm, row and column
 * info from the thread-local object context, which a caller sets just before constructing it and
 * clears afterwards. Accessors read and write the bound row after checking the Realm, and take a
 * separate path for writes made while the object is still being constructed. Static helpers import
 * from JSON, copy or update unmanaged objects, bulk-insert through native table calls and detach
 * managed objects; the copy, insert and detach helpers pass a shared cache along so a source
 * object reached twice, including through the meta link, is handled once.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import one.space.spapp.core.data.local.MetaView;
import one.space.spapp.core.data.local.SubmitActionLocalView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy extends the model so it can stand in wherever a SubmitActionLocalView is expected, but
 * its realmGet$/realmSet$ methods go to the bound database row instead of Java fields.
 */
@SuppressWarnings("all")
public class one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy extends one.space.spapp.core.data.local.SubmitActionLocalView
    implements RealmObjectProxy, one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface {

    /**
     * Holds one column key per persisted property, found by name in the schema; super(8) sizes the
     * base for exactly these eight columns. Keys belong to the schema they were read from, which
     * is why each static helper asks realm.getSchema() for the instance matching the Realm it
     * writes to.
     */
    static final class SubmitActionLocalViewColumnInfo extends ColumnInfo {
        /**
         * Each field holds an opaque column key, not a position; it stays at Java's default 0
         * until the schema constructor or copy assigns it.
         */
        long idColKey;
        long metaColKey;
        long submitTypeColKey;
        long workflowNameColKey;
        long itemTypeKeyColKey;
        long methodColKey;
        long popTagColKey;
        long popFlagColKey;

        /**
         * The same string is passed as the Java field name and the internal column name because
         * the two match for every property of this model.
         */
        SubmitActionLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubmitActionLocalView");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.metaColKey = addColumnDetails("meta", "meta", objectSchemaInfo);
            this.submitTypeColKey = addColumnDetails("submitType", "submitType", objectSchemaInfo);
            this.workflowNameColKey = addColumnDetails("workflowName", "workflowName", objectSchemaInfo);
            this.itemTypeKeyColKey = addColumnDetails("itemTypeKey", "itemTypeKey", objectSchemaInfo);
            this.methodColKey = addColumnDetails("method", "method", objectSchemaInfo);
            this.popTagColKey = addColumnDetails("popTag", "popTag", objectSchemaInfo);
            this.popFlagColKey = addColumnDetails("popFlag", "popFlag", objectSchemaInfo);
        }

        /**
         * The base constructor only copies what it knows about, so copy(src, this) must follow to
         * carry over the eight keys declared here.
         */
        SubmitActionLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent instance, so a caller can hold a mutable or frozen copy without
         * sharing key fields with this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SubmitActionLocalViewColumnInfo(this, mutable);
        }

        /**
         * Each key field must be listed here; a column added to this class but left out would keep
         * key 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubmitActionLocalViewColumnInfo src = (SubmitActionLocalViewColumnInfo) rawSrc;
            final SubmitActionLocalViewColumnInfo dst = (SubmitActionLocalViewColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.metaColKey = src.metaColKey;
            dst.submitTypeColKey = src.submitTypeColKey;
            dst.workflowNameColKey = src.workflowNameColKey;
            dst.itemTypeKeyColKey = src.itemTypeKeyColKey;
            dst.methodColKey = src.methodColKey;
            dst.popTagColKey = src.popTagColKey;
            dst.popFlagColKey = src.popFlagColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, hashCode and
     * equals dereference them, so a proxy that skipped injection fails on first use.
     */
    private SubmitActionLocalViewColumnInfo columnInfo;
    private ProxyState<one.space.spapp.core.data.local.SubmitActionLocalView> proxyState;

    /**
     * proxyState must already be set when this body runs, which is why every caller fills the
     * thread-local context before "new" and clears it after. Marking construction finished here
     * makes later setter calls take their normal, checked path.
     */
    one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded-field list
     * held in the thread-local context. The early return keeps the first binding if the method is
     * reached again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubmitActionLocalViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<one.space.spapp.core.data.local.SubmitActionLocalView>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The id column is required, so there is no null case; checkIfValid rejects reads on a closed
     * Realm or from another thread.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. While the object is constructed the call is
     * ignored, so the key given to createObjectInternal or the object builder stays in place;
     * after construction any call throws, even with the current value.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null link yields null; otherwise a MetaView proxy is built for the linked row with default
     * values off and no excluded fields.
     */
    @Override
    public one.space.spapp.core.data.local.MetaView realmGet$meta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metaColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(one.space.spapp.core.data.local.MetaView.class, proxyState.getRow$realm().getLink(columnInfo.metaColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two paths: while constructing, a value is written as a default; afterwards the Realm is
     * checked and the link is replaced directly.
     */
    @Override
    public void realmSet$meta(one.space.spapp.core.data.local.MetaView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction the value is dropped when defaults are not accepted (binding an
        // existing row) or when "meta" is excluded, which the JSON import does so the JSON value
        // set later takes effect instead.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("meta")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged MetaView is copied into this
            // Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.metaColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the write as a default value rather than an explicit
                // change.
                row.getTable().setLink(columnInfo.metaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Unlike the construction path, an unmanaged value is not copied here;
            // checkValidObject rejects any value that is not a valid managed object of this Realm.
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
     * The column is nullable, so null comes back when the row holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$submitType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submitTypeColKey);
    }

    /**
     * All six string setters follow this scheme: while constructing, the write goes through the
     * Table with the default flag set and is skipped when defaults are not accepted; afterwards
     * the Realm is checked and the row is written, with null stored as a null cell.
     */
    @Override
    public void realmSet$submitType(String value) {
        // With default values off, values assigned while the superclass constructor runs are
        // discarded, so binding a proxy to an existing row cannot overwrite what is stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submitTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submitTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        // The validity check is done only on this path; the construction path writes before the
        // object is handed out.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submitTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submitTypeColKey, value);
    }

    /**
     * Returns null when the row holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$workflowName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workflowNameColKey);
    }

    /**
     * Same construct-time and run-time paths as realmSet$submitType, applied to the workflowName
     * column.
     */
    @Override
    public void realmSet$workflowName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workflowNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workflowNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workflowNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workflowNameColKey, value);
    }

    /**
     * Returns null when the row holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$itemTypeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemTypeKeyColKey);
    }

    /**
     * Same two paths as the other string setters, for the itemTypeKey column.
     */
    @Override
    public void realmSet$itemTypeKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTypeKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemTypeKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTypeKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemTypeKeyColKey, value);
    }

    /**
     * Returns null when the row holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$method() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.methodColKey);
    }

    /**
     * Same two paths as the other string setters, for the method column.
     */
    @Override
    public void realmSet$method(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.methodColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.methodColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.methodColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.methodColKey, value);
    }

    /**
     * Returns null when the row holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$popTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.popTagColKey);
    }

    /**
     * Same two paths as the other string setters, for the popTag column.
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
                return;
            }
            row.getTable().setString(columnInfo.popTagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.popTagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.popTagColKey, value);
    }

    /**
     * Returns null when the row holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$popFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.popFlagColKey);
    }

    /**
     * Same two paths as the other string setters, for the popFlag column; null is accepted because
     * the column is not required.
     */
    @Override
    public void realmSet$popFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.popFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.popFlagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.popFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.popFlagColKey, value);
    }

    /**
     * Describes the table this model needs: not embedded, eight persisted and no computed
     * properties. The flags after each type are primary key, indexed and required, so id is the
     * required primary key and the six strings are optional, unindexed columns. meta links to the
     * "MetaView" table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubmitActionLocalView", false, 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("meta", RealmFieldType.OBJECT, "MetaView");
        builder.addPersistedProperty("submitType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("workflowName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("itemTypeKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("method", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("popTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("popFlag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; nothing here rebuilds it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys are tied to the given schema, so a new schema needs a new call.
     */
    public static SubmitActionLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubmitActionLocalViewColumnInfo(schemaInfo);
    }

    /**
     * The internal table name, which matches the name passed to the schema builder and the
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "SubmitActionLocalView";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SubmitActionLocalView";
    }

    /**
     * With update set, an existing row with the JSON id is reused; otherwise a new row is created
     * with that id. Only keys present in the JSON are written, so an update merges. Example: a
     * stored row id 5 with method "GET" and input {"id":5,"popTag":"x"} with update true leave
     * method "GET" and set popTag to "x". A JSON object with no "id" key throws when no existing
     * row was found.
     */
    @SuppressWarnings("cast")
    public static one.space.spapp.core.data.local.SubmitActionLocalView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because meta is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        one.space.spapp.core.data.local.SubmitActionLocalView obj = null;
        if (update) {
            Table table = realm.getTable(one.space.spapp.core.data.local.SubmitActionLocalView.class);
            long pkColumnKey = ((SubmitActionLocalViewColumnInfo) realm.getSchema().getColumnInfo(one.space.spapp.core.data.local.SubmitActionLocalView.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and falls through to creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off so binding the existing row cannot change its stored
                    // values; the finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(one.space.spapp.core.data.local.SubmitActionLocalView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding meta stops the model's default for that field from being applied during
            // creation, since the JSON value is set below.
            if (json.has("meta")) {
                excludeFields.add("meta");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit null id is passed on as a null primary key to
                    // createObjectInternal.
                    obj = (one.space.spapp.core.data.local.SubmitActionLocalView) realm.createObjectInternal(one.space.spapp.core.data.local.SubmitActionLocalView.class, null, true, excludeFields);
                } else {
                    obj = (one.space.spapp.core.data.local.SubmitActionLocalView) realm.createObjectInternal(one.space.spapp.core.data.local.SubmitActionLocalView.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) obj;
        // The nested object goes through the MetaView proxy's own import with the same update
        // flag, so an existing MetaView row can be merged as well.
        if (json.has("meta")) {
            if (json.isNull("meta")) {
                objProxy.realmSet$meta(null);
            } else {
                one.space.spapp.core.data.local.MetaView metaObj = one_space_spapp_core_data_local_MetaViewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("meta"), update);
                objProxy.realmSet$meta(metaObj);
            }
        }
        if (json.has("submitType")) {
            if (json.isNull("submitType")) {
                objProxy.realmSet$submitType(null);
            } else {
                // Android's JSONObject.getString converts non-string values, so a number such as
                // 12 is stored as "12".
                objProxy.realmSet$submitType((String) json.getString("submitType"));
            }
        }
        if (json.has("workflowName")) {
            if (json.isNull("workflowName")) {
                objProxy.realmSet$workflowName(null);
            } else {
                objProxy.realmSet$workflowName((String) json.getString("workflowName"));
            }
        }
        if (json.has("itemTypeKey")) {
            if (json.isNull("itemTypeKey")) {
                objProxy.realmSet$itemTypeKey(null);
            } else {
                objProxy.realmSet$itemTypeKey((String) json.getString("itemTypeKey"));
            }
        }
        if (json.has("method")) {
            if (json.isNull("method")) {
                objProxy.realmSet$method(null);
            } else {
                objProxy.realmSet$method((String) json.getString("method"));
            }
        }
        if (json.has("popTag")) {
            if (json.isNull("popTag")) {
                objProxy.realmSet$popTag(null);
            } else {
                objProxy.realmSet$popTag((String) json.getString("popTag"));
            }
        }
        if (json.has("popFlag")) {
            if (json.isNull("popFlag")) {
                objProxy.realmSet$popFlag(null);
            } else {
                objProxy.realmSet$popFlag((String) json.getString("popFlag"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged SubmitActionLocalView, then
     * stores it with copyToRealm, so there is no update path. Keys may arrive in any order;
     * unknown keys are skipped. A null or missing id throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static one.space.spapp.core.data.local.SubmitActionLocalView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final one.space.spapp.core.data.local.SubmitActionLocalView obj = new one.space.spapp.core.data.local.SubmitActionLocalView();
        // obj is the plain model, so these setter calls run the model's own code and store values
        // on the object, not on any row.
        final io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface objProxy = (io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextLong throws if the token is not a number that fits a long.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("meta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meta(null);
                } else {
                    // The MetaView proxy consumes the whole nested object from the same reader
                    // before control returns here.
                    one.space.spapp.core.data.local.MetaView metaObj = one_space_spapp_core_data_local_MetaViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$meta(metaObj);
                }
            } else if (name.equals("submitType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$submitType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submitType(null);
                }
            } else if (name.equals("workflowName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$workflowName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$workflowName(null);
                }
            } else if (name.equals("itemTypeKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemTypeKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemTypeKey(null);
                }
            } else if (name.equals("method")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$method((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$method(null);
                }
            } else if (name.equals("popTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$popTag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$popTag(null);
                }
            } else if (name.equals("popFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$popFlag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$popFlag(null);
                }
            } else {
                // skipValue also skips nested objects and arrays whole, so unknown keys cannot
                // leave the reader mid-value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read so the id may appear at any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The set, construct, clear order matters because the
     * constructor reads the thread-local context, and clearing keeps this row from reaching a
     * later construction.
     */
    static one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(one.space.spapp.core.data.local.SubmitActionLocalView.class), false, Collections.<String> emptyList());
        io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy obj = new io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live proxy of a Realm at the same path, and throws
     * when it belongs to a Realm on another thread; frozen objects are treated as sources to copy.
     * With update set, a stored row with the same id is bound and overwritten by update; otherwise
     * copy creates a new row. Example: update true and id 7 not stored sets canUpdate to false, so
     * copy inserts row 7.
     */
    public static one.space.spapp.core.data.local.SubmitActionLocalView copyOrUpdate(Realm realm, SubmitActionLocalViewColumnInfo columnInfo, one.space.spapp.core.data.local.SubmitActionLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier result, which breaks
        // cycles through links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (one.space.spapp.core.data.local.SubmitActionLocalView) cachedRealmObject;
        }

        io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(one.space.spapp.core.data.local.SubmitActionLocalView.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy();
                    // The proxy is cached before update runs so a link path leading back to this
                    // source resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source: scalar fields go into the builder, the row is
     * created, and the meta link is set last. The update flag is passed on only to the nested
     * MetaView copy.
     */
    public static one.space.spapp.core.data.local.SubmitActionLocalView copy(Realm realm, SubmitActionLocalViewColumnInfo columnInfo, one.space.spapp.core.data.local.SubmitActionLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Reuses the result when this source was already copied in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (one.space.spapp.core.data.local.SubmitActionLocalView) cachedRealmObject;
        }

        one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface unmanagedSource = (one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) newObject;

        Table table = realm.getTable(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        // A null string is passed to the builder as is and stored as a null cell.
        builder.addString(columnInfo.submitTypeColKey, unmanagedSource.realmGet$submitType());
        builder.addString(columnInfo.workflowNameColKey, unmanagedSource.realmGet$workflowName());
        builder.addString(columnInfo.itemTypeKeyColKey, unmanagedSource.realmGet$itemTypeKey());
        builder.addString(columnInfo.methodColKey, unmanagedSource.realmGet$method());
        builder.addString(columnInfo.popTagColKey, unmanagedSource.realmGet$popTag());
        builder.addString(columnInfo.popFlagColKey, unmanagedSource.realmGet$popFlag());


        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds with default values off, so the new proxy does not reapply model
        // defaults over the values just written.
        io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        one.space.spapp.core.data.local.MetaView metaObj = unmanagedSource.realmGet$meta();
        if (metaObj == null) {
            realmObjectCopy.realmSet$meta(null);
        } else {
            // A MetaView shared by several sources is copied once; later references reuse the
            // cached proxy.
            one.space.spapp.core.data.local.MetaView cachedmeta = (one.space.spapp.core.data.local.MetaView) cache.get(metaObj);
            if (cachedmeta != null) {
                realmObjectCopy.realmSet$meta(cachedmeta);
            } else {
                realmObjectCopy.realmSet$meta(one_space_spapp_core_data_local_MetaViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo) realm.getSchema().getColumnInfo(one.space.spapp.core.data.local.MetaView.class), metaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into the table through native calls without building a proxy and returns
     * its object key. A managed object of a Realm at the same path returns its own key unchanged.
     * An id already stored throws a duplicate-primary-key exception. Example: inserting two
     * unmanaged objects with id 3 creates the row for the first, and the second finds it and
     * throws.
     */
    public static long insert(Realm realm, one.space.spapp.core.data.local.SubmitActionLocalView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        long tableNativePtr = table.getNativePtr();
        SubmitActionLocalViewColumnInfo columnInfo = (SubmitActionLocalViewColumnInfo) realm.getSchema().getColumnInfo(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed so a cycle back to this object reuses it.
        cache.put(object, rowIndex);

        one.space.spapp.core.data.local.MetaView metaObj = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$meta();
        // On a new row the meta link starts empty, so a null meta needs no write.
        if (metaObj != null) {
            Long cachemeta = cache.get(metaObj);
            if (cachemeta == null) {
                // A MetaView not yet written in this call is inserted first so its key exists
                // before the link is set.
                cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, metaObj, cache);
            }
            // The final false marks the write as explicit, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, rowIndex, cachemeta, false);
        }
        String realmGet$submitType = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$submitType();
        // Only non-null strings are written; the new row's columns stay null otherwise.
        if (realmGet$submitType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitTypeColKey, rowIndex, realmGet$submitType, false);
        }
        String realmGet$workflowName = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$workflowName();
        if (realmGet$workflowName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workflowNameColKey, rowIndex, realmGet$workflowName, false);
        }
        String realmGet$itemTypeKey = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$itemTypeKey();
        if (realmGet$itemTypeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeKeyColKey, rowIndex, realmGet$itemTypeKey, false);
        }
        String realmGet$method = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$method();
        if (realmGet$method != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodColKey, rowIndex, realmGet$method, false);
        }
        String realmGet$popTag = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$popTag();
        if (realmGet$popTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popTagColKey, rowIndex, realmGet$popTag, false);
        }
        String realmGet$popFlag = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$popFlag();
        if (realmGet$popFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popFlagColKey, rowIndex, realmGet$popFlag, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are fetched once, then each
     * object is handled as in the single insert. Objects already in the cache, whether written
     * earlier in this call or reached through a link, are skipped, and managed objects of the same
     * Realm path are recorded with their own key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        long tableNativePtr = table.getNativePtr();
        SubmitActionLocalViewColumnInfo columnInfo = (SubmitActionLocalViewColumnInfo) realm.getSchema().getColumnInfo(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        one.space.spapp.core.data.local.SubmitActionLocalView object = null;
        while (objects.hasNext()) {
            object = (one.space.spapp.core.data.local.SubmitActionLocalView) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the key lets a later link to this object reuse it without writing
                    // a row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id());
            } else {
                // Duplicates within the iterator throw too, because the first one's row already
                // exists when the second is looked up.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            one.space.spapp.core.data.local.MetaView metaObj = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cachemeta = cache.get(metaObj);
                if (cachemeta == null) {
                    cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, metaObj, cache);
                }
                table.setLink(columnInfo.metaColKey, rowIndex, cachemeta, false);
            }
            String realmGet$submitType = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$submitType();
            if (realmGet$submitType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submitTypeColKey, rowIndex, realmGet$submitType, false);
            }
            String realmGet$workflowName = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$workflowName();
            if (realmGet$workflowName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workflowNameColKey, rowIndex, realmGet$workflowName, false);
            }
            String realmGet$itemTypeKey = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$itemTypeKey();
            if (realmGet$itemTypeKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeKeyColKey, rowIndex, realmGet$itemTypeKey, false);
            }
            String realmGet$method = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$method();
            if (realmGet$method != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.methodColKey, rowIndex, realmGet$method, false);
            }
            String realmGet$popTag = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$popTag();
            if (realmGet$popTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.popTagColKey, rowIndex, realmGet$popTag, false);
            }
            String realmGet$popFlag = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$popFlag();
            if (realmGet$popFlag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.popFlagColKey, rowIndex, realmGet$popFlag, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * column is written, with null values clearing the cell and a null meta clearing the link, so
     * the row ends up matching the object. Example: stored row id 4 with popTag "a" and an object
     * with id 4 and popTag null leaves popTag null.
     */
    public static long insertOrUpdate(Realm realm, one.space.spapp.core.data.local.SubmitActionLocalView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        long tableNativePtr = table.getNativePtr();
        SubmitActionLocalViewColumnInfo columnInfo = (SubmitActionLocalViewColumnInfo) realm.getSchema().getColumnInfo(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when the id is not yet stored; otherwise the found row is
            // overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        one.space.spapp.core.data.local.MetaView metaObj = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            Long cachemeta = cache.get(metaObj);
            if (cachemeta == null) {
                // The nested MetaView also goes through insertOrUpdate, so its stored row is
                // overwritten too.
                cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, metaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, rowIndex, cachemeta, false);
        } else {
            // Clearing the link is needed here, unlike insert, because a reused row may still
            // point at an old MetaView.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColKey, rowIndex);
        }
        String realmGet$submitType = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$submitType();
        if (realmGet$submitType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitTypeColKey, rowIndex, realmGet$submitType, false);
        } else {
            // The explicit null write replaces any value left from earlier.
            Table.nativeSetNull(tableNativePtr, columnInfo.submitTypeColKey, rowIndex, false);
        }
        String realmGet$workflowName = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$workflowName();
        if (realmGet$workflowName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workflowNameColKey, rowIndex, realmGet$workflowName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workflowNameColKey, rowIndex, false);
        }
        String realmGet$itemTypeKey = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$itemTypeKey();
        if (realmGet$itemTypeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeKeyColKey, rowIndex, realmGet$itemTypeKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeKeyColKey, rowIndex, false);
        }
        String realmGet$method = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$method();
        if (realmGet$method != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodColKey, rowIndex, realmGet$method, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.methodColKey, rowIndex, false);
        }
        String realmGet$popTag = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$popTag();
        if (realmGet$popTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popTagColKey, rowIndex, realmGet$popTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.popTagColKey, rowIndex, false);
        }
        String realmGet$popFlag = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$popFlag();
        if (realmGet$popFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popFlagColKey, rowIndex, realmGet$popFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.popFlagColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as bulk insert; each remaining object
     * either creates a row or overwrites the row with its id, clearing columns whose values are
     * null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        long tableNativePtr = table.getNativePtr();
        SubmitActionLocalViewColumnInfo columnInfo = (SubmitActionLocalViewColumnInfo) realm.getSchema().getColumnInfo(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        long pkColumnKey = columnInfo.idColKey;
        one.space.spapp.core.data.local.SubmitActionLocalView object = null;
        while (objects.hasNext()) {
            object = (one.space.spapp.core.data.local.SubmitActionLocalView) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$id());
            }
            // Cached before the link is followed so a cycle returns to this row's key.
            cache.put(object, rowIndex);

            one.space.spapp.core.data.local.MetaView metaObj = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cachemeta = cache.get(metaObj);
                if (cachemeta == null) {
                    cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, metaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, rowIndex, cachemeta, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColKey, rowIndex);
            }
            String realmGet$submitType = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$submitType();
            if (realmGet$submitType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submitTypeColKey, rowIndex, realmGet$submitType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.submitTypeColKey, rowIndex, false);
            }
            String realmGet$workflowName = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$workflowName();
            if (realmGet$workflowName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workflowNameColKey, rowIndex, realmGet$workflowName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workflowNameColKey, rowIndex, false);
            }
            String realmGet$itemTypeKey = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$itemTypeKey();
            if (realmGet$itemTypeKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeKeyColKey, rowIndex, realmGet$itemTypeKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeKeyColKey, rowIndex, false);
            }
            String realmGet$method = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$method();
            if (realmGet$method != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.methodColKey, rowIndex, realmGet$method, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.methodColKey, rowIndex, false);
            }
            String realmGet$popTag = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$popTag();
            if (realmGet$popTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.popTagColKey, rowIndex, realmGet$popTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.popTagColKey, rowIndex, false);
            }
            String realmGet$popFlag = ((one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface)object).realmGet$popFlag();
            if (realmGet$popFlag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.popFlagColKey, rowIndex, realmGet$popFlag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.popFlagColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth; the cache
     * maps each managed object to its copy and the shallowest depth it was copied at. Example:
     * with maxDepth 0 this object is copied, and the meta call at depth 1 returns null, so meta
     * comes out null.
     */
    public static one.space.spapp.core.data.local.SubmitActionLocalView createDetachedCopy(one.space.spapp.core.data.local.SubmitActionLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input and depths past the limit both yield null, which is how the link chain is cut
        // off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        one.space.spapp.core.data.local.SubmitActionLocalView unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new one.space.spapp.core.data.local.SubmitActionLocalView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower already reaches at least as deep, so it is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (one.space.spapp.core.data.local.SubmitActionLocalView) cachedObject.object;
            }
            unmanagedObject = (one.space.spapp.core.data.local.SubmitActionLocalView) cachedObject.object;
            // Reached now at a shallower depth, so the same instance is refilled with minDepth
            // lowered, letting links copied too shallowly before be copied deeper this time.
            cachedObject.minDepth = currentDepth;
        }
        one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) unmanagedObject;
        one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) realmObject;
        // The target is a plain model, so setting id here is an ordinary field write, not a
        // primary-key change.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of meta
        unmanagedCopy.realmSet$meta(one_space_spapp_core_data_local_MetaViewRealmProxy.createDetachedCopy(realmSource.realmGet$meta(), currentDepth + 1, maxDepth, cache));
        // Strings are plain values, so the detached copy gets the same values without further
        // depth checks.
        unmanagedCopy.realmSet$submitType(realmSource.realmGet$submitType());
        unmanagedCopy.realmSet$workflowName(realmSource.realmGet$workflowName());
        unmanagedCopy.realmSet$itemTypeKey(realmSource.realmGet$itemTypeKey());
        unmanagedCopy.realmSet$method(realmSource.realmGet$method());
        unmanagedCopy.realmSet$popTag(realmSource.realmGet$popTag());
        unmanagedCopy.realmSet$popFlag(realmSource.realmGet$popFlag());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the stored row with the source's values, nulls included, and
     * returns the bound proxy passed in. The nested MetaView is always copied with update true,
     * whatever flag the outer call had.
     */
    static one.space.spapp.core.data.local.SubmitActionLocalView update(Realm realm, SubmitActionLocalViewColumnInfo columnInfo, one.space.spapp.core.data.local.SubmitActionLocalView realmObject, one.space.spapp.core.data.local.SubmitActionLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) realmObject;
        one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(one.space.spapp.core.data.local.SubmitActionLocalView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder so updateExistingTopLevelObject can find the row to
        // overwrite.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        one.space.spapp.core.data.local.MetaView metaObj = realmObjectSource.realmGet$meta();
        if (metaObj == null) {
            builder.addNull(columnInfo.metaColKey);
        } else {
            // A MetaView already handled in this operation is linked through its cached proxy
            // instead of being copied again.
            one.space.spapp.core.data.local.MetaView cachemeta = (one.space.spapp.core.data.local.MetaView) cache.get(metaObj);
            if (cachemeta != null) {
                builder.addObject(columnInfo.metaColKey, cachemeta);
            } else {
                builder.addObject(columnInfo.metaColKey, one_space_spapp_core_data_local_MetaViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo) realm.getSchema().getColumnInfo(one.space.spapp.core.data.local.MetaView.class), metaObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.submitTypeColKey, realmObjectSource.realmGet$submitType());
        builder.addString(columnInfo.workflowNameColKey, realmObjectSource.realmGet$workflowName());
        builder.addString(columnInfo.itemTypeKeyColKey, realmObjectSource.realmGet$itemTypeKey());
        builder.addString(columnInfo.methodColKey, realmObjectSource.realmGet$method());
        builder.addString(columnInfo.popTagColKey, realmObjectSource.realmGet$popTag());
        builder.addString(columnInfo.popFlagColKey, realmObjectSource.realmGet$popFlag());

        // Writes all collected values onto the row with the matching id in one step instead of
        // column by column.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives "Invalid object" for a deleted or closed proxy instead of reading a dead row. The meta
     * link is shown only as its type name so printing never walks into the linked object. Example:
     * "SubmitActionLocalView = proxy[{id:5},{meta:null},{submitType:null},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubmitActionLocalView = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta:");
        stringBuilder.append(realmGet$meta() != null ? "MetaView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitType:");
        stringBuilder.append(realmGet$submitType() != null ? realmGet$submitType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workflowName:");
        stringBuilder.append(realmGet$workflowName() != null ? realmGet$workflowName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemTypeKey:");
        stringBuilder.append(realmGet$itemTypeKey() != null ? realmGet$itemTypeKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{method:");
        stringBuilder.append(realmGet$method() != null ? realmGet$method() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popTag:");
        stringBuilder.append(realmGet$popTag() != null ? realmGet$popTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popFlag:");
        stringBuilder.append(realmGet$popFlag() != null ? realmGet$popFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null before injection; static helpers use this to tell managed objects and their
     * Realm apart from plain ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from Realm path, table name and object key, not field values, so proxies of
     * the same row agree and editing a field does not change the hash. The 17/31 fold mixes the
     * three parts, and the key's upper 32 bits are XORed into the lower before the int cast.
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
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table of a Realm at the same path, with the same frozen state and the same version.
     * Example: a frozen snapshot and a live proxy of one row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy aSubmitActionLocalView = (io.realm.one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSubmitActionLocalView.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen snapshots taken at different versions of the same row compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubmitActionLocalView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row identity check is last, after path, frozen state, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aSubmitActionLocalView.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
