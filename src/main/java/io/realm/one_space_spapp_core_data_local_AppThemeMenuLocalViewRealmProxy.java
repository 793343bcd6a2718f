/*
 * Stores an embedded AppThemeMenuLocalView as eleven links, each to an embedded ColorLocalView
 * child, in a table whose column keys are kept in AppThemeMenuLocalViewColumnInfo.
 * newProxyInstance fills the object context from BaseRealm with a row and column info, and
 * realm$injectObjectContext reads that context into the proxyState and columnInfo that every
 * accessor then uses. The static import, copy, update, insert and detached-copy paths all walk the
 * same eleven fields in schema order and pass each child to the matching method of the
 * ColorLocalView proxy. In copy, update, insert and insertOrUpdate a shared identity map stops one
 * color object from ending up under two parents.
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

import one.space.spapp.core.data.local.AppThemeMenuLocalView;
import one.space.spapp.core.data.local.ColorLocalView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of AppThemeMenuLocalView whose realmGet$ and realmSet$ overrides go to a storage
 * row through proxyState instead of to Java fields, while its static methods move whole objects
 * into and out of the realm. It keeps no field values of its own: columnInfo and proxyState are
 * its only instance fields, so every read reflects the row at the moment of the call.
 */
public class one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy extends AppThemeMenuLocalView
        implements RealmObjectProxy, one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface {

    /**
     * Binds this proxy to the realm, row, column keys, default-value flag and excluded field names
     * that newProxyInstance places in the object context just before construction. The early
     * return means a proxy that already has a proxyState keeps it, so a later call made while the
     * context describes some other row cannot move this proxy onto that row. It has to have run
     * before the constructor body, which dereferences proxyState without a null check.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppThemeMenuLocalViewColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<AppThemeMenuLocalView>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter while the proxy is still under construction; each realmSet$
        // method checks them then to decide whether a write is kept or silently dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Computed once during class initialization from createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance on every call, so the description of
     * the eleven link properties is built only once per class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the eleven links, one per field, used by every getter and setter to address
     * the row. It has no initializer, so a value assigned by realm$injectObjectContext before this
     * class's constructor body runs is not overwritten by field initialization;
     * realmSet$columnInfo can replace it later.
     */
    private AppThemeMenuLocalViewColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this instance. It stays null until
     * realm$injectObjectContext or realmSet$proxyState assigns it, and like columnInfo it has no
     * initializer, so an earlier assignment survives construction. Every accessor reads it without
     * a null check.
     */
    private ProxyState<AppThemeMenuLocalView> proxyState;

    /**
     * Package-private; within this class only newProxyInstance creates proxies, and it fills the
     * object context first. The body dereferences proxyState, so a proxy whose context was never
     * injected fails here with NullPointerException. Marking construction finished switches every
     * realmSet$ method from its under-construction branch, which honours defaults and exclusions,
     * to the branch that writes live data.
     */
    one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the backgroundColor link from the bound row. checkIfValid comes first so a closed
     * realm or a removed object is reported before the row is read. An empty link gives null;
     * otherwise the linked ColorLocalView is opened by the object key stored in the link, with
     * defaults off and an empty exclude list.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$backgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.backgroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.backgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes backgroundColor in one of two modes chosen by isUnderConstruction. While the proxy is
     * still being built, the write is kept only when defaults are accepted and the field is not
     * excluded, and the value ends up linked by its object key. Once built, a non-null value,
     * managed or not, is copied into a fresh embedded ColorLocalView created in this field, so the
     * caller's object is never itself linked.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$backgroundColor(ColorLocalView value) {
        // The cast happens before any early return, so it is attempted even for writes that are
        // then dropped; a proxy bound to a realm that is not a Realm would throw
        // ClassCastException here.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Proxies built through newProxyInstance carry false here, so any setter call made
            // during their construction is dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("backgroundColor")) {
                return;
            }

            // An unmanaged value has no row key to link to, so it is first copied into a new
            // embedded child under backgroundColor, using a fresh identity map and no import
            // flags, and value is replaced by that managed proxy before the link step below.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "backgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            // A null value clears the link, so the field does not keep pointing at an earlier
            // child.
            if (value == null) {
                row.nullifyLink(columnInfo.backgroundColorColKey);
                return;
            }
            // At this point value is managed, either as passed in or after the swap above, so the
            // cast to RealmObjectProxy can read the object key that becomes the link target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.backgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // On a finished proxy the realm must still be valid before anything is written to the
            // row.
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.backgroundColorColKey);
                return;
            }

            // Only managed values are checked; an unmanaged value is used purely as a source of
            // field values for the copy below.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Every non-null write in this branch creates a new embedded child in this field and
            // fills it from value. For example, assigning the textColor object read from one
            // AppThemeMenuLocalView to the backgroundColor of another leaves the first object's
            // link untouched and gives this row a separate child filled from it.
            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "backgroundColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * After realmSet$dividerColor(null) on a finished proxy this returns null, because that call
     * nullified the link; after a non-null write it returns a proxy for the newly created child,
     * not the object that was passed to the setter.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$dividerColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dividerColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.dividerColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for dividerColor. Tracing a null value: on a finished proxy the realm is
     * checked and the link nullified, with no child created; under construction the same null
     * clears the link only if defaults are accepted and dividerColor is not in the exclude list,
     * otherwise the call does nothing at all.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$dividerColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("dividerColor")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "dividerColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dividerColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.dividerColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.dividerColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "dividerColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * The validity check runs before the null-link test, so it applies to iconTint whether or not
     * the link is set.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$iconTint() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconTintColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.iconTintColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for iconTint. Traced for a proxy made by newProxyInstance: during its
     * construction acceptDefaultValue is false, so a call here returns at once and the row keeps
     * its stored iconTint; after construction the same call nullifies the link for null or builds
     * a new child from a non-null value.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$iconTint(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("iconTint")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconTint");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconTintColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.iconTintColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.iconTintColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconTint");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads iconSelectedTint through columnInfo.iconSelectedTintColKey, so a proxy whose
     * columnInfo was replaced through realmSet$columnInfo reads whatever column the new key names.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$iconSelectedTint() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconSelectedTintColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.iconSelectedTintColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for iconSelectedTint. With a managed value during construction, defaults
     * accepted and the field not excluded, no copy is made: the link is set straight to that
     * value's own object key. After construction the same managed value is only checked, and a new
     * child is created and filled from it.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$iconSelectedTint(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("iconSelectedTint")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconSelectedTint");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconSelectedTintColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.iconSelectedTintColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.iconSelectedTintColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconSelectedTint");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads iconPressedTint; nothing is cached on this object, so the result reflects the row at
     * the time of the call, not a value kept from an earlier read.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$iconPressedTint() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconPressedTintColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.iconPressedTintColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for iconPressedTint. An unmanaged value arriving during construction is
     * copied into a new embedded child first and the link then points at that child's key, so in
     * that branch setLink only ever receives the key of a managed object.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$iconPressedTint(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("iconPressedTint")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconPressedTint");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconPressedTintColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.iconPressedTintColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.iconPressedTintColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconPressedTint");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads iconBackgroundColor. createDetachedCopy reads its source through these getters, so
     * detaching a managed object passes through this validity check once for every field.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$iconBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconBackgroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.iconBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for iconBackgroundColor. Exclusion wins over accepting defaults: with
     * acceptDefaultValue true and iconBackgroundColor in the exclude list, a write during
     * construction is dropped; with the name absent from the list, the same write goes ahead.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$iconBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("iconBackgroundColor")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconBackgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconBackgroundColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.iconBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.iconBackgroundColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconBackgroundColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads iconBackgroundSelectedColor; getLink is only called once isNullLink has said the link
     * is set, so an empty link never reaches the realm lookup.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$iconBackgroundSelectedColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconBackgroundSelectedColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.iconBackgroundSelectedColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for iconBackgroundSelectedColor. The finished branch never links an existing
     * object: calling it twice with the same value creates a new child each time in this field
     * instead of reusing the first one.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$iconBackgroundSelectedColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("iconBackgroundSelectedColor")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconBackgroundSelectedColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconBackgroundSelectedColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.iconBackgroundSelectedColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.iconBackgroundSelectedColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconBackgroundSelectedColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads iconBackgroundPressedColor; the returned child proxy is opened with acceptDefaultValue
     * false, the same setting newProxyInstance uses for proxies of this class.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$iconBackgroundPressedColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconBackgroundPressedColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.iconBackgroundPressedColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for iconBackgroundPressedColor. In the finished branch a managed value goes
     * through checkValidObject before being copied, while an unmanaged one skips that check and is
     * only read for its fields.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$iconBackgroundPressedColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("iconBackgroundPressedColor")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconBackgroundPressedColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconBackgroundPressedColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.iconBackgroundPressedColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.iconBackgroundPressedColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "iconBackgroundPressedColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads textColor; toString calls it only to learn whether the link is set, printing the class
     * name ColorLocalView rather than the color's contents.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$textColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.textColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.textColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for textColor. The JSON object import sends only a null textColor through
     * here; a non-null one is built by the ColorLocalView proxy directly inside this object's
     * column without passing through this setter.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$textColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("textColor")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "textColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.textColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.textColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.textColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "textColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads textSelectedColor. equals and hashCode never look at this or any other link, only at
     * realm path, table and object key.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$textSelectedColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.textSelectedColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.textSelectedColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for textSelectedColor. createUsingJsonStream calls realmSet$textSelectedColor
     * on an object made with new, not on a proxy, so that path runs the setter of that plain
     * object instead of this override.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$textSelectedColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("textSelectedColor")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "textSelectedColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.textSelectedColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.textSelectedColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.textSelectedColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "textSelectedColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads textPressedColor, the last of the eleven links in the order registered by
     * createExpectedObjectSchemaInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$textPressedColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.textPressedColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.textPressedColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode write for textPressedColor. The string textPressedColor used in the exclude check
     * and in createEmbeddedObject is the same property name registered in
     * createExpectedObjectSchemaInfo and resolved in the column info, so all of these must be
     * renamed together.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$textPressedColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("textPressedColor")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "textPressedColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.textPressedColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.textPressedColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.textPressedColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            ColorLocalView managedObject = realm.createEmbeddedObject(ColorLocalView.class, this, "textPressedColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Describes this class to the storage layer: internal name AppThemeMenuLocalView and eleven
     * persisted properties, each an OBJECT link to ColorLocalView. The capacity 11 equals the
     * number of addPersistedLinkProperty calls and 0 is for the second property kind, none of
     * which is added; the true flag goes with the embedded handling used by every create path
     * here. This order is the one toString and the other field walks follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppThemeMenuLocalView", true, 11, 0);
        builder.addPersistedLinkProperty("backgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("dividerColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("iconTint", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("iconSelectedTint", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("iconPressedTint", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("iconBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("iconBackgroundSelectedColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("iconBackgroundPressedColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("textColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("textSelectedColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("textPressedColor", RealmFieldType.OBJECT, "ColorLocalView");
        return builder.build();
    }

    /**
     * Returns the single schema description built during class initialization rather than building
     * a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column key table for this class from a full schema; the lookup of each of the
     * eleven keys happens in the AppThemeMenuLocalViewColumnInfo constructor.
     */
    public static AppThemeMenuLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppThemeMenuLocalViewColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string used in the schema builder, in
     * ClassNameHelper and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "AppThemeMenuLocalView";
    }

    /**
     * Builds an embedded AppThemeMenuLocalView inside fieldName of realmObject from a JSON object.
     * A key that is absent leaves that link as the new child has it; a key holding JSON null
     * clears the link through the proxy setter; any other value must be a JSON object and is
     * turned into a ColorLocalView child by that class's own JSON method. Only the eleven known
     * names are looked up, so other keys are ignored. The update flag is handed on to each child
     * unchanged.
     */
    @SuppressWarnings("cast")
    public static AppThemeMenuLocalView createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel realmObject, String fieldName, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(11);
        if (json.has("backgroundColor")) {
            excludeFields.add("backgroundColor");
        }
        if (json.has("dividerColor")) {
            excludeFields.add("dividerColor");
        }
        if (json.has("iconTint")) {
            excludeFields.add("iconTint");
        }
        if (json.has("iconSelectedTint")) {
            excludeFields.add("iconSelectedTint");
        }
        if (json.has("iconPressedTint")) {
            excludeFields.add("iconPressedTint");
        }
        if (json.has("iconBackgroundColor")) {
            excludeFields.add("iconBackgroundColor");
        }
        if (json.has("iconBackgroundSelectedColor")) {
            excludeFields.add("iconBackgroundSelectedColor");
        }
        if (json.has("iconBackgroundPressedColor")) {
            excludeFields.add("iconBackgroundPressedColor");
        }
        if (json.has("textColor")) {
            excludeFields.add("textColor");
        }
        if (json.has("textSelectedColor")) {
            excludeFields.add("textSelectedColor");
        }
        if (json.has("textPressedColor")) {
            excludeFields.add("textPressedColor");
        }
        // The new object is created first, as an embedded child of realmObject under fieldName, so
        // every link handled below is written into a managed row.
        AppThemeMenuLocalView obj = realm.createEmbeddedObject(AppThemeMenuLocalView.class, realmObject, fieldName);
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) obj;
        // For an input holding backgroundColor as null and iconTint as an object, this first block
        // clears backgroundColor, the third block builds iconTint, and the other nine links are
        // never touched.
        if (json.has("backgroundColor")) {
            if (json.isNull("backgroundColor")) {
                objProxy.realmSet$backgroundColor(null);
            } else {
                // The child is built by the ColorLocalView proxy with this object as parent and
                // the key as field name, so it lands directly in this link column; getJSONObject
                // throws JSONException if the value is not a JSON object.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "backgroundColor", json.getJSONObject("backgroundColor"), update);
            }
        }
        if (json.has("dividerColor")) {
            if (json.isNull("dividerColor")) {
                objProxy.realmSet$dividerColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "dividerColor", json.getJSONObject("dividerColor"), update);
            }
        }
        if (json.has("iconTint")) {
            if (json.isNull("iconTint")) {
                objProxy.realmSet$iconTint(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "iconTint", json.getJSONObject("iconTint"), update);
            }
        }
        if (json.has("iconSelectedTint")) {
            if (json.isNull("iconSelectedTint")) {
                objProxy.realmSet$iconSelectedTint(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "iconSelectedTint", json.getJSONObject("iconSelectedTint"), update);
            }
        }
        if (json.has("iconPressedTint")) {
            if (json.isNull("iconPressedTint")) {
                objProxy.realmSet$iconPressedTint(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "iconPressedTint", json.getJSONObject("iconPressedTint"), update);
            }
        }
        if (json.has("iconBackgroundColor")) {
            if (json.isNull("iconBackgroundColor")) {
                objProxy.realmSet$iconBackgroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "iconBackgroundColor", json.getJSONObject("iconBackgroundColor"), update);
            }
        }
        if (json.has("iconBackgroundSelectedColor")) {
            if (json.isNull("iconBackgroundSelectedColor")) {
                objProxy.realmSet$iconBackgroundSelectedColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "iconBackgroundSelectedColor", json.getJSONObject("iconBackgroundSelectedColor"), update);
            }
        }
        if (json.has("iconBackgroundPressedColor")) {
            if (json.isNull("iconBackgroundPressedColor")) {
                objProxy.realmSet$iconBackgroundPressedColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "iconBackgroundPressedColor", json.getJSONObject("iconBackgroundPressedColor"), update);
            }
        }
        if (json.has("textColor")) {
            if (json.isNull("textColor")) {
                objProxy.realmSet$textColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "textColor", json.getJSONObject("textColor"), update);
            }
        }
        if (json.has("textSelectedColor")) {
            if (json.isNull("textSelectedColor")) {
                objProxy.realmSet$textSelectedColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "textSelectedColor", json.getJSONObject("textSelectedColor"), update);
            }
        }
        if (json.has("textPressedColor")) {
            if (json.isNull("textPressedColor")) {
                objProxy.realmSet$textPressedColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "textPressedColor", json.getJSONObject("textPressedColor"), update);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged AppThemeMenuLocalView, not a
     * managed row; realm is only passed through to the nested ColorLocalView readers. Each
     * recognised key becomes either a null link or a nested color parsed recursively, and any
     * other key has its whole value skipped, so unknown properties and nested structures leave the
     * reader correctly positioned.
     */
    @SuppressWarnings("cast")
    public static AppThemeMenuLocalView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AppThemeMenuLocalView obj = new AppThemeMenuLocalView();
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject fails otherwise and
        // nothing is built.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("backgroundColor")) {
                // A JSON null must still be consumed with skipValue; setting the field without
                // advancing would leave the reader on the null token and the next nextName call
                // would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$backgroundColor(null);
                } else {
                    // The nested reader consumes the whole child object, leaving the stream at the
                    // next name of this object.
                    objProxy.realmSet$backgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("dividerColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dividerColor(null);
                } else {
                    objProxy.realmSet$dividerColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("iconTint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconTint(null);
                } else {
                    objProxy.realmSet$iconTint(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("iconSelectedTint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconSelectedTint(null);
                } else {
                    objProxy.realmSet$iconSelectedTint(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("iconPressedTint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconPressedTint(null);
                } else {
                    objProxy.realmSet$iconPressedTint(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("iconBackgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconBackgroundColor(null);
                } else {
                    objProxy.realmSet$iconBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("iconBackgroundSelectedColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconBackgroundSelectedColor(null);
                } else {
                    objProxy.realmSet$iconBackgroundSelectedColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("iconBackgroundPressedColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconBackgroundPressedColor(null);
                } else {
                    objProxy.realmSet$iconBackgroundPressedColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("textColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textColor(null);
                } else {
                    objProxy.realmSet$textColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("textSelectedColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textSelectedColor(null);
                } else {
                    objProxy.realmSet$textSelectedColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("textPressedColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textPressedColor(null);
                } else {
                    objProxy.realmSet$textPressedColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unrecognised names have their value skipped, nested objects and arrays included,
                // so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; the returned object is still unmanaged and is not
        // stored until it is copied into a realm.
        reader.endObject();
        return obj;
    }

    /**
     * Creates a proxy for an existing row. The object context is filled with the realm, the row,
     * this class's column info from the schema, defaults off and no excluded fields, then the
     * constructor runs, then the context is cleared. The order matters: the proxyState the
     * constructor needs is taken from that context by realm$injectObjectContext, and clearing
     * afterwards keeps a later construction from picking up this row.
     */
    static one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppThemeMenuLocalView.class), false, Collections.<String>emptyList());
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy obj = new one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AppThemeMenuLocalView for object in realm. A live proxy already in a realm
     * with the same path is returned unchanged; a proxy from a realm on another thread is refused
     * with IllegalArgumentException; frozen objects, unmanaged objects and proxies from other
     * paths go on to be copied. Before copying, the identity map is checked so an object already
     * copied in this operation yields its earlier copy. The update flag is only passed on.
     */
    public static AppThemeMenuLocalView copyOrUpdate(Realm realm, AppThemeMenuLocalViewColumnInfo columnInfo, AppThemeMenuLocalView object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // refused even when its realm has the same path.
            if (realm$realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realm$realm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppThemeMenuLocalView) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for this class and fills its eleven links from newObject. The new proxy is
     * registered in the identity map, keyed by the source object, before any child is handled. For
     * each non-null child a new embedded ColorLocalView is created in the matching column and
     * filled by that class's updateEmbeddedObject with the same map and flags; a child already
     * present in the map was reached through another parent, and the copy stops with
     * IllegalArgumentException.
     */
    public static AppThemeMenuLocalView copy(Realm realm, AppThemeMenuLocalViewColumnInfo columnInfo, AppThemeMenuLocalView newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The lookup is repeated here so a direct call, not only one through copyOrUpdate, returns
        // the existing copy for an object seen before in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppThemeMenuLocalView) cachedRealmObject;
        }

        // The source is read through the proxy interface, so it may be an unmanaged object or a
        // proxy from another realm; both are read the same way.
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface unmanagedSource = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) newObject;

        Table table = realm.getTable(AppThemeMenuLocalView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object references
        Row row = builder.createNewObject();
        // The proxy over the new row comes from newProxyInstance, so its setters have finished
        // construction and run in their live-write mode below.
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        {
            ColorLocalView backgroundColorObj = unmanagedSource.realmGet$backgroundColor();
            // A null child goes through the finished proxy's setter, which checks the realm and
            // nullifies the link.
            if (backgroundColorObj == null) {
                managedCopy.realmSet$backgroundColor(null);
            } else {
                ColorLocalView cachebackgroundColor = (ColorLocalView) cache.get(backgroundColorObj);
                // For example, if backgroundColor and dividerColor hold the same Java object, the
                // backgroundColor block copies it and registers it in the map, then the
                // dividerColor block finds it there and throws, because an embedded child can have
                // one parent only.
                if (cachebackgroundColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundColor.toString()");
                }
                // Creates the embedded child in this link column of the new row; the returned
                // value is the child's object key, which getUncheckedRow then opens in the
                // ColorLocalView table.
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                // The child is registered before its own fields are filled, so the map already
                // marks it as taken while the nested update runs.
                cache.put(backgroundColorObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, backgroundColorObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView dividerColorObj = unmanagedSource.realmGet$dividerColor();
            if (dividerColorObj == null) {
                managedCopy.realmSet$dividerColor(null);
            } else {
                ColorLocalView cachedividerColor = (ColorLocalView) cache.get(dividerColorObj);
                if (cachedividerColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedividerColor.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.dividerColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(dividerColorObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, dividerColorObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView iconTintObj = unmanagedSource.realmGet$iconTint();
            if (iconTintObj == null) {
                managedCopy.realmSet$iconTint(null);
            } else {
                ColorLocalView cacheiconTint = (ColorLocalView) cache.get(iconTintObj);
                if (cacheiconTint != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconTint.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconTintColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(iconTintObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconTintObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView iconSelectedTintObj = unmanagedSource.realmGet$iconSelectedTint();
            if (iconSelectedTintObj == null) {
                managedCopy.realmSet$iconSelectedTint(null);
            } else {
                ColorLocalView cacheiconSelectedTint = (ColorLocalView) cache.get(iconSelectedTintObj);
                if (cacheiconSelectedTint != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconSelectedTint.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconSelectedTintColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(iconSelectedTintObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconSelectedTintObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView iconPressedTintObj = unmanagedSource.realmGet$iconPressedTint();
            if (iconPressedTintObj == null) {
                managedCopy.realmSet$iconPressedTint(null);
            } else {
                ColorLocalView cacheiconPressedTint = (ColorLocalView) cache.get(iconPressedTintObj);
                if (cacheiconPressedTint != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconPressedTint.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconPressedTintColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(iconPressedTintObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconPressedTintObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView iconBackgroundColorObj = unmanagedSource.realmGet$iconBackgroundColor();
            if (iconBackgroundColorObj == null) {
                managedCopy.realmSet$iconBackgroundColor(null);
            } else {
                ColorLocalView cacheiconBackgroundColor = (ColorLocalView) cache.get(iconBackgroundColorObj);
                if (cacheiconBackgroundColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconBackgroundColor.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconBackgroundColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(iconBackgroundColorObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconBackgroundColorObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView iconBackgroundSelectedColorObj = unmanagedSource.realmGet$iconBackgroundSelectedColor();
            if (iconBackgroundSelectedColorObj == null) {
                managedCopy.realmSet$iconBackgroundSelectedColor(null);
            } else {
                ColorLocalView cacheiconBackgroundSelectedColor = (ColorLocalView) cache.get(iconBackgroundSelectedColorObj);
                if (cacheiconBackgroundSelectedColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconBackgroundSelectedColor.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconBackgroundSelectedColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(iconBackgroundSelectedColorObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconBackgroundSelectedColorObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView iconBackgroundPressedColorObj = unmanagedSource.realmGet$iconBackgroundPressedColor();
            if (iconBackgroundPressedColorObj == null) {
                managedCopy.realmSet$iconBackgroundPressedColor(null);
            } else {
                ColorLocalView cacheiconBackgroundPressedColor = (ColorLocalView) cache.get(iconBackgroundPressedColorObj);
                if (cacheiconBackgroundPressedColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconBackgroundPressedColor.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconBackgroundPressedColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(iconBackgroundPressedColorObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconBackgroundPressedColorObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView textColorObj = unmanagedSource.realmGet$textColor();
            if (textColorObj == null) {
                managedCopy.realmSet$textColor(null);
            } else {
                ColorLocalView cachetextColor = (ColorLocalView) cache.get(textColorObj);
                if (cachetextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColor.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(textColorObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, textColorObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView textSelectedColorObj = unmanagedSource.realmGet$textSelectedColor();
            if (textSelectedColorObj == null) {
                managedCopy.realmSet$textSelectedColor(null);
            } else {
                ColorLocalView cachetextSelectedColor = (ColorLocalView) cache.get(textSelectedColorObj);
                if (cachetextSelectedColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextSelectedColor.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textSelectedColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(textSelectedColorObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, textSelectedColorObj, managedObject, cache, flags);
            }
        }
        {
            ColorLocalView textPressedColorObj = unmanagedSource.realmGet$textPressedColor();
            if (textPressedColorObj == null) {
                managedCopy.realmSet$textPressedColor(null);
            } else {
                ColorLocalView cachetextPressedColor = (ColorLocalView) cache.get(textPressedColorObj);
                if (cachetextPressedColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextPressedColor.toString()");
                }
                long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textPressedColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
                cache.put(textPressedColorObj, managedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, textPressedColorObj, managedObject, cache, flags);
            }
        }
        // Each of the eleven blocks above either nullified its link or created exactly one child
        // for it; the proxy returned is the one already stored in the map.
        return managedCopy;
    }

    /**
     * Writes object as a new embedded child of the given parent row and column without building
     * proxies, and returns the child's object key. The object is recorded in the map with that key
     * first; then each non-null link is inserted the same way under this new row, after checking
     * that the color has no entry in the map yet. Null links are skipped, so nothing is written
     * for them. Unlike insertOrUpdate, there is no early return for objects already managed in
     * this realm.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, AppThemeMenuLocalView object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeMenuLocalView.class);
        table.getNativePtr();
        AppThemeMenuLocalViewColumnInfo columnInfo = (AppThemeMenuLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeMenuLocalView.class);
        // The embedded row is created under parentObjectTable at parentObjectKey in
        // parentColumnKey; the returned key becomes the parent key for the eleven children below.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) object;

        ColorLocalView backgroundColorObj = objProxy.realmGet$backgroundColor();
        if (backgroundColorObj != null) {
            Long cacheselectedMember = cache.get(backgroundColorObj);
            // A map entry for this color means it was recorded earlier in the same operation under
            // another parent, so inserting it here would give one embedded object two parents and
            // is refused.
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            // The child goes under this class's table, in the backgroundColor column of the row
            // objKey, so it becomes that row's embedded link.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
        }
        ColorLocalView dividerColorObj = objProxy.realmGet$dividerColor();
        if (dividerColorObj != null) {
            Long cacheselectedMember = cache.get(dividerColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.dividerColorColKey, objKey, dividerColorObj, cache);
        }
        ColorLocalView iconTintObj = objProxy.realmGet$iconTint();
        if (iconTintObj != null) {
            Long cacheselectedMember = cache.get(iconTintObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconTintColKey, objKey, iconTintObj, cache);
        }
        ColorLocalView iconSelectedTintObj = objProxy.realmGet$iconSelectedTint();
        if (iconSelectedTintObj != null) {
            Long cacheselectedMember = cache.get(iconSelectedTintObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconSelectedTintColKey, objKey, iconSelectedTintObj, cache);
        }
        ColorLocalView iconPressedTintObj = objProxy.realmGet$iconPressedTint();
        if (iconPressedTintObj != null) {
            Long cacheselectedMember = cache.get(iconPressedTintObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconPressedTintColKey, objKey, iconPressedTintObj, cache);
        }
        ColorLocalView iconBackgroundColorObj = objProxy.realmGet$iconBackgroundColor();
        if (iconBackgroundColorObj != null) {
            Long cacheselectedMember = cache.get(iconBackgroundColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconBackgroundColorColKey, objKey, iconBackgroundColorObj, cache);
        }
        ColorLocalView iconBackgroundSelectedColorObj = objProxy.realmGet$iconBackgroundSelectedColor();
        if (iconBackgroundSelectedColorObj != null) {
            Long cacheselectedMember = cache.get(iconBackgroundSelectedColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconBackgroundSelectedColorColKey, objKey, iconBackgroundSelectedColorObj, cache);
        }
        ColorLocalView iconBackgroundPressedColorObj = objProxy.realmGet$iconBackgroundPressedColor();
        if (iconBackgroundPressedColorObj != null) {
            Long cacheselectedMember = cache.get(iconBackgroundPressedColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconBackgroundPressedColorColKey, objKey, iconBackgroundPressedColorObj, cache);
        }
        ColorLocalView textColorObj = objProxy.realmGet$textColor();
        if (textColorObj != null) {
            Long cacheselectedMember = cache.get(textColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
        }
        ColorLocalView textSelectedColorObj = objProxy.realmGet$textSelectedColor();
        if (textSelectedColorObj != null) {
            Long cacheselectedMember = cache.get(textSelectedColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textSelectedColorColKey, objKey, textSelectedColorObj, cache);
        }
        ColorLocalView textPressedColorObj = objProxy.realmGet$textPressedColor();
        if (textPressedColorObj != null) {
            Long cacheselectedMember = cache.get(textPressedColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textPressedColorColKey, objKey, textPressedColorObj, cache);
        }
        return objKey;
    }

    /**
     * Inserts several objects under the same parent row and column. Objects already in the map are
     * skipped, as are live proxies already stored in a realm with this path, whose existing key is
     * recorded instead; every remaining object gets its own embedded row and its links are
     * inserted as in the single-object insert.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeMenuLocalView.class);
        table.getNativePtr();
        AppThemeMenuLocalViewColumnInfo columnInfo = (AppThemeMenuLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeMenuLocalView.class);
        AppThemeMenuLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeMenuLocalView) objects.next();
            // The check uses the map shared across the whole operation, so an object listed twice
            // in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy whose realm has this path is recorded under its own key and not
            // rewritten; frozen objects fall through and are inserted as new rows.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each object not skipped above adds one more embedded row under the same parent key
            // and column.
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) object;

            ColorLocalView backgroundColorObj = objProxy.realmGet$backgroundColor();
            if (backgroundColorObj != null) {
                Long cacheselectedMember = cache.get(backgroundColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
            }
            ColorLocalView dividerColorObj = objProxy.realmGet$dividerColor();
            if (dividerColorObj != null) {
                Long cacheselectedMember = cache.get(dividerColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.dividerColorColKey, objKey, dividerColorObj, cache);
            }
            ColorLocalView iconTintObj = objProxy.realmGet$iconTint();
            if (iconTintObj != null) {
                Long cacheselectedMember = cache.get(iconTintObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconTintColKey, objKey, iconTintObj, cache);
            }
            ColorLocalView iconSelectedTintObj = objProxy.realmGet$iconSelectedTint();
            if (iconSelectedTintObj != null) {
                Long cacheselectedMember = cache.get(iconSelectedTintObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconSelectedTintColKey, objKey, iconSelectedTintObj, cache);
            }
            ColorLocalView iconPressedTintObj = objProxy.realmGet$iconPressedTint();
            if (iconPressedTintObj != null) {
                Long cacheselectedMember = cache.get(iconPressedTintObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconPressedTintColKey, objKey, iconPressedTintObj, cache);
            }
            ColorLocalView iconBackgroundColorObj = objProxy.realmGet$iconBackgroundColor();
            if (iconBackgroundColorObj != null) {
                Long cacheselectedMember = cache.get(iconBackgroundColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconBackgroundColorColKey, objKey, iconBackgroundColorObj, cache);
            }
            ColorLocalView iconBackgroundSelectedColorObj = objProxy.realmGet$iconBackgroundSelectedColor();
            if (iconBackgroundSelectedColorObj != null) {
                Long cacheselectedMember = cache.get(iconBackgroundSelectedColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconBackgroundSelectedColorColKey, objKey, iconBackgroundSelectedColorObj, cache);
            }
            ColorLocalView iconBackgroundPressedColorObj = objProxy.realmGet$iconBackgroundPressedColor();
            if (iconBackgroundPressedColorObj != null) {
                Long cacheselectedMember = cache.get(iconBackgroundPressedColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.iconBackgroundPressedColorColKey, objKey, iconBackgroundPressedColorObj, cache);
            }
            ColorLocalView textColorObj = objProxy.realmGet$textColor();
            if (textColorObj != null) {
                Long cacheselectedMember = cache.get(textColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
            }
            ColorLocalView textSelectedColorObj = objProxy.realmGet$textSelectedColor();
            if (textSelectedColorObj != null) {
                Long cacheselectedMember = cache.get(textSelectedColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textSelectedColorColKey, objKey, textSelectedColorObj, cache);
            }
            ColorLocalView textPressedColorObj = objProxy.realmGet$textPressedColor();
            if (textPressedColorObj != null) {
                Long cacheselectedMember = cache.get(textPressedColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textPressedColorColKey, objKey, textPressedColorObj, cache);
            }
        }
    }

    /**
     * Like the single-object insert, except that a live proxy already stored in a realm with this
     * path is returned by its own key with nothing written, children go through ColorLocalView's
     * insertOrUpdate, and a null link is explicitly cleared with nativeNullifyLink on the new row
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, AppThemeMenuLocalView object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppThemeMenuLocalView.class);
        // The native pointer is kept because every null branch below passes it to
        // Table.nativeNullifyLink.
        long tableNativePtr = table.getNativePtr();
        AppThemeMenuLocalViewColumnInfo columnInfo = (AppThemeMenuLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeMenuLocalView.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) object;

        ColorLocalView backgroundColorObj = objProxy.realmGet$backgroundColor();
        if (backgroundColorObj != null) {
            Long cacheselectedMember = cache.get(backgroundColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
        } else {
            // The clear targets the backgroundColor column of the row just created, identified by
            // objKey in this class's table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundColorColKey, objKey);
        }
        ColorLocalView dividerColorObj = objProxy.realmGet$dividerColor();
        if (dividerColorObj != null) {
            Long cacheselectedMember = cache.get(dividerColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.dividerColorColKey, objKey, dividerColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dividerColorColKey, objKey);
        }
        ColorLocalView iconTintObj = objProxy.realmGet$iconTint();
        if (iconTintObj != null) {
            Long cacheselectedMember = cache.get(iconTintObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconTintColKey, objKey, iconTintObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconTintColKey, objKey);
        }
        ColorLocalView iconSelectedTintObj = objProxy.realmGet$iconSelectedTint();
        if (iconSelectedTintObj != null) {
            Long cacheselectedMember = cache.get(iconSelectedTintObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconSelectedTintColKey, objKey, iconSelectedTintObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconSelectedTintColKey, objKey);
        }
        ColorLocalView iconPressedTintObj = objProxy.realmGet$iconPressedTint();
        if (iconPressedTintObj != null) {
            Long cacheselectedMember = cache.get(iconPressedTintObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconPressedTintColKey, objKey, iconPressedTintObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconPressedTintColKey, objKey);
        }
        ColorLocalView iconBackgroundColorObj = objProxy.realmGet$iconBackgroundColor();
        if (iconBackgroundColorObj != null) {
            Long cacheselectedMember = cache.get(iconBackgroundColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconBackgroundColorColKey, objKey, iconBackgroundColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconBackgroundColorColKey, objKey);
        }
        ColorLocalView iconBackgroundSelectedColorObj = objProxy.realmGet$iconBackgroundSelectedColor();
        if (iconBackgroundSelectedColorObj != null) {
            Long cacheselectedMember = cache.get(iconBackgroundSelectedColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconBackgroundSelectedColorColKey, objKey, iconBackgroundSelectedColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconBackgroundSelectedColorColKey, objKey);
        }
        ColorLocalView iconBackgroundPressedColorObj = objProxy.realmGet$iconBackgroundPressedColor();
        if (iconBackgroundPressedColorObj != null) {
            Long cacheselectedMember = cache.get(iconBackgroundPressedColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconBackgroundPressedColorColKey, objKey, iconBackgroundPressedColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconBackgroundPressedColorColKey, objKey);
        }
        ColorLocalView textColorObj = objProxy.realmGet$textColor();
        if (textColorObj != null) {
            Long cacheselectedMember = cache.get(textColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.textColorColKey, objKey);
        }
        ColorLocalView textSelectedColorObj = objProxy.realmGet$textSelectedColor();
        if (textSelectedColorObj != null) {
            Long cacheselectedMember = cache.get(textSelectedColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textSelectedColorColKey, objKey, textSelectedColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.textSelectedColorColKey, objKey);
        }
        ColorLocalView textPressedColorObj = objProxy.realmGet$textPressedColor();
        if (textPressedColorObj != null) {
            Long cacheselectedMember = cache.get(textPressedColorObj);
            if (cacheselectedMember != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textPressedColorColKey, objKey, textPressedColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.textPressedColorColKey, objKey);
        }
        // Returns the key of the new embedded row; the early return at the top returns an existing
        // key instead.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: for each object it applies the same skip rules as the batch
     * insert, then writes each link through ColorLocalView's insertOrUpdate or clears it with
     * nativeNullifyLink.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeMenuLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeMenuLocalViewColumnInfo columnInfo = (AppThemeMenuLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeMenuLocalView.class);
        AppThemeMenuLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeMenuLocalView) objects.next();
            // An object already in the map, whether from this batch or an earlier step of the same
            // operation, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) object;

            ColorLocalView backgroundColorObj = objProxy.realmGet$backgroundColor();
            if (backgroundColorObj != null) {
                Long cacheselectedMember = cache.get(backgroundColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.backgroundColorColKey, objKey, backgroundColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundColorColKey, objKey);
            }
            ColorLocalView dividerColorObj = objProxy.realmGet$dividerColor();
            if (dividerColorObj != null) {
                Long cacheselectedMember = cache.get(dividerColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.dividerColorColKey, objKey, dividerColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dividerColorColKey, objKey);
            }
            ColorLocalView iconTintObj = objProxy.realmGet$iconTint();
            if (iconTintObj != null) {
                Long cacheselectedMember = cache.get(iconTintObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconTintColKey, objKey, iconTintObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconTintColKey, objKey);
            }
            ColorLocalView iconSelectedTintObj = objProxy.realmGet$iconSelectedTint();
            if (iconSelectedTintObj != null) {
                Long cacheselectedMember = cache.get(iconSelectedTintObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconSelectedTintColKey, objKey, iconSelectedTintObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconSelectedTintColKey, objKey);
            }
            ColorLocalView iconPressedTintObj = objProxy.realmGet$iconPressedTint();
            if (iconPressedTintObj != null) {
                Long cacheselectedMember = cache.get(iconPressedTintObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconPressedTintColKey, objKey, iconPressedTintObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconPressedTintColKey, objKey);
            }
            ColorLocalView iconBackgroundColorObj = objProxy.realmGet$iconBackgroundColor();
            if (iconBackgroundColorObj != null) {
                Long cacheselectedMember = cache.get(iconBackgroundColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconBackgroundColorColKey, objKey, iconBackgroundColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconBackgroundColorColKey, objKey);
            }
            ColorLocalView iconBackgroundSelectedColorObj = objProxy.realmGet$iconBackgroundSelectedColor();
            if (iconBackgroundSelectedColorObj != null) {
                Long cacheselectedMember = cache.get(iconBackgroundSelectedColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconBackgroundSelectedColorColKey, objKey, iconBackgroundSelectedColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconBackgroundSelectedColorColKey, objKey);
            }
            ColorLocalView iconBackgroundPressedColorObj = objProxy.realmGet$iconBackgroundPressedColor();
            if (iconBackgroundPressedColorObj != null) {
                Long cacheselectedMember = cache.get(iconBackgroundPressedColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.iconBackgroundPressedColorColKey, objKey, iconBackgroundPressedColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconBackgroundPressedColorColKey, objKey);
            }
            ColorLocalView textColorObj = objProxy.realmGet$textColor();
            if (textColorObj != null) {
                Long cacheselectedMember = cache.get(textColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.textColorColKey, objKey);
            }
            ColorLocalView textSelectedColorObj = objProxy.realmGet$textSelectedColor();
            if (textSelectedColorObj != null) {
                Long cacheselectedMember = cache.get(textSelectedColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textSelectedColorColKey, objKey, textSelectedColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.textSelectedColorColKey, objKey);
            }
            ColorLocalView textPressedColorObj = objProxy.realmGet$textPressedColor();
            if (textPressedColorObj != null) {
                Long cacheselectedMember = cache.get(textPressedColorObj);
                if (cacheselectedMember != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheselectedMember.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textPressedColorColKey, objKey, textPressedColorObj, cache);
            } else {
                // textPressedColor is the last of the eleven links; when it is null it is cleared
                // on the new row the same way as the others.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.textPressedColorColKey, objKey);
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject that follows links at most maxDepth levels deep,
     * returning null when the depth is exceeded or the input is null. The map records, for each
     * source, its copy and the smallest depth at which it was reached; a copy is reused as is when
     * reached again at the same or a greater depth, and refilled when reached at a smaller one,
     * because the shallower visit allows deeper children.
     */
    public static AppThemeMenuLocalView createDetachedCopy(AppThemeMenuLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0 this object is copied at depth 0, but each child is requested at depth
        // 1, which exceeds 0 and yields null, so all eleven links of the copy are null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppThemeMenuLocalView unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppThemeMenuLocalView();
            // A new copy is recorded at the current depth before its links are filled, so a later
            // visit to the same source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy first made at depth 1 and reached again at depth 2 is
                // returned unchanged, since a visit from depth 2 could not reach further than the
                // one from depth 1 already did.
                return (AppThemeMenuLocalView)cachedObject.object;
            }
            unmanagedObject = (AppThemeMenuLocalView)cachedObject.object;
            // Traced with maxDepth 2: reached first at depth 2, the copy got null links because
            // its children would sit at depth 3; reached again at depth 1, minDepth drops to 1 and
            // the links below are refilled from depth 2, which is within range.
            cachedObject.minDepth = currentDepth;
        }
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) unmanagedObject;
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) realmObject;

        // Deep copy of backgroundColor
        unmanagedCopy.realmSet$backgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$backgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of dividerColor
        unmanagedCopy.realmSet$dividerColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$dividerColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of iconTint
        unmanagedCopy.realmSet$iconTint(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$iconTint(), currentDepth + 1, maxDepth, cache));

        // Deep copy of iconSelectedTint
        unmanagedCopy.realmSet$iconSelectedTint(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$iconSelectedTint(), currentDepth + 1, maxDepth, cache));

        // Deep copy of iconPressedTint
        unmanagedCopy.realmSet$iconPressedTint(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$iconPressedTint(), currentDepth + 1, maxDepth, cache));

        // Deep copy of iconBackgroundColor
        unmanagedCopy.realmSet$iconBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$iconBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of iconBackgroundSelectedColor
        unmanagedCopy.realmSet$iconBackgroundSelectedColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$iconBackgroundSelectedColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of iconBackgroundPressedColor
        unmanagedCopy.realmSet$iconBackgroundPressedColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$iconBackgroundPressedColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of textColor
        unmanagedCopy.realmSet$textColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$textColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of textSelectedColor
        unmanagedCopy.realmSet$textSelectedColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$textSelectedColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of textPressedColor
        unmanagedCopy.realmSet$textPressedColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$textPressedColor(), currentDepth + 1, maxDepth, cache));
        // The returned copy is the same instance stored in the map, so later visits to the same
        // source share it.
        return unmanagedObject;
    }

    /**
     * Copies the eleven links of newObject into the existing managed embedded object realmObject.
     * A null source link is queued in an OsObjectBuilder as a null; a non-null one becomes a new
     * embedded child created directly on realmObject's row, registered in the map and filled by
     * ColorLocalView's updateEmbeddedObject, throwing IllegalArgumentException if that color was
     * already placed under another parent. The builder then applies its queued nulls to
     * realmObject.
     */
    static AppThemeMenuLocalView update(Realm realm, AppThemeMenuLocalViewColumnInfo columnInfo, AppThemeMenuLocalView realmObject, AppThemeMenuLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) realmObject;
        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(AppThemeMenuLocalView.class);
        // The builder only ever receives addNull entries in this method; non-null links are
        // written on the row at once, before the builder is applied at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all "object reference" fields
        ColorLocalView backgroundColorObj = realmObjectSource.realmGet$backgroundColor();
        if (backgroundColorObj == null) {
            builder.addNull(columnInfo.backgroundColorColKey);
        } else {
            // As in copy, a color already recorded in the map during this operation cannot be
            // attached a second time.
            ColorLocalView cachebackgroundColor = (ColorLocalView) cache.get(backgroundColorObj);
            if (cachebackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundColor.toString()");
            }
            // The child is created on realmObject's own row, so the target has to be a managed
            // proxy; the cast fails for a plain unmanaged object.
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(backgroundColorObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, backgroundColorObj, managedObject, cache, flags);
        }
        ColorLocalView dividerColorObj = realmObjectSource.realmGet$dividerColor();
        if (dividerColorObj == null) {
            builder.addNull(columnInfo.dividerColorColKey);
        } else {
            ColorLocalView cachedividerColor = (ColorLocalView) cache.get(dividerColorObj);
            if (cachedividerColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedividerColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.dividerColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(dividerColorObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, dividerColorObj, managedObject, cache, flags);
        }
        ColorLocalView iconTintObj = realmObjectSource.realmGet$iconTint();
        if (iconTintObj == null) {
            builder.addNull(columnInfo.iconTintColKey);
        } else {
            ColorLocalView cacheiconTint = (ColorLocalView) cache.get(iconTintObj);
            if (cacheiconTint != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconTint.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconTintColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(iconTintObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconTintObj, managedObject, cache, flags);
        }
        ColorLocalView iconSelectedTintObj = realmObjectSource.realmGet$iconSelectedTint();
        if (iconSelectedTintObj == null) {
            builder.addNull(columnInfo.iconSelectedTintColKey);
        } else {
            ColorLocalView cacheiconSelectedTint = (ColorLocalView) cache.get(iconSelectedTintObj);
            if (cacheiconSelectedTint != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconSelectedTint.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconSelectedTintColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(iconSelectedTintObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconSelectedTintObj, managedObject, cache, flags);
        }
        ColorLocalView iconPressedTintObj = realmObjectSource.realmGet$iconPressedTint();
        if (iconPressedTintObj == null) {
            builder.addNull(columnInfo.iconPressedTintColKey);
        } else {
            ColorLocalView cacheiconPressedTint = (ColorLocalView) cache.get(iconPressedTintObj);
            if (cacheiconPressedTint != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconPressedTint.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconPressedTintColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(iconPressedTintObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconPressedTintObj, managedObject, cache, flags);
        }
        ColorLocalView iconBackgroundColorObj = realmObjectSource.realmGet$iconBackgroundColor();
        if (iconBackgroundColorObj == null) {
            builder.addNull(columnInfo.iconBackgroundColorColKey);
        } else {
            ColorLocalView cacheiconBackgroundColor = (ColorLocalView) cache.get(iconBackgroundColorObj);
            if (cacheiconBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconBackgroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconBackgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(iconBackgroundColorObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconBackgroundColorObj, managedObject, cache, flags);
        }
        ColorLocalView iconBackgroundSelectedColorObj = realmObjectSource.realmGet$iconBackgroundSelectedColor();
        if (iconBackgroundSelectedColorObj == null) {
            builder.addNull(columnInfo.iconBackgroundSelectedColorColKey);
        } else {
            ColorLocalView cacheiconBackgroundSelectedColor = (ColorLocalView) cache.get(iconBackgroundSelectedColorObj);
            if (cacheiconBackgroundSelectedColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconBackgroundSelectedColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconBackgroundSelectedColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(iconBackgroundSelectedColorObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconBackgroundSelectedColorObj, managedObject, cache, flags);
        }
        ColorLocalView iconBackgroundPressedColorObj = realmObjectSource.realmGet$iconBackgroundPressedColor();
        if (iconBackgroundPressedColorObj == null) {
            builder.addNull(columnInfo.iconBackgroundPressedColorColKey);
        } else {
            ColorLocalView cacheiconBackgroundPressedColor = (ColorLocalView) cache.get(iconBackgroundPressedColorObj);
            if (cacheiconBackgroundPressedColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconBackgroundPressedColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.iconBackgroundPressedColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(iconBackgroundPressedColorObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, iconBackgroundPressedColorObj, managedObject, cache, flags);
        }
        ColorLocalView textColorObj = realmObjectSource.realmGet$textColor();
        if (textColorObj == null) {
            builder.addNull(columnInfo.textColorColKey);
        } else {
            ColorLocalView cachetextColor = (ColorLocalView) cache.get(textColorObj);
            if (cachetextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(textColorObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, textColorObj, managedObject, cache, flags);
        }
        ColorLocalView textSelectedColorObj = realmObjectSource.realmGet$textSelectedColor();
        if (textSelectedColorObj == null) {
            builder.addNull(columnInfo.textSelectedColorColKey);
        } else {
            ColorLocalView cachetextSelectedColor = (ColorLocalView) cache.get(textSelectedColorObj);
            if (cachetextSelectedColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextSelectedColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textSelectedColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(textSelectedColorObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, textSelectedColorObj, managedObject, cache, flags);
        }
        ColorLocalView textPressedColorObj = realmObjectSource.realmGet$textPressedColor();
        if (textPressedColorObj == null) {
            builder.addNull(columnInfo.textPressedColorColKey);
        } else {
            ColorLocalView cachetextPressedColor = (ColorLocalView) cache.get(textPressedColorObj);
            if (cachetextPressedColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextPressedColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textPressedColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy managedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(colKey));
            cache.put(textPressedColorObj, managedObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, textPressedColorObj, managedObject, cache, flags);
        }

        // Applies the queued nulls to realmObject; realmObject itself is returned, not a new
        // proxy.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Fills managedObject from unmanagedObject by looking up this class's column info in the
     * realm's schema and calling update. The argument order flips here: update takes the managed
     * target before the unmanaged source.
     */
    public static void updateEmbeddedObject(Realm realm, AppThemeMenuLocalView unmanagedObject, AppThemeMenuLocalView managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AppThemeMenuLocalViewColumnInfo columnInfo = (AppThemeMenuLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeMenuLocalView.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Summarises the proxy without reading the colors: each link prints as ColorLocalView when set
     * and as null when empty, in schema order. For example, with only textColor set the text
     * begins AppThemeMenuLocalView = proxy[{backgroundColor:null},{dividerColor:null} and later
     * contains {textColor:ColorLocalView}.
     */
    @Override
    public String toString() {
        // Checked first so an invalid object gives a fixed text instead of reaching the getters
        // and their validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppThemeMenuLocalView = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("backgroundColor:");
        stringBuilder.append(realmGet$backgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dividerColor:");
        stringBuilder.append(realmGet$dividerColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconTint:");
        stringBuilder.append(realmGet$iconTint() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconSelectedTint:");
        stringBuilder.append(realmGet$iconSelectedTint() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconPressedTint:");
        stringBuilder.append(realmGet$iconPressedTint() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconBackgroundColor:");
        stringBuilder.append(realmGet$iconBackgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconBackgroundSelectedColor:");
        stringBuilder.append(realmGet$iconBackgroundSelectedColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconBackgroundPressedColor:");
        stringBuilder.append(realmGet$iconBackgroundPressedColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("textColor:");
        stringBuilder.append(realmGet$textColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("textSelectedColor:");
        stringBuilder.append(realmGet$textSelectedColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("textPressedColor:");
        stringBuilder.append(realmGet$textPressedColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to the static methods here and to other library code, which read the
     * realm and object key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, so proxies for the same row in the
     * same file share a hash regardless of realm version or frozen state. Objects that equals
     * accepts always agree on these three values, so they always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by xoring its high half into its low half before the cast: key
        // 5 contributes 5, and key 4294967296 (2 to the 32nd) contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and share realm path, frozen
     * state, realm version, table name and object key. Proxies for the same row read at different
     * versions, or one frozen and one live, therefore compare unequal even though hashCode gives
     * them the same value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // getClass rather than instanceof, so a plain AppThemeMenuLocalView is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy aAppThemeMenuLocalView = (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy)o;

        BaseRealm otherRealm = aAppThemeMenuLocalView.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) {
            return false;
        }

        if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
            return false;
        }
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppThemeMenuLocalView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The object keys decide last; the path and table checks above make sure both keys come
        // from the same table of the same file.
        return proxyState.getRow$realm().getObjectKey() == aAppThemeMenuLocalView.proxyState.getRow$realm().getObjectKey();

    }

    /**
     * Holds the internal class name as a constant, matching getSimpleClassName and the schema
     * builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppThemeMenuLocalView";
    }

    /**
     * Getter and setter for the column keys; realmSet$columnInfo changes which columns every
     * accessor on this instance addresses.
     */
    public AppThemeMenuLocalViewColumnInfo realmGet$columnInfo() {
        return columnInfo;
    }

    public void realmSet$columnInfo(AppThemeMenuLocalViewColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Replaces the row binding wholesale; all accessors then use whatever state was set last, with
     * no check of construction status.
     */
    public void realmSet$proxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    /**
     * Column keys for the eleven links of AppThemeMenuLocalView, resolved by property name from
     * the schema. Instances can be copied with a mutability flag passed to ColumnInfo, and the
     * copy methods move each key field one by one, so a new field needs a line both in the schema
     * constructor and in copy(ColumnInfo, ColumnInfo).
     */
    static final class AppThemeMenuLocalViewColumnInfo extends ColumnInfo {
        /**
         * Each key is read from the schema once in the constructor and then used as the column
         * argument for row reads, link writes and native calls.
         */
        long backgroundColorColKey;
        long dividerColorColKey;
        long iconTintColKey;
        long iconSelectedTintColKey;
        long iconPressedTintColKey;
        long iconBackgroundColorColKey;
        long iconBackgroundSelectedColorColKey;
        long iconBackgroundPressedColorColKey;
        long textColorColKey;
        long textSelectedColorColKey;
        long textPressedColorColKey;

        AppThemeMenuLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed up matches the eleven addColumnDetails calls below.
            super(11);
            // All eleven lookups go against the object schema registered under
            // AppThemeMenuLocalView, the name set in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppThemeMenuLocalView");
            // Both name arguments are the same string for every field here; the key returned from
            // objectSchemaInfo is stored for use by the proxy.
            this.backgroundColorColKey = this.addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
            this.dividerColorColKey = this.addColumnDetails("dividerColor", "dividerColor", objectSchemaInfo);
            this.iconTintColKey = this.addColumnDetails("iconTint", "iconTint", objectSchemaInfo);
            this.iconSelectedTintColKey = this.addColumnDetails("iconSelectedTint", "iconSelectedTint", objectSchemaInfo);
            this.iconPressedTintColKey = this.addColumnDetails("iconPressedTint", "iconPressedTint", objectSchemaInfo);
            this.iconBackgroundColorColKey = this.addColumnDetails("iconBackgroundColor", "iconBackgroundColor", objectSchemaInfo);
            this.iconBackgroundSelectedColorColKey = this.addColumnDetails("iconBackgroundSelectedColor", "iconBackgroundSelectedColor", objectSchemaInfo);
            this.iconBackgroundPressedColorColKey = this.addColumnDetails("iconBackgroundPressedColor", "iconBackgroundPressedColor", objectSchemaInfo);
            this.textColorColKey = this.addColumnDetails("textColor", "textColor", objectSchemaInfo);
            this.textSelectedColorColKey = this.addColumnDetails("textSelectedColor", "textSelectedColor", objectSchemaInfo);
            this.textPressedColorColKey = this.addColumnDetails("textPressedColor", "textPressedColor", objectSchemaInfo);
        }

        /**
         * Copy constructor: super receives the source and the mutability flag, then copy(src,
         * this) moves the eleven keys.
         */
        AppThemeMenuLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info carrying the same keys, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppThemeMenuLocalViewColumnInfo(this, mutable);
        }

        /**
         * Copies each key field from rawSrc to rawDst; both must be
         * AppThemeMenuLocalViewColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppThemeMenuLocalViewColumnInfo src = (AppThemeMenuLocalViewColumnInfo) rawSrc;
            final AppThemeMenuLocalViewColumnInfo dst = (AppThemeMenuLocalViewColumnInfo) rawDst;
            dst.backgroundColorColKey = src.backgroundColorColKey;
            dst.dividerColorColKey = src.dividerColorColKey;
            dst.iconTintColKey = src.iconTintColKey;
            dst.iconSelectedTintColKey = src.iconSelectedTintColKey;
            dst.iconPressedTintColKey = src.iconPressedTintColKey;
            dst.iconBackgroundColorColKey = src.iconBackgroundColorColKey;
            dst.iconBackgroundSelectedColorColKey = src.iconBackgroundSelectedColorColKey;
            dst.iconBackgroundPressedColorColKey = src.iconBackgroundPressedColorColKey;
            dst.textColorColKey = src.textColorColKey;
            dst.textSelectedColorColKey = src.textSelectedColorColKey;
            dst.textPressedColorColKey = src.textPressedColorColKey;
        }
    }
}
