/*
 * Maps the AppThemeContentLocalView model onto a row of an embedded Realm object that holds three
 * single-object links: one to ColorLocalView and two to AssetLocalView. The instance accessors
 * read and write that row through a ProxyState and the column keys cached in
 * AppThemeContentLocalViewColumnInfo. realm$injectObjectContext fills both from the per-thread
 * object context, which newProxyInstance sets just before construction and clears right after. The
 * static helpers turn unmanaged objects or JSON into embedded rows under a given parent, and
 * createDetachedCopy turns rows back into unmanaged graphs. copy, update, insert and
 * insertOrUpdate share an identity cache keyed by source object, so a child that already has a
 * parent in the same operation is rejected with IllegalArgumentException.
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

import one.space.spapp.core.data.local.AppThemeContentLocalView;
import one.space.spapp.core.data.local.AssetLocalView;
import one.space.spapp.core.data.local.ColorLocalView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so that instances can be used wherever the model type is expected, while
 * each field access goes to the Realm row. The static helpers also cast plain model instances to
 * the ProxyInterface, so their realmGet$/realmSet$ methods are the single access path both for
 * managed and unmanaged objects.
 */
public class one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy extends one.space.spapp.core.data.local.AppThemeContentLocalView
        implements RealmObjectProxy, one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface {

    /**
     * Holds the three column keys, each resolved once by property name from the schema, so that
     * accessors can address columns without a name lookup on every read or write.
     */
    static final class AppThemeContentLocalViewColumnInfo extends ColumnInfo {
        long backgroundColorColKey;
        long backgroundImageColKey;
        long backgroundImageOverlayColKey;

        /**
         * super(3) sizes the base table for exactly the three properties registered below. The
         * Java field name and the stored column name are identical for each, so renaming one side
         * alone would break the lookup in getObjectSchemaInfo.
         */
        AppThemeContentLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppThemeContentLocalView");
            this.backgroundColorColKey = this.addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
            this.backgroundImageColKey = this.addColumnDetails("backgroundImage", "backgroundImage", objectSchemaInfo);
            this.backgroundImageOverlayColKey = this.addColumnDetails("backgroundImageOverlay", "backgroundImageOverlay", objectSchemaInfo);
        }

        /**
         * The base constructor copies its shared details, but it cannot see the three subclass
         * fields, so copy(src, this) has to move the keys; without it the new instance would hold
         * zero keys.
         */
        AppThemeContentLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent instance built by the copy constructor, so a later change to the
         * keys of one instance does not touch the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppThemeContentLocalViewColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be AppThemeContentLocalViewColumnInfo; any other ColumnInfo
         * subclass causes a ClassCastException here before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppThemeContentLocalViewColumnInfo src = (AppThemeContentLocalViewColumnInfo) rawSrc;
            final AppThemeContentLocalViewColumnInfo dst = (AppThemeContentLocalViewColumnInfo) rawDst;
            dst.backgroundColorColKey = src.backgroundColorColKey;
            dst.backgroundImageColKey = src.backgroundImageColKey;
            dst.backgroundImageOverlayColKey = src.backgroundImageOverlayColKey;
        }
    }

    /**
     * The same literal also appears in createExpectedObjectSchemaInfo, getSimpleClassName and the
     * ColumnInfo constructor. All four places must change together, or the schema lookup will not
     * find the table.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppThemeContentLocalView";
    }

    /**
     * Built once when the class loads, and the same instance is then handed to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext or realmSet$columnInfo assigns it; every getter
     * and setter dereferences it.
     */
    private AppThemeContentLocalViewColumnInfo columnInfo;
    /**
     * Stays null until it is injected. The constructor, hashCode, equals and all accessors
     * dereference it, so a proxy that was never given a context fails with NullPointerException.
     */
    private ProxyState<AppThemeContentLocalView> proxyState;

    /**
     * proxyState must already be set when this line runs. Until this call, isUnderConstruction()
     * reports true, so the setters apply the default-value and exclude-field rules instead of
     * their normal path.
     */
    one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance. The null check makes a second call, or a call after
     * realmSet$proxyState, a no-op, so a proxy can never be moved to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Takes the realm, row, column info, default-value flag and exclude list that
        // newProxyInstance stored for this thread just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppThemeContentLocalViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppThemeContentLocalView>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty. Otherwise it builds a managed ColorLocalView for
     * the linked object key, with defaults off and nothing excluded. Results for the same link
     * compare equal under equals because that method compares path, version, table and key.
     */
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
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("backgroundColor")) {
                return;
            }
            // An unmanaged value cannot be linked directly, so a managed embedded child is created
            // under this row for the field, and the value's data is copied into it before its key
            // is used.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "backgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(),
                        Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.backgroundColorColKey);
            } else {
                // Validates the now-managed object before its row key is read for setLink.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.backgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Normal assignment path, used once construction is finished. The Realm must still be
            // valid before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.backgroundColorColKey);
            } else {
                // Only managed values go through checkValidObject. Unmanaged values need no check
                // because only their field values are read.
                if (RealmObject.isManaged(value)) {
                    proxyState.checkValidObject(value);
                }
                // Both a managed and an unmanaged value lead to a new embedded child for this
                // field, and the value's data is copied into that child. The caller's object
                // itself is never attached, so later edits to it do not reach this row.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm,
                        value,
                        realm.createEmbeddedObject(ColorLocalView.class, this, "backgroundColor"),
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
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
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(),
                        Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.backgroundImageColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.backgroundImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.backgroundImageColKey);
            } else {
                if (RealmObject.isManaged(value)) {
                    proxyState.checkValidObject(value);
                }
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject(realm,
                        value,
                        realm.createEmbeddedObject(AssetLocalView.class, this, "backgroundImage"),
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public AssetLocalView realmGet$backgroundImageOverlay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.backgroundImageOverlayColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AssetLocalView.class, proxyState.getRow$realm().getLink(columnInfo.backgroundImageOverlayColKey), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$backgroundImageOverlay(AssetLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("backgroundImageOverlay")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                AssetLocalView proxyObject = realm.createEmbeddedObject(AssetLocalView.class, this, "backgroundImageOverlay");
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(),
                        Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.backgroundImageOverlayColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.backgroundImageOverlayColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.backgroundImageOverlayColKey);
            } else {
                if (RealmObject.isManaged(value)) {
                    proxyState.checkValidObject(value);
                }
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject(realm,
                        value,
                        realm.createEmbeddedObject(AssetLocalView.class, this, "backgroundImageOverlay"),
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
    }

    /**
     * Describes the table this proxy expects. The 3 matches the three addPersistedLinkProperty
     * calls below, and each property is an OBJECT link whose target class is named by its string,
     * so those strings must match the target classes' internal names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppThemeContentLocalView", true, 3, 0);
        builder.addPersistedLinkProperty("backgroundColor",
            RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("backgroundImage",
            RealmFieldType.OBJECT, "AssetLocalView");
        builder.addPersistedLinkProperty("backgroundImageOverlay",
            RealmFieldType.OBJECT, "AssetLocalView");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load rather than a new builder result.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The given schema must contain an object schema named AppThemeContentLocalView, because the
     * constructor looks it up by that name.
     */
    public static AppThemeContentLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppThemeContentLocalViewColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "AppThemeContentLocalView";
    }

    /**
     * Creates the embedded object under parentObject.parentProperty and then handles each key: a
     * missing key leaves the field untouched, JSON null clears it, and an object is passed to the
     * child proxy. For example, {"backgroundColor":null,"backgroundImage":{...}} clears the color,
     * builds the image and leaves the overlay unchanged. A non-object, non-null value makes
     * getJSONObject throw JSONException.
     */
    public static AppThemeContentLocalView createOrUpdateEmbeddedUsingJsonObject(Realm realm,
            RealmModel parentObject,
            String parentProperty,
            JSONObject json,
            boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("backgroundColor")) {
            excludeFields.add("backgroundColor");
        }
        if (json.has("backgroundImage")) {
            excludeFields.add("backgroundImage");
        }
        if (json.has("backgroundImageOverlay")) {
            excludeFields.add("backgroundImageOverlay");
        }
        // This object has to exist first, because each nested child below is created with objProxy
        // as its parent.
        AppThemeContentLocalView obj = realm.createEmbeddedObject(AppThemeContentLocalView.class, parentObject, parentProperty);
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface objProxy = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) obj;
        if (json.has("backgroundColor")) {
            if (json.isNull("backgroundColor")) {
                objProxy.realmSet$backgroundColor(null);
            } else {
                // The child proxy creates the ColorLocalView as an embedded object of objProxy
                // under this property name, so that creation itself forms the link and no setter
                // call follows.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "backgroundColor", json.getJSONObject("backgroundColor"), update);
            }
        }
        if (json.has("backgroundImage")) {
            if (json.isNull("backgroundImage")) {
                objProxy.realmSet$backgroundImage(null);
            } else {
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "backgroundImage", json.getJSONObject("backgroundImage"), update);
            }
        }
        if (json.has("backgroundImageOverlay")) {
            if (json.isNull("backgroundImageOverlay")) {
                objProxy.realmSet$backgroundImageOverlay(null);
            } else {
                one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "backgroundImageOverlay", json.getJSONObject("backgroundImageOverlay"), update);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged AppThemeContentLocalView, whose child objects are
     * also built by their own stream readers. The realm argument is only passed on to those
     * readers; the returned object is not stored here.
     */
    @SuppressWarnings("cast")
    public static AppThemeContentLocalView createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        AppThemeContentLocalView obj = new AppThemeContentLocalView();
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface objProxy = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("backgroundColor")) {
                // The null token has to be consumed with skipValue, because the child reader
                // expects the start of an object and would fail on a null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$backgroundColor(null);
                } else {
                    // The child reader consumes the whole nested object, which leaves the stream
                    // at the next name of this object.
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
            } else if (name.equals("backgroundImageOverlay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$backgroundImageOverlay(null);
                } else {
                    AssetLocalView backgroundImageOverlayObj = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$backgroundImageOverlay(backgroundImageOverlayObj);
                }
            } else {
                // Unknown names are skipped together with their entire value, nested objects
                // included, so extra JSON keys do not cause an error.
                reader.skipValue();
            }
        }
        // Succeeds only because the loop has consumed every name and value up to the closing
        // brace.
        reader.endObject();
        return obj;
    }

    /**
     * Builds a proxy bound to the given row, with the column info taken from the realm's schema.
     */
    static one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppThemeContentLocalView.class), false, Collections.<String> emptyList());
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy obj = new io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy();
        // Clears the thread's context straight after construction, so that a later construction on
        // this thread cannot pick up this row or column info.
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from another thread is rejected. One from the same Realm file is
     * returned unchanged. Frozen objects, unmanaged objects and objects from a different file are
     * copied. For example, an object read from this same file on this thread comes back as the
     * identical instance, and one from another file yields a new row.
     */
    public static AppThemeContentLocalView copyOrUpdate(Realm realm, AppThemeContentLocalViewColumnInfo columnInfo, AppThemeContentLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same operation, so that
        // earlier result is returned instead of a second copy.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppThemeContentLocalView) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for the source object and then builds each non-null child as a new
     * embedded row, caching every source-to-proxy pair as it goes. The source is only read and is
     * never attached.
     */
    @SuppressWarnings("cast")
    public static AppThemeContentLocalView copy(Realm realm, AppThemeContentLocalViewColumnInfo columnInfo, AppThemeContentLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppThemeContentLocalView) cachedRealmObject;
        }

        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface unmanagedSource = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) newObject;

        Table table = realm.getTable(AppThemeContentLocalView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any values so that the object can be referenced from any child linked objects.
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // Create any embedded objects and set properties on the embedded object
        ColorLocalView backgroundColorObj = unmanagedSource.realmGet$backgroundColor();
        // realmObject has finished construction, so this call takes the normal setter path and
        // clears the link.
        if (backgroundColorObj == null) {
            realmObject.realmSet$backgroundColor(null);
        } else {
            // A cache hit means this child object was already copied under another parent in this
            // operation. For example, one AssetLocalView used as both backgroundImage and
            // backgroundImageOverlay is cached while the image is handled, so the overlay check
            // finds it and throws.
            ColorLocalView cachebackgroundColor = (ColorLocalView) cache.get(backgroundColorObj);
            if (cachebackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "backgroundColor" + ".toString()");
            }
            // Creates the child row directly in this row's link column and returns the child's
            // object key, which is then wrapped as a proxy.
            long backgroundColorKey = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy backgroundColorProxy = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(backgroundColorKey));
            // The child is cached before its fields are copied, so any nested reference back to it
            // during updateEmbeddedObject finds the managed proxy.
            cache.put(backgroundColorObj, (RealmObjectProxy) backgroundColorProxy);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, backgroundColorObj, backgroundColorProxy, cache, flags);
        }
        // Same sequence for backgroundImage, using the AssetLocalView table for the child proxy.
        AssetLocalView backgroundImageObj = unmanagedSource.realmGet$backgroundImage();
        if (backgroundImageObj == null) {
            realmObject.realmSet$backgroundImage(null);
        } else {
            AssetLocalView cachebackgroundImage = (AssetLocalView) cache.get(backgroundImageObj);
            if (cachebackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "backgroundImage" + ".toString()");
            }
            long backgroundImageKey = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundImageColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_AssetLocalViewRealmProxy backgroundImageProxy = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(AssetLocalView.class).getUncheckedRow(backgroundImageKey));
            cache.put(backgroundImageObj, (RealmObjectProxy) backgroundImageProxy);
            one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject(realm, backgroundImageObj, backgroundImageProxy, cache, flags);
        }
        // Same sequence for backgroundImageOverlay. A child already used for backgroundImage is
        // rejected here by the cache check.
        AssetLocalView backgroundImageOverlayObj = unmanagedSource.realmGet$backgroundImageOverlay();
        if (backgroundImageOverlayObj == null) {
            realmObject.realmSet$backgroundImageOverlay(null);
        } else {
            AssetLocalView cachebackgroundImageOverlay = (AssetLocalView) cache.get(backgroundImageOverlayObj);
            if (cachebackgroundImageOverlay != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "backgroundImageOverlay" + ".toString()");
            }
            long backgroundImageOverlayKey = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundImageOverlayColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_AssetLocalViewRealmProxy backgroundImageOverlayProxy = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(AssetLocalView.class).getUncheckedRow(backgroundImageOverlayKey));
            cache.put(backgroundImageOverlayObj, (RealmObjectProxy) backgroundImageOverlayProxy);
            one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject(realm, backgroundImageOverlayObj, backgroundImageOverlayProxy, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates an embedded row in the parent's column for parentObjKey, records its key in the
     * cache and inserts each non-null child with this row as the child's parent. Null children are
     * left alone, so their links keep the new row's initial state. Returns the new row's key.
     */
    public static long insert(Realm realm, Table parentTable, long parentColKey, long parentObjKey, AppThemeContentLocalView object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeContentLocalView.class);
        table.getNativePtr();
        AppThemeContentLocalViewColumnInfo columnInfo = (AppThemeContentLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeContentLocalView.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
        // The key is cached before the children are processed, so a child that is the same object
        // as an ancestor, or as a sibling already handled, is caught by the checks below.
        cache.put(object, objKey);
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface unmanagedSource = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) object;

        ColorLocalView backgroundColorObj = unmanagedSource.realmGet$backgroundColor();
        if (backgroundColorObj != null) {
            // A cached key means this child already has a parent in the current insert, and a
            // second parent is refused; the exception message shows the earlier key.
            Long cache_backgroundColor = cache.get(backgroundColorObj);
            if (cache_backgroundColor == null) {
                cache_backgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundColor.toString());
            }
        }
        AssetLocalView backgroundImageObj = unmanagedSource.realmGet$backgroundImage();
        if (backgroundImageObj != null) {
            Long cache_backgroundImage = cache.get(backgroundImageObj);
            if (cache_backgroundImage == null) {
                cache_backgroundImage = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundImageColKey, objKey, backgroundImageObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundImage.toString());
            }
        }
        AssetLocalView backgroundImageOverlayObj = unmanagedSource.realmGet$backgroundImageOverlay();
        if (backgroundImageOverlayObj != null) {
            Long cache_backgroundImageOverlay = cache.get(backgroundImageOverlayObj);
            if (cache_backgroundImageOverlay == null) {
                cache_backgroundImageOverlay = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundImageOverlayColKey, objKey, backgroundImageOverlayObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundImageOverlay.toString());
            }
        }
        return objKey;
    }

    /**
     * Attaches every object from the iterator under the same parent row and column. An object
     * already in the cache is skipped, so a repeated element is inserted once. A live object from
     * this Realm file is recorded with its existing key and is not copied.
     */
    public static void insert(Realm realm, Table parentTable, long parentColKey, long parentObjKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeContentLocalView.class);
        table.getNativePtr();
        AppThemeContentLocalViewColumnInfo columnInfo = (AppThemeContentLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeContentLocalView.class);
        AppThemeContentLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeContentLocalView) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A frozen object or one from another file fails this test and is inserted as a new
            // embedded row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                // The remaining steps match the single-object insert, with each row built under
                // the same parentTable, parentObjKey and parentColKey.
                long objKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
                cache.put(object, objKey);
                io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface unmanagedSource = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) object;

                ColorLocalView backgroundColorObj = unmanagedSource.realmGet$backgroundColor();
                if (backgroundColorObj != null) {
                    Long cache_backgroundColor = cache.get(backgroundColorObj);
                    if (cache_backgroundColor == null) {
                        cache_backgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundColor.toString());
                    }
                }
                AssetLocalView backgroundImageObj = unmanagedSource.realmGet$backgroundImage();
                if (backgroundImageObj != null) {
                    Long cache_backgroundImage = cache.get(backgroundImageObj);
                    if (cache_backgroundImage == null) {
                        cache_backgroundImage = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundImageColKey, objKey, backgroundImageObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundImage.toString());
                    }
                }
                AssetLocalView backgroundImageOverlayObj = unmanagedSource.realmGet$backgroundImageOverlay();
                if (backgroundImageOverlayObj != null) {
                    Long cache_backgroundImageOverlay = cache.get(backgroundImageOverlayObj);
                    if (cache_backgroundImageOverlay == null) {
                        cache_backgroundImageOverlay = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundImageOverlayColKey, objKey, backgroundImageOverlayObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundImageOverlay.toString());
                    }
                }
            }
        }
    }

    /**
     * Returns the existing key for a live object from this Realm file without writing anything.
     * Otherwise it creates a new embedded row and, unlike insert, explicitly clears the link of
     * every null child.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentObjKey, AppThemeContentLocalView object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppThemeContentLocalView.class);
        // The native pointer is kept because the static nativeNullifyLink calls below need it.
        long tableNativePtr = table.getNativePtr();
        AppThemeContentLocalViewColumnInfo columnInfo = (AppThemeContentLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeContentLocalView.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
        cache.put(object, objKey);
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface unmanagedSource = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) object;

        ColorLocalView backgroundColorObj = unmanagedSource.realmGet$backgroundColor();
        if (backgroundColorObj != null) {
            Long cache_backgroundColor = cache.get(backgroundColorObj);
            if (cache_backgroundColor == null) {
                // Recurses with insertOrUpdate, so the children also clear their own null links.
                cache_backgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundColor.toString());
            }
        } else {
            // Clears the backgroundColor link on the new row when the source holds null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundColorColKey, objKey);
        }
        AssetLocalView backgroundImageObj = unmanagedSource.realmGet$backgroundImage();
        if (backgroundImageObj != null) {
            Long cache_backgroundImage = cache.get(backgroundImageObj);
            if (cache_backgroundImage == null) {
                cache_backgroundImage = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundImageColKey, objKey, backgroundImageObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundImage.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundImageColKey, objKey);
        }
        AssetLocalView backgroundImageOverlayObj = unmanagedSource.realmGet$backgroundImageOverlay();
        if (backgroundImageOverlayObj != null) {
            Long cache_backgroundImageOverlay = cache.get(backgroundImageOverlayObj);
            if (cache_backgroundImageOverlay == null) {
                cache_backgroundImageOverlay = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundImageOverlayColKey, objKey, backgroundImageOverlayObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundImageOverlay.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundImageOverlayColKey, objKey);
        }
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate. Cached objects are skipped, live same-file objects are
     * recorded by their existing key, and the rest get new embedded rows under the shared parent,
     * with null links cleared.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentObjKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeContentLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeContentLocalViewColumnInfo columnInfo = (AppThemeContentLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeContentLocalView.class);
        AppThemeContentLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeContentLocalView) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                long objKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
                cache.put(object, objKey);
                io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface unmanagedSource = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) object;

                ColorLocalView backgroundColorObj = unmanagedSource.realmGet$backgroundColor();
                if (backgroundColorObj != null) {
                    Long cache_backgroundColor = cache.get(backgroundColorObj);
                    if (cache_backgroundColor == null) {
                        cache_backgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundColor.toString());
                    }
                } else {
                    // Clears the link through the table pointer obtained once before the loop
                    // rather than once per object.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundColorColKey, objKey);
                }
                AssetLocalView backgroundImageObj = unmanagedSource.realmGet$backgroundImage();
                if (backgroundImageObj != null) {
                    Long cache_backgroundImage = cache.get(backgroundImageObj);
                    if (cache_backgroundImage == null) {
                        cache_backgroundImage = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundImageColKey, objKey, backgroundImageObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundImage.toString());
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundImageColKey, objKey);
                }
                AssetLocalView backgroundImageOverlayObj = unmanagedSource.realmGet$backgroundImageOverlay();
                if (backgroundImageOverlayObj != null) {
                    Long cache_backgroundImageOverlay = cache.get(backgroundImageOverlayObj);
                    if (cache_backgroundImageOverlay == null) {
                        cache_backgroundImageOverlay = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundImageOverlayColKey, objKey, backgroundImageOverlayObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache_backgroundImageOverlay.toString());
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundImageOverlayColKey, objKey);
                }
            }
        }
    }

    /**
     * Returns null when the depth limit is exceeded or when the input is null. The cache stores
     * the shallowest depth at which each object was seen. For example, with maxDepth 1 this object
     * at depth 0 copies its children at depth 1, and their own children, at depth 2, become null.
     */
    public static AppThemeContentLocalView createDetachedCopy(AppThemeContentLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppThemeContentLocalView unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppThemeContentLocalView();
            // The copy is cached before its children are filled in, so a cycle back to this object
            // resolves to the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppThemeContentLocalView) cachedObject.object;
            }
            unmanagedObject = (AppThemeContentLocalView) cachedObject.object;
            // If an object first seen at depth 1 is met again at depth 0, its existing instance is
            // refilled below, and its children are now copied at depth 1 instead of 2.
            cachedObject.minDepth = currentDepth;
        }
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface unmanagedCopy = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) unmanagedObject;
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface realmSource = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) realmObject;

        // Deep copy of backgroundColor
        unmanagedCopy.realmSet$backgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$backgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of backgroundImage
        unmanagedCopy.realmSet$backgroundImage(one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$backgroundImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of backgroundImageOverlay
        unmanagedCopy.realmSet$backgroundImageOverlay(one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$backgroundImageOverlay(), currentDepth + 1, maxDepth, cache));

        // Returns the same instance that the cache holds, so every other reference to this object
        // within the call resolves to it.
        return unmanagedObject;
    }

    /**
     * realmObject is the managed target and newObject is the unmanaged source. A non-null child is
     * created at once as a new embedded row on the target, while a null child is only collected in
     * the builder and applied at the end.
     */
    static AppThemeContentLocalView update(Realm realm, AppThemeContentLocalViewColumnInfo columnInfo, AppThemeContentLocalView realmObject, AppThemeContentLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface realmObjectTarget = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) realmObject;
        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface realmObjectSource = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(AppThemeContentLocalView.class);
        // This builder only ever receives the null assignments collected below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        ColorLocalView backgroundColorObj = realmObjectSource.realmGet$backgroundColor();
        if (backgroundColorObj == null) {
            builder.addNull(columnInfo.backgroundColorColKey);
        } else {
            // As in copy, a cache hit means the child already has a parent in this operation, and
            // the call throws before any row for it is created.
            ColorLocalView cachebackgroundColor = (ColorLocalView) cache.get(backgroundColorObj);
            if (cachebackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "backgroundColor" + ".toString()");
            }

            // Creates the new child row under the target's column at once, independent of the
            // builder.
            long backgroundColorKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy backgroundColorProxy = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(backgroundColorKey));
            cache.put(backgroundColorObj, (RealmObjectProxy) backgroundColorProxy);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, backgroundColorObj, backgroundColorProxy, cache, flags);
        }

        AssetLocalView backgroundImageObj = realmObjectSource.realmGet$backgroundImage();
        if (backgroundImageObj == null) {
            builder.addNull(columnInfo.backgroundImageColKey);
        } else {
            AssetLocalView cachebackgroundImage = (AssetLocalView) cache.get(backgroundImageObj);
            if (cachebackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "backgroundImage" + ".toString()");
            }

            long backgroundImageKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundImageColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_AssetLocalViewRealmProxy backgroundImageProxy = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(AssetLocalView.class).getUncheckedRow(backgroundImageKey));
            cache.put(backgroundImageObj, (RealmObjectProxy) backgroundImageProxy);
            one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject(realm, backgroundImageObj, backgroundImageProxy, cache, flags);
        }

        AssetLocalView backgroundImageOverlayObj = realmObjectSource.realmGet$backgroundImageOverlay();
        if (backgroundImageOverlayObj == null) {
            builder.addNull(columnInfo.backgroundImageOverlayColKey);
        } else {
            AssetLocalView cachebackgroundImageOverlay = (AssetLocalView) cache.get(backgroundImageOverlayObj);
            if (cachebackgroundImageOverlay != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "backgroundImageOverlay" + ".toString()");
            }

            long backgroundImageOverlayKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundImageOverlayColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_AssetLocalViewRealmProxy backgroundImageOverlayProxy = one_space_spapp_core_data_local_AssetLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(AssetLocalView.class).getUncheckedRow(backgroundImageOverlayKey));
            cache.put(backgroundImageOverlayObj, (RealmObjectProxy) backgroundImageOverlayProxy);
            one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject(realm, backgroundImageOverlayObj, backgroundImageOverlayProxy, cache, flags);
        }

        // Applies the collected nulls to the existing row. Without this call, a field that became
        // null in the source would keep its old link.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Takes the unmanaged source first and the managed target second, the reverse of update's
     * order, and looks up the column info from the schema on each call. The setters and copy use
     * this entry point to fill a newly created child.
     */
    public static void updateEmbeddedObject(Realm realm, AppThemeContentLocalView unmanagedSource, AppThemeContentLocalView managedCopy, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        update(realm, (AppThemeContentLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeContentLocalView.class), managedCopy, unmanagedSource, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppThemeContentLocalView = proxy[");
        stringBuilder.append("{backgroundColor:");
        stringBuilder.append(realmGet$backgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        stringBuilder.append(realmGet$backgroundImage() != null ? "AssetLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImageOverlay:");
        stringBuilder.append(realmGet$backgroundImageOverlay() != null ? "AssetLocalView" : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy aAppThemeContentLocalView = (io.realm.one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy)o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppThemeContentLocalView.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aAppThemeContentLocalView.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aAppThemeContentLocalView.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the cached column keys that the accessors use.
     */
    public AppThemeContentLocalViewColumnInfo realmGet$columnInfo() {
        return columnInfo;
    }

    /**
     * Replaces the column keys. After this call, the accessors address columns with the new keys.
     */
    public void realmSet$columnInfo(AppThemeContentLocalViewColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Setting the proxy state from outside makes a later realm$injectObjectContext call return
     * early without changing anything.
     */
    public void realmSet$proxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }
}
