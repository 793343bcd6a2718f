/*
 * Backs the AppThemeDocumentsLocalView model with a Realm row: the proxy subclass reads and writes
 * seven ColorLocalView link columns and two nullable integer columns through a ProxyState that
 * holds its BaseRealm and Row. The nested ColumnInfo class resolves each property name to a column
 * key once per schema, and every accessor and static helper finds its column through those keys.
 * Static helpers move data into and out of the Realm: JSON import, copy and update from unmanaged
 * objects, insert and insertOrUpdate under a parent row, and detached deep copies. Each helper
 * hands the ColorLocalView children to the ColorLocalView proxy's matching helper, with this
 * object's row as the parent. In copy, update, insert and insertOrUpdate, a ColorLocalView
 * instance that is already in the shared cache raises IllegalArgumentException, because each child
 * may have only one parent.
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

import one.space.spapp.core.data.local.AppThemeDocumentsLocalView;
import one.space.spapp.core.data.local.ColorLocalView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every instance is tied to one row. The getters and setters never touch Java fields of the model
 * class; they go through proxyState and the column keys in columnInfo, so both must be set before
 * any accessor runs.
 */
public class one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy extends AppThemeDocumentsLocalView
        implements RealmObjectProxy, one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface {

    /**
     * Maps the nine properties of AppThemeDocumentsLocalView to native column keys for one schema.
     * Instances are built from an OsSchemaInfo, or cloned from another instance with a chosen
     * mutability, and the accessors read the keys on every call.
     */
    static final class AppThemeDocumentsLocalViewColumnInfo extends ColumnInfo {
        /**
         * Each key below is only meaningful for the schema it was resolved from. The schema
         * constructor fills them, and copy(ColumnInfo, ColumnInfo) transfers them one by one, so a
         * new property needs a field here, a line in each constructor path and a line in copy.
         */
        long primaryForegroundColorColKey;
        long secondaryForegroundColorColKey;
        long activeForegroundColorColKey;
        long inactiveForegroundColorColKey;
        long buttonBackgroundColorColKey;
        long inputBackgroundColorColKey;
        long inputTextColorColKey;
        long thumbnailCornerRadiusColKey;
        long controlsCornerRadiusColKey;

        AppThemeDocumentsLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 9 matches the nine addColumnDetails calls that follow: seven links
            // and two integers.
            super(9);
            // The lookup name must match the class name given to the builder in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName, or no schema
            // entry is found for this type.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppThemeDocumentsLocalView");
            // The same string is passed as the Java field name and as the stored column name, so
            // each property maps to a column of the same name and the key is saved for later row
            // access.
            this.primaryForegroundColorColKey = this.addColumnDetails("primaryForegroundColor", "primaryForegroundColor", objectSchemaInfo);
            this.secondaryForegroundColorColKey = this.addColumnDetails("secondaryForegroundColor", "secondaryForegroundColor", objectSchemaInfo);
            this.activeForegroundColorColKey = this.addColumnDetails("activeForegroundColor", "activeForegroundColor", objectSchemaInfo);
            this.inactiveForegroundColorColKey = this.addColumnDetails("inactiveForegroundColor", "inactiveForegroundColor", objectSchemaInfo);
            this.buttonBackgroundColorColKey = this.addColumnDetails("buttonBackgroundColor", "buttonBackgroundColor", objectSchemaInfo);
            this.inputBackgroundColorColKey = this.addColumnDetails("inputBackgroundColor", "inputBackgroundColor", objectSchemaInfo);
            this.inputTextColorColKey = this.addColumnDetails("inputTextColor", "inputTextColor", objectSchemaInfo);
            this.thumbnailCornerRadiusColKey = this.addColumnDetails("thumbnailCornerRadius", "thumbnailCornerRadius", objectSchemaInfo);
            this.controlsCornerRadiusColKey = this.addColumnDetails("controlsCornerRadius", "controlsCornerRadius", objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean). The base class constructor handles the shared
         * state, and the nine subclass keys are then filled from src by the copy call below.
         */
        AppThemeDocumentsLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this copy the new instance would keep every key at the long default of 0,
            // and every accessor using it would address the wrong column.
            this.copy(src, this);
        }

        /**
         * Returns a clone with the requested mutability, built through the clone constructor so
         * that the keys match this instance exactly.
         */
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new AppThemeDocumentsLocalViewColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Both arguments are cast to this ColumnInfo subclass, so passing ColumnInfo of another
         * model type fails with ClassCastException before any key is written.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AppThemeDocumentsLocalViewColumnInfo src = (AppThemeDocumentsLocalViewColumnInfo)rawSrc;
            AppThemeDocumentsLocalViewColumnInfo dst = (AppThemeDocumentsLocalViewColumnInfo)rawDst;
            dst.primaryForegroundColorColKey = src.primaryForegroundColorColKey;
            dst.secondaryForegroundColorColKey = src.secondaryForegroundColorColKey;
            dst.activeForegroundColorColKey = src.activeForegroundColorColKey;
            dst.inactiveForegroundColorColKey = src.inactiveForegroundColorColKey;
            dst.buttonBackgroundColorColKey = src.buttonBackgroundColorColKey;
            dst.inputBackgroundColorColKey = src.inputBackgroundColorColKey;
            dst.inputTextColorColKey = src.inputTextColorColKey;
            dst.thumbnailCornerRadiusColKey = src.thumbnailCornerRadiusColKey;
            dst.controlsCornerRadiusColKey = src.controlsCornerRadiusColKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo; it describes the schema this proxy expects, not the one read
     * from a Realm file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread-local object context, or through
     * realmSet$columnInfo; it stays null until one of these runs.
     */
    private AppThemeDocumentsLocalViewColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. Every accessor dereferences it, so it must be set before the constructor body or any
     * getter runs.
     */
    private ProxyState<AppThemeDocumentsLocalView> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState and so relies on proxyState being set
     * before it runs. Setters called before this point take their construction-time branch, and
     * setters called after it take the normal branch.
     */
    one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy: column info, Realm, row,
     * default-value flag and excluded field names. newProxyInstance fills that context just before
     * constructing a proxy and clears it right after.
     */
    public void realm$injectObjectContext() {
        // Returning early when proxyState already exists makes a second call harmless and keeps
        // the first context, even if the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context. Its values are only those of the proxy being built because
        // newProxyInstance sets the context immediately before construction and clears it
        // immediately after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppThemeDocumentsLocalViewColumnInfo)context.getColumnInfo();
        this.realmSet$proxyState(new ProxyState<AppThemeDocumentsLocalView>(this));
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setter calls made during construction write to
        // the row or are dropped; newProxyInstance passes false for it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Resolves the primaryForegroundColor link. It returns null for an empty link, and otherwise a
     * ColorLocalView proxy over the linked row in the same Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$primaryForegroundColor() {
        // checkIfValid throws when the Realm can no longer be used, so reading from a closed Realm
        // fails here instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null instead of asking the Realm for a row with no key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.primaryForegroundColorColKey)) {
            return null;
        }
        // The false and the empty list give the child proxy no default values and no excluded
        // fields, the same settings newProxyInstance uses for existing rows.
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.primaryForegroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes primaryForegroundColor as an embedded child. During construction the call may be
     * dropped, as decided by the default-value flag and the excluded fields. After construction,
     * null clears the link, and any other value has its contents copied into a new child row
     * created under this field.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$primaryForegroundColor(ColorLocalView value) {
        // The cast assumes the proxy lives in a typed Realm; createEmbeddedObject below needs that
        // type, and another BaseRealm subclass would fail here with ClassCastException.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Still under construction: no Realm validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded list keeps the row's current value even when defaults
            // are accepted.
            if (proxyState.getExcludeFields$realm().contains("primaryForegroundColor")) {
                return;
            }
            // An unmanaged value cannot be linked directly, so a new child row is created under
            // this field, the value's contents are copied into it, and value is switched to the
            // managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "primaryForegroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = $value;
            }

            // At this point value is null or a managed object; an unmanaged value was replaced by
            // its managed copy just above.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link is how an assigned null is stored for this field.
                row.nullifyLink(columnInfo.primaryForegroundColorColKey);
            } else {
                proxyState.checkValidObject(value);
                // The last argument true marks the link write as a default value, as used for
                // writes made while the proxy is under construction.
                row.getTable().setLink(columnInfo.primaryForegroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction every write first checks that the Realm can still be used.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // A null clears the link and returns at once, so no child row is created.
                proxyState.getRow$realm().nullifyLink(columnInfo.primaryForegroundColorColKey);
                return;
            }
            // A managed value is checked before its contents are read; an unmanaged value skips
            // the check because it has no row.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // The new child row is always created, even when value is already managed, so the
            // value's contents are copied into this object's own child instead of the existing row
            // being linked. For example, assigning another theme's managed primary color leaves
            // that theme unchanged and gives this one a separate child with the same contents.
            ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "primaryForegroundColor");
            // A new empty cache and an empty flag set are passed, so this copy shares no cache
            // with any other import that might be running.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the secondaryForegroundColor link through the same validity check and null-link test
     * as realmGet$primaryForegroundColor, returning null or a child proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$secondaryForegroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.secondaryForegroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.secondaryForegroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes secondaryForegroundColor with the same rules as realmSet$primaryForegroundColor; only
     * the column key and the field name passed to createEmbeddedObject and the exclusion test
     * change.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$secondaryForegroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Still under construction: no Realm validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("secondaryForegroundColor")) {
                return;
            }
            // An unmanaged child is turned into a managed copy under secondaryForegroundColor
            // before the link is set with the default flag.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "secondaryForegroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = $value;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.secondaryForegroundColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.secondaryForegroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.secondaryForegroundColorColKey);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // Contents are copied into a new child row, never linked to the value's row, so the
            // argument itself stays unmanaged or unchanged.
            ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "secondaryForegroundColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the activeForegroundColor link: null for an empty link, otherwise a ColorLocalView
     * proxy with no defaults and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$activeForegroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activeForegroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.activeForegroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes activeForegroundColor as an embedded child, following the same construction-time and
     * normal branches as the other color setters.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$activeForegroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Still under construction: no Realm validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("activeForegroundColor")) {
                return;
            }
            // During construction an unmanaged value becomes a managed child under
            // activeForegroundColor, and its contents are copied before the link is set.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "activeForegroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = $value;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.activeForegroundColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.activeForegroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.activeForegroundColorColKey);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // A managed value that passed checkValidObject is still copied into a new child row
            // here, not linked.
            ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "activeForegroundColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the inactiveForegroundColor link, returning null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$inactiveForegroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inactiveForegroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.inactiveForegroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes inactiveForegroundColor; during construction the call may be dropped by the default
     * flag or the exclusion list, and afterwards null clears the link and other values are copied
     * into a new child.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$inactiveForegroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Still under construction: no Realm validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inactiveForegroundColor")) {
                return;
            }
            // The unmanaged value is copied into a child created under inactiveForegroundColor,
            // and value is replaced so the link step below sees a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "inactiveForegroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = $value;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inactiveForegroundColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inactiveForegroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.inactiveForegroundColorColKey);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // As in the other color setters, the new child replaces whatever child this field held
            // before.
            ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "inactiveForegroundColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the buttonBackgroundColor link, returning null for an empty link.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$buttonBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.buttonBackgroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.buttonBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes buttonBackgroundColor as an embedded child, with the same rules as
     * realmSet$primaryForegroundColor.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$buttonBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Still under construction: no Realm validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("buttonBackgroundColor")) {
                return;
            }
            // An unmanaged value is turned into a managed child of buttonBackgroundColor before
            // the link is recorded as a default write.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "buttonBackgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = $value;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.buttonBackgroundColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.buttonBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.buttonBackgroundColorColKey);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // After construction the child is created new under buttonBackgroundColor and filled
            // from value.
            ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "buttonBackgroundColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the inputBackgroundColor link, returning null for an empty link.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$inputBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inputBackgroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.inputBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes inputBackgroundColor as an embedded child; the construction-time branch honours the
     * default flag and the exclusion list, and the normal branch validates managed values first.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$inputBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Still under construction: no Realm validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inputBackgroundColor")) {
                return;
            }
            // An unmanaged value is copied into a new child under inputBackgroundColor and
            // replaced by that managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "inputBackgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = $value;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inputBackgroundColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inputBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.inputBackgroundColorColKey);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // A fresh child row under inputBackgroundColor receives the value's contents.
            ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "inputBackgroundColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the inputTextColor link, returning null for an empty link.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$inputTextColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inputTextColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.inputTextColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes inputTextColor as an embedded child with the same rules as the other six color
     * setters.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$inputTextColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Still under construction: no Realm validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inputTextColor")) {
                return;
            }
            // An unmanaged value becomes a managed child under inputTextColor before the link is
            // written.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "inputTextColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = $value;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inputTextColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inputTextColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.inputTextColorColKey);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // The value's contents are copied into a child newly created under inputTextColor.
            ColorLocalView $value = realm.createEmbeddedObject(ColorLocalView.class, this, "inputTextColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, $value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the nullable thumbnailCornerRadius column and returns null when the cell holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$thumbnailCornerRadius() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is tested before getLong so that an empty cell comes back as null rather than a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.thumbnailCornerRadiusColKey)) {
            return null;
        }
        // The stored long is narrowed to int. A value written through the Integer setter always
        // fits and reads back unchanged, but a stored 4294967301 would come back as 5 after the
        // cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.thumbnailCornerRadiusColKey);
    }

    /**
     * Writes thumbnailCornerRadius: null stores a null cell and any other value stores its long
     * form. During construction the write is dropped unless defaults are accepted.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$thumbnailCornerRadius(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: no Realm validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Unlike the color setters, no exclusion list is checked for the integer columns;
                // only the default flag decides.
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, matching the other
                // construction-time writes.
                row.getTable().setNull(columnInfo.thumbnailCornerRadiusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.thumbnailCornerRadiusColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // After construction the Realm is checked first, and null goes to the row as a
                // null cell.
                proxyState.getRow$realm().setNull(columnInfo.thumbnailCornerRadiusColKey);
            } else {
                // The Integer is unboxed and widened to long for storage.
                proxyState.getRow$realm().setLong(columnInfo.thumbnailCornerRadiusColKey, value);
            }
        }
    }

    /**
     * Reads the nullable controlsCornerRadius column, returning null for a null cell and otherwise
     * the stored long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$controlsCornerRadius() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.controlsCornerRadiusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.controlsCornerRadiusColKey);
    }

    /**
     * Writes controlsCornerRadius with the same rules as realmSet$thumbnailCornerRadius: null
     * becomes a null cell, and construction-time writes depend only on the default flag.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$controlsCornerRadius(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: no Realm validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.controlsCornerRadiusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.controlsCornerRadiusColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.controlsCornerRadiusColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.controlsCornerRadiusColKey, value);
            }
        }
    }

    /**
     * Describes the schema this proxy expects: seven object links to ColorLocalView and two
     * integer columns. The property names here must match those resolved in the ColumnInfo
     * constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 9 is the number of persisted properties added below, seven links plus two
        // integers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppThemeDocumentsLocalView", true, 9, 0);
        // Each link is an OBJECT property whose target class name must match the schema name of
        // ColorLocalView.
        builder.addPersistedLinkProperty("primaryForegroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("secondaryForegroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("activeForegroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("inactiveForegroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("buttonBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("inputBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("inputTextColor", RealmFieldType.OBJECT, "ColorLocalView");
        // The three false flags leave the column without a primary key, without an index and not
        // required, which is what lets the Integer getters and setters carry null.
        builder.addPersistedProperty("thumbnailCornerRadius", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("controlsCornerRadius", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; callers get the same instance on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for this type from a live schema; the result feeds the accessors
     * through the object context.
     */
    public static AppThemeDocumentsLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppThemeDocumentsLocalViewColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema entry, the ColumnInfo lookup and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "AppThemeDocumentsLocalView";
    }

    /**
     * Builds a new child object under the given parent field and fills it from a JSONObject. Keys
     * that are absent leave their property untouched, a JSON null clears it, and a nested object
     * is handed to the ColorLocalView proxy with the new object as its parent. For example,
     * {"thumbnailCornerRadius":8,"primaryForegroundColor":null} sets the radius to 8, clears the
     * primary color and leaves the other seven properties as they are.
     */
    @SuppressWarnings("cast")
    public static AppThemeDocumentsLocalView createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentRealmModel, String linkFieldName, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("primaryForegroundColor")) {
            excludeFields.add("primaryForegroundColor");
        }
        if (json.has("secondaryForegroundColor")) {
            excludeFields.add("secondaryForegroundColor");
        }
        if (json.has("activeForegroundColor")) {
            excludeFields.add("activeForegroundColor");
        }
        if (json.has("inactiveForegroundColor")) {
            excludeFields.add("inactiveForegroundColor");
        }
        if (json.has("buttonBackgroundColor")) {
            excludeFields.add("buttonBackgroundColor");
        }
        if (json.has("inputBackgroundColor")) {
            excludeFields.add("inputBackgroundColor");
        }
        if (json.has("inputTextColor")) {
            excludeFields.add("inputTextColor");
        }
        // The object is created first under the parent's field so that the nested colors below can
        // use it as their parent.
        AppThemeDocumentsLocalView obj = realm.createEmbeddedObject(AppThemeDocumentsLocalView.class, parentRealmModel, linkFieldName);
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) obj;
        // has() separates an absent key, which is skipped, from an explicit null, which is passed
        // to the setter to clear the link.
        if (json.has("primaryForegroundColor")) {
            if (json.isNull("primaryForegroundColor")) {
                objProxy.realmSet$primaryForegroundColor(null);
            } else {
                // The nested color is built directly under this object's primaryForegroundColor
                // field by the ColorLocalView proxy, so no setter call is needed for it.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "primaryForegroundColor", json.getJSONObject("primaryForegroundColor"), update);
            }
        }
        if (json.has("secondaryForegroundColor")) {
            if (json.isNull("secondaryForegroundColor")) {
                objProxy.realmSet$secondaryForegroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "secondaryForegroundColor", json.getJSONObject("secondaryForegroundColor"), update);
            }
        }
        if (json.has("activeForegroundColor")) {
            if (json.isNull("activeForegroundColor")) {
                objProxy.realmSet$activeForegroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "activeForegroundColor", json.getJSONObject("activeForegroundColor"), update);
            }
        }
        if (json.has("inactiveForegroundColor")) {
            if (json.isNull("inactiveForegroundColor")) {
                objProxy.realmSet$inactiveForegroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "inactiveForegroundColor", json.getJSONObject("inactiveForegroundColor"), update);
            }
        }
        if (json.has("buttonBackgroundColor")) {
            if (json.isNull("buttonBackgroundColor")) {
                objProxy.realmSet$buttonBackgroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "buttonBackgroundColor", json.getJSONObject("buttonBackgroundColor"), update);
            }
        }
        if (json.has("inputBackgroundColor")) {
            if (json.isNull("inputBackgroundColor")) {
                objProxy.realmSet$inputBackgroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "inputBackgroundColor", json.getJSONObject("inputBackgroundColor"), update);
            }
        }
        if (json.has("inputTextColor")) {
            if (json.isNull("inputTextColor")) {
                objProxy.realmSet$inputTextColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "inputTextColor", json.getJSONObject("inputTextColor"), update);
            }
        }
        // The integer columns follow the same absent, null and value cases as the links.
        if (json.has("thumbnailCornerRadius")) {
            if (json.isNull("thumbnailCornerRadius")) {
                objProxy.realmSet$thumbnailCornerRadius(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, which
                // stops the import with the object already created.
                objProxy.realmSet$thumbnailCornerRadius((int) json.getInt("thumbnailCornerRadius"));
            }
        }
        if (json.has("controlsCornerRadius")) {
            if (json.isNull("controlsCornerRadius")) {
                objProxy.realmSet$controlsCornerRadius(null);
            } else {
                objProxy.realmSet$controlsCornerRadius((int) json.getInt("controlsCornerRadius"));
            }
        }
        // Returns the managed object that was created under the parent.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged AppThemeDocumentsLocalView. Known
     * names fill the matching property, nested colors are read by the ColorLocalView proxy's
     * stream reader, and unknown names are skipped. The result is not stored in any Realm.
     */
    @SuppressWarnings("cast")
    public static AppThemeDocumentsLocalView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance is created, not this proxy, so the setters called below run in
        // the model class itself and nothing is written to a Realm.
        AppThemeDocumentsLocalView obj = new AppThemeDocumentsLocalView();
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) obj;
        // beginObject throws IOException if the stream is not at the start of an object, so
        // callers must position the reader first.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryForegroundColor")) {
                // A JSON null has to be consumed with skipValue before the next name can be read;
                // the setter then stores null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primaryForegroundColor(null);
                } else {
                    // The nested object is consumed by the ColorLocalView reader, which leaves the
                    // stream at the next name of this object.
                    ColorLocalView primaryForegroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$primaryForegroundColor(primaryForegroundColorObj);
                }
            } else if (name.equals("secondaryForegroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$secondaryForegroundColor(null);
                } else {
                    ColorLocalView secondaryForegroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$secondaryForegroundColor(secondaryForegroundColorObj);
                }
            } else if (name.equals("activeForegroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$activeForegroundColor(null);
                } else {
                    ColorLocalView activeForegroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$activeForegroundColor(activeForegroundColorObj);
                }
            } else if (name.equals("inactiveForegroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inactiveForegroundColor(null);
                } else {
                    ColorLocalView inactiveForegroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$inactiveForegroundColor(inactiveForegroundColorObj);
                }
            } else if (name.equals("buttonBackgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$buttonBackgroundColor(null);
                } else {
                    ColorLocalView buttonBackgroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$buttonBackgroundColor(buttonBackgroundColorObj);
                }
            } else if (name.equals("inputBackgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inputBackgroundColor(null);
                } else {
                    ColorLocalView inputBackgroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$inputBackgroundColor(inputBackgroundColorObj);
                }
            } else if (name.equals("inputTextColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inputTextColor(null);
                } else {
                    ColorLocalView inputTextColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$inputTextColor(inputTextColorObj);
                }
            } else if (name.equals("thumbnailCornerRadius")) {
                // nextInt throws NumberFormatException for a literal that cannot be held exactly
                // as an int, such as 1.5.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumbnailCornerRadius((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumbnailCornerRadius(null);
                }
            } else if (name.equals("controlsCornerRadius")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$controlsCornerRadius((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$controlsCornerRadius(null);
                }
            } else {
                // An unknown name has its value skipped, including any nested object or array, so
                // extra JSON keys do not break the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled just before the
     * constructor runs, so realm$injectObjectContext reads this Realm, row and column info, and it
     * is cleared afterwards.
     */
    static one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies of existing rows
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false refuses default values and the empty list excludes no fields, so setter calls
        // made while the proxy is being built cannot change the stored row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppThemeDocumentsLocalView.class), false, Collections.<String>emptyList());
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy obj = new one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy();
        // Clearing the context afterwards keeps a later proxy on this thread from picking up this
        // row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object in this Realm. An object already managed by a Realm
     * with the same path is returned as it is, an object already in the cache returns its cached
     * copy, and anything else goes to copy.
     */
    public static AppThemeDocumentsLocalView copyOrUpdate(Realm realm, AppThemeDocumentsLocalViewColumnInfo columnInfo, AppThemeDocumentsLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm instance opened on another thread is rejected before
            // any data is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already belongs here, so it is
            // returned unchanged without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so an
        // object reached twice returns the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppThemeDocumentsLocalView) cachedRealmObject;
        } else {
            // The update flag is passed on together with the cache and the import flags.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for this type and fills it from newObject: the two integers go through an
     * OsObjectBuilder, and each non-null color is copied into a new child row of the matching
     * field.
     */
    public static AppThemeDocumentsLocalView copy(Realm realm, AppThemeDocumentsLocalViewColumnInfo columnInfo, AppThemeDocumentsLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy instead of a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppThemeDocumentsLocalView) cachedRealmObject;
        }

        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(AppThemeDocumentsLocalView.class);
        // The builder collects column values with the caller's import flags and writes them when
        // the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // A null Integer from the source is passed as it is to the builder for the nullable
        // column.
        builder.addInteger(columnInfo.thumbnailCornerRadiusColKey, realmObjectSource.realmGet$thumbnailCornerRadius());
        builder.addInteger(columnInfo.controlsCornerRadiusColKey, realmObjectSource.realmGet$controlsCornerRadius());

        // Create the underlying object and cache it before setting any embedded object references
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy built with defaults refused, so its setters write
        // straight to the row from now on.
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the children are copied means a child graph that leads back to this
        // source finds the copy instead of starting another one.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // For each color the same three cases apply: null clears the link, an object already in
        // the cache is rejected, and anything else is copied into a new child row.
        ColorLocalView primaryForegroundColorObj = realmObjectSource.realmGet$primaryForegroundColor();
        if (primaryForegroundColorObj == null) {
            // The proxy is already constructed, so this null goes through the normal setter branch
            // and clears the link on the new row.
            realmObjectCopy.realmSet$primaryForegroundColor(null);
        } else {
            // A cache hit here means the same color instance was already copied under another
            // parent, or under another field of this object.
            ColorLocalView cachecolor = (ColorLocalView) cache.get(primaryForegroundColorObj);
            if (cachecolor != null) {
                // For example, one ColorLocalView instance assigned to both primaryForegroundColor
                // and secondaryForegroundColor is cached while copying the first field, so the
                // second field ends here with IllegalArgumentException.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheprimaryForegroundColor.toString()");
            }
            // The child row is created directly in this object's primaryForegroundColor column,
            // and its key identifies the row in the ColorLocalView table.
            long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.primaryForegroundColorColKey, RealmFieldType.OBJECT);
            // The new child row is wrapped in a ColorLocalView proxy so that its fields can be
            // written through the normal accessors.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            // The child is cached before its contents are copied, which is what makes a second
            // reference to the same instance detectable.
            cache.put(primaryForegroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            // The ColorLocalView proxy copies the source color's contents into the new child, with
            // the same cache and flags.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, primaryForegroundColorObj, realmObjectCopy2, cache, flags);
        }

        // The secondary color follows the same null, cached and new-child cases as the primary
        // color.
        ColorLocalView secondaryForegroundColorObj = realmObjectSource.realmGet$secondaryForegroundColor();
        if (secondaryForegroundColorObj == null) {
            realmObjectCopy.realmSet$secondaryForegroundColor(null);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(secondaryForegroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesecondaryForegroundColor.toString()");
            }
            long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.secondaryForegroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(secondaryForegroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, secondaryForegroundColorObj, realmObjectCopy2, cache, flags);
        }

        // The active color follows the same null, cached and new-child cases.
        ColorLocalView activeForegroundColorObj = realmObjectSource.realmGet$activeForegroundColor();
        if (activeForegroundColorObj == null) {
            realmObjectCopy.realmSet$activeForegroundColor(null);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(activeForegroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheactiveForegroundColor.toString()");
            }
            long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.activeForegroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(activeForegroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, activeForegroundColorObj, realmObjectCopy2, cache, flags);
        }

        // The inactive color follows the same three cases.
        ColorLocalView inactiveForegroundColorObj = realmObjectSource.realmGet$inactiveForegroundColor();
        if (inactiveForegroundColorObj == null) {
            realmObjectCopy.realmSet$inactiveForegroundColor(null);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(inactiveForegroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinactiveForegroundColor.toString()");
            }
            long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inactiveForegroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(inactiveForegroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inactiveForegroundColorObj, realmObjectCopy2, cache, flags);
        }

        // The button background color follows the same three cases.
        ColorLocalView buttonBackgroundColorObj = realmObjectSource.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj == null) {
            realmObjectCopy.realmSet$buttonBackgroundColor(null);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(buttonBackgroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonBackgroundColor.toString()");
            }
            long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonBackgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(buttonBackgroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonBackgroundColorObj, realmObjectCopy2, cache, flags);
        }

        // The input background color follows the same three cases.
        ColorLocalView inputBackgroundColorObj = realmObjectSource.realmGet$inputBackgroundColor();
        if (inputBackgroundColorObj == null) {
            realmObjectCopy.realmSet$inputBackgroundColor(null);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(inputBackgroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputBackgroundColor.toString()");
            }
            long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputBackgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(inputBackgroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputBackgroundColorObj, realmObjectCopy2, cache, flags);
        }

        // The input text color follows the same three cases.
        ColorLocalView inputTextColorObj = realmObjectSource.realmGet$inputTextColor();
        if (inputTextColorObj == null) {
            realmObjectCopy.realmSet$inputTextColor(null);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(inputTextColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputTextColor.toString()");
            }
            long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputTextColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(inputTextColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputTextColorObj, realmObjectCopy2, cache, flags);
        }

        // Returns the managed proxy; the caller's cache now maps newObject and each copied color
        // to their managed copies.
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new child row of the given parent column and returns the new object key.
     * Non-null colors are inserted as children of this row, and null integers are not written, so
     * the new row keeps its initial cell values.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, AppThemeDocumentsLocalView object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeDocumentsLocalView.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's live schema rather than a proxy's context, since the
        // source object may be unmanaged.
        AppThemeDocumentsLocalViewColumnInfo columnInfo = (AppThemeDocumentsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeDocumentsLocalView.class);
        // The parent table, parent object key and parent column key decide where the new child row
        // is attached.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // The source is cached with its new key before the children are processed, so the cache
        // can report this object to later lookups in the same insert.
        cache.put(object, objKey);
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) object;

        ColorLocalView primaryForegroundColorObj = objProxy.realmGet$primaryForegroundColor();
        if (primaryForegroundColorObj != null) {
            // A color instance already present in the cache has been inserted under another parent
            // in this operation and is rejected.
            Long cachecolor = cache.get(primaryForegroundColorObj);
            if (cachecolor == null) {
                // The child is attached to this row: this type's table, the primaryForegroundColor
                // column and the new objKey serve as its parent coordinates.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.primaryForegroundColorColKey, objKey, primaryForegroundColorObj, cache);
            } else {
                // The message includes the object key already recorded for that color, which
                // points to its first parent.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        }

        ColorLocalView secondaryForegroundColorObj = objProxy.realmGet$secondaryForegroundColor();
        if (secondaryForegroundColorObj != null) {
            Long cachecolor = cache.get(secondaryForegroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.secondaryForegroundColorColKey, objKey, secondaryForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        }

        ColorLocalView activeForegroundColorObj = objProxy.realmGet$activeForegroundColor();
        if (activeForegroundColorObj != null) {
            Long cachecolor = cache.get(activeForegroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.activeForegroundColorColKey, objKey, activeForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        }

        ColorLocalView inactiveForegroundColorObj = objProxy.realmGet$inactiveForegroundColor();
        if (inactiveForegroundColorObj != null) {
            Long cachecolor = cache.get(inactiveForegroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inactiveForegroundColorColKey, objKey, inactiveForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        }

        ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj != null) {
            Long cachecolor = cache.get(buttonBackgroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        }

        ColorLocalView inputBackgroundColorObj = objProxy.realmGet$inputBackgroundColor();
        if (inputBackgroundColorObj != null) {
            Long cachecolor = cache.get(inputBackgroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputBackgroundColorColKey, objKey, inputBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        }

        ColorLocalView inputTextColorObj = objProxy.realmGet$inputTextColor();
        if (inputTextColorObj != null) {
            Long cachecolor = cache.get(inputTextColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputTextColorColKey, objKey, inputTextColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        }

        // Only a non-null radius is written; a null leaves the cell as the new row holds it.
        Integer thumbnailCornerRadius = objProxy.realmGet$thumbnailCornerRadius();
        if (thumbnailCornerRadius != null) {
            // The final false marks this as a regular write, not a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.thumbnailCornerRadiusColKey, objKey, thumbnailCornerRadius, false);
        }
        Integer controlsCornerRadius = objProxy.realmGet$controlsCornerRadius();
        if (controlsCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, controlsCornerRadius, false);
        }
        // Returns the key of the child row created for object.
        return objKey;
    }

    /**
     * Inserts each object from the iterator as a new child row of the same parent column. Objects
     * already in the cache are skipped, and managed objects of this Realm are recorded with their
     * existing key and not inserted again.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeDocumentsLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeDocumentsLocalViewColumnInfo columnInfo = (AppThemeDocumentsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeDocumentsLocalView.class);
        // The variable is reused across iterations and is reassigned at the top of each pass.
        AppThemeDocumentsLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeDocumentsLocalView) objects.next();
            // An object seen earlier in this operation, through this iterator or another path that
            // shares the cache, is not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object from a Realm with the same path already has a row, so only its
            // key is recorded and no child is created.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets its own new child row under the same parent coordinates.
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) object;

            // The color links are handled as in the single-object insert: new children under this
            // row, with already-cached colors rejected.
            ColorLocalView primaryForegroundColorObj = objProxy.realmGet$primaryForegroundColor();
            if (primaryForegroundColorObj != null) {
                Long cachecolor = cache.get(primaryForegroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.primaryForegroundColorColKey, objKey, primaryForegroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            }

            ColorLocalView secondaryForegroundColorObj = objProxy.realmGet$secondaryForegroundColor();
            if (secondaryForegroundColorObj != null) {
                Long cachecolor = cache.get(secondaryForegroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.secondaryForegroundColorColKey, objKey, secondaryForegroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            }

            ColorLocalView activeForegroundColorObj = objProxy.realmGet$activeForegroundColor();
            if (activeForegroundColorObj != null) {
                Long cachecolor = cache.get(activeForegroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.activeForegroundColorColKey, objKey, activeForegroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            }

            ColorLocalView inactiveForegroundColorObj = objProxy.realmGet$inactiveForegroundColor();
            if (inactiveForegroundColorObj != null) {
                Long cachecolor = cache.get(inactiveForegroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inactiveForegroundColorColKey, objKey, inactiveForegroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            }

            ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
            if (buttonBackgroundColorObj != null) {
                Long cachecolor = cache.get(buttonBackgroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            }

            ColorLocalView inputBackgroundColorObj = objProxy.realmGet$inputBackgroundColor();
            if (inputBackgroundColorObj != null) {
                Long cachecolor = cache.get(inputBackgroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputBackgroundColorColKey, objKey, inputBackgroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            }

            ColorLocalView inputTextColorObj = objProxy.realmGet$inputTextColor();
            if (inputTextColorObj != null) {
                Long cachecolor = cache.get(inputTextColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputTextColorColKey, objKey, inputTextColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            }

            // The integer columns are written only when non-null, as in the single-object insert.
            Integer thumbnailCornerRadius = objProxy.realmGet$thumbnailCornerRadius();
            if (thumbnailCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.thumbnailCornerRadiusColKey, objKey, thumbnailCornerRadius, false);
            }
            Integer controlsCornerRadius = objProxy.realmGet$controlsCornerRadius();
            if (controlsCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, controlsCornerRadius, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: null links are cleared and null integers are
     * stored as null cells. A live managed object of a Realm with the same path is not inserted;
     * its existing key is returned instead.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, AppThemeDocumentsLocalView object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // In this early return the object is not added to the cache, unlike the skip case in
            // the iterator version.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppThemeDocumentsLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeDocumentsLocalViewColumnInfo columnInfo = (AppThemeDocumentsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeDocumentsLocalView.class);
        // A new child row is created under the parent column for the unmanaged or foreign object.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) object;

        ColorLocalView primaryForegroundColorObj = objProxy.realmGet$primaryForegroundColor();
        if (primaryForegroundColorObj != null) {
            Long cachecolor = cache.get(primaryForegroundColorObj);
            if (cachecolor == null) {
                // The color's own insertOrUpdate is used, so its columns are written in full as
                // well.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.primaryForegroundColorColKey, objKey, primaryForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        } else {
            // A missing color explicitly clears the link instead of leaving the cell untouched,
            // which is how this method differs from insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.primaryForegroundColorColKey, objKey);
        }

        ColorLocalView secondaryForegroundColorObj = objProxy.realmGet$secondaryForegroundColor();
        if (secondaryForegroundColorObj != null) {
            Long cachecolor = cache.get(secondaryForegroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.secondaryForegroundColorColKey, objKey, secondaryForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.secondaryForegroundColorColKey, objKey);
        }

        ColorLocalView activeForegroundColorObj = objProxy.realmGet$activeForegroundColor();
        if (activeForegroundColorObj != null) {
            Long cachecolor = cache.get(activeForegroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.activeForegroundColorColKey, objKey, activeForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activeForegroundColorColKey, objKey);
        }

        ColorLocalView inactiveForegroundColorObj = objProxy.realmGet$inactiveForegroundColor();
        if (inactiveForegroundColorObj != null) {
            Long cachecolor = cache.get(inactiveForegroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inactiveForegroundColorColKey, objKey, inactiveForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inactiveForegroundColorColKey, objKey);
        }

        ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj != null) {
            Long cachecolor = cache.get(buttonBackgroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonBackgroundColorColKey, objKey);
        }

        ColorLocalView inputBackgroundColorObj = objProxy.realmGet$inputBackgroundColor();
        if (inputBackgroundColorObj != null) {
            Long cachecolor = cache.get(inputBackgroundColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputBackgroundColorColKey, objKey, inputBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inputBackgroundColorColKey, objKey);
        }

        ColorLocalView inputTextColorObj = objProxy.realmGet$inputTextColor();
        if (inputTextColorObj != null) {
            Long cachecolor = cache.get(inputTextColorObj);
            if (cachecolor == null) {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputTextColorColKey, objKey, inputTextColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inputTextColorColKey, objKey);
        }

        Integer thumbnailCornerRadius = objProxy.realmGet$thumbnailCornerRadius();
        if (thumbnailCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.thumbnailCornerRadiusColKey, objKey, thumbnailCornerRadius, false);
        } else {
            // A missing radius is written as a null cell, again with false as the default flag.
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailCornerRadiusColKey, objKey, false);
        }
        Integer controlsCornerRadius = objProxy.realmGet$controlsCornerRadius();
        if (controlsCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, controlsCornerRadius, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, false);
        }
        // Returns the key of the row created for object.
        return objKey;
    }

    /**
     * Runs insertOrUpdate for each object from the iterator under one parent column, sharing the
     * cache. Cached objects are skipped and live managed objects of this Realm are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeDocumentsLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeDocumentsLocalViewColumnInfo columnInfo = (AppThemeDocumentsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeDocumentsLocalView.class);
        AppThemeDocumentsLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeDocumentsLocalView) objects.next();
            // Skipping cached objects keeps an object reached twice from getting two child rows.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of a Realm with the same path is mapped to its existing key, and no
            // row is created for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every remaining object gets a new child row, even if an earlier object in the
            // iterator had equal contents.
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) object;

            ColorLocalView primaryForegroundColorObj = objProxy.realmGet$primaryForegroundColor();
            if (primaryForegroundColorObj != null) {
                Long cachecolor = cache.get(primaryForegroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.primaryForegroundColorColKey, objKey, primaryForegroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            } else {
                // A null color clears this link, so the new row ends with no child for the field.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.primaryForegroundColorColKey, objKey);
            }

            ColorLocalView secondaryForegroundColorObj = objProxy.realmGet$secondaryForegroundColor();
            if (secondaryForegroundColorObj != null) {
                Long cachecolor = cache.get(secondaryForegroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.secondaryForegroundColorColKey, objKey, secondaryForegroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.secondaryForegroundColorColKey, objKey);
            }

            ColorLocalView activeForegroundColorObj = objProxy.realmGet$activeForegroundColor();
            if (activeForegroundColorObj != null) {
                Long cachecolor = cache.get(activeForegroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.activeForegroundColorColKey, objKey, activeForegroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.activeForegroundColorColKey, objKey);
            }

            ColorLocalView inactiveForegroundColorObj = objProxy.realmGet$inactiveForegroundColor();
            if (inactiveForegroundColorObj != null) {
                Long cachecolor = cache.get(inactiveForegroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inactiveForegroundColorColKey, objKey, inactiveForegroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.inactiveForegroundColorColKey, objKey);
            }

            ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
            if (buttonBackgroundColorObj != null) {
                Long cachecolor = cache.get(buttonBackgroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonBackgroundColorColKey, objKey);
            }

            ColorLocalView inputBackgroundColorObj = objProxy.realmGet$inputBackgroundColor();
            if (inputBackgroundColorObj != null) {
                Long cachecolor = cache.get(inputBackgroundColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputBackgroundColorColKey, objKey, inputBackgroundColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.inputBackgroundColorColKey, objKey);
            }

            ColorLocalView inputTextColorObj = objProxy.realmGet$inputTextColor();
            if (inputTextColorObj != null) {
                Long cachecolor = cache.get(inputTextColorObj);
                if (cachecolor == null) {
                    one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputTextColorColKey, objKey, inputTextColorObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecolor.toString());
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.inputTextColorColKey, objKey);
            }

            Integer thumbnailCornerRadius = objProxy.realmGet$thumbnailCornerRadius();
            if (thumbnailCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.thumbnailCornerRadiusColKey, objKey, thumbnailCornerRadius, false);
            } else {
                // A null radius is stored as a null cell.
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailCornerRadiusColKey, objKey, false);
            }
            Integer controlsCornerRadius = objProxy.realmGet$controlsCornerRadius();
            if (controlsCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, controlsCornerRadius, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged deep copy of realmObject down to maxDepth. The cache maps each source to
     * its copy and the smallest depth it was reached at, and the children are copied at
     * currentDepth + 1. With maxDepth 0 the colors come back null, because their depth 1 exceeds
     * the limit; with maxDepth 1 the colors are copied.
     */
    public static AppThemeDocumentsLocalView createDetachedCopy(AppThemeDocumentsLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Going past the depth limit, or a null source, yields null; this is how the recursion
        // into the colors stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppThemeDocumentsLocalView unmanagedObject;
        // The first visit creates the unmanaged instance and records it with the current depth.
        if (cachedObject == null) {
            unmanagedObject = new AppThemeDocumentsLocalView();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a smaller depth already holds at least as much of the
                // graph, so it is returned unchanged.
                return (AppThemeDocumentsLocalView)cachedObject.object;
            }
            // The object was first reached deeper than now, for example at depth 2 and now at
            // depth 1, so its copy is reused but refilled to reach one level further, and the
            // smaller depth is recorded.
            unmanagedObject = (AppThemeDocumentsLocalView) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) unmanagedObject;
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) realmObject;

        // Deep copy of primaryForegroundColor
        unmanagedCopy.realmSet$primaryForegroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$primaryForegroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of secondaryForegroundColor
        unmanagedCopy.realmSet$secondaryForegroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$secondaryForegroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of activeForegroundColor
        unmanagedCopy.realmSet$activeForegroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$activeForegroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of inactiveForegroundColor
        unmanagedCopy.realmSet$inactiveForegroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$inactiveForegroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of buttonBackgroundColor
        unmanagedCopy.realmSet$buttonBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$buttonBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of inputBackgroundColor
        unmanagedCopy.realmSet$inputBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$inputBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of inputTextColor
        unmanagedCopy.realmSet$inputTextColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$inputTextColor(), currentDepth + 1, maxDepth, cache));
        // The integers are copied as they are, null included; no depth applies to them.
        unmanagedCopy.realmSet$thumbnailCornerRadius(realmSource.realmGet$thumbnailCornerRadius());
        unmanagedCopy.realmSet$controlsCornerRadius(realmSource.realmGet$controlsCornerRadius());

        // Returns the instance that is in the cache, so other references to the same source share
        // it.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed realmObject with the values of newObject. Each non-null
     * color is copied into a new child row created directly on the existing row, while null colors
     * and the two integers are collected in an OsObjectBuilder and written at the end.
     */
    static AppThemeDocumentsLocalView update(Realm realm, AppThemeDocumentsLocalViewColumnInfo columnInfo, AppThemeDocumentsLocalView realmObject, AppThemeDocumentsLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) realmObject;
        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(AppThemeDocumentsLocalView.class);
        // The builder collects only the null color columns and the two integers; the non-null
        // colors are written through new child rows instead.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        ColorLocalView primaryForegroundColorObj = realmObjectSource.realmGet$primaryForegroundColor();
        if (primaryForegroundColorObj == null) {
            // A null source color is written as a null link when the builder applies its values at
            // the end.
            builder.addNull(columnInfo.primaryForegroundColorColKey);
        } else {
            // As in copy, a color already in the cache belongs to another parent and is rejected.
            ColorLocalView cachecolor = (ColorLocalView) cache.get(primaryForegroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheprimaryForegroundColor.toString()");
            }
            // The child row is created on realmObject's own row, replacing whatever child that
            // field held.
            long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.primaryForegroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(primaryForegroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            // The source color's contents are copied into the new child through the ColorLocalView
            // proxy, with the shared cache and flags.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, primaryForegroundColorObj, realmObjectCopy2, cache, flags);
        }

        ColorLocalView secondaryForegroundColorObj = realmObjectSource.realmGet$secondaryForegroundColor();
        if (secondaryForegroundColorObj == null) {
            builder.addNull(columnInfo.secondaryForegroundColorColKey);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(secondaryForegroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesecondaryForegroundColor.toString()");
            }
            long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.secondaryForegroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(secondaryForegroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, secondaryForegroundColorObj, realmObjectCopy2, cache, flags);
        }

        ColorLocalView activeForegroundColorObj = realmObjectSource.realmGet$activeForegroundColor();
        if (activeForegroundColorObj == null) {
            builder.addNull(columnInfo.activeForegroundColorColKey);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(activeForegroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheactiveForegroundColor.toString()");
            }
            long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.activeForegroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(activeForegroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, activeForegroundColorObj, realmObjectCopy2, cache, flags);
        }

        ColorLocalView inactiveForegroundColorObj = realmObjectSource.realmGet$inactiveForegroundColor();
        if (inactiveForegroundColorObj == null) {
            builder.addNull(columnInfo.inactiveForegroundColorColKey);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(inactiveForegroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinactiveForegroundColor.toString()");
            }
            long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inactiveForegroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(inactiveForegroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inactiveForegroundColorObj, realmObjectCopy2, cache, flags);
        }

        ColorLocalView buttonBackgroundColorObj = realmObjectSource.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj == null) {
            builder.addNull(columnInfo.buttonBackgroundColorColKey);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(buttonBackgroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonBackgroundColor.toString()");
            }
            long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonBackgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(buttonBackgroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonBackgroundColorObj, realmObjectCopy2, cache, flags);
        }

        ColorLocalView inputBackgroundColorObj = realmObjectSource.realmGet$inputBackgroundColor();
        if (inputBackgroundColorObj == null) {
            builder.addNull(columnInfo.inputBackgroundColorColKey);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(inputBackgroundColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputBackgroundColor.toString()");
            }
            long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputBackgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(inputBackgroundColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputBackgroundColorObj, realmObjectCopy2, cache, flags);
        }

        ColorLocalView inputTextColorObj = realmObjectSource.realmGet$inputTextColor();
        if (inputTextColorObj == null) {
            builder.addNull(columnInfo.inputTextColorColKey);
        } else {
            ColorLocalView cachecolor = (ColorLocalView) cache.get(inputTextColorObj);
            if (cachecolor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputTextColor.toString()");
            }
            long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputTextColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObjectCopy2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance((BaseRealm) realm, realm.getTable(ColorLocalView.class).getUncheckedRow(embeddedObjectKey));
            cache.put(inputTextColorObj, (RealmObjectProxy) realmObjectCopy2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputTextColorObj, realmObjectCopy2, cache, flags);
        }

        // Null Integers are passed to the builder as they are, and the nullable columns receive
        // them as null.
        builder.addInteger(columnInfo.thumbnailCornerRadiusColKey, realmObjectSource.realmGet$thumbnailCornerRadius());
        builder.addInteger(columnInfo.controlsCornerRadiusColKey, realmObjectSource.realmGet$controlsCornerRadius());

        // The builder writes its collected nulls and integers into realmObject's existing row
        // instead of creating a new one; the new child rows were already created above.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        // Returns the same managed object that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Copies unmanagedObject's contents into the existing managed object through update. The
     * ColorLocalView setters and the copy helpers call the equivalent method of the ColorLocalView
     * proxy.
     */
    public static void updateEmbeddedObject(Realm realm, AppThemeDocumentsLocalView unmanagedObject, AppThemeDocumentsLocalView managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AppThemeDocumentsLocalViewColumnInfo columnInfo = (AppThemeDocumentsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeDocumentsLocalView.class);
        // The arguments swap order: update takes the managed target first and the source second.
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Describes the object as AppThemeDocumentsLocalView = proxy[...] with one {name:value} group
     * per property. Links show only whether a color is present, for example
     * {primaryForegroundColor:ColorLocalView} or {inputTextColor:null}, and integers show their
     * number, such as {controlsCornerRadius:8}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm prints this fixed text instead of reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppThemeDocumentsLocalView = proxy[");
        stringBuilder.append("{primaryForegroundColor:");
        // Only the presence of a child is shown; the color's contents are not printed.
        stringBuilder.append(realmGet$primaryForegroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryForegroundColor:");
        stringBuilder.append(realmGet$secondaryForegroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeForegroundColor:");
        stringBuilder.append(realmGet$activeForegroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inactiveForegroundColor:");
        stringBuilder.append(realmGet$inactiveForegroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonBackgroundColor:");
        stringBuilder.append(realmGet$buttonBackgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputBackgroundColor:");
        stringBuilder.append(realmGet$inputBackgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputTextColor:");
        stringBuilder.append(realmGet$inputTextColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailCornerRadius:");
        // The getter runs twice here, once for the null test and once for the value appended.
        stringBuilder.append(realmGet$thumbnailCornerRadius() != null ? realmGet$thumbnailCornerRadius() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controlsCornerRadius:");
        stringBuilder.append(realmGet$controlsCornerRadius() != null ? realmGet$controlsCornerRadius() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state that links this proxy to its Realm and row; null until
     * realm$injectObjectContext or realmSet$proxyState has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, the same identity parts that
     * equals compares. Field values do not take part.
     */
    @Override
    public int hashCode() {
        // The path identifies the Realm file, so rows with equal keys in different files hash
        // differently.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17 and 31 scheme mixes the three parts in order: path, then table name, then
        // object key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its upper and lower halves: key 7
        // contributes 7, while key 4294967297 gives 4294967296 after the XOR, which becomes 0 when
        // cast to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the exact proxy class, the Realm path, the frozen
     * state, the Realm version, the table name and the object key. Field contents are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged AppThemeDocumentsLocalView never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy aAppThemeDocumentsLocalView = (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppThemeDocumentsLocalView.realmGet$proxyState().getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with a null-safe check: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are not equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppThemeDocumentsLocalView.realmGet$proxyState().getRow$realm().getTable().getName();
        // The table name is compared null-safely, in the same way as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is on the object key, the same key that hashCode folds.
        if (proxyState.getRow$realm().getObjectKey() != aAppThemeDocumentsLocalView.realmGet$proxyState().getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the column keys this proxy uses, as set by realm$injectObjectContext or
     * realmSet$columnInfo.
     */
    public AppThemeDocumentsLocalViewColumnInfo realmGet$columnInfo() {
        return columnInfo;
    }

    /**
     * Replaces the column keys without checking that they belong to this proxy's schema; later
     * accessors use whatever is set here.
     */
    public void realmSet$columnInfo(AppThemeDocumentsLocalViewColumnInfo value) {
        columnInfo = value;
    }

    /**
     * Replaces the proxy's Realm and row state. realm$injectObjectContext calls it, and after that
     * its early-return check makes later injections do nothing.
     */
    public void realmSet$proxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    /**
     * Holds the class name as a compile-time constant; it equals the name used for the schema
     * entry and returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppThemeDocumentsLocalView";
    }
}
