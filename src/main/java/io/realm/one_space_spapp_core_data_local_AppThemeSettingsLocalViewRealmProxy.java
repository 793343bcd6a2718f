/*
 * Binds the theme-settings model to one row of a Realm table, storing seven links to embedded
 * color objects and three nullable integer corner radii. Column keys are looked up once per schema
 * in the nested column-info class, and each proxy instance carries that info plus a ProxyState
 * holding its Realm, row and default-value flags. Those two fields are filled from a thread-local
 * context that newProxyInstance sets just before construction and clears just after. The static
 * helpers bring data in from JSON objects, JSON streams, unmanaged copies and bulk native inserts,
 * and createDetachedCopy takes data back out. Every write path creates this object as embedded
 * under a parent and hands each color link to the color proxy. A shared identity cache across one
 * operation rejects a color object reached twice, because an embedded object can have only one
 * parent.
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

import one.space.spapp.core.data.local.AppThemeSettingsLocalView;
import one.space.spapp.core.data.local.ColorLocalView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed instance can be returned wherever the model type is
 * expected, while every field read and write goes to the row in proxyState instead of Java fields.
 * The static helpers also cast plain, unmanaged model instances to the proxy interface, so the
 * interface's realmGet$/realmSet$ accessors work on both kinds of object.
 */
