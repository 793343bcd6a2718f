/*
 * Maps the embedded model AppThemeFilterSearchLocalView onto a Realm row that holds ten links to
 * embedded ColorLocalView children and one nullable integer. newProxyInstance fills a thread-local
 * context, and realm$injectObjectContext copies it into proxyState and columnInfo. From then on
 * every accessor reads or writes the bound row through the column keys in
 * AppThemeFilterSearchLocalViewColumnInfo. Static helpers move whole objects in and out: two JSON
 * readers, copyOrUpdate, copy and update for object graphs, insert and insertOrUpdate for bulk
 * writes by row key, and createDetachedCopy for unmanaged snapshots. Each write path throws when
 * one ColorLocalView would get two parents, which it detects through a cache map shared by the
 * whole call.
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

import one.space.spapp.core.data.local.AppThemeFilterSearchLocalView;
import one.space.spapp.core.data.local.ColorLocalView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each proxy instance reads and writes the one row held in its proxyState. The ten ColorLocalView
 * properties live in separate embedded rows linked from this row, while controlsCornerRadius is
 * stored inline in it. That is why the two kinds of property use different Row calls: isNullLink,
 * getLink and setLink for the colors, and isNull, getLong and setLong for the integer.
 */
public class one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy extends AppThemeFilterSearchLocalView
    implements RealmObjectProxy, one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface {

    /**
     * Holds the column key of each of the eleven persisted properties, resolved from the schema of
     * an opened Realm. The keys are opaque longs passed to Row and Table calls and are meaningful
     * only for the schema they came from. A proxy therefore uses the instance its Realm hands it
     * rather than building its own. super(11) matches the eleven fields below. Adding a property
     * means raising that count and extending the schema constructor and the field-by-field copy
     * method.
     */
    static final class AppThemeFilterSearchLocalViewColumnInfo extends ColumnInfo {
        /**
         * Link column to an embedded ColorLocalView row. The nine other ColorColKey fields below
         * work the same way, each naming its own link column in the same parent row. Mixing two of
         * them up would read or write another color slot without any error, because every link
         * column points at the same ColorLocalView table.
         */
        long primaryBackgroundColorColKey;
        long secondaryBackgroundColorColKey;
        long titleColorColKey;
        long subtitleColorColKey;
        long controlsBackgroundColorColKey;
        long controlsForegroundColorColKey;
        long controlsSecondaryForegroundColorColKey;
        long buttonBackgroundColorColKey;
        long buttonForegroundColorColKey;
        long textColorColKey;
        /**
         * Key of the plain integer column. It is the only non-link column, so it is the only key
         * used with getLong, setLong and setNull rather than the link calls.
         */
        long controlsCornerRadiusColKey;

        /**
         * Resolves every key from the live schema by looking up the object schema under its
         * internal name. The name must match the one used in createExpectedObjectSchemaInfo,
         * getSimpleClassName and ClassNameHelper, or the lookup targets another class.
         */
        AppThemeFilterSearchLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppThemeFilterSearchLocalView");
            // addColumnDetails gets the same string twice because the Java field name and the
            // stored column name coincide for every property here. It returns the key that the
            // accessors later pass to the row.
            this.primaryBackgroundColorColKey = this.addColumnDetails("primaryBackgroundColor", "primaryBackgroundColor", objectSchemaInfo);
            this.secondaryBackgroundColorColKey = this.addColumnDetails("secondaryBackgroundColor", "secondaryBackgroundColor", objectSchemaInfo);
            this.titleColorColKey = this.addColumnDetails("titleColor", "titleColor", objectSchemaInfo);
            this.subtitleColorColKey = this.addColumnDetails("subtitleColor", "subtitleColor", objectSchemaInfo);
            this.controlsBackgroundColorColKey = this.addColumnDetails("controlsBackgroundColor", "controlsBackgroundColor", objectSchemaInfo);
            this.controlsForegroundColorColKey = this.addColumnDetails("controlsForegroundColor", "controlsForegroundColor", objectSchemaInfo);
            this.controlsSecondaryForegroundColorColKey = this.addColumnDetails("controlsSecondaryForegroundColor", "controlsSecondaryForegroundColor", objectSchemaInfo);
            this.buttonBackgroundColorColKey = this.addColumnDetails("buttonBackgroundColor", "buttonBackgroundColor", objectSchemaInfo);
            this.buttonForegroundColorColKey = this.addColumnDetails("buttonForegroundColor", "buttonForegroundColor", objectSchemaInfo);
            this.textColorColKey = this.addColumnDetails("textColor", "textColor", objectSchemaInfo);
            this.controlsCornerRadiusColKey = this.addColumnDetails("controlsCornerRadius", "controlsCornerRadius", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the requested mutability. The super call carries over the
         * base-class state, and copy(src, this) then fills the eleven keys, so the new instance
         * starts with exactly the same column mapping as src.
         */
        AppThemeFilterSearchLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // This call is needed because the base constructor does not know these subclass
            // fields. Without it every key in the copy would keep the Java default for long
            // instead of the column it should name.
            copy(src, this);
        }

        /**
         * Factory the base class calls to clone column info. It returns a new object, so later
         * changes to the clone's keys leave this instance untouched.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppThemeFilterSearchLocalViewColumnInfo(this, mutable);
        }

        /**
         * Both casts assume the arguments are instances of this class. Passing any other
         * ColumnInfo subtype throws ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppThemeFilterSearchLocalViewColumnInfo src = (AppThemeFilterSearchLocalViewColumnInfo) rawSrc;
            final AppThemeFilterSearchLocalViewColumnInfo dst = (AppThemeFilterSearchLocalViewColumnInfo) rawDst;
            // Every key is copied by hand, one line per column. A newly added column must also be
            // added to this list, or copies will keep a default key for it while the source has a
            // real one.
            dst.primaryBackgroundColorColKey = src.primaryBackgroundColorColKey;
            dst.secondaryBackgroundColorColKey = src.secondaryBackgroundColorColKey;
            dst.titleColorColKey = src.titleColorColKey;
            dst.subtitleColorColKey = src.subtitleColorColKey;
            dst.controlsBackgroundColorColKey = src.controlsBackgroundColorColKey;
            dst.controlsForegroundColorColKey = src.controlsForegroundColorColKey;
            dst.controlsSecondaryForegroundColorColKey = src.controlsSecondaryForegroundColorColKey;
            dst.buttonBackgroundColorColKey = src.buttonBackgroundColorColKey;
            dst.buttonForegroundColorColKey = src.buttonForegroundColorColKey;
            dst.textColorColKey = src.textColorColKey;
            dst.controlsCornerRadiusColKey = src.controlsCornerRadiusColKey;
        }
    }

    /**
     * Built once, when the class is first initialized, and then shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the schema this class expects to find: eleven
     * properties, of which ten are object links and one is an integer.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to. It is set in realm$injectObjectContext and
     * read by every accessor, so any accessor that runs before injection would dereference null.
     */
    private AppThemeFilterSearchLocalViewColumnInfo columnInfo;
    /**
     * Bundles the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext runs, and that null check is what makes
     * injection happen only once.
     */
    private ProxyState<AppThemeFilterSearchLocalView> proxyState;

    /**
     * The body expects proxyState to be filled already by realm$injectObjectContext.
     * newProxyInstance prepares the thread-local context that method reads, and it clears that
     * context only after this constructor returns. If proxyState were still null here, the call
     * below would throw NullPointerException.
     */
    one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy() {
        // Marking construction finished switches every setter from the under-construction path to
        // the normal managed path. Without this mark, later assignments would be filtered by the
        // default-value and excluded-field rules and written as defaults.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context of the current thread into this proxy. The context
     * must have been filled on the same thread beforehand, as newProxyInstance does. All five
     * pieces of state (Realm, row, column info, default flag and excluded names) come from that
     * single context, so a stale context would bind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing state that is already bound, for
        // example when both a superclass constructor and later code trigger injection.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with column info for this class.
        // newProxyInstance guarantees this by asking the schema for the
        // AppThemeFilterSearchLocalView entry.
        this.columnInfo = (AppThemeFilterSearchLocalViewColumnInfo) context.getColumnInfo();
        // The ProxyState is created before any setter on it is called. The lines below then copy
        // the Realm, the row and the two construction rules into it in that order.
        this.proxyState = new ProxyState<AppThemeFilterSearchLocalView>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns a managed ColorLocalView over the linked embedded row, or null when the link is
     * empty. checkIfValid runs before anything else, so a closed Realm or one used from the wrong
     * thread fails before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$primaryBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        // The link is tested before it is read. getLink on an empty link has no row to return, so
        // the null case must be settled first.
        if (proxyState.getRow$realm().isNullLink(columnInfo.primaryBackgroundColorColKey)) {
            return null;
        }
        // The child is built with acceptDefaultValue false and no excluded names, so it wraps the
        // existing row as it is. Construction-time assignments in ColorLocalView are then dropped
        // by its own setters, just as they are here.
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.primaryBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the link to the embedded primaryBackgroundColor child. There are two paths:
     * one for calls that arrive while the proxy is still under construction, and one for ordinary
     * assignments after construction has finished.
     */
    @Override
    public void realmSet$primaryBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        // Under construction, proxies made by newProxyInstance carry acceptDefaultValue false. Any
        // assignment made during construction is then dropped, so the existing row data is not
        // overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // A name in the excluded list means the caller supplies this field itself, so the
            // construction-time value is not written. The literal must equal the schema property
            // name exactly.
            if (proxyState.getExcludeFields$realm().contains("primaryBackgroundColor")) {
                return;
            }

            // An unmanaged value cannot be linked directly. Its fields are first copied into a new
            // embedded child created under this object, and value is then replaced by that managed
            // copy. Example: assigning new ColorLocalView() leaves the caller's instance
            // unmanaged, while the row points at the copy.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "primaryBackgroundColor");
                // This copy uses a fresh empty cache and no import flags, so duplicate-parent
                // tracking starts again for this single field.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            // After the possible swap above, value is either null or a managed object, so only
            // those two cases remain to handle.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.primaryBackgroundColorColKey);
                return;
            }
            // checkValidObject throws when value is not a valid managed object of this same Realm.
            // This has to happen before its object key is read and used as a link target.
            proxyState.checkValidObject(value);
            // Under construction the link goes through Table.setLink with the last argument true,
            // which marks the write as a default value rather than an ordinary assignment.
            row.getTable().setLink(this.columnInfo.primaryBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // After construction every write needs a live Realm on the right thread. A null value
            // simply clears the link and creates nothing.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.primaryBackgroundColorColKey);
                return;
            }

            // A managed value is only validated; it is never linked as it is. The step below
            // always creates a new embedded child and copies value into it. The object passed in
            // therefore keeps its previous owner, and the getter afterwards returns an object over
            // a different row than the one given.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "primaryBackgroundColor");
            // The copy fills the child that was just created under this object's
            // primaryBackgroundColor column. It receives a fresh cache and no import flags, so it
            // shares no duplicate-parent tracking with any outer copy.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Same lookup as realmGet$primaryBackgroundColor, but through secondaryBackgroundColorColKey.
     * A null link yields null, and a set link yields a managed ColorLocalView built with defaults
     * off.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$secondaryBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.secondaryBackgroundColorColKey)) {
            return null;
        }
        // The Realm is read twice in this line and once in the check above. All three reads return
        // the same Realm held in proxyState.
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.secondaryBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Example: on a managed proxy with value null, the Realm is checked and the
     * secondaryBackgroundColor link is cleared. With an unmanaged ColorLocalView, a child row is
     * created under this object and filled from value, and value itself stays unmanaged.
     */
    @Override
    public void realmSet$secondaryBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        // The construction branch is taken only while proxyState reports construction in progress.
        // After the constructor's setConstructionFinished call, every call goes to the else
        // branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Skipped when a caller building this object lists secondaryBackgroundColor as a field
            // it will set itself. The list comes from the object context captured at injection.
            if (proxyState.getExcludeFields$realm().contains("secondaryBackgroundColor")) {
                return;
            }

            // The managed check decides whether a copy is needed at all. A value that is already
            // managed keeps its own identity on this path and is only validated below.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "secondaryBackgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.secondaryBackgroundColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The target object key comes from value's own row, which after the swap above is the
            // embedded copy whenever the caller passed an unmanaged object.
            row.getTable().setLink(this.columnInfo.secondaryBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // Normal assignment path. Unlike the construction path it does not consult
            // acceptDefaultValue or the excluded names; it always writes.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.secondaryBackgroundColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "secondaryBackgroundColor");
            // Copies every field of value into the child that was just created. Assigning the same
            // source twice creates two separate children over time, with the second replacing the
            // first in this column.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the titleColor link. The result is a new managed view over the child row, not the
     * object that was passed to the setter, because the setter always stores a copy.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$titleColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.titleColorColKey)) {
            return null;
        }
        // The empty excluded-names list and the false default flag match what newProxyInstance
        // sets for this class, so parent and child proxies follow the same construction rules.
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.titleColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path setter as the other color fields, keyed by titleColorColKey and the property
     * name "titleColor". Both must refer to the same column.
     */
    @Override
    public void realmSet$titleColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The excluded-name literal must match the schema property name "titleColor", or a
            // caller's exclusion would not suppress this construction-time value.
            if (proxyState.getExcludeFields$realm().contains("titleColor")) {
                return;
            }

            // createEmbeddedObject takes this object and the property name. The new child
            // therefore becomes owned by this row in the titleColor column, ready for the field
            // copy that follows.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "titleColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            // The row is fetched after the optional copy because creating the embedded child above
            // works on the same parent row that the link is then written to.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.titleColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // setLink writes the child's object key into titleColorColKey with the default flag
            // true, so the link counts as set during construction.
            row.getTable().setLink(this.columnInfo.titleColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // Outside construction, a closed Realm or a call from the wrong thread throws here,
            // before either the null link or the new child is written.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.titleColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "titleColor");
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the subtitleColor link, returning null when it is empty and a managed ColorLocalView
     * otherwise.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$subtitleColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.subtitleColorColKey)) {
            return null;
        }
        // The child is fetched by the object key stored in the link column, then wrapped as a
        // ColorLocalView proxy in the same Realm as this object.
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.subtitleColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for subtitleColor. A null always clears the link, while a non-null value always ends
     * up as a copy owned by this object, whichever branch runs.
     */
    @Override
    public void realmSet$subtitleColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("subtitleColor")) {
                return;
            }

            // Example: during construction with defaults accepted, an unmanaged value with all its
            // fields set is copied into a new child, and that child's key is then linked through
            // setLink below.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "subtitleColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.subtitleColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The object key read here belongs to the child row that value wraps. If value were
            // not managed, this line would have no row to read, which is why the copy step above
            // comes first.
            row.getTable().setLink(this.columnInfo.subtitleColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // Managed branch for subtitleColor. The Realm check comes first so that neither
            // nullifyLink nor createEmbeddedObject runs against an invalid Realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.subtitleColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "subtitleColor");
            // A managed source from another parent is read field by field here. Its original row
            // is left where it was and is not moved.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the controlsBackgroundColor link through its own column key; an empty link yields
     * null.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$controlsBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.controlsBackgroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.controlsBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for controlsBackgroundColor. During construction with defaults off it returns at once
     * and nothing is written.
     */
    @Override
    public void realmSet$controlsBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("controlsBackgroundColor")) {
                return;
            }

            // An unmanaged value during construction becomes a managed child before it is linked.
            // Afterwards value refers to that child, not to the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "controlsBackgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.controlsBackgroundColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is written by object key on the table. No proxy of the child is kept here;
            // later reads get a fresh one through the getter.
            row.getTable().setLink(this.columnInfo.controlsBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.controlsBackgroundColorColKey);
                return;
            }

            // A managed value is checked first so that one from a different Realm or a deleted row
            // fails before a new child row is created.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "controlsBackgroundColor");
            // Fills the new controlsBackgroundColor child from value with an empty cache, so a
            // value reused elsewhere in the same object is not detected here.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the controlsForegroundColor link; empty means null.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$controlsForegroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.controlsForegroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.controlsForegroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for controlsForegroundColor, following the same two-phase rules as the other nine
     * color setters.
     */
    @Override
    public void realmSet$controlsForegroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("controlsForegroundColor")) {
                return;
            }

            // Copy-on-assign during construction: a managed child is created under
            // "controlsForegroundColor" and value is replaced by it.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "controlsForegroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.controlsForegroundColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Only reached with a managed, validated value, whose object key becomes the link
            // target in controlsForegroundColorColKey.
            row.getTable().setLink(this.columnInfo.controlsForegroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // After construction: check the Realm, clear on null, otherwise validate a managed
            // value and copy it into a new child.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.controlsForegroundColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "controlsForegroundColor");
            // The child that was just created is filled from value. The caller's object is not
            // attached to the Realm by this call.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the controlsSecondaryForegroundColor link; empty means null.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$controlsSecondaryForegroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.controlsSecondaryForegroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.controlsSecondaryForegroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for controlsSecondaryForegroundColor. The property-name literals used below must
     * equal the schema name of this column.
     */
    @Override
    public void realmSet$controlsSecondaryForegroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Construction-time exclusion keyed by the literal "controlsSecondaryForegroundColor",
            // exactly as it is declared in the schema builder.
            if (proxyState.getExcludeFields$realm().contains("controlsSecondaryForegroundColor")) {
                return;
            }

            // Unmanaged values are copied into a child under this parent, so the link below always
            // points at a row owned by this object.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "controlsSecondaryForegroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.controlsSecondaryForegroundColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link target is the child's object key, written with the default flag true as in
            // every construction-time link write here.
            row.getTable().setLink(this.columnInfo.controlsSecondaryForegroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.controlsSecondaryForegroundColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "controlsSecondaryForegroundColor");
            // Copies value into the new child. Every later read returns a managed view over that
            // child, not the object that was passed in.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the buttonBackgroundColor link; empty means null.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$buttonBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.buttonBackgroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.buttonBackgroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for buttonBackgroundColor; null clears the link in either phase, unless a
     * construction-time rule returns first.
     */
    @Override
    public void realmSet$buttonBackgroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("buttonBackgroundColor")) {
                return;
            }

            // Construction-time copy for an unmanaged value, so the link below never targets a row
            // owned by another parent.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "buttonBackgroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.buttonBackgroundColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes the link using this row's own object key together with the child's key.
            row.getTable().setLink(this.columnInfo.buttonBackgroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.buttonBackgroundColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "buttonBackgroundColor");
            // Fills the new buttonBackgroundColor child from value; managed sources are read, not
            // moved.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the buttonForegroundColor link; empty means null.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$buttonForegroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.buttonForegroundColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.buttonForegroundColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for buttonForegroundColor with the same construction and normal paths as the other
     * color setters.
     */
    @Override
    public void realmSet$buttonForegroundColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("buttonForegroundColor")) {
                return;
            }

            // Turns an unmanaged value into a managed child before linking, and replaces value
            // with that child.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "buttonForegroundColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.buttonForegroundColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Links the child to this row through buttonForegroundColorColKey, marked as a default
            // write.
            row.getTable().setLink(this.columnInfo.buttonForegroundColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.buttonForegroundColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "buttonForegroundColor");
            // Copies value's fields into the new buttonForegroundColor child owned by this row.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the textColor link; empty means null. This is the last of the ten link getters.
     */
    @SuppressWarnings("cast")
    @Override
    public ColorLocalView realmGet$textColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.textColorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorLocalView.class, proxyState.getRow$realm().getLink(columnInfo.textColorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for textColor, the last link setter. controlsCornerRadius below uses the integer
     * column calls instead.
     */
    @Override
    public void realmSet$textColor(ColorLocalView value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("textColor")) {
                return;
            }

            // Construction-time copy of an unmanaged textColor value into a new child under this
            // parent.
            if (value != null && !RealmObject.isManaged(value)) {
                ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "textColor");
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.textColorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Links the child row to this row through textColorColKey with the default flag set.
            row.getTable().setLink(this.columnInfo.textColorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.textColorColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // Copy the value into a new embedded object owned by this parent.
            ColorLocalView proxyObject = realm.createEmbeddedObject(ColorLocalView.class, this, "textColor");
            // Fills the new textColor child from value using a fresh cache and no import flags.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the nullable integer column. It returns null when the cell holds null; otherwise it
     * returns the stored long narrowed to int.
     */
    @Override
    public Integer realmGet$controlsCornerRadius() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first, because getLong on a null cell has no number to return
        // and the boxed Integer result is how null reaches the caller.
        if (proxyState.getRow$realm().isNull(columnInfo.controlsCornerRadiusColKey)) {
            return null;
        }
        // The cast keeps the low 32 bits. Values written by the setter came from an Integer and
        // fit exactly, so the round trip is lossless for them.
        return (int) proxyState.getRow$realm().getLong(columnInfo.controlsCornerRadiusColKey);
    }

    /**
     * Writes the integer column. A null Integer becomes a null cell instead of being unboxed,
     * which is why each branch tests for null before calling setLong.
     */
    @Override
    public void realmSet$controlsCornerRadius(Integer value) {
        // Under construction only acceptDefaultValue gates this write. The excluded-names list is
        // not consulted for this column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time writes go through the table with the default flag true, matching
            // the link writes above.
            if (value == null) {
                row.getTable().setNull(columnInfo.controlsCornerRadiusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.controlsCornerRadiusColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction the row is written directly, once the Realm has been checked for
            // validity on this thread.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.controlsCornerRadiusColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.controlsCornerRadiusColKey, value);
            }
        }
    }

    /**
     * Declares the schema this class expects. It lists eleven persisted properties: ten OBJECT
     * links whose target class is named "ColorLocalView", plus one integer.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The internal class name must match getSimpleClassName, ClassNameHelper and the
        // column-info lookup. The 11 equals the number of properties added below, and the 0 means
        // no computed properties follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppThemeFilterSearchLocalView", true, 11, 0);
        // Each link property names its target class by its internal name, "ColorLocalView", which
        // ties these ten columns to that class's table.
        builder.addPersistedLinkProperty("primaryBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("secondaryBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("titleColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("subtitleColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("controlsBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("controlsForegroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("controlsSecondaryForegroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("buttonBackgroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("buttonForegroundColor", RealmFieldType.OBJECT, "ColorLocalView");
        builder.addPersistedLinkProperty("textColor", RealmFieldType.OBJECT, "ColorLocalView");
        // None of the three flags is set. The column can hold null, which both the getter's isNull
        // check and the setter's setNull branch rely on.
        builder.addPersistedProperty("controlsCornerRadius", RealmFieldType.INTEGER, false, false, false);
        // build produces the immutable description that is stored once in
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class was initialized; each call
     * returns that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info from an opened Realm's schema, which resolves every column key through
     * the schema constructor above.
     */
    public static AppThemeFilterSearchLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppThemeFilterSearchLocalViewColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple (non-qualified) class name of the model represented by this class.
     */
    public static String getSimpleClassName() {
        // The same string appears as the schema name, in INTERNAL_CLASS_NAME and in the
        // column-info lookup; all of them must change together.
        return "AppThemeFilterSearchLocalView";
    }

    /**
     * Holds the internal class name as a compile-time constant, so other code can refer to it
     * without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppThemeFilterSearchLocalView";
    }

    /**
     * Creates a new embedded AppThemeFilterSearchLocalView under parent at parentProperty and
     * fills it from json. Keys that are absent leave their field as created, keys holding JSON
     * null clear it, and nested objects become embedded children. It throws JSONException when a
     * present value has the wrong shape.
     */
    public static AppThemeFilterSearchLocalView createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(10);
        if (json.has("primaryBackgroundColor")) {
            excludeFields.add("primaryBackgroundColor");
        }
        if (json.has("secondaryBackgroundColor")) {
            excludeFields.add("secondaryBackgroundColor");
        }
        if (json.has("titleColor")) {
            excludeFields.add("titleColor");
        }
        if (json.has("subtitleColor")) {
            excludeFields.add("subtitleColor");
        }
        if (json.has("controlsBackgroundColor")) {
            excludeFields.add("controlsBackgroundColor");
        }
        if (json.has("controlsForegroundColor")) {
            excludeFields.add("controlsForegroundColor");
        }
        if (json.has("controlsSecondaryForegroundColor")) {
            excludeFields.add("controlsSecondaryForegroundColor");
        }
        if (json.has("buttonBackgroundColor")) {
            excludeFields.add("buttonBackgroundColor");
        }
        if (json.has("buttonForegroundColor")) {
            excludeFields.add("buttonForegroundColor");
        }
        if (json.has("textColor")) {
            excludeFields.add("textColor");
        }
        // The object is created already embedded under parent, so it is managed and fully
        // constructed before any field is set. Every setter call below therefore takes the managed
        // path.
        AppThemeFilterSearchLocalView obj = realm.createEmbeddedObject(AppThemeFilterSearchLocalView.class, parent, parentProperty);
        // The casts to the proxy interface and to RealmModel let the same instance be used both
        // for setter calls and as the parent of nested children.
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) obj;
        // A key that is present with a JSON null clears the link, while an absent key is left
        // alone. Example: {"titleColor": null} clears only titleColor, and all other fields keep
        // their creation state.
        if (json.has("primaryBackgroundColor")) {
            if (json.isNull("primaryBackgroundColor")) {
                objProxy.realmSet$primaryBackgroundColor(null);
            } else {
                // A nested object is handed to ColorLocalView's own JSON helper, which creates the
                // child embedded under this object at the named property. Here update is only
                // passed along to that helper.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "primaryBackgroundColor", json.getJSONObject("primaryBackgroundColor"), update);
            }
        }
        if (json.has("secondaryBackgroundColor")) {
            if (json.isNull("secondaryBackgroundColor")) {
                objProxy.realmSet$secondaryBackgroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "secondaryBackgroundColor", json.getJSONObject("secondaryBackgroundColor"), update);
            }
        }
        if (json.has("titleColor")) {
            if (json.isNull("titleColor")) {
                objProxy.realmSet$titleColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "titleColor", json.getJSONObject("titleColor"), update);
            }
        }
        if (json.has("subtitleColor")) {
            if (json.isNull("subtitleColor")) {
                objProxy.realmSet$subtitleColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "subtitleColor", json.getJSONObject("subtitleColor"), update);
            }
        }
        if (json.has("controlsBackgroundColor")) {
            if (json.isNull("controlsBackgroundColor")) {
                objProxy.realmSet$controlsBackgroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "controlsBackgroundColor", json.getJSONObject("controlsBackgroundColor"), update);
            }
        }
        if (json.has("controlsForegroundColor")) {
            if (json.isNull("controlsForegroundColor")) {
                objProxy.realmSet$controlsForegroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "controlsForegroundColor", json.getJSONObject("controlsForegroundColor"), update);
            }
        }
        if (json.has("controlsSecondaryForegroundColor")) {
            if (json.isNull("controlsSecondaryForegroundColor")) {
                objProxy.realmSet$controlsSecondaryForegroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "controlsSecondaryForegroundColor", json.getJSONObject("controlsSecondaryForegroundColor"), update);
            }
        }
        if (json.has("buttonBackgroundColor")) {
            if (json.isNull("buttonBackgroundColor")) {
                objProxy.realmSet$buttonBackgroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "buttonBackgroundColor", json.getJSONObject("buttonBackgroundColor"), update);
            }
        }
        if (json.has("buttonForegroundColor")) {
            if (json.isNull("buttonForegroundColor")) {
                objProxy.realmSet$buttonForegroundColor(null);
            } else {
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "buttonForegroundColor", json.getJSONObject("buttonForegroundColor"), update);
            }
        }
        if (json.has("textColor")) {
            if (json.isNull("textColor")) {
                objProxy.realmSet$textColor(null);
            } else {
                // Same nested handling for textColor; getJSONObject throws JSONException when the
                // value is present but is not an object.
                one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "textColor", json.getJSONObject("textColor"), update);
            }
        }
        // The integer follows the same present, null or value rules. Its setter runs on the
        // managed path and writes the row directly.
        if (json.has("controlsCornerRadius")) {
            if (json.isNull("controlsCornerRadius")) {
                objProxy.realmSet$controlsCornerRadius(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, before
                // anything is written for this key.
                objProxy.realmSet$controlsCornerRadius((int) json.getInt("controlsCornerRadius"));
            }
        }
        // Returns the managed embedded object created at the start, with every field found in json
        // already written.
        return obj;
    }

    /**
     * Reads one JSON object from reader into a new unmanaged AppThemeFilterSearchLocalView. realm
     * is only passed on to the nested ColorLocalView readers. The caller must copy the result into
     * a Realm to persist it.
     */
    @SuppressWarnings("cast")
    public static AppThemeFilterSearchLocalView createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain instance, not a proxy, so nothing is written to any Realm while the stream is
        // read.
        AppThemeFilterSearchLocalView obj = new AppThemeFilterSearchLocalView();
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; otherwise beginObject throws.
        reader.beginObject();
        // Keys may come in any order. A key that appears again later overwrites its earlier value,
        // because each branch just calls the setter once more.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryBackgroundColor")) {
                // A JSON null must still be consumed with skipValue before the setter runs.
                // Otherwise the next nextName call would land on the null token and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primaryBackgroundColor(null);
                } else {
                    // The nested reader consumes the whole child object and leaves reader
                    // positioned at this object's next name.
                    ColorLocalView primaryBackgroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$primaryBackgroundColor(primaryBackgroundColorObj);
                }
            } else if (name.equals("secondaryBackgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$secondaryBackgroundColor(null);
                } else {
                    ColorLocalView secondaryBackgroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$secondaryBackgroundColor(secondaryBackgroundColorObj);
                }
            } else if (name.equals("titleColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$titleColor(null);
                } else {
                    ColorLocalView titleColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$titleColor(titleColorObj);
                }
            } else if (name.equals("subtitleColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitleColor(null);
                } else {
                    ColorLocalView subtitleColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$subtitleColor(subtitleColorObj);
                }
            } else if (name.equals("controlsBackgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$controlsBackgroundColor(null);
                } else {
                    ColorLocalView controlsBackgroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$controlsBackgroundColor(controlsBackgroundColorObj);
                }
            } else if (name.equals("controlsForegroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$controlsForegroundColor(null);
                } else {
                    ColorLocalView controlsForegroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$controlsForegroundColor(controlsForegroundColorObj);
                }
            } else if (name.equals("controlsSecondaryForegroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$controlsSecondaryForegroundColor(null);
                } else {
                    ColorLocalView controlsSecondaryForegroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$controlsSecondaryForegroundColor(controlsSecondaryForegroundColorObj);
                }
            } else if (name.equals("buttonBackgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$buttonBackgroundColor(null);
                } else {
                    ColorLocalView buttonBackgroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$buttonBackgroundColor(buttonBackgroundColorObj);
                }
            } else if (name.equals("buttonForegroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$buttonForegroundColor(null);
                } else {
                    ColorLocalView buttonForegroundColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$buttonForegroundColor(buttonForegroundColorObj);
                }
            } else if (name.equals("textColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textColor(null);
                } else {
                    ColorLocalView textColorObj = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$textColor(textColorObj);
                }
            } else if (name.equals("controlsCornerRadius")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$controlsCornerRadius(null);
                } else {
                    // nextInt throws when the token cannot be read as an int. This stops the whole
                    // read with no partial result returned.
                    objProxy.realmSet$controlsCornerRadius((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped with their entire value, including nested objects or
                // arrays, so that the loop stays aligned on member names.
                reader.skipValue();
            }
        }
        // endObject expects every member to have been consumed. The loop guarantees this by
        // reading or skipping each value.
        reader.endObject();
        // The returned object holds unmanaged children built by the nested readers, or null where
        // JSON null was given.
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled first with this
     * Realm, the row, this class's column info, acceptDefaultValue false and no excluded names.
     * The constructor then injects that state, and the context is cleared.
     */
    static one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Setting the context must come before construction, because the proxy reads it during
        // construction to learn which row and columns it serves.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppThemeFilterSearchLocalView.class), false, Collections.<String> emptyList());
        // With defaults switched off in the context, any construction-time assignment leaves the
        // row untouched.
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy obj = new one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this row by mistake.
        objectContext.clear();
        // The returned proxy has finished construction, so its setters write straight to the row
        // from now on.
        return obj;
    }

    /**
     * Returns a managed version of object in realm, reusing what already exists when possible. A
     * live proxy of this same Realm path is returned as it is, and an object that is already in
     * cache is returned from there. Anything else is copied. An object bound to a Realm on another
     * thread throws IllegalArgumentException.
     */
    public static AppThemeFilterSearchLocalView copyOrUpdate(Realm realm, AppThemeFilterSearchLocalViewColumnInfo columnInfo, AppThemeFilterSearchLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies are tested here. Frozen proxies and plain unmanaged objects fall
        // through to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no Realm behaves like an unmanaged object and falls through to the
            // copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Mixing Realm instances across threads is refused before any path comparison or
                // copying happens.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means object is already stored in this Realm, so it is returned
                // unchanged without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Looking up the cache catches an object that was already copied earlier in the same
        // import, so that it maps to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppThemeFilterSearchLocalView) cachedRealmObject;
        }

        // Copying happens only after both shortcuts fail, so every path that reaches here creates
        // new rows.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and fills its ten embedded color children. The integer goes
     * in through the builder when the row is created, while each child is created afterwards
     * directly on the new row. Source objects that were already copied are refused for children,
     * because an embedded child may have only one parent.
     */
    public static AppThemeFilterSearchLocalView copy(Realm realm, AppThemeFilterSearchLocalViewColumnInfo columnInfo, AppThemeFilterSearchLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy can also be called without copyOrUpdate, so the cache is checked again here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppThemeFilterSearchLocalView) cachedRealmObject;
        }

        // The source is read only through its realmGet$ accessors, which work the same for
        // unmanaged objects and for proxies.
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) newObject;

        // The builder gathers values for one new row of this class's table, applying the import
        // flags passed in.
        Table table = realm.getTable(AppThemeFilterSearchLocalView.class);
        // Only the integer is put into the builder; the links are written later on the created row
        // itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.controlsCornerRadiusColKey, realmObjectSource.realmGet$controlsCornerRadius());

        // createNewObject writes the row with the integer set, and the row is then wrapped in a
        // proxy that is no longer under construction.
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The mapping is cached before the children are processed, so a nested path leading back
        // to newObject finds this copy and does not create a second one.
        cache.put(newObject, realmObjectCopy);

        // For each color, a null in the source clears the link through the managed setter. A
        // non-null color becomes a new child under the copy.
        ColorLocalView primaryBackgroundColorObj = realmObjectSource.realmGet$primaryBackgroundColor();
        if (primaryBackgroundColorObj == null) {
            realmObjectCopy.realmSet$primaryBackgroundColor(null);
        } else {
            // A source that is already in the cache was copied earlier in this call, so linking it
            // here would give one embedded child two parents.
            ColorLocalView cachePrimaryBackgroundColor = (ColorLocalView) cache.get(primaryBackgroundColorObj);
            if (cachePrimaryBackgroundColor != null) {
                // Example: if one ColorLocalView instance is both titleColor and subtitleColor,
                // the titleColor step caches it. The subtitleColor step then finds it and throws
                // here. Rows created before the throw are not removed by this method.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheprimaryBackgroundColor.toString()");
            }
            // createEmbeddedObject on the copy's row makes the child row in that column and
            // returns its key, which is used below to look up and wrap the child.
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.primaryBackgroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            // targetTable.getUncheckedRow fetches the child row without checking the key, which is
            // acceptable here because the key was returned just above.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            // The child source is cached before it is filled, so a second reference to it in this
            // import is caught by the check above.
            cache.put(primaryBackgroundColorObj, (RealmObjectProxy) realmObject);
            // Copies every field of the source color into the child that was just created, passing
            // on this call's shared cache and flags.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, primaryBackgroundColorObj, realmObject, cache, flags);
        }

        // secondaryBackgroundColor follows the same null, duplicate-check, create-child and fill
        // steps.
        ColorLocalView secondaryBackgroundColorObj = realmObjectSource.realmGet$secondaryBackgroundColor();
        if (secondaryBackgroundColorObj == null) {
            // The managed setter with null clears this link on the copy's row, which was created
            // with no link set.
            realmObjectCopy.realmSet$secondaryBackgroundColor(null);
        } else {
            ColorLocalView cacheSecondaryBackgroundColor = (ColorLocalView) cache.get(secondaryBackgroundColorObj);
            if (cacheSecondaryBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesecondaryBackgroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.secondaryBackgroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(secondaryBackgroundColorObj, (RealmObjectProxy) realmObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, secondaryBackgroundColorObj, realmObject, cache, flags);
        }

        // titleColor: same steps. A duplicate source across any two color fields of this import
        // throws at the cache check.
        ColorLocalView titleColorObj = realmObjectSource.realmGet$titleColor();
        if (titleColorObj == null) {
            realmObjectCopy.realmSet$titleColor(null);
        } else {
            ColorLocalView cacheTitleColor = (ColorLocalView) cache.get(titleColorObj);
            if (cacheTitleColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetitleColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.titleColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(titleColorObj, (RealmObjectProxy) realmObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, titleColorObj, realmObject, cache, flags);
        }

        // subtitleColor: same steps, using subtitleColorColKey for the new child.
        ColorLocalView subtitleColorObj = realmObjectSource.realmGet$subtitleColor();
        if (subtitleColorObj == null) {
            realmObjectCopy.realmSet$subtitleColor(null);
        } else {
            ColorLocalView cacheSubtitleColor = (ColorLocalView) cache.get(subtitleColorObj);
            if (cacheSubtitleColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesubtitleColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.subtitleColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(subtitleColorObj, (RealmObjectProxy) realmObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, subtitleColorObj, realmObject, cache, flags);
        }

        // controlsBackgroundColor: same steps; the new child row belongs to the copy's row.
        ColorLocalView controlsBackgroundColorObj = realmObjectSource.realmGet$controlsBackgroundColor();
        if (controlsBackgroundColorObj == null) {
            realmObjectCopy.realmSet$controlsBackgroundColor(null);
        } else {
            ColorLocalView cacheControlsBackgroundColor = (ColorLocalView) cache.get(controlsBackgroundColorObj);
            if (cacheControlsBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontrolsBackgroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.controlsBackgroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(controlsBackgroundColorObj, (RealmObjectProxy) realmObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, controlsBackgroundColorObj, realmObject, cache, flags);
        }

        // controlsForegroundColor: same steps, with its own column key and cache entry.
        ColorLocalView controlsForegroundColorObj = realmObjectSource.realmGet$controlsForegroundColor();
        if (controlsForegroundColorObj == null) {
            realmObjectCopy.realmSet$controlsForegroundColor(null);
        } else {
            ColorLocalView cacheControlsForegroundColor = (ColorLocalView) cache.get(controlsForegroundColorObj);
            if (cacheControlsForegroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontrolsForegroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.controlsForegroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(controlsForegroundColorObj, (RealmObjectProxy) realmObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, controlsForegroundColorObj, realmObject, cache, flags);
        }

        // controlsSecondaryForegroundColor: same steps.
        ColorLocalView controlsSecondaryForegroundColorObj = realmObjectSource.realmGet$controlsSecondaryForegroundColor();
        if (controlsSecondaryForegroundColorObj == null) {
            realmObjectCopy.realmSet$controlsSecondaryForegroundColor(null);
        } else {
            ColorLocalView cacheControlsSecondaryForegroundColor = (ColorLocalView) cache.get(controlsSecondaryForegroundColorObj);
            if (cacheControlsSecondaryForegroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontrolsSecondaryForegroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.controlsSecondaryForegroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(controlsSecondaryForegroundColorObj, (RealmObjectProxy) realmObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, controlsSecondaryForegroundColorObj, realmObject, cache, flags);
        }

        // buttonBackgroundColor: same steps.
        ColorLocalView buttonBackgroundColorObj = realmObjectSource.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj == null) {
            realmObjectCopy.realmSet$buttonBackgroundColor(null);
        } else {
            ColorLocalView cacheButtonBackgroundColor = (ColorLocalView) cache.get(buttonBackgroundColorObj);
            if (cacheButtonBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonBackgroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonBackgroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(buttonBackgroundColorObj, (RealmObjectProxy) realmObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonBackgroundColorObj, realmObject, cache, flags);
        }

        // buttonForegroundColor: same steps.
        ColorLocalView buttonForegroundColorObj = realmObjectSource.realmGet$buttonForegroundColor();
        if (buttonForegroundColorObj == null) {
            realmObjectCopy.realmSet$buttonForegroundColor(null);
        } else {
            ColorLocalView cacheButtonForegroundColor = (ColorLocalView) cache.get(buttonForegroundColorObj);
            if (cacheButtonForegroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonForegroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonForegroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(buttonForegroundColorObj, (RealmObjectProxy) realmObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonForegroundColorObj, realmObject, cache, flags);
        }

        // textColor: the last color handled. After it, every link on the copy either points at a
        // filled child or is empty.
        ColorLocalView textColorObj = realmObjectSource.realmGet$textColor();
        if (textColorObj == null) {
            realmObjectCopy.realmSet$textColor(null);
        } else {
            ColorLocalView cacheTextColor = (ColorLocalView) cache.get(textColorObj);
            if (cacheTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(textColorObj, (RealmObjectProxy) realmObject);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, textColorObj, realmObject, cache, flags);
        }

        // Returns the proxy over the new row; the cache maps newObject to this same proxy.
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new embedded row under the parent row and column given by key, without
     * building proxies. Non-null colors are inserted recursively as embedded children of the new
     * row. It returns the new row's object key.
     */
    public static long insert(Realm realm, Table parentTable, long parentColKey, long parentRowKey, AppThemeFilterSearchLocalView object, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are fetched once for this object, and the direct
        // native writes below use them.
        Table table = realm.getTable(AppThemeFilterSearchLocalView.class);
        long tableNativePtr = table.getNativePtr();
        // The cast assumes the schema entry for this class is an
        // AppThemeFilterSearchLocalViewColumnInfo, which createColumnInfo provides.
        AppThemeFilterSearchLocalViewColumnInfo columnInfo = (AppThemeFilterSearchLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeFilterSearchLocalView.class);
        // Creates the embedded row in parentTable at parentRowKey, in column parentColKey, and
        // returns its key for the children and the integer write.
        long objKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
        // The object is cached before its children, so a child that refers back to it is seen as
        // already inserted.
        cache.put(object, objKey);
        // The object is read through the proxy interface, so plain and proxied instances are
        // handled the same way.
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) object;
        ColorLocalView primaryBackgroundColorObj = objProxy.realmGet$primaryBackgroundColor();
        // Null colors are skipped. The new row starts with its links empty, so nothing needs
        // clearing.
        if (primaryBackgroundColorObj != null) {
            // A cache hit means this color object was already inserted under some parent during
            // this call; linking it again would give it a second parent.
            Long cachePrimaryBackgroundColor = cache.get(primaryBackgroundColorObj);
            if (cachePrimaryBackgroundColor == null) {
                // ColorLocalView.insert creates the child under this row in the
                // primaryBackgroundColor column and records it in the same cache.
                cachePrimaryBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.primaryBackgroundColorColKey, objKey, primaryBackgroundColorObj, cache);
            } else {
                // Throws with the key of the earlier copy appended to the message; any rows
                // inserted before this point stay as they are.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachePrimaryBackgroundColor);
            }
        }
        ColorLocalView secondaryBackgroundColorObj = objProxy.realmGet$secondaryBackgroundColor();
        if (secondaryBackgroundColorObj != null) {
            Long cacheSecondaryBackgroundColor = cache.get(secondaryBackgroundColorObj);
            if (cacheSecondaryBackgroundColor == null) {
                cacheSecondaryBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.secondaryBackgroundColorColKey, objKey, secondaryBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSecondaryBackgroundColor);
            }
        }
        ColorLocalView titleColorObj = objProxy.realmGet$titleColor();
        if (titleColorObj != null) {
            Long cacheTitleColor = cache.get(titleColorObj);
            if (cacheTitleColor == null) {
                cacheTitleColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.titleColorColKey, objKey, titleColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheTitleColor);
            }
        }
        ColorLocalView subtitleColorObj = objProxy.realmGet$subtitleColor();
        if (subtitleColorObj != null) {
            Long cacheSubtitleColor = cache.get(subtitleColorObj);
            if (cacheSubtitleColor == null) {
                cacheSubtitleColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.subtitleColorColKey, objKey, subtitleColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSubtitleColor);
            }
        }
        ColorLocalView controlsBackgroundColorObj = objProxy.realmGet$controlsBackgroundColor();
        if (controlsBackgroundColorObj != null) {
            Long cacheControlsBackgroundColor = cache.get(controlsBackgroundColorObj);
            if (cacheControlsBackgroundColor == null) {
                cacheControlsBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.controlsBackgroundColorColKey, objKey, controlsBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsBackgroundColor);
            }
        }
        ColorLocalView controlsForegroundColorObj = objProxy.realmGet$controlsForegroundColor();
        if (controlsForegroundColorObj != null) {
            Long cacheControlsForegroundColor = cache.get(controlsForegroundColorObj);
            if (cacheControlsForegroundColor == null) {
                cacheControlsForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.controlsForegroundColorColKey, objKey, controlsForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsForegroundColor);
            }
        }
        ColorLocalView controlsSecondaryForegroundColorObj = objProxy.realmGet$controlsSecondaryForegroundColor();
        if (controlsSecondaryForegroundColorObj != null) {
            Long cacheControlsSecondaryForegroundColor = cache.get(controlsSecondaryForegroundColorObj);
            if (cacheControlsSecondaryForegroundColor == null) {
                cacheControlsSecondaryForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.controlsSecondaryForegroundColorColKey, objKey, controlsSecondaryForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsSecondaryForegroundColor);
            }
        }
        ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj != null) {
            Long cacheButtonBackgroundColor = cache.get(buttonBackgroundColorObj);
            if (cacheButtonBackgroundColor == null) {
                cacheButtonBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheButtonBackgroundColor);
            }
        }
        ColorLocalView buttonForegroundColorObj = objProxy.realmGet$buttonForegroundColor();
        if (buttonForegroundColorObj != null) {
            Long cacheButtonForegroundColor = cache.get(buttonForegroundColorObj);
            if (cacheButtonForegroundColor == null) {
                cacheButtonForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonForegroundColorColKey, objKey, buttonForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheButtonForegroundColor);
            }
        }
        ColorLocalView textColorObj = objProxy.realmGet$textColor();
        if (textColorObj != null) {
            Long cacheTextColor = cache.get(textColorObj);
            if (cacheTextColor == null) {
                cacheTextColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheTextColor);
            }
        }
        // The integer is written only when present, because a new row starts with this cell empty.
        // The final false marks the write as an ordinary value, not a default.
        Integer controlsCornerRadius = objProxy.realmGet$controlsCornerRadius();
        if (controlsCornerRadius != null) {
            // The Integer unboxes to long here, which is safe because null was excluded by the
            // test above.
            Table.nativeSetLong(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, controlsCornerRadius, false);
        }
        // Returns the key of the embedded row created at the start of this method.
        return objKey;
    }

    /**
     * Inserts every object from the iterator as an embedded row under the same parent row and
     * column. Objects already in the cache are skipped. Live proxies of this same Realm path are
     * recorded by their existing key and not written.
     */
    public static void insert(Realm realm, Table parentTable, long parentColKey, long parentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer and column info are looked up once and reused for every object in the
        // loop.
        Table table = realm.getTable(AppThemeFilterSearchLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeFilterSearchLocalViewColumnInfo columnInfo = (AppThemeFilterSearchLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeFilterSearchLocalView.class);
        AppThemeFilterSearchLocalView object = null;
        // Objects are handled in iterator order. An exception stops the loop, and rows already
        // created stay.
        while (objects.hasNext()) {
            object = (AppThemeFilterSearchLocalView) objects.next();
            // containsKey skips objects seen earlier in this call, including ones passed twice by
            // the iterator.
            if(!cache.containsKey(object)) {
                // A live managed object of this same file is not copied; only its key is cached,
                // so later references resolve to it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()
                        .getPath().equals(realm.getPath())) {
                    // Nothing is written for an already-managed object; its current row key simply
                    // stands for it in the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // Every new row is created against the same parentTable, parentRowKey and
                    // parentColKey passed to this method.
                    long objKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
                    // Cached before the children, as in the single-object insert, so child
                    // handling sees this object as already placed.
                    cache.put(object, objKey);
                    one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) object;
                    ColorLocalView primaryBackgroundColorObj = objProxy.realmGet$primaryBackgroundColor();
                    if (primaryBackgroundColorObj != null) {
                        Long cachePrimaryBackgroundColor = cache.get(primaryBackgroundColorObj);
                        if (cachePrimaryBackgroundColor == null) {
                            cachePrimaryBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.primaryBackgroundColorColKey, objKey, primaryBackgroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachePrimaryBackgroundColor);
                        }
                    }
                    ColorLocalView secondaryBackgroundColorObj = objProxy.realmGet$secondaryBackgroundColor();
                    if (secondaryBackgroundColorObj != null) {
                        Long cacheSecondaryBackgroundColor = cache.get(secondaryBackgroundColorObj);
                        if (cacheSecondaryBackgroundColor == null) {
                            cacheSecondaryBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.secondaryBackgroundColorColKey, objKey, secondaryBackgroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSecondaryBackgroundColor);
                        }
                    }
                    ColorLocalView titleColorObj = objProxy.realmGet$titleColor();
                    if (titleColorObj != null) {
                        Long cacheTitleColor = cache.get(titleColorObj);
                        if (cacheTitleColor == null) {
                            cacheTitleColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.titleColorColKey, objKey, titleColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheTitleColor);
                        }
                    }
                    ColorLocalView subtitleColorObj = objProxy.realmGet$subtitleColor();
                    if (subtitleColorObj != null) {
                        Long cacheSubtitleColor = cache.get(subtitleColorObj);
                        if (cacheSubtitleColor == null) {
                            cacheSubtitleColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.subtitleColorColKey, objKey, subtitleColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSubtitleColor);
                        }
                    }
                    ColorLocalView controlsBackgroundColorObj = objProxy.realmGet$controlsBackgroundColor();
                    if (controlsBackgroundColorObj != null) {
                        Long cacheControlsBackgroundColor = cache.get(controlsBackgroundColorObj);
                        if (cacheControlsBackgroundColor == null) {
                            cacheControlsBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.controlsBackgroundColorColKey, objKey, controlsBackgroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsBackgroundColor);
                        }
                    }
                    ColorLocalView controlsForegroundColorObj = objProxy.realmGet$controlsForegroundColor();
                    if (controlsForegroundColorObj != null) {
                        Long cacheControlsForegroundColor = cache.get(controlsForegroundColorObj);
                        if (cacheControlsForegroundColor == null) {
                            cacheControlsForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.controlsForegroundColorColKey, objKey, controlsForegroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsForegroundColor);
                        }
                    }
                    ColorLocalView controlsSecondaryForegroundColorObj = objProxy.realmGet$controlsSecondaryForegroundColor();
                    if (controlsSecondaryForegroundColorObj != null) {
                        Long cacheControlsSecondaryForegroundColor = cache.get(controlsSecondaryForegroundColorObj);
                        if (cacheControlsSecondaryForegroundColor == null) {
                            cacheControlsSecondaryForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.controlsSecondaryForegroundColorColKey, objKey, controlsSecondaryForegroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsSecondaryForegroundColor);
                        }
                    }
                    ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
                    if (buttonBackgroundColorObj != null) {
                        Long cacheButtonBackgroundColor = cache.get(buttonBackgroundColorObj);
                        if (cacheButtonBackgroundColor == null) {
                            cacheButtonBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheButtonBackgroundColor);
                        }
                    }
                    ColorLocalView buttonForegroundColorObj = objProxy.realmGet$buttonForegroundColor();
                    if (buttonForegroundColorObj != null) {
                        Long cacheButtonForegroundColor = cache.get(buttonForegroundColorObj);
                        if (cacheButtonForegroundColor == null) {
                            cacheButtonForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.buttonForegroundColorColKey, objKey, buttonForegroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheButtonForegroundColor);
                        }
                    }
                    ColorLocalView textColorObj = objProxy.realmGet$textColor();
                    if (textColorObj != null) {
                        Long cacheTextColor = cache.get(textColorObj);
                        if (cacheTextColor == null) {
                            cacheTextColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insert(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheTextColor);
                        }
                    }
                    // Same integer rule as the single insert: written only when non-null, as a
                    // non-default value.
                    Integer controlsCornerRadius = objProxy.realmGet$controlsCornerRadius();
                    if (controlsCornerRadius != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, controlsCornerRadius, false);
                    }
                }
            }
        }
    }

    /**
     * Writes object as a new embedded row under the given parent, setting every field explicitly.
     * Unlike insert, it clears links whose source is null and sets a null integer cell when the
     * source integer is null. A live proxy of this same Realm path is returned by its existing key
     * without writing anything.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentRowKey, AppThemeFilterSearchLocalView object, Map<RealmModel,Long> cache) {
        // A frozen proxy, or one from another file, fails this test and is written as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The early return happens before the cache is touched, so the caller gets the
            // existing key and the cache stays unchanged.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppThemeFilterSearchLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeFilterSearchLocalViewColumnInfo columnInfo = (AppThemeFilterSearchLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeFilterSearchLocalView.class);
        // A new embedded row is created under the parent even on this update path; its fields are
        // then filled from object.
        long objKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
        cache.put(object, objKey);
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) object;
        ColorLocalView primaryBackgroundColorObj = objProxy.realmGet$primaryBackgroundColor();
        if (primaryBackgroundColorObj != null) {
            Long cachePrimaryBackgroundColor = cache.get(primaryBackgroundColorObj);
            if (cachePrimaryBackgroundColor == null) {
                // Children go through ColorLocalView.insertOrUpdate, so null fields inside each
                // color are written explicitly as well.
                cachePrimaryBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.primaryBackgroundColorColKey, objKey, primaryBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachePrimaryBackgroundColor);
            }
        } else {
            // A null source color is written as an explicitly cleared link instead of being left
            // as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.primaryBackgroundColorColKey, objKey);
        }
        ColorLocalView secondaryBackgroundColorObj = objProxy.realmGet$secondaryBackgroundColor();
        if (secondaryBackgroundColorObj != null) {
            Long cacheSecondaryBackgroundColor = cache.get(secondaryBackgroundColorObj);
            if (cacheSecondaryBackgroundColor == null) {
                cacheSecondaryBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.secondaryBackgroundColorColKey, objKey, secondaryBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSecondaryBackgroundColor);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.secondaryBackgroundColorColKey, objKey);
        }
        ColorLocalView titleColorObj = objProxy.realmGet$titleColor();
        if (titleColorObj != null) {
            Long cacheTitleColor = cache.get(titleColorObj);
            if (cacheTitleColor == null) {
                cacheTitleColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.titleColorColKey, objKey, titleColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheTitleColor);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.titleColorColKey, objKey);
        }
        ColorLocalView subtitleColorObj = objProxy.realmGet$subtitleColor();
        if (subtitleColorObj != null) {
            Long cacheSubtitleColor = cache.get(subtitleColorObj);
            if (cacheSubtitleColor == null) {
                cacheSubtitleColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.subtitleColorColKey, objKey, subtitleColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSubtitleColor);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.subtitleColorColKey, objKey);
        }
        ColorLocalView controlsBackgroundColorObj = objProxy.realmGet$controlsBackgroundColor();
        if (controlsBackgroundColorObj != null) {
            Long cacheControlsBackgroundColor = cache.get(controlsBackgroundColorObj);
            if (cacheControlsBackgroundColor == null) {
                cacheControlsBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.controlsBackgroundColorColKey, objKey, controlsBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsBackgroundColor);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.controlsBackgroundColorColKey, objKey);
        }
        ColorLocalView controlsForegroundColorObj = objProxy.realmGet$controlsForegroundColor();
        if (controlsForegroundColorObj != null) {
            Long cacheControlsForegroundColor = cache.get(controlsForegroundColorObj);
            if (cacheControlsForegroundColor == null) {
                cacheControlsForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.controlsForegroundColorColKey, objKey, controlsForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsForegroundColor);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.controlsForegroundColorColKey, objKey);
        }
        ColorLocalView controlsSecondaryForegroundColorObj = objProxy.realmGet$controlsSecondaryForegroundColor();
        if (controlsSecondaryForegroundColorObj != null) {
            Long cacheControlsSecondaryForegroundColor = cache.get(controlsSecondaryForegroundColorObj);
            if (cacheControlsSecondaryForegroundColor == null) {
                cacheControlsSecondaryForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.controlsSecondaryForegroundColorColKey, objKey, controlsSecondaryForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsSecondaryForegroundColor);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.controlsSecondaryForegroundColorColKey, objKey);
        }
        ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj != null) {
            Long cacheButtonBackgroundColor = cache.get(buttonBackgroundColorObj);
            if (cacheButtonBackgroundColor == null) {
                cacheButtonBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheButtonBackgroundColor);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonBackgroundColorColKey, objKey);
        }
        ColorLocalView buttonForegroundColorObj = objProxy.realmGet$buttonForegroundColor();
        if (buttonForegroundColorObj != null) {
            Long cacheButtonForegroundColor = cache.get(buttonForegroundColorObj);
            if (cacheButtonForegroundColor == null) {
                cacheButtonForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonForegroundColorColKey, objKey, buttonForegroundColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheButtonForegroundColor);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonForegroundColorColKey, objKey);
        }
        ColorLocalView textColorObj = objProxy.realmGet$textColor();
        if (textColorObj != null) {
            Long cacheTextColor = cache.get(textColorObj);
            if (cacheTextColor == null) {
                cacheTextColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheTextColor);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.textColorColKey, objKey);
        }
        // The integer is always written: the value when present, or a null cell when absent.
        Integer controlsCornerRadius = objProxy.realmGet$controlsCornerRadius();
        if (controlsCornerRadius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, controlsCornerRadius, false);
        } else {
            // Null is written with the non-default flag false, matching the setLong call in the
            // other branch.
            Table.nativeSetNull(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, false);
        }
        // Returns the key of the row this call created.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in the cache, records live proxies of
     * this same file by their key, and writes every remaining object as a new embedded row with
     * all fields set explicitly.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppThemeFilterSearchLocalView.class);
        long tableNativePtr = table.getNativePtr();
        AppThemeFilterSearchLocalViewColumnInfo columnInfo = (AppThemeFilterSearchLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeFilterSearchLocalView.class);
        AppThemeFilterSearchLocalView object = null;
        while (objects.hasNext()) {
            object = (AppThemeFilterSearchLocalView) objects.next();
            // Objects seen earlier in this call are skipped whole, so a repeated object produces
            // only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An already-managed object of this same file keeps its row; only its key is
                    // cached.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // New rows for all objects are created under the same parent row and column
                    // passed to this method.
                    long objKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
                    cache.put(object, objKey);
                    one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) object;
                    ColorLocalView primaryBackgroundColorObj = objProxy.realmGet$primaryBackgroundColor();
                    if (primaryBackgroundColorObj != null) {
                        Long cachePrimaryBackgroundColor = cache.get(primaryBackgroundColorObj);
                        if (cachePrimaryBackgroundColor == null) {
                            cachePrimaryBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.primaryBackgroundColorColKey, objKey, primaryBackgroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachePrimaryBackgroundColor);
                        }
                    } else {
                        // Cleared links and null cells make the new row mirror the source exactly,
                        // field by field.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.primaryBackgroundColorColKey, objKey);
                    }
                    ColorLocalView secondaryBackgroundColorObj = objProxy.realmGet$secondaryBackgroundColor();
                    if (secondaryBackgroundColorObj != null) {
                        Long cacheSecondaryBackgroundColor = cache.get(secondaryBackgroundColorObj);
                        if (cacheSecondaryBackgroundColor == null) {
                            cacheSecondaryBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.secondaryBackgroundColorColKey, objKey, secondaryBackgroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSecondaryBackgroundColor);
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.secondaryBackgroundColorColKey, objKey);
                    }
                    ColorLocalView titleColorObj = objProxy.realmGet$titleColor();
                    if (titleColorObj != null) {
                        Long cacheTitleColor = cache.get(titleColorObj);
                        if (cacheTitleColor == null) {
                            cacheTitleColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.titleColorColKey, objKey, titleColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheTitleColor);
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.titleColorColKey, objKey);
                    }
                    ColorLocalView subtitleColorObj = objProxy.realmGet$subtitleColor();
                    if (subtitleColorObj != null) {
                        Long cacheSubtitleColor = cache.get(subtitleColorObj);
                        if (cacheSubtitleColor == null) {
                            cacheSubtitleColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.subtitleColorColKey, objKey, subtitleColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSubtitleColor);
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.subtitleColorColKey, objKey);
                    }
                    ColorLocalView controlsBackgroundColorObj = objProxy.realmGet$controlsBackgroundColor();
                    if (controlsBackgroundColorObj != null) {
                        Long cacheControlsBackgroundColor = cache.get(controlsBackgroundColorObj);
                        if (cacheControlsBackgroundColor == null) {
                            cacheControlsBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.controlsBackgroundColorColKey, objKey, controlsBackgroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsBackgroundColor);
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.controlsBackgroundColorColKey, objKey);
                    }
                    ColorLocalView controlsForegroundColorObj = objProxy.realmGet$controlsForegroundColor();
                    if (controlsForegroundColorObj != null) {
                        Long cacheControlsForegroundColor = cache.get(controlsForegroundColorObj);
                        if (cacheControlsForegroundColor == null) {
                            cacheControlsForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.controlsForegroundColorColKey, objKey, controlsForegroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsForegroundColor);
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.controlsForegroundColorColKey, objKey);
                    }
                    ColorLocalView controlsSecondaryForegroundColorObj = objProxy.realmGet$controlsSecondaryForegroundColor();
                    if (controlsSecondaryForegroundColorObj != null) {
                        Long cacheControlsSecondaryForegroundColor = cache.get(controlsSecondaryForegroundColorObj);
                        if (cacheControlsSecondaryForegroundColor == null) {
                            cacheControlsSecondaryForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.controlsSecondaryForegroundColorColKey, objKey, controlsSecondaryForegroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheControlsSecondaryForegroundColor);
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.controlsSecondaryForegroundColorColKey, objKey);
                    }
                    ColorLocalView buttonBackgroundColorObj = objProxy.realmGet$buttonBackgroundColor();
                    if (buttonBackgroundColorObj != null) {
                        Long cacheButtonBackgroundColor = cache.get(buttonBackgroundColorObj);
                        if (cacheButtonBackgroundColor == null) {
                            cacheButtonBackgroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonBackgroundColorColKey, objKey, buttonBackgroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheButtonBackgroundColor);
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonBackgroundColorColKey, objKey);
                    }
                    ColorLocalView buttonForegroundColorObj = objProxy.realmGet$buttonForegroundColor();
                    if (buttonForegroundColorObj != null) {
                        Long cacheButtonForegroundColor = cache.get(buttonForegroundColorObj);
                        if (cacheButtonForegroundColor == null) {
                            cacheButtonForegroundColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.buttonForegroundColorColKey, objKey, buttonForegroundColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheButtonForegroundColor);
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonForegroundColorColKey, objKey);
                    }
                    ColorLocalView textColorObj = objProxy.realmGet$textColor();
                    if (textColorObj != null) {
                        Long cacheTextColor = cache.get(textColorObj);
                        if (cacheTextColor == null) {
                            cacheTextColor = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.insertOrUpdate(realm, table, columnInfo.textColorColKey, objKey, textColorObj, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheTextColor);
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.textColorColKey, objKey);
                    }
                    // Integer handling matches the single-object insertOrUpdate: the value, or an
                    // explicit null.
                    Integer controlsCornerRadius = objProxy.realmGet$controlsCornerRadius();
                    if (controlsCornerRadius != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, controlsCornerRadius, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.controlsCornerRadiusColKey, objKey, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth, sharing one unmanaged instance per
     * source object through cache. A null input, or a depth beyond maxDepth, yields null. Example:
     * currentDepth 0 with maxDepth 0 copies controlsCornerRadius, but each color is asked for at
     * depth 1 and comes back null.
     */
    public static AppThemeFilterSearchLocalView createDetachedCopy(AppThemeFilterSearchLocalView realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth test comes first, so a call past the limit returns null without touching the
        // cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its unmanaged copy and the smallest depth at which it was
        // reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppThemeFilterSearchLocalView unmanagedObject;
        // First visit: create the unmanaged instance and cache it before filling it, so a path
        // that leads back here reuses it.
        if (cachedObject == null) {
            unmanagedObject = new AppThemeFilterSearchLocalView();
            // The depth stored here is the depth of this first visit; a later shallower visit
            // lowers it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: reached first at depth 1 and now again at depth 3, the object is
                // returned as it is, because depth 1 already allowed at least as much of the
                // graph.
                return (AppThemeFilterSearchLocalView) cachedObject.object;
            }
            // Reached now at a shallower depth than before, the same instance is filled again, so
            // that children cut off at the deeper depth are now included.
            unmanagedObject = (AppThemeFilterSearchLocalView) cachedObject.object;
            // Recording the new smaller depth makes later visits at this depth or deeper reuse the
            // instance.
            cachedObject.minDepth = currentDepth;
        }
        // Fields are copied through the proxy interface, both from the source and into the copy.
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) unmanagedObject;
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) realmObject;

        // Deep copy of primaryBackgroundColor
        unmanagedCopy.realmSet$primaryBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$primaryBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of secondaryBackgroundColor
        unmanagedCopy.realmSet$secondaryBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$secondaryBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of titleColor
        unmanagedCopy.realmSet$titleColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$titleColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of subtitleColor
        unmanagedCopy.realmSet$subtitleColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$subtitleColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of controlsBackgroundColor
        unmanagedCopy.realmSet$controlsBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$controlsBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of controlsForegroundColor
        unmanagedCopy.realmSet$controlsForegroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$controlsForegroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of controlsSecondaryForegroundColor
        unmanagedCopy.realmSet$controlsSecondaryForegroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$controlsSecondaryForegroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of buttonBackgroundColor
        unmanagedCopy.realmSet$buttonBackgroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$buttonBackgroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of buttonForegroundColor
        unmanagedCopy.realmSet$buttonForegroundColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$buttonForegroundColor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of textColor
        unmanagedCopy.realmSet$textColor(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$textColor(), currentDepth + 1, maxDepth, cache));
        // The integer is a plain value and is copied at any depth within the limit, including
        // null.
        unmanagedCopy.realmSet$controlsCornerRadius(realmSource.realmGet$controlsCornerRadius());

        // Returns the unmanaged instance, which is shared with any other path that reached the
        // same source.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing embedded realmObject with the fields of newObject. Non-null colors
     * get new child rows created on realmObject's row. Null colors and the integer go through the
     * builder, which updateExistingEmbeddedObject applies at the end. The argument order puts the
     * target before the source.
     */
    static AppThemeFilterSearchLocalView update(Realm realm, AppThemeFilterSearchLocalViewColumnInfo columnInfo, AppThemeFilterSearchLocalView realmObject, AppThemeFilterSearchLocalView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) realmObject;
        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface) newObject;
        Table table = realm.getTable(AppThemeFilterSearchLocalView.class);
        // The builder collects only null links and the integer, and applies them to the existing
        // row at the end of the method.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each color is read from the source; non-null values are turned into new children of the
        // target row.
        ColorLocalView primaryBackgroundColorObj = realmObjectSource.realmGet$primaryBackgroundColor();
        if (primaryBackgroundColorObj == null) {
            // A null color is queued as a null value for its link column and takes effect when the
            // builder is applied at the end.
            builder.addNull(columnInfo.primaryBackgroundColorColKey);
        } else {
            // A source color that is already in the cache would become a second child of some
            // parent, so the method throws.
            ColorLocalView cachePrimaryBackgroundColor = (ColorLocalView) cache.get(primaryBackgroundColorObj);
            if (cachePrimaryBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheprimaryBackgroundColor.toString()");
            }
            // The new child is created directly on the target's row, in the primaryBackgroundColor
            // column, and its key is returned.
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.primaryBackgroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            // The color source is cached before it is filled, so a repeat reference later in the
            // same update is refused.
            cache.put(primaryBackgroundColorObj, (RealmObjectProxy) realmObject2);
            // Fills the new child from the source color using the shared cache and flags.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, primaryBackgroundColorObj, realmObject2, cache, flags);
        }

        // secondaryBackgroundColor and the eight color blocks after it repeat these steps with
        // their own column keys.
        ColorLocalView secondaryBackgroundColorObj = realmObjectSource.realmGet$secondaryBackgroundColor();
        if (secondaryBackgroundColorObj == null) {
            builder.addNull(columnInfo.secondaryBackgroundColorColKey);
        } else {
            ColorLocalView cacheSecondaryBackgroundColor = (ColorLocalView) cache.get(secondaryBackgroundColorObj);
            if (cacheSecondaryBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesecondaryBackgroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.secondaryBackgroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(secondaryBackgroundColorObj, (RealmObjectProxy) realmObject2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, secondaryBackgroundColorObj, realmObject2, cache, flags);
        }

        ColorLocalView titleColorObj = realmObjectSource.realmGet$titleColor();
        if (titleColorObj == null) {
            builder.addNull(columnInfo.titleColorColKey);
        } else {
            ColorLocalView cacheTitleColor = (ColorLocalView) cache.get(titleColorObj);
            if (cacheTitleColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetitleColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.titleColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(titleColorObj, (RealmObjectProxy) realmObject2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, titleColorObj, realmObject2, cache, flags);
        }

        ColorLocalView subtitleColorObj = realmObjectSource.realmGet$subtitleColor();
        if (subtitleColorObj == null) {
            builder.addNull(columnInfo.subtitleColorColKey);
        } else {
            ColorLocalView cacheSubtitleColor = (ColorLocalView) cache.get(subtitleColorObj);
            if (cacheSubtitleColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesubtitleColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.subtitleColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(subtitleColorObj, (RealmObjectProxy) realmObject2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, subtitleColorObj, realmObject2, cache, flags);
        }

        ColorLocalView controlsBackgroundColorObj = realmObjectSource.realmGet$controlsBackgroundColor();
        if (controlsBackgroundColorObj == null) {
            builder.addNull(columnInfo.controlsBackgroundColorColKey);
        } else {
            ColorLocalView cacheControlsBackgroundColor = (ColorLocalView) cache.get(controlsBackgroundColorObj);
            if (cacheControlsBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontrolsBackgroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.controlsBackgroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(controlsBackgroundColorObj, (RealmObjectProxy) realmObject2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, controlsBackgroundColorObj, realmObject2, cache, flags);
        }

        ColorLocalView controlsForegroundColorObj = realmObjectSource.realmGet$controlsForegroundColor();
        if (controlsForegroundColorObj == null) {
            builder.addNull(columnInfo.controlsForegroundColorColKey);
        } else {
            ColorLocalView cacheControlsForegroundColor = (ColorLocalView) cache.get(controlsForegroundColorObj);
            if (cacheControlsForegroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontrolsForegroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.controlsForegroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(controlsForegroundColorObj, (RealmObjectProxy) realmObject2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, controlsForegroundColorObj, realmObject2, cache, flags);
        }

        ColorLocalView controlsSecondaryForegroundColorObj = realmObjectSource.realmGet$controlsSecondaryForegroundColor();
        if (controlsSecondaryForegroundColorObj == null) {
            builder.addNull(columnInfo.controlsSecondaryForegroundColorColKey);
        } else {
            ColorLocalView cacheControlsSecondaryForegroundColor = (ColorLocalView) cache.get(controlsSecondaryForegroundColorObj);
            if (cacheControlsSecondaryForegroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontrolsSecondaryForegroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.controlsSecondaryForegroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(controlsSecondaryForegroundColorObj, (RealmObjectProxy) realmObject2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, controlsSecondaryForegroundColorObj, realmObject2, cache, flags);
        }

        ColorLocalView buttonBackgroundColorObj = realmObjectSource.realmGet$buttonBackgroundColor();
        if (buttonBackgroundColorObj == null) {
            builder.addNull(columnInfo.buttonBackgroundColorColKey);
        } else {
            ColorLocalView cacheButtonBackgroundColor = (ColorLocalView) cache.get(buttonBackgroundColorObj);
            if (cacheButtonBackgroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonBackgroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonBackgroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(buttonBackgroundColorObj, (RealmObjectProxy) realmObject2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonBackgroundColorObj, realmObject2, cache, flags);
        }

        ColorLocalView buttonForegroundColorObj = realmObjectSource.realmGet$buttonForegroundColor();
        if (buttonForegroundColorObj == null) {
            builder.addNull(columnInfo.buttonForegroundColorColKey);
        } else {
            ColorLocalView cacheButtonForegroundColor = (ColorLocalView) cache.get(buttonForegroundColorObj);
            if (cacheButtonForegroundColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebuttonForegroundColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.buttonForegroundColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(buttonForegroundColorObj, (RealmObjectProxy) realmObject2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, buttonForegroundColorObj, realmObject2, cache, flags);
        }

        ColorLocalView textColorObj = realmObjectSource.realmGet$textColor();
        if (textColorObj == null) {
            builder.addNull(columnInfo.textColorColKey);
        } else {
            ColorLocalView cacheTextColor = (ColorLocalView) cache.get(textColorObj);
            if (cacheTextColor != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColor.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textColorColKey, RealmFieldType.OBJECT);
            Realm  targetRealm = realm;
            Table targetTable = targetRealm.getTable(ColorLocalView.class);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy realmObject2 = one_space_spapp_core_data_local_ColorLocalViewRealmProxy.newProxyInstance(targetRealm, targetTable.getUncheckedRow(colKey));
            cache.put(textColorObj, (RealmObjectProxy) realmObject2);
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, textColorObj, realmObject2, cache, flags);
        }

        // The integer is queued last; a null Integer is passed to addInteger as it is.
        builder.addInteger(columnInfo.controlsCornerRadiusColKey, realmObjectSource.realmGet$controlsCornerRadius());
        // Applies the queued nulls and the integer to the existing row. The children created above
        // are already in place.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        // Returns the target object that was passed in, now holding the new data.
        return realmObject;
    }

    /**
     * Convenience entry point that looks up this class's column info and calls update with target
     * first and source second. The swap is intentional: this method takes the unmanaged source
     * first, while update takes the managed target first.
     */
    public static void updateEmbeddedObject(Realm realm, AppThemeFilterSearchLocalView unmanagedObject, AppThemeFilterSearchLocalView managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AppThemeFilterSearchLocalViewColumnInfo columnInfo = (AppThemeFilterSearchLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeFilterSearchLocalView.class);
        // Passing the arguments in their original order would overwrite the unmanaged object's
        // view instead of the managed row.
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Describes the proxy without showing the color contents: each link prints as "ColorLocalView"
     * or "null", and the integer prints as its value. Example: AppThemeFilterSearchLocalView =
     * proxy[{primaryBackgroundColor:ColorLocalView},...,{controlsCornerRadius:8}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text before any getter runs, because the getters would
        // throw through checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The builder starts with the class name and the proxy marker; each field is then appended
        // as {name:value} with a comma between fields.
        StringBuilder stringBuilder = new StringBuilder("AppThemeFilterSearchLocalView = proxy[");
        stringBuilder.append("{primaryBackgroundColor:");
        // Each getter call builds a child proxy only to test it for null; the child's fields are
        // never printed.
        stringBuilder.append(realmGet$primaryBackgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryBackgroundColor:");
        stringBuilder.append(realmGet$secondaryBackgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleColor:");
        stringBuilder.append(realmGet$titleColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitleColor:");
        stringBuilder.append(realmGet$subtitleColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controlsBackgroundColor:");
        stringBuilder.append(realmGet$controlsBackgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controlsForegroundColor:");
        stringBuilder.append(realmGet$controlsForegroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controlsSecondaryForegroundColor:");
        stringBuilder.append(realmGet$controlsSecondaryForegroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonBackgroundColor:");
        stringBuilder.append(realmGet$buttonBackgroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonForegroundColor:");
        stringBuilder.append(realmGet$buttonForegroundColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textColor:");
        stringBuilder.append(realmGet$textColor() != null ? "ColorLocalView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controlsCornerRadius:");
        // The getter is called twice, once for the null test and once for the value, so the row is
        // read twice.
        stringBuilder.append(realmGet$controlsCornerRadius() != null ? realmGet$controlsCornerRadius() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // The closing bracket comes after the last field and has no trailing comma.
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-proxy state that the static helpers use to reach this object's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, the same three things equals
     * compares. Proxies of one row in one file therefore hash alike. It throws if proxyState was
     * never injected.
     */
    @Override
    public int hashCode() {
        // The path identifies the Realm file, so rows with the same key in different files get
        // different hashes.
        String realmName = realmGet$proxyState().getRealm$realm().getPath();
        String tableName = realmGet$proxyState().getRow$realm().getTable().getName();
        long rowIndex = realmGet$proxyState().getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 at each step, folding in path, table name and key in
        // that order; a null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Example: key
        // 4294967298 (high half 1, low half 2) gives (int)(4294967298 ^ 1) = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, the Realm path, the frozen state, the Realm
     * version, the table name and the object key. Proxies of the same row at different versions
     * are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain AppThemeFilterSearchLocalView is never equal to a
        // proxy, even if its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy aAppThemeFilterSearchLocalView = (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy)o;

        BaseRealm otherRealm = aAppThemeFilterSearchLocalView.realmGet$proxyState().getRealm$realm();
        BaseRealm thisRealm = realmGet$proxyState().getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // A null path on one side matches only a null path on the other.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are kept apart here.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so a proxy read before a write and one read after it differ.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared in case the same key exists in another table of the same file.
        String tableName1 = realmGet$proxyState().getRow$realm().getTable().getName();
        String tableName2 = aAppThemeFilterSearchLocalView.realmGet$proxyState().getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Finally the row keys must match; only then are the two proxies treated as the same row.
        if (realmGet$proxyState().getRow$realm().getObjectKey() != aAppThemeFilterSearchLocalView.realmGet$proxyState().getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the column info assigned at injection or through realmSet$columnInfo.
     */
    public AppThemeFilterSearchLocalViewColumnInfo realmGet$columnInfo() {
        return columnInfo;
    }

    /**
     * Replaces the column keys this proxy uses. Later accessor calls read and write through the
     * new keys.
     */
    public void realmSet$columnInfo(AppThemeFilterSearchLocalViewColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Replaces the whole proxy state. A non-null value also makes a later
     * realm$injectObjectContext call return without changes.
     */
    public void realmSet$proxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }
}
