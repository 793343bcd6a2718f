/*
 * Backs the embedded color model with a stored row of five required columns: the rgb string and
 * the red, green, blue and alpha floats. A nested column-info type resolves each column key from
 * the schema once. The proxy reads and writes the row through those keys, with proxyState holding
 * the Realm, row and construction flags. Static helpers move values in and out of a Realm: JSON
 * import, copying and inserting under a parent object, updating an existing embedded row, and
 * detaching an unmanaged copy. Identity comes from Realm path, table and object key, not from the
 * stored color values.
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
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import one.space.spapp.core.data.local.ColorLocalView;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class one_space_spapp_core_data_local_ColorLocalViewRealmProxy extends ColorLocalView
    implements RealmObjectProxy, one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface {

    /**
     * Holds the native column key for each of the five fields, so accessors index the row directly
     * instead of looking columns up by name on every call.
     */
    static final class ColorLocalViewColumnInfo extends ColumnInfo {
        long rgbColKey;
        long redColKey;
        long greenColKey;
        long blueColKey;
        long alphaColKey;

        /**
         * super(5) sizes the base details for exactly the five columns registered below; each
         * addColumnDetails call returns the key for that column in the "ColorLocalView" object
         * schema.
         */
        ColorLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ColorLocalView");
            this.rgbColKey = addColumnDetails("rgb", "rgb", objectSchemaInfo);
            this.redColKey = addColumnDetails("red", "red", objectSchemaInfo);
            this.greenColKey = addColumnDetails("green", "green", objectSchemaInfo);
            this.blueColKey = addColumnDetails("blue", "blue", objectSchemaInfo);
            this.alphaColKey = addColumnDetails("alpha", "alpha", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared column details and records mutability, then
         * copy(src, this) fills in the five keys that only this subclass knows about.
         */
        ColorLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ColorLocalViewColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing column info for any other model
         * fails with ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ColorLocalViewColumnInfo src = (ColorLocalViewColumnInfo) rawSrc;
            final ColorLocalViewColumnInfo dst = (ColorLocalViewColumnInfo) rawDst;
            dst.rgbColKey = src.rgbColKey;
            dst.redColKey = src.redColKey;
            dst.greenColKey = src.greenColKey;
            dst.blueColKey = src.blueColKey;
            dst.alphaColKey = src.alphaColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance
     * rather than rebuilding the schema on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, hashCode and
     * equals dereference proxyState without a null check.
     */
    private ColorLocalViewColumnInfo columnInfo;
    private ProxyState<ColorLocalView> proxyState;

    /**
     * proxyState must already be set when this body runs, so realm$injectObjectContext has to be
     * called first, using the thread-local context that newProxyInstance fills. Marking
     * construction finished switches the setters from their default-value branch to ordinary row
     * writes.
     */
    one_space_spapp_core_data_local_ColorLocalViewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guards against a second injection, which would otherwise replace the row and realm with
        // whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this only picks up the row and column info that
        // newProxyInstance stored on this same thread just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColorLocalViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ColorLocalView>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$rgb() {
        // Validates the owning Realm before touching the row, so a read after the Realm is closed
        // fails in checkIfValid instead of reaching a stale native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rgbColKey);
    }

    @Override
    public void realmSet$rgb(java.lang.String value) {
        // While construction is still running, any write comes from the model's own field
        // initializers. Those values are either ignored or stored as defaults, depending on the
        // context flag.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so initializer values are dropped and
            // the value already stored in the row survives wrapping.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The column is required, so null is refused in both the construction path and the
                // normal path below.
                throw new IllegalArgumentException("Trying to set non-nullable field 'rgb' to null.");
            }
            // The trailing true writes the value through the table as a default for this object
            // key, not as an ordinary row update.
            row$realm.getTable().setString(columnInfo.rgbColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Outside construction a write needs a valid Realm; the row setter then writes the value
        // straight to the managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rgb' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.rgbColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$red() {
        proxyState.getRealm$realm().checkIfValid();
        // A float column read back as float; the cast only restates the type for the accessor.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.redColKey);
    }

    @Override
    public void realmSet$red(float value) {
        // Same construction rule as the rgb setter: when default values are not accepted,
        // initializer writes are dropped. A primitive float cannot be null, so there is no null
        // check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Stores red as a default value for this object key, marked by the true flag.
            row$realm.getTable().setFloat(columnInfo.redColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.redColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$green() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.greenColKey);
    }

    @Override
    public void realmSet$green(float value) {
        // Construction-time writes of green follow the same accept-or-drop rule as the other
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.greenColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.greenColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$blue() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.blueColKey);
    }

    @Override
    public void realmSet$blue(float value) {
        // Construction-time writes of blue follow the same accept-or-drop rule as the other
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.blueColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.blueColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$alpha() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.alphaColKey);
    }

    @Override
    public void realmSet$alpha(float value) {
        // Construction-time writes of alpha follow the same accept-or-drop rule as the other
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.alphaColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.alphaColKey, value);
    }

    /**
     * The builder is sized for five persisted and zero computed properties. The true flag marks
     * the class as embedded, so rows exist only beneath a parent object.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ColorLocalView", true, 5, 0);
        // The three flags mean not a primary key, not indexed and required. They apply to all five
        // properties, so none of them may hold null in the stored row.
        builder.addPersistedProperty("rgb", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("red", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("green", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("blue", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("alpha", RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info for a given schema; the constructor throws if that schema lacks
     * any of the five columns.
     */
    public static ColorLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColorLocalViewColumnInfo(schemaInfo);
    }

    /**
     * Creates the embedded object under parentProperty of parent before reading any JSON, so a
     * failure part-way leaves an attached object holding only the fields set so far. Keys absent
     * from the JSON are simply not written.
     */
    public static ColorLocalView createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
            throws JSONException {
        java.util.List<io.realm.ImportFlag> flags = java.util.Collections.emptyList();
        ColorLocalView realmObject;
        realmObject = realm.createEmbeddedObject(ColorLocalView.class, parent, parentProperty);
        final one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface realmObjectProxy = (one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) realmObject;
        // A JSON null for rgb is passed on to the setter, which rejects it with
        // IllegalArgumentException because the column is required.
        if (json.has("rgb")) {
            if (json.isNull("rgb")) {
                realmObjectProxy.realmSet$rgb(null);
            } else {
                ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) realmObject).realmSet$rgb((String) json.getString("rgb"));
            }
        }
        // JSON numbers are read as double and narrowed to float. For example, 0.1 becomes the
        // nearest float, about 0.100000001, and values beyond float range become infinity.
        if (json.has("red")) {
            if (json.isNull("red")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'red' to null.");
            } else {
                ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) realmObject).realmSet$red((float) json.getDouble("red"));
            }
        }
        if (json.has("green")) {
            if (json.isNull("green")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'green' to null.");
            } else {
                ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) realmObject).realmSet$green((float) json.getDouble("green"));
            }
        }
        if (json.has("blue")) {
            if (json.isNull("blue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blue' to null.");
            } else {
                ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) realmObject).realmSet$blue((float) json.getDouble("blue"));
            }
        }
        if (json.has("alpha")) {
            if (json.isNull("alpha")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alpha' to null.");
            } else {
                ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) realmObject).realmSet$alpha((float) json.getDouble("alpha"));
            }
        }
        // Returns the managed embedded object, already stored under the parent.
        return realmObject;
    }

    /**
     * Builds a plain unmanaged ColorLocalView from the stream and never writes to the realm
     * argument; the caller must copy the result in. Unknown keys are skipped, and a key seen twice
     * keeps its last value.
     */
    public static ColorLocalView createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ColorLocalView obj = new ColorLocalView();
        final one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rgb")) {
                // Peeking before reading lets a JSON null be told apart from a value, since
                // nextString or nextDouble would fail on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rgb((String) reader.nextString());
                } else {
                    // The null token is consumed before the setter call, so the reader stays in
                    // step with the stream when the null is rejected.
                    reader.skipValue();
                    objProxy.realmSet$rgb(null);
                }
            } else if (name.equals("red")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$red((float) reader.nextDouble());
                } else {
                    // The null is skipped first so the reader is positioned past it, then the
                    // required float field rejects it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'red' to null.");
                }
            } else if (name.equals("green")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$green((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'green' to null.");
                }
            } else if (name.equals("blue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$blue((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blue' to null.");
                }
            } else if (name.equals("alpha")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alpha((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alpha' to null.");
                }
            } else {
                // Any other key has its value skipped, including nested objects and arrays, so the
                // loop continues with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Loads the thread-local context with this row and its column info, then constructs the proxy,
     * which pulls them in through realm$injectObjectContext.
     */
    static one_space_spapp_core_data_local_ColorLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes the setters ignore the model's field initializers during
        // construction, so wrapping an existing row never overwrites its stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ColorLocalView.class), false, Collections.<String>emptyList());
        io.realm.one_space_spapp_core_data_local_ColorLocalViewRealmProxy obj = new io.realm.one_space_spapp_core_data_local_ColorLocalViewRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live managed object from a Realm with the same path
     * on the same thread. Frozen objects skip this check and are always copied.
     */
    public static ColorLocalView copyOrUpdate(Realm realm, ColorLocalViewColumnInfo columnInfo, ColorLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Mixing objects across threads is refused before any path comparison, even when
                // both Realms point at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice yields one copy, not two.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (ColorLocalView) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies field values from any source, managed or not, into a new row via OsObjectBuilder,
     * then wraps that row in a proxy.
     */
    public static ColorLocalView copy(Realm realm, ColorLocalViewColumnInfo columnInfo, ColorLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ColorLocalView) cachedRealmObject;
        }

        final one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) newObject;

        Table table = realm.getTable(ColorLocalView.class);
        // The builder gathers all five column values first, and createNewObject then writes them
        // as one new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.rgbColKey, realmObjectSource.realmGet$rgb());
        builder.addFloat(columnInfo.redColKey, realmObjectSource.realmGet$red());
        builder.addFloat(columnInfo.greenColKey, realmObjectSource.realmGet$green());
        builder.addFloat(columnInfo.blueColKey, realmObjectSource.realmGet$blue());
        builder.addFloat(columnInfo.alphaColKey, realmObjectSource.realmGet$alpha());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the copy before returning, so later references to the same source within this
        // operation reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as an embedded child at parentColumnKey of the parent row and returns its
     * object key. Field values are written straight through the native table pointer without
     * building a proxy.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, ColorLocalView object, Map<RealmModel,Long> cache) {
        // An unfrozen managed object from a Realm with the same path is already stored, so its
        // existing key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(ColorLocalView.class).getNativePtr();
        ColorLocalViewColumnInfo columnInfo = (ColorLocalViewColumnInfo) realm.getSchema().getColumnInfo(ColorLocalView.class);
        // The embedded row is created and linked to the parent first, because its fields can only
        // be written once its key exists.
        long rowKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // Cached before the fields are written, so the key is recorded for this object even though
        // the writes follow.
        cache.put(object, rowKey);
        String realmGet$rgb = ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$rgb();
        // A null rgb leaves the column untouched here, unlike insertOrUpdate, which writes null
        // explicitly.
        if (realmGet$rgb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rgbColKey, rowKey, realmGet$rgb, false);
        }
        // The final false marks each write as an ordinary value, not a default.
        Table.nativeSetFloat(tableNativePtr, columnInfo.redColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$red(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.greenColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$green(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.blueColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$blue(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.alphaColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$alpha(), false);
        return rowKey;
    }

    /**
     * Bulk form of insert: every object goes under the same parent row and column. Objects already
     * in the cache are skipped, so an object repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column info are looked up once, outside the loop, and reused for
        // every object.
        long tableNativePtr = realm.getTable(ColorLocalView.class).getNativePtr();
        ColorLocalViewColumnInfo columnInfo = (ColorLocalViewColumnInfo) realm.getSchema().getColumnInfo(ColorLocalView.class);
        ColorLocalView object = null;
        while (objects.hasNext()) {
            object = (ColorLocalView) objects.next();
            if(!cache.containsKey(object)) {
                // Already-managed objects from a Realm with the same path are recorded with their
                // existing key and get no new row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, rowKey);
                String realmGet$rgb = ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$rgb();
                if (realmGet$rgb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rgbColKey, rowKey, realmGet$rgb, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.redColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$red(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.greenColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$green(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.blueColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$blue(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.alphaColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$alpha(), false);
            }
        }
    }

    /**
     * Same as the single insert, except a null rgb writes an explicit null into the column instead
     * of leaving it unchanged.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, ColorLocalView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(ColorLocalView.class).getNativePtr();
        ColorLocalViewColumnInfo columnInfo = (ColorLocalViewColumnInfo) realm.getSchema().getColumnInfo(ColorLocalView.class);
        long rowKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, rowKey);
        String realmGet$rgb = ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$rgb();
        if (realmGet$rgb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rgbColKey, rowKey, realmGet$rgb, false);
        } else {
            // Clears the stored rgb when the source holds null, so the row reflects the source
            // exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.rgbColKey, rowKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.redColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$red(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.greenColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$green(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.blueColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$blue(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.alphaColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$alpha(), false);
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and managed-object handling as the
     * bulk insert; a null rgb is written as null.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(ColorLocalView.class).getNativePtr();
        ColorLocalViewColumnInfo columnInfo = (ColorLocalViewColumnInfo) realm.getSchema().getColumnInfo(ColorLocalView.class);
        ColorLocalView object = null;
        while (objects.hasNext()) {
            object = (ColorLocalView) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, rowKey);
                String realmGet$rgb = ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$rgb();
                if (realmGet$rgb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rgbColKey, rowKey, realmGet$rgb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rgbColKey, rowKey, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.redColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$red(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.greenColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$green(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.blueColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$blue(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.alphaColKey, rowKey, ((one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) object).realmGet$alpha(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth. For example, with maxDepth 0, a call at depth 0 copies, while a
     * nested call at depth 1 returns null. The cache maps each source to its copy and the
     * shallowest depth it was seen at.
     */
    public static ColorLocalView createDetachedCopy(ColorLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ColorLocalView unmanagedObject;
        // First encounter: a new unmanaged object is created and cached with the current depth
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new ColorLocalView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ColorLocalView) cachedObject.object;
            }
            unmanagedObject = (ColorLocalView) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) unmanagedObject;
        final one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) realmObject;
        // Reading each value from the source goes through its getters, so a closed source Realm
        // fails at this point.
        unmanagedCopy.realmSet$rgb(realmSource.realmGet$rgb());
        unmanagedCopy.realmSet$red(realmSource.realmGet$red());
        unmanagedCopy.realmSet$green(realmSource.realmGet$green());
        unmanagedCopy.realmSet$blue(realmSource.realmGet$blue());
        unmanagedCopy.realmSet$alpha(realmSource.realmGet$alpha());

        return unmanagedObject;
    }

    /**
     * Overwrites the five columns of the existing embedded row realmObject with the values from
     * newObject, and returns realmObject itself rather than a new proxy.
     */
    static ColorLocalView update(Realm realm, ColorLocalViewColumnInfo columnInfo, ColorLocalView realmObject, ColorLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      final one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) realmObject;
      final one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface) newObject;
      Table table = realm.getTable(ColorLocalView.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.rgbColKey, realmObjectSource.realmGet$rgb());
      builder.addFloat(columnInfo.redColKey, realmObjectSource.realmGet$red());
      builder.addFloat(columnInfo.greenColKey, realmObjectSource.realmGet$green());
      builder.addFloat(columnInfo.blueColKey, realmObjectSource.realmGet$blue());
      builder.addFloat(columnInfo.alphaColKey, realmObjectSource.realmGet$alpha());

      // Applies the collected values to the existing embedded object in place, so it keeps its
      // object key and parent link.
      builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
      return realmObject;
    }

    /**
     * The argument order changes here: update takes the managed target first and the unmanaged
     * source second.
     */
    public static void updateEmbeddedObject(Realm realm, ColorLocalView unmanagedObject, ColorLocalView managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ColorLocalViewColumnInfo columnInfo = (ColorLocalViewColumnInfo) realm.getSchema().getColumnInfo(ColorLocalView.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public String toString() {
        // An object whose Realm was closed or whose row was deleted prints a fixed marker, because
        // reading its fields would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, ColorLocalView =
        // proxy[{rgb:x},{red:1.0},{green:0.5},{blue:0.0},{alpha:1.0}], with each float printed by
        // StringBuilder's float formatting.
        StringBuilder stringBuilder = new StringBuilder("ColorLocalView = proxy[");
        stringBuilder.append("{rgb:");
        stringBuilder.append(realmGet$rgb());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{red:");
        stringBuilder.append(realmGet$red());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{green:");
        stringBuilder.append(realmGet$green());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blue:");
        stringBuilder.append(realmGet$blue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alpha:");
        stringBuilder.append(realmGet$alpha());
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
        // The hash uses only Realm path, table name and object key, not field values, so it stays
        // the same when the color changes. Two proxies that are equal therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XORing its halves. For key 5 the high half is
        // zero, so the term adds 5; keys that differ only above bit 31 can collide.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged ColorLocalView never equals a proxy, because the classes must match
        // exactly.
        if (o == null || getClass() != o.getClass()) return false;
        one_space_spapp_core_data_local_ColorLocalViewRealmProxy aColorLocalView = (one_space_spapp_core_data_local_ColorLocalViewRealmProxy)o;

        BaseRealm otherRealm = aColorLocalView.realmGet$proxyState().getRealm$realm();
        BaseRealm thisRealm = realmGet$proxyState().getRealm$realm();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a real one does not.
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies from a frozen and a live Realm, or from Realms at different versions, count as
        // different even when they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = realmGet$proxyState().getRow$realm().getTable().getName();
        String otherTableName = aColorLocalView.realmGet$proxyState().getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After matching Realm, version and table, the object key alone decides equality.
        if (realmGet$proxyState().getRow$realm().getObjectKey() != aColorLocalView.realmGet$proxyState().getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the class name as registered in the schema, the same string used by the schema
     * builder and the column lookup.
     */
    public static String getSimpleClassName() {
        return "ColorLocalView";
    }

    public ColorLocalViewColumnInfo realmGet$columnInfo() {
        return columnInfo;
    }

    /**
     * Replaces the column keys the accessors use; they must come from the schema of the Realm this
     * proxy reads, or reads and writes land in the wrong columns.
     */
    public void realmSet$columnInfo(ColorLocalViewColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Replaces the state read by every accessor, so the proxy then works against whatever Realm
     * and row the new state holds.
     */
    public void realmSet$proxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    /**
     * Exposes the internal class name as a constant, the same "ColorLocalView" string used for the
     * schema lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ColorLocalView";
    }

}