public class one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy extends AppThemeSettingsLocalView
    implements RealmObjectProxy, one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface {

    /**
     * Holds the column key of each of the ten persisted fields, resolved by name from the schema.
     * Every getter, setter and native Table call in the proxy addresses a column only through
     * these keys, so a field that is missing here cannot be read or written.
     */
    static final class AppThemeSettingsLocalViewColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque long handed to Row and Table calls to address a column. None of
         * them means anything on its own, and none can be assumed equal to a field's position in
         * the class.
         */
        long cardBackgroundColorColKey;
        long cardTextColorColKey;
        long buttonBackgroundColorColKey;
        long buttonTextColorColKey;
        long inputBackgroundColorColKey;
        long inputTextColorColKey;
        long inputHintTextColorColKey;
        long inputCornerRadiusColKey;
        long buttonCornerRadiusColKey;
        long cardCornerRadiusColKey;

        /**
         * super(10) sizes the base info for exactly ten columns, matching the ten addColumnDetails
         * calls below. The schema must already contain a class named "AppThemeSettingsLocalView"
         * with these properties. Each call pairs the Java field name with the internal column name
         * (identical here), records it in the base mapping and returns the key kept in the
         * matching field.
         */
        AppThemeSettingsLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppThemeSettingsLocalView");
            this.cardBackgroundColorColKey = addColumnDetails("cardBackgroundColor", "cardBackgroundColor", objectSchemaInfo);
            this.cardTextColorColKey = addColumnDetails("cardTextColor", "cardTextColor", objectSchemaInfo);
            this.buttonBackgroundColorColKey = addColumnDetails("buttonBackgroundColor", "buttonBackgroundColor", objectSchemaInfo);
            this.buttonTextColorColKey = addColumnDetails("buttonTextColor", "buttonTextColor", objectSchemaInfo);
            this.inputBackgroundColorColKey = addColumnDetails("inputBackgroundColor", "inputBackgroundColor", objectSchemaInfo);
            this.inputTextColorColKey = addColumnDetails("inputTextColor", "inputTextColor", objectSchemaInfo);
            this.inputHintTextColorColKey = addColumnDetails("inputHintTextColor", "inputHintTextColor", objectSchemaInfo);
            this.inputCornerRadiusColKey = addColumnDetails("inputCornerRadius", "inputCornerRadius", objectSchemaInfo);
            this.buttonCornerRadiusColKey = addColumnDetails("buttonCornerRadius", "buttonCornerRadius", objectSchemaInfo);
            this.cardCornerRadiusColKey = addColumnDetails("cardCornerRadius", "cardCornerRadius", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared name-to-column mapping and applies the mutable
         * flag. The base class does not know the ten key fields, so copy(src, this) is needed to
         * carry them over; without it the new instance would hold zero keys.
         */
        AppThemeSettingsLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a copy of the right subclass, mutable or not, whenever it
         * needs a separate snapshot of the column keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppThemeSettingsLocalViewColumnInfo(this, mutable);
        }

        /**
         * The casts assume both arguments are this subclass; any other ColumnInfo type fails with
         * ClassCastException. Each field added to the class must also be copied here, or copied
         * infos would keep stale keys for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppThemeSettingsLocalViewColumnInfo src = (AppThemeSettingsLocalViewColumnInfo) rawSrc;
            final AppThemeSettingsLocalViewColumnInfo dst = (AppThemeSettingsLocalViewColumnInfo) rawDst;
            dst.cardBackgroundColorColKey = src.cardBackgroundColorColKey;
            dst.cardTextColorColKey = src.cardTextColorColKey;
            dst.buttonBackgroundColorColKey = src.buttonBackgroundColorColKey;
            dst.buttonTextColorColKey = src.buttonTextColorColKey;
            dst.inputBackgroundColorColKey = src.inputBackgroundColorColKey;
            dst.inputTextColorColKey = src.inputTextColorColKey;
            dst.inputHintTextColorColKey = src.inputHintTextColorColKey;
            dst.inputCornerRadiusColKey = src.inputCornerRadiusColKey;
            dst.buttonCornerRadiusColKey = src.buttonCornerRadiusColKey;
            dst.cardCornerRadiusColKey = src.cardCornerRadiusColKey;
        }
    }

    /**
     * The internal class name, which must match the string used in the schema builder, the
     * column-info lookup and getSimpleClassName; changing one without the others breaks the table
     * lookup by name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppThemeSettingsLocalView";
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo. The builder uses only literals, so it does not depend on the
     * order of other static initialisers.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext or realmSet$columnInfo and null until then; any accessor
     * called earlier fails on the first key lookup.
     */
    private AppThemeSettingsLocalViewColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the acceptDefaultValue flag and the exclude list for this
     * instance. Its under-construction flag decides which branch each setter takes.
     */
    private ProxyState<AppThemeSettingsLocalView> proxyState;

    /**
     * Marks construction finished. Setters that run earlier, while the object is still under
     * construction, take the default-value branch that honours the exclude list; after this line
     * every setter takes the normal write branch.
     */
    one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this instance. The early return keeps the first binding
     * and makes repeated calls harmless. The call must happen while newProxyInstance has the
     * context set, or the row and Realm read here belong to whatever was last stored on this
     * thread.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the set, construct and clear sequence in newProxyInstance
        // must all run on the thread that uses the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppThemeSettingsLocalViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppThemeSettingsLocalView>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so the setters' under-construction branch can decide whether a default assignment
        // is kept and which fields it must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before touching the row. A null link returns null rather than an empty
     * color. Otherwise a proxy over the linked row's key is requested with default values off and
     * no excluded fields. Compare results of separate calls with equals, which matches on path,
     * table and key, rather than with ==.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$cardBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardBackgroundColorColKey)) {
            return null;
        }
        return (ColorLocalView) proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.cardBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two branches. During construction it writes a default through the table, respecting the
     * exclude list. Afterwards it always stores a fresh embedded copy of the argument under this
     * property, so the argument instance itself never becomes the stored link.
     */
    @Override
    public void realmSet$cardBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Setters called while the proxy is still being built land here; they must not run the
        // Realm validity check or the normal write path.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list keep whatever the caller writes explicitly. The
            // check uses the literal field name, so renaming the field requires changing this
            // string too.
            if (proxyState.getExcludeFields$realm().contains("cardBackgroundColor")) {
                return;
            }
            // An unmanaged color cannot be linked directly. A new embedded child row is created
            // under this property, the color proxy copies the value's fields into it, and value is
            // replaced by that managed child so the link code below sees a row.
            if (value != null && !(RealmObject.isManaged(value))) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "cardBackgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the link. A managed value must pass checkValidObject before
            // setLink points the column at its object key; the trailing true marks the write as a
            // default-value write.
            if (value == null) {
                row.nullifyLink(columnInfo.cardBackgroundColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cardBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Normal branch: the Realm must still be usable before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cardBackgroundColorColKey);
        } else {
            // A managed value is validated first. In every non-null case a new embedded object is
            // then created under "cardBackgroundColor" and the value's fields are copied into it,
            // so later changes to the caller's instance are not reflected in the row.
            if (RealmObject.isManaged(value))
                proxyState.checkValidObject(value);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ColorLocalView.class, this, "cardBackgroundColor"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Same read as the card background getter but on the cardTextColor column; a null link gives
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$cardTextColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardTextColorColKey)) {
            return null;
        }
        return (ColorLocalView) proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.cardTextColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch write as the card background setter. The exclude check and both
     * createEmbeddedObject calls use the literal "cardTextColor", which must match the schema
     * property name.
     */
    @Override
    public void realmSet$cardTextColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cardTextColor")) {
                return;
            }
            // As for the background color, an unmanaged value is first turned into a managed
            // embedded child so the link can be set by object key.
            if (value != null && !(RealmObject.isManaged(value))) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "cardTextColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cardTextColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cardTextColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction, a null argument clears the link, and any other argument is copied
        // into a freshly created embedded child.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cardTextColorColKey);
        } else {
            if (RealmObject.isManaged(value))
                proxyState.checkValidObject(value);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ColorLocalView.class, this, "cardTextColor"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the buttonBackgroundColor link; the Realm check comes first, so a closed or invalid
     * Realm surfaces here before any row access.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$buttonBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.buttonBackgroundColorColKey)) {
            return null;
        }
        return (ColorLocalView) proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.buttonBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-branch write for buttonBackgroundColor. Passing the same managed color to two setters
     * produces two separate embedded copies, because each call creates its own child row.
     */
    @Override
    public void realmSet$buttonBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("buttonBackgroundColor")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "buttonBackgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.buttonBackgroundColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.buttonBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction the Realm check precedes any change, so an invalid Realm leaves the
        // existing link untouched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.buttonBackgroundColorColKey);
        } else {
            if (RealmObject.isManaged(value))
                proxyState.checkValidObject(value);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ColorLocalView.class, this, "buttonBackgroundColor"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the buttonTextColor link with the same null-link rule as the other color getters.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$buttonTextColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.buttonTextColorColKey)) {
            return null;
        }
        return (ColorLocalView) proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.buttonTextColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Write for buttonTextColor. The exclude list is consulted only during construction; later
     * calls always write.
     */
    @Override
    public void realmSet$buttonTextColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("buttonTextColor")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "buttonTextColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.buttonTextColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.buttonTextColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.buttonTextColorColKey);
        } else {
            if (RealmObject.isManaged(value))
                proxyState.checkValidObject(value);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ColorLocalView.class, this, "buttonTextColor"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the inputBackgroundColor link; the returned proxy is built with default values off and
     * no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$inputBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inputBackgroundColorColKey)) {
            return null;
        }
        return (ColorLocalView) proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.inputBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Write for inputBackgroundColor. If acceptDefaultValue is false during construction, both
     * null and non-null values are ignored.
     */
    @Override
    public void realmSet$inputBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inputBackgroundColor")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "inputBackgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inputBackgroundColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inputBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.inputBackgroundColorColKey);
        } else {
            if (RealmObject.isManaged(value))
                proxyState.checkValidObject(value);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ColorLocalView.class, this, "inputBackgroundColor"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the inputTextColor link; a row whose link was nullified returns null here.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$inputTextColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inputTextColorColKey)) {
            return null;
        }
        return (ColorLocalView) proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.inputTextColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Write for inputTextColor. In the default branch, setLink receives the key of the managed
     * child, which is either the newly created copy or the already-managed argument.
     */
    @Override
    public void realmSet$inputTextColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inputTextColor")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "inputTextColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inputTextColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inputTextColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.inputTextColorColKey);
        } else {
            if (RealmObject.isManaged(value))
                proxyState.checkValidObject(value);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ColorLocalView.class, this, "inputTextColor"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the inputHintTextColor link in the same way as the other six color getters.
     */
    @Override
    @SuppressWarnings("cast")
    public ColorLocalView realmGet$inputHintTextColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inputHintTextColorColKey)) {
            return null;
        }
        return (ColorLocalView) proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.inputHintTextColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Write for inputHintTextColor, the last of the seven color links. Any new color field needs
     * its own copy of this pattern and its own name in the exclude check.
     */
    @Override
    public void realmSet$inputHintTextColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inputHintTextColor")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "inputHintTextColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inputHintTextColorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inputHintTextColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.inputHintTextColorColKey);
        } else {
            if (RealmObject.isManaged(value))
                proxyState.checkValidObject(value);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ColorLocalView.class, this, "inputHintTextColor"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * A stored null comes back as null, not 0. Other values are read as long and narrowed to int,
     * which keeps only the low 32 bits: a stored 4294967301 would come back as 5.
     */
    @Override
    public Integer realmGet$inputCornerRadius() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inputCornerRadiusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.inputCornerRadiusColKey);
    }

    /**
     * Unlike the color setters there is no exclude-list check. A default write goes through the
     * table with the default flag set. A normal write unboxes the Integer and widens it to long,
     * so any int is stored exactly and null becomes a database null.
     */
    @Override
    public void realmSet$inputCornerRadius(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inputCornerRadiusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.inputCornerRadiusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The Realm check is the only guard on the normal branch; any int value, including
        // negatives, is accepted as is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inputCornerRadiusColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.inputCornerRadiusColKey, value);
        }
    }

    /**
     * Reads buttonCornerRadius with the same null handling and int narrowing as inputCornerRadius.
     */
    @Override
    public Integer realmGet$buttonCornerRadius() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.buttonCornerRadiusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.buttonCornerRadiusColKey);
    }

    /**
     * Writes buttonCornerRadius. When defaults are not accepted during construction, the value is
     * dropped silently.
     */
    @Override
    public void realmSet$buttonCornerRadius(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buttonCornerRadiusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.buttonCornerRadiusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buttonCornerRadiusColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.buttonCornerRadiusColKey, value);
        }
    }

    /**
     * Reads cardCornerRadius; null marks an unset radius, which is distinct from a radius of 0.
     */
    @Override
    public Integer realmGet$cardCornerRadius() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cardCornerRadiusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.cardCornerRadiusColKey);
    }

    /**
     * Writes cardCornerRadius; a null argument stores a database null rather than 0.
     */
    @Override
    public void realmSet$cardCornerRadius(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardCornerRadiusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.cardCornerRadiusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardCornerRadiusColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.cardCornerRadiusColKey, value);
        }
    }

    /**
     * Describes the table the code expects. The true flag marks the class as embedded, which fits
     * every write here creating it under a parent. The count 10 must equal the properties added
     * and 0 means no computed properties. The seven links all target the "ColorLocalView" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppThemeSettingsLocalView", true, 10, 0);
        builder.addPersistedLinkProperty("cardBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("cardTextColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("buttonBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("buttonTextColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("inputBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("inputTextColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("inputHintTextColor", RealmFieldType.OBJECT, "ColorLocalView");
        // The three false flags mean not a primary key, not indexed and not required. Not required
        // is what lets the radius columns hold null and the Integer accessors return null.
        builder.addPersistedProperty("inputCornerRadius", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("buttonCornerRadius", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("cardCornerRadius", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the result is what the accessors and
     * static helpers use as columnInfo.
     */
    public static AppThemeSettingsLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppThemeSettingsLocalViewColumnInfo(schemaInfo);
    }

    /**
     * Must match INTERNAL_CLASS_NAME and the schema builder's class name.
     */
    public static String getSimpleClassName() {
        return "AppThemeSettingsLocalView";
    }

    /**
     * Creates this object embedded under parentProperty of parent and fills it from the JSON
     * object. An absent key leaves the field as created, an explicit JSON null clears it, and an
     * object value is handed to the color proxy, which builds the child under this object. The
     * update flag is only passed down to the children. A non-object color value makes
     * getJSONObject throw JSONException.
     */
    public static AppThemeSettingsLocalView createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("cardBackgroundColor")) {
            excludeFields.add("cardBackgroundColor");
        }
        if (json.has("cardTextColor")) {
            excludeFields.add("cardTextColor");
        }
        if (json.has("buttonBackgroundColor")) {
            excludeFields.add("buttonBackgroundColor");
        }
        if (json.has("buttonTextColor")) {
            excludeFields.add("buttonTextColor");
        }
        if (json.has("inputBackgroundColor")) {
            excludeFields.add("inputBackgroundColor");
        }
        if (json.has("inputTextColor")) {
            excludeFields.add("inputTextColor");
        }
        if (json.has("inputHintTextColor")) {
            excludeFields.add("inputHintTextColor");
        }
        // The object is attached to the parent as soon as it is created, so every setter below
        // writes straight to its row through the normal write branch.
        AppThemeSettingsLocalView obj = realm.createEmbeddedObject(AppThemeSettingsLocalView.class, parent, parentProperty);
        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) obj;
        // has() is checked before isNull() so that a missing key and an explicit null are told
        // apart; only the latter clears the link.
        if (json.has("cardBackgroundColor")) {
            if (json.isNull("cardBackgroundColor")) {
                objProxy.realmSet$cardBackgroundColor(null);
            } else {
                // The color proxy is given this object and the property name, so it creates the
                // child row itself; nothing is assigned through the setter in this case.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj, "cardBackgroundColor", json.getJSONObject("cardBackgroundColor"), update);
            }
        }
        if (json.has("cardTextColor")) {
            if (json.isNull("cardTextColor")) {
                objProxy.realmSet$cardTextColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj, "cardTextColor", json.getJSONObject("cardTextColor"), update);
            }
        }
        if (json.has("buttonBackgroundColor")) {
            if (json.isNull("buttonBackgroundColor")) {
                objProxy.realmSet$buttonBackgroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj, "buttonBackgroundColor", json.getJSONObject("buttonBackgroundColor"), update);
            }
        }
        if (json.has("buttonTextColor")) {
            if (json.isNull("buttonTextColor")) {
                objProxy.realmSet$buttonTextColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj, "buttonTextColor", json.getJSONObject("buttonTextColor"), update);
            }
        }
        if (json.has("inputBackgroundColor")) {
            if (json.isNull("inputBackgroundColor")) {
                objProxy.realmSet$inputBackgroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj, "inputBackgroundColor", json.getJSONObject("inputBackgroundColor"), update);
            }
        }
        if (json.has("inputTextColor")) {
            if (json.isNull("inputTextColor")) {
                objProxy.realmSet$inputTextColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj, "inputTextColor", json.getJSONObject("inputTextColor"), update);
            }
        }
        if (json.has("inputHintTextColor")) {
            if (json.isNull("inputHintTextColor")) {
                objProxy.realmSet$inputHintTextColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj, "inputHintTextColor", json.getJSONObject("inputHintTextColor"), update);
            }
        }
        // getInt converts numeric values, so 4.7 is stored as 4. A value that cannot be read as an
        // int makes it throw JSONException.
        if (json.has("inputCornerRadius")) {
            if (json.isNull("inputCornerRadius")) {
                objProxy.realmSet$inputCornerRadius(null);
            } else {
                objProxy.realmSet$inputCornerRadius((int) json.getInt("inputCornerRadius"));
            }
        }
        if (json.has("buttonCornerRadius")) {
            if (json.isNull("buttonCornerRadius")) {
                objProxy.realmSet$buttonCornerRadius(null);
            } else {
                objProxy.realmSet$buttonCornerRadius((int) json.getInt("buttonCornerRadius"));
            }
        }
        if (json.has("cardCornerRadius")) {
            if (json.isNull("cardCornerRadius")) {
                objProxy.realmSet$cardCornerRadius(null);
            } else {
                objProxy.realmSet$cardCornerRadius((int) json.getInt("cardCornerRadius"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object from a JSON stream; nothing is added to the Realm here, so the
     * setters used are the model's plain ones. The realm argument is only passed to the color
     * proxy for nested values. The reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    public static AppThemeSettingsLocalView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AppThemeSettingsLocalView obj = new AppThemeSettingsLocalView();
        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cardBackgroundColor")) {
                // A JSON null must still be consumed with skipValue, or the next nextName call
                // would find the reader still on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cardBackgroundColor(null);
                } else {
                    // The color proxy reads the whole nested object from the reader, leaving it
                    // positioned at the next name in this object.
                    ColorLocalView cardBackgroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cardBackgroundColor(cardBackgroundColorObj);
                }
            } else if (name.equals("cardTextColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cardTextColor(null);
                } else {
                    ColorLocalView cardTextColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cardTextColor(cardTextColorObj);
                }
            } else if (name.equals("buttonBackgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$buttonBackgroundColor(null);
                } else {
                    ColorLocalView buttonBackgroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$buttonBackgroundColor(buttonBackgroundColorObj);
                }
            } else if (name.equals("buttonTextColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$buttonTextColor(null);
                } else {
                    ColorLocalView buttonTextColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$buttonTextColor(buttonTextColorObj);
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
            } else if (name.equals("inputHintTextColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inputHintTextColor(null);
                } else {
                    ColorLocalView inputHintTextColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$inputHintTextColor(inputHintTextColorObj);
                }
            } else if (name.equals("inputCornerRadius")) {
                // nextInt requires an integral value that fits in an int and throws otherwise, so
                // a fractional radius fails here instead of being truncated.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inputCornerRadius((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inputCornerRadius(null);
                }
            } else if (name.equals("buttonCornerRadius")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$buttonCornerRadius((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$buttonCornerRadius(null);
                }
            } else if (name.equals("cardCornerRadius")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cardCornerRadius((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cardCornerRadius(null);
                }
            } else {
                // Unknown names are skipped, value included, so extra keys in the input are
                // tolerated and ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * The order matters: the thread-local context is set, the constructor runs and injects it, and
     * then it is cleared. The last two arguments turn default values off and exclude no fields.
     */
    static one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppThemeSettingsLocalView.class), false, Collections.<String> emptyList());
        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy obj = new one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy();
        // Clearing stops a later construction on this thread from picking up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is already managed by a Realm at the same path.
     * Otherwise it returns a previously made copy from the cache or makes a new one. The update
     * flag is not consulted here and is only passed on to copy.
     */
    public static AppThemeSettingsLocalView copyOrUpdate(Realm realm, AppThemeSettingsLocalViewColumnInfo columnInfo, AppThemeSettingsLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The check applies only to live managed objects; frozen or unmanaged objects skip
        // straight to the cache lookup and copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread cannot be read here, so the call fails fast
            // instead of copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from the same Realm path is already stored, so nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source instances to their managed copies within one operation, so
        // repeated references to the same instance resolve to a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppThemeSettingsLocalView) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the three integers through an OsObjectBuilder to create the row, then builds each
     * color link as a new embedded child filled by the color proxy. It returns the managed proxy
     * over the new row.
     */
    public static AppThemeSettingsLocalView copy(Realm realm, AppThemeSettingsLocalViewColumnInfo columnInfo, AppThemeSettingsLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppThemeSettingsLocalView) cachedRealmObject;
        }

        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) newObject;

        // The builder gathers column values and creates the row in one step; the flags are passed
        // through unchanged.
        Table table = realm.getTable(AppThemeSettingsLocalView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.inputCornerRadiusColKey, realmObjectSource.realmGet$inputCornerRadius());
        builder.addInteger(columnInfo.buttonCornerRadiusColKey, realmObjectSource.realmGet$buttonCornerRadius());
        builder.addInteger(columnInfo.cardCornerRadiusColKey, realmObjectSource.realmGet$cardCornerRadius());

        // Create the underlying object and cache it before setting any object references
        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Once cached, a second appearance of newObject in the same operation is answered by the
        // lookup at the top of this method instead of a second row.
        cache.put(newObject, realmObjectCopy);

        ColorLocalView cardBackgroundColorObj = realmObjectSource.realmGet$cardBackgroundColor();
        // realmObjectCopy has finished construction, so this null goes through the normal setter
        // branch and clears the link.
        if (cardBackgroundColorObj == null) {
            realmObjectCopy.realmSet$cardBackgroundColor(null);
        } else {
            // Guards the one-parent rule. If the same color instance is used for both
            // cardBackgroundColor and cardTextColor, the first is cached below and the second
            // lookup finds it and throws.
            ColorLocalView cachecardBackgroundColor = (ColorLocalView) cache.get(cardBackgroundColorObj);
            if (cachecardBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecardBackgroundColor.toString()");
            } else {
                // Creates the child row under this column and returns its key. That key is wrapped
                // in a proxy, cached before its fields are copied, and then filled by the color
                // proxy from the unmanaged source.
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.cardBackgroundColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy linkedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(objKey));
                cache.put(cardBackgroundColorObj, linkedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, cardBackgroundColorObj, linkedObject, cache, flags);
            }
        }

        // The remaining six links repeat the same null check, duplicate check, create, cache and
        // fill steps, each under its own column key.
        ColorLocalView cardTextColorObj = realmObjectSource.realmGet$cardTextColor();
        if (cardTextColorObj == null) {
            realmObjectCopy.realmSet$cardTextColor(null);
        } else {
            ColorLocalView cachecardTextColor = (ColorLocalView) cache.get(cardTextColorObj);
            if (cachecardTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecardTextColor.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.cardTextColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy linkedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(objKey));
                cache.put(cardTextColorObj, linkedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, cardTextColorObj, linkedObject, cache, flags);
            }
        }

        ColorLocalView buttonBackgroundColorObj = realmObjectSource.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj == null) {
            realmObjectCopy.realmSet$buttonBackgroundColor(null);
        } else {
            ColorLocalView cachebuttonBackgroundColor = (ColorLocalView) cache.get(buttonBackgroundColorObj);
            if (cachebuttonBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonBackgroundColor.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonBackgroundColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy linkedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(objKey));
                cache.put(buttonBackgroundColorObj, linkedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonBackgroundColorObj, linkedObject, cache, flags);
            }
        }

        ColorLocalView buttonTextColorObj = realmObjectSource.realmGet$buttonTextColor();
        if (buttonTextColorObj == null) {
            realmObjectCopy.realmSet$buttonTextColor(null);
        } else {
            ColorLocalView cachebuttonTextColor = (ColorLocalView) cache.get(buttonTextColorObj);
            if (cachebuttonTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonTextColor.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonTextColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy linkedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(objKey));
                cache.put(buttonTextColorObj, linkedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonTextColorObj, linkedObject, cache, flags);
            }
        }

        ColorLocalView inputBackgroundColorObj = realmObjectSource.realmGet$inputBackgroundColor();
        if (inputBackgroundColorObj == null) {
            realmObjectCopy.realmSet$inputBackgroundColor(null);
        } else {
            ColorLocalView cacheinputBackgroundColor = (ColorLocalView) cache.get(inputBackgroundColorObj);
            if (cacheinputBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputBackgroundColor.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputBackgroundColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy linkedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(objKey));
                cache.put(inputBackgroundColorObj, linkedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputBackgroundColorObj, linkedObject, cache, flags);
            }
        }

        ColorLocalView inputTextColorObj = realmObjectSource.realmGet$inputTextColor();
        if (inputTextColorObj == null) {
            realmObjectCopy.realmSet$inputTextColor(null);
        } else {
            ColorLocalView cacheinputTextColor = (ColorLocalView) cache.get(inputTextColorObj);
            if (cacheinputTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputTextColor.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputTextColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy linkedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(objKey));
                cache.put(inputTextColorObj, linkedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputTextColorObj, linkedObject, cache, flags);
            }
        }

        ColorLocalView inputHintTextColorObj = realmObjectSource.realmGet$inputHintTextColor();
        if (inputHintTextColorObj == null) {
            realmObjectCopy.realmSet$inputHintTextColor(null);
        } else {
            ColorLocalView cacheinputHintTextColor = (ColorLocalView) cache.get(inputHintTextColorObj);
            if (cacheinputHintTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputHintTextColor.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputHintTextColorColKey, RealmFieldType.OBJECT);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy linkedObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(objKey));
                cache.put(inputHintTextColorObj, linkedObject);
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputHintTextColorObj, linkedObject, cache, flags);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Low-level insert for an embedded object: creates the row under the parent's column and row,
     * records its key in the cache, and then writes each field through native table calls. Color
     * children are inserted with this table as their parent. It returns the new object key.
     */
    public static long insert(Realm realm, Table parentTable, long parentColumnIndex, long parentRowIndex, AppThemeSettingsLocalView object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppThemeSettingsLocalView.class);
        long tableNativePtr = table.getNativePtr();
        // The new row exists as soon as this returns, so caching its key here lets a later visit
        // of a color instance in this operation be detected as a second parent.
        long objKey = OsObject.createEmbeddedObject(parentTable, parentRowIndex, parentColumnIndex);
        cache.put(object, objKey);
        // Column keys are taken from the Realm's schema, not from any proxy, because the argument
        // may be unmanaged.
        AppThemeSettingsLocalViewColumnInfo columnInfo = (AppThemeSettingsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeSettingsLocalView.class);

        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) object;

        ColorLocalView cardBackgroundColorObj = objProxy.realmGet$cardBackgroundColor();
        if (cardBackgroundColorObj != null) {
            // A color instance already in the cache was inserted under another parent during this
            // operation; inserting it again would give it two parents, so the call fails instead.
            Long cachecardBackgroundColor = cache.get(cardBackgroundColorObj);
            if (cachecardBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecardBackgroundColor.toString());
            }
            // The child is placed under this object's row (objKey) at the color column, and the
            // recursive call shares the same cache.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.cardBackgroundColorColKey, objKey, cardBackgroundColorObj, cache);
        }

        ColorLocalView cardTextColorObj = objProxy.realmGet$cardTextColor();
        if (cardTextColorObj != null) {
            Long cachecardTextColor = cache.get(cardTextColorObj);
            if (cachecardTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecardTextColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.cardTextColorColKey, objKey, cardTextColorObj, cache);
        }

        ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj != null) {
            Long cachebuttonBackgroundColor = cache.get(buttonBackgroundColorObj);
            if (cachebuttonBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebuttonBackgroundColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
        }

        ColorLocalView buttonTextColorObj = objProxy.realmGet$buttonTextColor();
        if (buttonTextColorObj != null) {
            Long cachebuttonTextColor = cache.get(buttonTextColorObj);
            if (cachebuttonTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebuttonTextColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonTextColorColKey, objKey, buttonTextColorObj, cache);
        }

        ColorLocalView inputBackgroundColorObj = objProxy.realmGet$inputBackgroundColor();
        if (inputBackgroundColorObj != null) {
            Long cacheinputBackgroundColor = cache.get(inputBackgroundColorObj);
            if (cacheinputBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputBackgroundColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputBackgroundColorColKey, objKey, inputBackgroundColorObj, cache);
        }

        ColorLocalView inputTextColorObj = objProxy.realmGet$inputTextColor();
        if (inputTextColorObj != null) {
            Long cacheinputTextColor = cache.get(inputTextColorObj);
            if (cacheinputTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputTextColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputTextColorColKey, objKey, inputTextColorObj, cache);
        }

        ColorLocalView inputHintTextColorObj = objProxy.realmGet$inputHintTextColor();
        if (inputHintTextColorObj != null) {
            Long cacheinputHintTextColor = cache.get(inputHintTextColorObj);
            if (cacheinputHintTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputHintTextColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputHintTextColorColKey, objKey, inputHintTextColorObj, cache);
        }

        // A null radius is skipped and the column is left as created. Non-null values are widened
        // to long and written with the default flag off.
        Number inputCornerRadius = objProxy.realmGet$inputCornerRadius();
        if (inputCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inputCornerRadiusColKey, objKey, inputCornerRadius.longValue(), false);
        }

        Number buttonCornerRadius = objProxy.realmGet$buttonCornerRadius();
        if (buttonCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.buttonCornerRadiusColKey, objKey, buttonCornerRadius.longValue(), false);
        }

        Number cardCornerRadius = objProxy.realmGet$cardCornerRadius();
        if (cardCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cardCornerRadiusColKey, objKey, cardCornerRadius.longValue(), false);
        }
        // The key of the new embedded row, for callers linking or caching it further.
        return objKey;
    }

    /**
     * Processes each object in turn under the same parent table, column and row. Objects already
     * in the cache are skipped. A live managed object at this path records its existing key and is
     * not copied. Every other object gets the same treatment as the single-object insert.
     */
    public static void insert(Realm realm, Table parentTable, long parentColumnIndex, long parentRowIndex, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppThemeSettingsLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeSettingsLocalViewColumnInfo columnInfo = (AppThemeSettingsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeSettingsLocalView.class);
        AppThemeSettingsLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeSettingsLocalView) objects.next();
            // Prevents one instance from being inserted twice when it occurs more than once in the
            // iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object from the same Realm needs no new row; caching its key lets
            // later references resolve without copying.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // A new embedded row is created under the parent for this object, and its key is
            // cached before the children are visited.
            long objKey = OsObject.createEmbeddedObject(parentTable, parentRowIndex, parentColumnIndex);
            cache.put(object, objKey);
            one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) object;

            ColorLocalView cardBackgroundColorObj = objProxy.realmGet$cardBackgroundColor();
            if (cardBackgroundColorObj != null) {
                Long cachecardBackgroundColor = cache.get(cardBackgroundColorObj);
                if (cachecardBackgroundColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecardBackgroundColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.cardBackgroundColorColKey, objKey, cardBackgroundColorObj, cache);
            }

            ColorLocalView cardTextColorObj = objProxy.realmGet$cardTextColor();
            if (cardTextColorObj != null) {
                Long cachecardTextColor = cache.get(cardTextColorObj);
                if (cachecardTextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecardTextColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.cardTextColorColKey, objKey, cardTextColorObj, cache);
            }

            ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
            if (buttonBackgroundColorObj != null) {
                Long cachebuttonBackgroundColor = cache.get(buttonBackgroundColorObj);
                if (cachebuttonBackgroundColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebuttonBackgroundColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
            }

            ColorLocalView buttonTextColorObj = objProxy.realmGet$buttonTextColor();
            if (buttonTextColorObj != null) {
                Long cachebuttonTextColor = cache.get(buttonTextColorObj);
                if (cachebuttonTextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebuttonTextColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonTextColorColKey, objKey, buttonTextColorObj, cache);
            }

            ColorLocalView inputBackgroundColorObj = objProxy.realmGet$inputBackgroundColor();
            if (inputBackgroundColorObj != null) {
                Long cacheinputBackgroundColor = cache.get(inputBackgroundColorObj);
                if (cacheinputBackgroundColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputBackgroundColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputBackgroundColorColKey, objKey, inputBackgroundColorObj, cache);
            }

            ColorLocalView inputTextColorObj = objProxy.realmGet$inputTextColor();
            if (inputTextColorObj != null) {
                Long cacheinputTextColor = cache.get(inputTextColorObj);
                if (cacheinputTextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputTextColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputTextColorColKey, objKey, inputTextColorObj, cache);
            }

            ColorLocalView inputHintTextColorObj = objProxy.realmGet$inputHintTextColor();
            if (inputHintTextColorObj != null) {
                Long cacheinputHintTextColor = cache.get(inputHintTextColorObj);
                if (cacheinputHintTextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputHintTextColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.inputHintTextColorColKey, objKey, inputHintTextColorObj, cache);
            }

            // As in the single insert, null radii are left as they are rather than being written
            // as null.
            Number inputCornerRadius = objProxy.realmGet$inputCornerRadius();
            if (inputCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.inputCornerRadiusColKey, objKey, inputCornerRadius.longValue(), false);
            }

            Number buttonCornerRadius = objProxy.realmGet$buttonCornerRadius();
            if (buttonCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.buttonCornerRadiusColKey, objKey, buttonCornerRadius.longValue(), false);
            }

            Number cardCornerRadius = objProxy.realmGet$cardCornerRadius();
            if (cardCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cardCornerRadiusColKey, objKey, cardCornerRadius.longValue(), false);
            }

        }
    }

    /**
     * Like insert, but null links and null radii are written out explicitly, so an update clears
     * old values instead of keeping them. A live managed object from the same Realm returns its
     * existing key straight away, without being added to the cache.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentColumnIndex, long parentRowIndex, AppThemeSettingsLocalView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppThemeSettingsLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeSettingsLocalViewColumnInfo columnInfo = (AppThemeSettingsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeSettingsLocalView.class);
        // Always creates a new embedded row under the parent rather than looking up an existing
        // one; the cache records its key for duplicate detection.
        long objKey = OsObject.createEmbeddedObject(parentTable, parentRowIndex, parentColumnIndex);
        cache.put(object, objKey);
        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) object;

        ColorLocalView cardBackgroundColorObj = objProxy.realmGet$cardBackgroundColor();
        if (cardBackgroundColorObj != null) {
            Long cachecardBackgroundColor = cache.get(cardBackgroundColorObj);
            if (cachecardBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecardBackgroundColor.toString());
            }
            // Children go through the color proxy's insertOrUpdate, so their own null fields are
            // also cleared.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.cardBackgroundColorColKey, objKey, cardBackgroundColorObj, cache);
        } else {
            // A null color clears the link column on the new row instead of leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardBackgroundColorColKey, objKey);
        }

        ColorLocalView cardTextColorObj = objProxy.realmGet$cardTextColor();
        if (cardTextColorObj != null) {
            Long cachecardTextColor = cache.get(cardTextColorObj);
            if (cachecardTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecardTextColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.cardTextColorColKey, objKey, cardTextColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardTextColorColKey, objKey);
        }

        ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj != null) {
            Long cachebuttonBackgroundColor = cache.get(buttonBackgroundColorObj);
            if (cachebuttonBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebuttonBackgroundColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonBackgroundColorColKey, objKey);
        }

        ColorLocalView buttonTextColorObj = objProxy.realmGet$buttonTextColor();
        if (buttonTextColorObj != null) {
            Long cachebuttonTextColor = cache.get(buttonTextColorObj);
            if (cachebuttonTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebuttonTextColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonTextColorColKey, objKey, buttonTextColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonTextColorColKey, objKey);
        }

        ColorLocalView inputBackgroundColorObj = objProxy.realmGet$inputBackgroundColor();
        if (inputBackgroundColorObj != null) {
            Long cacheinputBackgroundColor = cache.get(inputBackgroundColorObj);
            if (cacheinputBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputBackgroundColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputBackgroundColorColKey, objKey, inputBackgroundColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inputBackgroundColorColKey, objKey);
        }

        ColorLocalView inputTextColorObj = objProxy.realmGet$inputTextColor();
        if (inputTextColorObj != null) {
            Long cacheinputTextColor = cache.get(inputTextColorObj);
            if (cacheinputTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputTextColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputTextColorColKey, objKey, inputTextColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inputTextColorColKey, objKey);
        }

        ColorLocalView inputHintTextColorObj = objProxy.realmGet$inputHintTextColor();
        if (inputHintTextColorObj != null) {
            Long cacheinputHintTextColor = cache.get(inputHintTextColorObj);
            if (cacheinputHintTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputHintTextColor.toString());
            }
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputHintTextColorColKey, objKey, inputHintTextColorObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inputHintTextColorColKey, objKey);
        }

        Number inputCornerRadius = objProxy.realmGet$inputCornerRadius();
        if (inputCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inputCornerRadiusColKey, objKey, inputCornerRadius.longValue(), false);
        } else {
            // A null radius is written as a database null with the default flag off, matching the
            // nullable column.
            Table.nativeSetNull(tableNativePtr, columnInfo.inputCornerRadiusColKey, objKey, false);
        }

        Number buttonCornerRadius = objProxy.realmGet$buttonCornerRadius();
        if (buttonCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.buttonCornerRadiusColKey, objKey, buttonCornerRadius.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonCornerRadiusColKey, objKey, false);
        }

        Number cardCornerRadius = objProxy.realmGet$cardCornerRadius();
        if (cardCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cardCornerRadiusColKey, objKey, cardCornerRadius.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardCornerRadiusColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same cache skip and same-Realm shortcut as the bulk
     * insert, then writes every field, clearing null links and null radii explicitly.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColumnIndex, long parentRowIndex, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppThemeSettingsLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeSettingsLocalViewColumnInfo columnInfo = (AppThemeSettingsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeSettingsLocalView.class);
        AppThemeSettingsLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeSettingsLocalView) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object at this path is recorded by its existing key and left
            // unchanged.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a fresh embedded row under the shared parent location.
            long objKey = OsObject.createEmbeddedObject(parentTable, parentRowIndex, parentColumnIndex);
            cache.put(object, objKey);
            one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) object;

            ColorLocalView cardBackgroundColorObj = objProxy.realmGet$cardBackgroundColor();
            if (cardBackgroundColorObj != null) {
                Long cachecardBackgroundColor = cache.get(cardBackgroundColorObj);
                if (cachecardBackgroundColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecardBackgroundColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.cardBackgroundColorColKey, objKey, cardBackgroundColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cardBackgroundColorColKey, objKey);
            }

            ColorLocalView cardTextColorObj = objProxy.realmGet$cardTextColor();
            if (cardTextColorObj != null) {
                Long cachecardTextColor = cache.get(cardTextColorObj);
                if (cachecardTextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecardTextColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.cardTextColorColKey, objKey, cardTextColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cardTextColorColKey, objKey);
            }

            ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
            if (buttonBackgroundColorObj != null) {
                Long cachebuttonBackgroundColor = cache.get(buttonBackgroundColorObj);
                if (cachebuttonBackgroundColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebuttonBackgroundColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonBackgroundColorColKey, objKey);
            }

            ColorLocalView buttonTextColorObj = objProxy.realmGet$buttonTextColor();
            if (buttonTextColorObj != null) {
                Long cachebuttonTextColor = cache.get(buttonTextColorObj);
                if (cachebuttonTextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebuttonTextColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonTextColorColKey, objKey, buttonTextColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonTextColorColKey, objKey);
            }

            ColorLocalView inputBackgroundColorObj = objProxy.realmGet$inputBackgroundColor();
            if (inputBackgroundColorObj != null) {
                Long cacheinputBackgroundColor = cache.get(inputBackgroundColorObj);
                if (cacheinputBackgroundColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputBackgroundColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputBackgroundColorColKey, objKey, inputBackgroundColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.inputBackgroundColorColKey, objKey);
            }

            ColorLocalView inputTextColorObj = objProxy.realmGet$inputTextColor();
            if (inputTextColorObj != null) {
                Long cacheinputTextColor = cache.get(inputTextColorObj);
                if (cacheinputTextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputTextColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputTextColorColKey, objKey, inputTextColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.inputTextColorColKey, objKey);
            }

            ColorLocalView inputHintTextColorObj = objProxy.realmGet$inputHintTextColor();
            if (inputHintTextColorObj != null) {
                Long cacheinputHintTextColor = cache.get(inputHintTextColorObj);
                if (cacheinputHintTextColor != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheinputHintTextColor.toString());
                }
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.inputHintTextColorColKey, objKey, inputHintTextColorObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.inputHintTextColorColKey, objKey);
            }

            // A null radius is stored as null, so any previous value is cleared.
            Number inputCornerRadius = objProxy.realmGet$inputCornerRadius();
            if (inputCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.inputCornerRadiusColKey, objKey, inputCornerRadius.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inputCornerRadiusColKey, objKey, false);
            }

            Number buttonCornerRadius = objProxy.realmGet$buttonCornerRadius();
            if (buttonCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.buttonCornerRadiusColKey, objKey, buttonCornerRadius.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonCornerRadiusColKey, objKey, false);
            }

            Number cardCornerRadius = objProxy.realmGet$cardCornerRadius();
            if (cardCornerRadius != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cardCornerRadiusColKey, objKey, cardCornerRadius.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardCornerRadiusColKey, objKey, false);
            }

        }
    }

    /**
     * Builds an unmanaged copy up to maxDepth levels below the starting object. The cache maps
     * each managed source to its copy and to the shallowest depth at which it was copied. Color
     * links are copied one level deeper through the color proxy, and radii are copied as values.
     */
    public static AppThemeSettingsLocalView createDetachedCopy(AppThemeSettingsLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the copy stops and returns null. With maxDepth 0, the root is
        // copied at depth 0 but every color child is asked for at depth 1 and comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppThemeSettingsLocalView unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before the fields
        // are filled, so nested references to this source reuse it.
        if (cachedObject == null) {
            unmanagedObject = new AppThemeSettingsLocalView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so the existing copy already reaches at
            // least as deep and is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppThemeSettingsLocalView)cachedObject.object;
            }
            // Reached at a shallower depth than before. The same copy is reused but refilled so
            // that it reaches deeper. Seen first at depth 2 with maxDepth 2, its children were
            // null; seen again at depth 1, minDepth becomes 1 and the children are copied at depth
            // 2.
            unmanagedObject = (AppThemeSettingsLocalView)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) unmanagedObject;
        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) realmObject;

        // Deep copy of cardBackgroundColor
        unmanagedCopy.realmSet$cardBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$cardBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cardTextColor
        unmanagedCopy.realmSet$cardTextColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$cardTextColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of buttonBackgroundColor
        unmanagedCopy.realmSet$buttonBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$buttonBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of buttonTextColor
        unmanagedCopy.realmSet$buttonTextColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$buttonTextColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of inputBackgroundColor
        unmanagedCopy.realmSet$inputBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$inputBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of inputTextColor
        unmanagedCopy.realmSet$inputTextColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$inputTextColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of inputHintTextColor
        unmanagedCopy.realmSet$inputHintTextColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$inputHintTextColor(), currentDepth + 1, maxDepth, cache));
        // The radii are boxed Integers copied as references, so null stays null in the detached
        // copy.
        unmanagedCopy.realmSet$inputCornerRadius(realmSource.realmGet$inputCornerRadius());
        unmanagedCopy.realmSet$buttonCornerRadius(realmSource.realmGet$buttonCornerRadius());
        unmanagedCopy.realmSet$cardCornerRadius(realmSource.realmGet$cardCornerRadius());

        // Returns the unmanaged object; it is not attached to any Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed realmObject with the values of newObject. Non-null color
     * links get new embedded children right away, filled by the color proxy. Null links and the
     * three radii are collected in a builder and applied at the end by
     * updateExistingEmbeddedObject.
     */
    static AppThemeSettingsLocalView update(Realm realm, AppThemeSettingsLocalViewColumnInfo columnInfo, AppThemeSettingsLocalView realmObject, AppThemeSettingsLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) realmObject;
        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(AppThemeSettingsLocalView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        ColorLocalView cardBackgroundColorObj = realmObjectSource.realmGet$cardBackgroundColor();
        // A null color is queued as a null for the builder instead of being cleared immediately;
        // it takes effect when the builder is applied at the end.
        if (cardBackgroundColorObj == null) {
            builder.addNull(columnInfo.cardBackgroundColorColKey);
        } else {
            // The same one-parent rule as in copy: a color instance already copied in this
            // operation cannot be attached again.
            ColorLocalView cachecardBackgroundColor = (ColorLocalView) cache.get(cardBackgroundColorObj);
            if (cachecardBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecardBackgroundColor.toString()");
            }
            // Create new embedded object and copy fields
            long nestedOffset = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.cardBackgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy copiedNested = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(nestedOffset));
            cache.put(cardBackgroundColorObj, (RealmObjectProxy) copiedNested);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, cardBackgroundColorObj, copiedNested, cache, flags);
        }

        ColorLocalView cardTextColorObj = realmObjectSource.realmGet$cardTextColor();
        if (cardTextColorObj == null) {
            builder.addNull(columnInfo.cardTextColorColKey);
        } else {
            ColorLocalView cachecardTextColor = (ColorLocalView) cache.get(cardTextColorObj);
            if (cachecardTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecardTextColor.toString()");
            }
            // Create new embedded object and copy fields
            long nestedOffset = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.cardTextColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy copiedNested = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(nestedOffset));
            cache.put(cardTextColorObj, (RealmObjectProxy) copiedNested);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, cardTextColorObj, copiedNested, cache, flags);
        }

        ColorLocalView buttonBackgroundColorObj = realmObjectSource.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj == null) {
            builder.addNull(columnInfo.buttonBackgroundColorColKey);
        } else {
            ColorLocalView cachebuttonBackgroundColor = (ColorLocalView) cache.get(buttonBackgroundColorObj);
            if (cachebuttonBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonBackgroundColor.toString()");
            }
            // Create new embedded object and copy fields
            long nestedOffset = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonBackgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy copiedNested = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(nestedOffset));
            cache.put(buttonBackgroundColorObj, (RealmObjectProxy) copiedNested);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonBackgroundColorObj, copiedNested, cache, flags);
        }

        ColorLocalView buttonTextColorObj = realmObjectSource.realmGet$buttonTextColor();
        if (buttonTextColorObj == null) {
            builder.addNull(columnInfo.buttonTextColorColKey);
        } else {
            ColorLocalView cachebuttonTextColor = (ColorLocalView) cache.get(buttonTextColorObj);
            if (cachebuttonTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonTextColor.toString()");
            }
            // Create new embedded object and copy fields
            long nestedOffset = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonTextColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy copiedNested = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(nestedOffset));
            cache.put(buttonTextColorObj, (RealmObjectProxy) copiedNested);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonTextColorObj, copiedNested, cache, flags);
        }

        ColorLocalView inputBackgroundColorObj = realmObjectSource.realmGet$inputBackgroundColor();
        if (inputBackgroundColorObj == null) {
            builder.addNull(columnInfo.inputBackgroundColorColKey);
        } else {
            ColorLocalView cacheinputBackgroundColor = (ColorLocalView) cache.get(inputBackgroundColorObj);
            if (cacheinputBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputBackgroundColor.toString()");
            }
            // Create new embedded object and copy fields
            long nestedOffset = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputBackgroundColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy copiedNested = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(nestedOffset));
            cache.put(inputBackgroundColorObj, (RealmObjectProxy) copiedNested);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputBackgroundColorObj, copiedNested, cache, flags);
        }

        ColorLocalView inputTextColorObj = realmObjectSource.realmGet$inputTextColor();
        if (inputTextColorObj == null) {
            builder.addNull(columnInfo.inputTextColorColKey);
        } else {
            ColorLocalView cacheinputTextColor = (ColorLocalView) cache.get(inputTextColorObj);
            if (cacheinputTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputTextColor.toString()");
            }
            // Create new embedded object and copy fields
            long nestedOffset = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputTextColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy copiedNested = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(nestedOffset));
            cache.put(inputTextColorObj, (RealmObjectProxy) copiedNested);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputTextColorObj, copiedNested, cache, flags);
        }

        ColorLocalView inputHintTextColorObj = realmObjectSource.realmGet$inputHintTextColor();
        if (inputHintTextColorObj == null) {
            builder.addNull(columnInfo.inputHintTextColorColKey);
        } else {
            ColorLocalView cacheinputHintTextColor = (ColorLocalView) cache.get(inputHintTextColorObj);
            if (cacheinputHintTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinputHintTextColor.toString()");
            }
            // Create new embedded object and copy fields
            long nestedOffset = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inputHintTextColorColKey, RealmFieldType.OBJECT);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy copiedNested = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(realm, realm.getTable(ColorLocalView.class).getUncheckedRow(nestedOffset));
            cache.put(inputHintTextColorObj, (RealmObjectProxy) copiedNested);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, inputHintTextColorObj, copiedNested, cache, flags);
        }
        // addInteger receives the boxed value, so a null radius is applied as null rather than
        // being skipped.
        builder.addInteger(columnInfo.inputCornerRadiusColKey, realmObjectSource.realmGet$inputCornerRadius());
        builder.addInteger(columnInfo.buttonCornerRadiusColKey, realmObjectSource.realmGet$buttonCornerRadius());
        builder.addInteger(columnInfo.cardCornerRadiusColKey, realmObjectSource.realmGet$cardCornerRadius());

        // Applies the queued nulls and integers to the existing row in one step; until this call
        // those columns still hold their old values.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        // Returns the same managed instance that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Note the argument order: this entry point takes the unmanaged source first and the managed
     * target second, while update takes the target first. The column info comes from the Realm's
     * schema.
     */
    public static void updateEmbeddedObject(Realm realm, AppThemeSettingsLocalView unmanagedObject, AppThemeSettingsLocalView managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AppThemeSettingsLocalViewColumnInfo columnInfo = (AppThemeSettingsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeSettingsLocalView.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Renders the fields for debugging, for example "{inputCornerRadius:8}" for a set radius or
     * "{cardTextColor:null}" for an empty link. An invalid object returns the fixed text "Invalid
     * object" without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppThemeSettingsLocalView = proxy[");
        stringBuilder.append("{cardBackgroundColor:");
        // A linked color is shown only by its type name, not by its contents, so the output stays
        // one level deep.
        stringBuilder.append(realmGet$cardBackgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardTextColor:");
        stringBuilder.append(realmGet$cardTextColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonBackgroundColor:");
        stringBuilder.append(realmGet$buttonBackgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonTextColor:");
        stringBuilder.append(realmGet$buttonTextColor() != null ? "ColorLocalView" : "null");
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
        stringBuilder.append("{inputHintTextColor:");
        stringBuilder.append(realmGet$inputHintTextColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputCornerRadius:");
        // A set radius is appended as its number, while a null radius prints as the text "null".
        stringBuilder.append(realmGet$inputCornerRadius() != null ? realmGet$inputCornerRadius() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonCornerRadius:");
        stringBuilder.append(realmGet$buttonCornerRadius() != null ? realmGet$buttonCornerRadius() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardCornerRadius:");
        stringBuilder.append(realmGet$cardCornerRadius() != null ? realmGet$cardCornerRadius() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the Realm internals access to the row and Realm this proxy is bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the column keys this instance resolves fields with; null before the context has been
     * injected.
     */
    public AppThemeSettingsLocalViewColumnInfo realmGet$columnInfo() {
        return columnInfo;
    }

    /**
     * Replaces the column keys; later accessor calls use the new keys.
     */
    public void realmSet$columnInfo(AppThemeSettingsLocalViewColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Replaces the row and Realm binding; every accessor reads through the new state from then on.
     */
    public void realmSet$proxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 scheme. The key
     * is folded to an int as key ^ (key >>> 32): 5 stays 5, while -1 folds to 0. Version and
     * frozen state are left out, so objects that are equal always share a hash.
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
     * Two proxies are equal only when they are of exactly this class, share a Realm path, agree on
     * frozen state, read the same database version, and point at the same table and object key.
     * Proxies over the same row read at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy aAppThemeSettingsLocalView = (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy)o;

        BaseRealm otherRealm = aAppThemeSettingsLocalView.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = proxyState.getRealm$realm().isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        if (frozen != otherFrozen) return false;
        // Version IDs must match, so a proxy from an older snapshot differs from one over the same
        // row in a newer one.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppThemeSettingsLocalView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check on object key decides identity once path, state, version and table
        // agree.
        if (proxyState.getRow$realm().getObjectKey() != aAppThemeSettingsLocalView.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
