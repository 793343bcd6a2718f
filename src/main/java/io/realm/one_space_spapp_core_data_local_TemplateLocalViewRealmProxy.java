/*
 * Binds the TemplateLocalView model to a row in a Realm table, so that each of its eight persisted
 * fields is read and written through the row instead of Java fields. The nested column-info class
 * resolves one column key per field from the live schema, and every realmGet$/realmSet$ accessor
 * uses those keys on the row held by ProxyState. Static entry points bring data in from JSON
 * objects, JSON streams, object graphs (copyOrUpdate, copy, update) and direct native writes
 * (insert, insertOrUpdate). A proxy is only built while BaseRealm.objectContext holds a realm, row
 * and column info, which realm$injectObjectContext copies into the new instance before the context
 * is cleared. Identity maps passed in as cache let linked MetaView and TemplateDefinitionLocalView
 * objects be written once and reused, which also ends reference cycles.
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
import one.space.spapp.core.data.local.TemplateDefinitionLocalView;
import one.space.spapp.core.data.local.TemplateLocalView;

import org.json.JSONException;
import org.json.JSONObject;

public class one_space_spapp_core_data_local_TemplateLocalViewRealmProxy extends TemplateLocalView
    implements RealmObjectProxy, one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface {

  /**
   * Holds the column key for each persisted field of TemplateLocalView, looked up by property name
   * in the schema the Realm file actually has. The keys are opaque longs that the Row and Table
   * methods need. The copy constructor and copy methods let the base class take mutable or
   * immutable snapshots of the same mapping.
   */
  static final class TemplateLocalViewColumnInfo extends ColumnInfo {
    long idColKey;
    long metaColKey;
    long forItemTypeColKey;
    long descriptionColKey;
    long previewClickActionColKey;
    long previewDefinitionColKey;
    long detailDefinitionColKey;
    long submitActionColKey;

    TemplateLocalViewColumnInfo(OsSchemaInfo schemaInfo) {
      // The count of 8 must match the eight addColumnDetails calls below and the eight persisted
      // properties declared in createExpectedObjectSchemaInfo. A new field needs a change in all
      // three places.
      super(8);
      // The lookup uses the internal class name, which must be the same string that
      // getSimpleClassName and ClassNameHelper return.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemplateLocalView");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.metaColKey = addColumnDetails("meta", "meta", objectSchemaInfo);
      this.forItemTypeColKey = addColumnDetails("forItemType", "forItemType", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.previewClickActionColKey = addColumnDetails("previewClickAction", "previewClickAction", objectSchemaInfo);
      this.previewDefinitionColKey = addColumnDetails("previewDefinition", "previewDefinition", objectSchemaInfo);
      this.detailDefinitionColKey = addColumnDetails("detailDefinition", "detailDefinition", objectSchemaInfo);
      this.submitActionColKey = addColumnDetails("submitAction", "submitAction", objectSchemaInfo);
    }

    /**
     * Makes a snapshot of another instance: the base class receives the mutable flag, and
     * copy(src, this) then moves the eight keys across.
     */
    TemplateLocalViewColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new TemplateLocalViewColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TemplateLocalViewColumnInfo src = (TemplateLocalViewColumnInfo) rawSrc;
      final TemplateLocalViewColumnInfo dst = (TemplateLocalViewColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.metaColKey = src.metaColKey;
      dst.forItemTypeColKey = src.forItemTypeColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.previewClickActionColKey = src.previewClickActionColKey;
      dst.previewDefinitionColKey = src.previewDefinitionColKey;
      dst.detailDefinitionColKey = src.detailDefinitionColKey;
      dst.submitActionColKey = src.submitActionColKey;
    }
  }

  /**
   * Set only in realm$injectObjectContext. Every accessor reads its column keys from here, so the
   * accessors can't be used before injection.
   */
  private TemplateLocalViewColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs. Afterwards it carries the owning Realm, the
   * bound row, whether construction-time defaults are accepted, and which link fields to skip
   * during construction.
   */
  private ProxyState<TemplateLocalView> proxyState;

  one_space_spapp_core_data_local_TemplateLocalViewRealmProxy() {
    // proxyState must already be set by realm$injectObjectContext when this line runs, or it
    // throws NullPointerException. Every factory here fills the thread-local object context before
    // calling this constructor. After this call, isUnderConstruction no longer holds, so the
    // setters switch from their default-value path to the normal write path.
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection idempotent: once state exists, a second call cannot rebind
    // the proxy to whatever row the context holds at that moment.
    if (this.proxyState != null) {
      return;
    }
    // The context is a per-thread slot. newProxyInstance, createOrUpdateUsingJsonObject and
    // copyOrUpdate fill it right before construction and clear it right after, so this must run
    // during that window.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TemplateLocalViewColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<TemplateLocalView>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public long realmGet$id() {
    // Each getter checks the owning Realm instance with checkIfValid before touching the row, so a
    // read from an unusable instance fails here rather than deep in the native layer.
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  public void realmSet$id(long value) {
    // While under construction, the row was already created with its primary key by
    // createObjectInternal or the object builder, so any value a default initializer assigns to id
    // is dropped.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Outside construction the validity check runs first, and then the call always throws. Even
    // assigning the same value fails: calling it with 5 on an object whose id is already 5 still
    // raises RealmException.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public  MetaView realmGet$meta() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link yields null directly, so no proxy is built for a missing MetaView.
    if (proxyState.getRow$realm().isNullLink(columnInfo.metaColKey)) {
      return null;
    }
    // Returns a fresh proxy bound to the linked object's key, with default values turned off and
    // no excluded fields. Two calls therefore give two distinct proxy instances for the same row.
    return proxyState.getRealm$realm().get(MetaView.class, proxyState.getRow$realm().getLink(columnInfo.metaColKey), false, Collections.<String>emptyList());
  }

  public void realmSet$meta( MetaView value) {
    // The cast assumes the owner is a typed Realm. A proxy owned by another BaseRealm subclass
    // fails here on every call, including the non-construction path.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      // During construction, link defaults are written only when the context allows default
      // values. Proxies bound to existing rows pass false, so the row keeps its stored link.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // JSON import lists meta here when the JSON carries it, so the model's default MetaView is
      // not copied in only to be replaced a moment later.
      if (proxyState.getExcludeFields$realm().contains("meta")) {
        return;
      }
      // An unmanaged default value is copied into the Realm first, because a link can only point
      // at a row that has an object key.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.metaColKey);
      } else {
        proxyState.checkValidObject(value);
        // The trailing true marks this as a default-value write, as every construction-time setter
        // in this class does. The normal path below does not pass it.
        row.getTable().setLink(columnInfo.metaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.metaColKey);
    } else {
      // checkValidObject rejects values that are not managed objects of this same Realm. Callers
      // outside construction must pass a managed MetaView, for example the result of copyOrUpdate.
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.metaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$forItemType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.forItemTypeColKey);
  }

  public void realmSet$forItemType(String value) {
    // String fields have no excludeFields check. Only the three link setters consult that list,
    // because only links can drag a whole object into the Realm.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null default is stored as a column null, which the schema allows because forItemType
        // is declared as not required.
        row.getTable().setNull(columnInfo.forItemTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.forItemTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Null clears the column. A getter called afterward returns null, not an empty string.
      proxyState.getRow$realm().setNull(columnInfo.forItemTypeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.forItemTypeColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  public void realmSet$description(String value) {
    // Same two-path rule as forItemType: defaults are applied during construction only when
    // accepted, and otherwise the Realm is checked and the column is written.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$previewClickAction() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.previewClickActionColKey);
  }

  public void realmSet$previewClickAction(String value) {
    // Same construction and null handling as the other string setters. The value is stored as
    // given, with no check on its content.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.previewClickActionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.previewClickActionColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.previewClickActionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.previewClickActionColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public  TemplateDefinitionLocalView realmGet$previewDefinition() {
    proxyState.getRealm$realm().checkIfValid();
    // As with meta, a null link returns null, and a present link gets a new
    // TemplateDefinitionLocalView proxy for the target key.
    if (proxyState.getRow$realm().isNullLink(columnInfo.previewDefinitionColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(TemplateDefinitionLocalView.class, proxyState.getRow$realm().getLink(columnInfo.previewDefinitionColKey), false, Collections.<String>emptyList());
  }

  /**
   * Follows the same steps as realmSet$meta. During construction it may copy an unmanaged default
   * into the Realm unless previewDefinition is excluded. Afterward, the value must already be a
   * managed object of this Realm.
   */
  public void realmSet$previewDefinition( TemplateDefinitionLocalView value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // JSON import adds previewDefinition to this list when the JSON holds that key, so the JSON
      // value wins over any model default.
      if (proxyState.getExcludeFields$realm().contains("previewDefinition")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.previewDefinitionColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.previewDefinitionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.previewDefinitionColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.previewDefinitionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  public  TemplateDefinitionLocalView realmGet$detailDefinition() {
    proxyState.getRealm$realm().checkIfValid();
    // detailDefinition links to the same target class as previewDefinition. The two columns are
    // independent and may point at the same row or at different rows.
    if (proxyState.getRow$realm().isNullLink(columnInfo.detailDefinitionColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(TemplateDefinitionLocalView.class, proxyState.getRow$realm().getLink(columnInfo.detailDefinitionColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same sequence as the other link setters, keyed on detailDefinitionColKey and the
   * detailDefinition exclusion name.
   */
  public void realmSet$detailDefinition( TemplateDefinitionLocalView value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("detailDefinition")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.detailDefinitionColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.detailDefinitionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.detailDefinitionColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.detailDefinitionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$submitAction() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.submitActionColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.submitActionColKey);
  }

  public void realmSet$submitAction(Long value) {
    // Follows the string setters' construction rule: the default is written only when accepted,
    // and there is no exclusion check.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.submitActionColKey, row.getObjectKey(), true);
      } else {
        // The unboxing cast only runs in the non-null branch, so it cannot throw
        // NullPointerException here.
        row.getTable().setLong(columnInfo.submitActionColKey, row.getObjectKey(), (long)value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.submitActionColKey);
    } else {
      // For example, setting 42L stores 42, and setting null afterward makes realmGet$submitAction
      // return null again.
      proxyState.getRow$realm().setLong(columnInfo.submitActionColKey, (long)value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the table this proxy expects: not embedded, eight persisted properties and no
    // computed ones. The arguments after the type in addPersistedProperty are primary key, indexed
    // and required. So id is a required integer primary key, the three strings and submitAction
    // are optional, and the three link properties point at MetaView or
    // TemplateDefinitionLocalView.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TemplateLocalView", false, 8, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedLinkProperty("meta", RealmFieldType.OBJECT, "MetaView");
    builder.addPersistedProperty("forItemType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("previewClickAction", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("previewDefinition", RealmFieldType.OBJECT, "TemplateDefinitionLocalView");
    builder.addPersistedLinkProperty("detailDefinition", RealmFieldType.OBJECT, "TemplateDefinitionLocalView");
    builder.addPersistedProperty("submitAction", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves live column keys for a given schema. Callers must pass a schema that contains the
   * TemplateLocalView class, since the constructor looks it up by that name.
   */
  public static TemplateLocalViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TemplateLocalViewColumnInfo(schemaInfo);
  }

  /**
   * Same string as ClassNameHelper.INTERNAL_CLASS_NAME and the schema name above. Keep all of them
   * in step if the table name changes.
   */
  public static String getSimpleClassName() {
    return "TemplateLocalView";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "TemplateLocalView";
  }

  /**
   * Imports one JSON object. With update true, an existing row with the same id is reused;
   * otherwise a new row is created with the JSON id, and a missing id key throws. Only keys
   * present in the JSON are written afterward, so absent keys keep stored values or defaults. For
   * example, {"id":7,"description":null} against an existing row 7 clears description and leaves
   * every other column as it was.
   */
  @SuppressWarnings("cast")
  public static TemplateLocalView createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Sized for the three link fields, which are the only names this list ever receives.
    final List<String> excludeFields = new ArrayList<String>(3);
    one_space_spapp_core_data_local_TemplateLocalViewRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(TemplateLocalView.class);
      long pkColumnKey = ((TemplateLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateLocalView.class)).idColKey;
      long colKey = Table.NO_MATCH;
      // org.json's isNull is true both for a missing key and for a JSON null, so in either case
      // the lookup is skipped and control falls through to the create path.
      if (!json.isNull("id")) {
        colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      if (colKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Default values are turned off because this proxy binds to a row that already holds
          // data.
          objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(TemplateLocalView.class), false, Collections.<String> emptyList());
          obj = new one_space_spapp_core_data_local_TemplateLocalViewRealmProxy();
        } finally {
          // The finally block clears the per-thread context even if construction throws, so a
          // later proxy cannot pick up this row by mistake.
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched, so a new row must be created.
    if (obj == null) {
      // Link keys present in the JSON are excluded from construction-time defaults, because the
      // blocks below set them from the JSON.
      if (json.has("meta")) {
        excludeFields.add("meta");
      }
      if (json.has("previewDefinition")) {
        excludeFields.add("previewDefinition");
      }
      if (json.has("detailDefinition")) {
        excludeFields.add("detailDefinition");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          // A JSON null id is passed on as a null key. The third argument turns default values on
          // for the new row.
          obj = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxy) realm.createObjectInternal(TemplateLocalView.class, null, true, excludeFields);
        } else {
          obj = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxy) realm.createObjectInternal(TemplateLocalView.class, json.getLong("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    final one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) obj;
    if (json.has("meta")) {
      if (json.isNull("meta")) {
        objProxy.realmSet$meta(null);
      } else {
        // A nested object is created or updated by the MetaView proxy using the same update flag,
        // and the returned managed object is then linked.
        MetaView metaObj = one_space_spapp_core_data_local_MetaViewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("meta"), update);
        objProxy.realmSet$meta(metaObj);
      }
    }
    if (json.has("forItemType")) {
      if (json.isNull("forItemType")) {
        objProxy.realmSet$forItemType(null);
      } else {
        objProxy.realmSet$forItemType((String) json.getString("forItemType"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        objProxy.realmSet$description(null);
      } else {
        objProxy.realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("previewClickAction")) {
      if (json.isNull("previewClickAction")) {
        objProxy.realmSet$previewClickAction(null);
      } else {
        objProxy.realmSet$previewClickAction((String) json.getString("previewClickAction"));
      }
    }
    if (json.has("previewDefinition")) {
      if (json.isNull("previewDefinition")) {
        objProxy.realmSet$previewDefinition(null);
      } else {
        // Each definition object is imported on its own, so previewDefinition and detailDefinition
        // with equal JSON bodies are still two separate calls.
        TemplateDefinitionLocalView previewDefinitionObj = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("previewDefinition"), update);
        objProxy.realmSet$previewDefinition(previewDefinitionObj);
      }
    }
    if (json.has("detailDefinition")) {
      if (json.isNull("detailDefinition")) {
        objProxy.realmSet$detailDefinition(null);
      } else {
        TemplateDefinitionLocalView detailDefinitionObj = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("detailDefinition"), update);
        objProxy.realmSet$detailDefinition(detailDefinitionObj);
      }
    }
    if (json.has("submitAction")) {
      if (json.isNull("submitAction")) {
        objProxy.realmSet$submitAction(null);
      } else {
        // A JSON null is handled above, so this branch passes a number through as a boxed long.
        objProxy.realmSet$submitAction((long) json.getLong("submitAction"));
      }
    }
    return obj;
  }

  /**
   * Parses a JSON object from a stream into an unmanaged TemplateLocalView, then copies it into
   * the Realm in one step. Unknown keys are skipped. A repeated key overwrites the earlier value,
   * since each setter just replaces it. Unlike the JSONObject path, no existing row is looked up
   * or updated.
   */
  @SuppressWarnings("cast")
  public static TemplateLocalView createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Uses the plain model rather than a proxy, so these setters write Java fields and the id
    // setter accepts its value.
    TemplateLocalView obj = new TemplateLocalView();
    final one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface objProxy = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) obj;
    reader.beginObject();
    boolean hasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, because a null primary key is never
          // accepted.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.realmSet$id((long) reader.nextLong());
        }
        hasPrimaryKey = true;
      } else if (name.equals("meta")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$meta(null);
        } else {
          // A nested value is parsed by the MetaView proxy's own stream reader, which reads that
          // whole JSON object before this loop goes on.
          MetaView metaObj = one_space_spapp_core_data_local_MetaViewRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$meta(metaObj);
        }
      } else if (name.equals("forItemType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$forItemType(null);
        } else {
          objProxy.realmSet$forItemType((String) reader.nextString());
        }
      } else if (name.equals("description")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$description(null);
        } else {
          objProxy.realmSet$description((String) reader.nextString());
        }
      } else if (name.equals("previewClickAction")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$previewClickAction(null);
        } else {
          objProxy.realmSet$previewClickAction((String) reader.nextString());
        }
      } else if (name.equals("previewDefinition")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$previewDefinition(null);
        } else {
          TemplateDefinitionLocalView previewDefinitionObj = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$previewDefinition(previewDefinitionObj);
        }
      } else if (name.equals("detailDefinition")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$detailDefinition(null);
        } else {
          TemplateDefinitionLocalView detailDefinitionObj = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$detailDefinition(detailDefinitionObj);
        }
      } else if (name.equals("submitAction")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$submitAction(null);
        } else {
          objProxy.realmSet$submitAction((long) reader.nextLong());
        }
      } else {
        // Skipping the value of an unknown key keeps the reader on the next name, including nested
        // objects and arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after endObject, so the whole object is read before a missing id is reported.
    if (!hasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealm creates a new row, with its links, from the unmanaged object.
    return realm.copyToRealm(obj);
  }

  static one_space_spapp_core_data_local_TemplateLocalViewRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Fills the per-thread context with the new row and this model's column info, builds the
    // proxy, which injects that context, and clears the context again.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TemplateLocalView.class), false, Collections.<String>emptyList());
    one_space_spapp_core_data_local_TemplateLocalViewRealmProxy obj = new one_space_spapp_core_data_local_TemplateLocalViewRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Turns any TemplateLocalView into one managed by this Realm. A live proxy of this same Realm is
   * returned unchanged, and one from another thread throws. A result already in cache is returned
   * as is. With update true, a row found by id is overwritten through update; otherwise copy
   * inserts a new row. Frozen objects skip the first check and are always copied.
   */
  public static TemplateLocalView copyOrUpdate(Realm realm, TemplateLocalViewColumnInfo columnInfo,
      TemplateLocalView object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // Managed objects can't cross threads, so a live proxy from another thread is rejected
        // with IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object already lives in this Realm, so nothing needs to
        // be copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Fetched here but only used in the update branch to bind a proxy to the existing row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TemplateLocalView) cachedRealmObject;
    }

    TemplateLocalView realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(TemplateLocalView.class);
      long pkColumnKey = columnInfo.idColKey;
      // Looks the row up by the source object's id. Despite its name, colKey holds the matched
      // row's object key, or NO_MATCH.
      long colKey = table.findFirstLong(pkColumnKey, ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id());
      if (colKey == Table.NO_MATCH) {
        // No row has this id, so the new-row path in copy is taken even though update was
        // requested.
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
          one_space_spapp_core_data_local_TemplateLocalViewRealmProxy resultObj = new one_space_spapp_core_data_local_TemplateLocalViewRealmProxy();
          // The new proxy is cached before update runs, so a link cycle back to this object
          // resolves to this proxy instead of recursing again.
          cache.put(object, (RealmObjectProxy) resultObj);
          realmObject = resultObj;
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts a new row built from the source's plain columns, caches it, then fills the three
   * links. Each link is set to null, to a copy already in cache, or to a fresh copyOrUpdate of the
   * linked object with the same update flag.
   */
  public static TemplateLocalView copy(Realm realm, TemplateLocalViewColumnInfo columnInfo,
      TemplateLocalView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TemplateLocalView) cachedRealmObject;
    }

    one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) newObject;

    Table table = realm.getTable(TemplateLocalView.class);
    // The import flags go to the builder, which applies them when it writes the row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.forItemTypeColKey, realmObjectSource.realmGet$forItemType());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.previewClickActionColKey, realmObjectSource.realmGet$previewClickAction());
    // submitAction is passed as a boxed Long, so a null value reaches the builder and is stored as
    // null.
    builder.addInteger(columnInfo.submitActionColKey, realmObjectSource.realmGet$submitAction());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The proxy is bound to the new row and its construction ends inside newProxyInstance, so the
    // link setters below take the normal path, which requires managed values.
    one_space_spapp_core_data_local_TemplateLocalViewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Caching before links lets a link back to newObject, direct or through another object,
    // resolve to this copy.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    MetaView metaObj = realmObjectSource.realmGet$meta();
    if (metaObj == null) {
      realmObjectCopy.realmSet$meta(null);
    } else {
      MetaView cachemeta = (MetaView) cache.get(metaObj);
      if (cachemeta != null) {
        realmObjectCopy.realmSet$meta(cachemeta);
      } else {
        // copyOrUpdate returns a managed MetaView, which satisfies checkValidObject in the setter.
        realmObjectCopy.realmSet$meta(one_space_spapp_core_data_local_MetaViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo) realm.getSchema().getColumnInfo(MetaView.class), metaObj, update, cache, flags));
      }
    }

    TemplateDefinitionLocalView previewDefinitionObj = realmObjectSource.realmGet$previewDefinition();
    if (previewDefinitionObj == null) {
      realmObjectCopy.realmSet$previewDefinition(null);
    } else {
      TemplateDefinitionLocalView cachepreviewDefinition = (TemplateDefinitionLocalView) cache.get(previewDefinitionObj);
      if (cachepreviewDefinition != null) {
        realmObjectCopy.realmSet$previewDefinition(cachepreviewDefinition);
      } else {
        realmObjectCopy.realmSet$previewDefinition(one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.TemplateDefinitionLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateDefinitionLocalView.class), previewDefinitionObj, update, cache, flags));
      }
    }

    TemplateDefinitionLocalView detailDefinitionObj = realmObjectSource.realmGet$detailDefinition();
    if (detailDefinitionObj == null) {
      realmObjectCopy.realmSet$detailDefinition(null);
    } else {
      TemplateDefinitionLocalView cachedetailDefinition = (TemplateDefinitionLocalView) cache.get(detailDefinitionObj);
      if (cachedetailDefinition != null) {
        realmObjectCopy.realmSet$detailDefinition(cachedetailDefinition);
      } else {
        realmObjectCopy.realmSet$detailDefinition(one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.TemplateDefinitionLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateDefinitionLocalView.class), detailDefinitionObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object straight to the native table without building proxies and returns its object
   * key. A live proxy of this same Realm just returns its own key. A new row is created with the
   * object's id, and an id that already exists throws a duplicate primary key exception. Null
   * fields are left unwritten, so the new row keeps its column defaults.
   */
  public static long insert(Realm realm, TemplateLocalView object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TemplateLocalView.class);
    long tableNativePtr = table.getNativePtr();
    TemplateLocalViewColumnInfo columnInfo = (TemplateLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateLocalView.class);
    long pkColumnKey = columnInfo.idColKey;
    long colKey = Table.NO_MATCH;
    Object primaryKeyValue = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      // The native lookup returns the object key of the row with this id, or NO_MATCH.
      colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id());
    }
    if (colKey == Table.NO_MATCH) {
      colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id());
    } else {
      // An id already present is an error for plain insert. insertOrUpdate reuses the row instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before links are written, so a cycle that leads back here gets this key from cache
    // rather than inserting again.
    cache.put(object, colKey);
    MetaView metaObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$meta();
    if (metaObj != null) {
      Long cachemeta = cache.get(metaObj);
      if (cachemeta == null) {
        // An uncached MetaView is inserted with the same rules, including the duplicate-id check,
        // and its key is linked.
        cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, metaObj, cache);
      }
      // The final false marks an ordinary write, not a default value.
      Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, colKey, cachemeta, false);
    }
    String realmGet$forItemType = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$forItemType();
    if (realmGet$forItemType != null) {
      // Null strings are skipped. On a freshly created row the column is already empty.
      Table.nativeSetString(tableNativePtr, columnInfo.forItemTypeColKey, colKey, realmGet$forItemType, false);
    }
    String realmGet$description = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, colKey, realmGet$description, false);
    }
    String realmGet$previewClickAction = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$previewClickAction();
    if (realmGet$previewClickAction != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.previewClickActionColKey, colKey, realmGet$previewClickAction, false);
    }
    TemplateDefinitionLocalView previewDefinitionObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$previewDefinition();
    if (previewDefinitionObj != null) {
      Long cachepreviewDefinition = cache.get(previewDefinitionObj);
      if (cachepreviewDefinition == null) {
        cachepreviewDefinition = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insert(realm, previewDefinitionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.previewDefinitionColKey, colKey, cachepreviewDefinition, false);
    }
    TemplateDefinitionLocalView detailDefinitionObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$detailDefinition();
    if (detailDefinitionObj != null) {
      Long cachedetailDefinition = cache.get(detailDefinitionObj);
      if (cachedetailDefinition == null) {
        cachedetailDefinition = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insert(realm, detailDefinitionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.detailDefinitionColKey, colKey, cachedetailDefinition, false);
    }
    Long realmGet$submitAction = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$submitAction();
    if (realmGet$submitAction != null) {
      // The boxed Long is unboxed for the native call, which only happens after the null check.
      Table.nativeSetLong(tableNativePtr, columnInfo.submitActionColKey, colKey, realmGet$submitAction, false);
    }
    return colKey;
  }

  /**
   * Batch form of insert: the table, column info and primary-key column are resolved once for the
   * whole iterator. An object already in cache is skipped, a live proxy of this Realm only records
   * its key, and every other object is inserted with the same duplicate-id rule as the single
   * form.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TemplateLocalView.class);
    long tableNativePtr = table.getNativePtr();
    TemplateLocalViewColumnInfo columnInfo = (TemplateLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateLocalView.class);
    long pkColumnKey = columnInfo.idColKey;
    TemplateLocalView object = null;
    while (objects.hasNext()) {
      object = (TemplateLocalView) objects.next();
      // This skips objects inserted earlier in this batch, or reached through another object's
      // link, so each row is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long colKey = Table.NO_MATCH;
      Object primaryKeyValue = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id());
      }
      if (colKey == Table.NO_MATCH) {
        colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id());
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, colKey);
      MetaView metaObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$meta();
      if (metaObj != null) {
        Long cachemeta = cache.get(metaObj);
        if (cachemeta == null) {
          cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, metaObj, cache);
        }
        // Sets the link through the Table wrapper rather than the native helper, with the same
        // non-default flag.
        table.setLink(columnInfo.metaColKey, colKey, cachemeta, false);
      }
      String realmGet$forItemType = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$forItemType();
      if (realmGet$forItemType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.forItemTypeColKey, colKey, realmGet$forItemType, false);
      }
      String realmGet$description = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, colKey, realmGet$description, false);
      }
      String realmGet$previewClickAction = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$previewClickAction();
      if (realmGet$previewClickAction != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.previewClickActionColKey, colKey, realmGet$previewClickAction, false);
      }
      TemplateDefinitionLocalView previewDefinitionObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$previewDefinition();
      if (previewDefinitionObj != null) {
        Long cachepreviewDefinition = cache.get(previewDefinitionObj);
        if (cachepreviewDefinition == null) {
          cachepreviewDefinition = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insert(realm, previewDefinitionObj, cache);
        }
        table.setLink(columnInfo.previewDefinitionColKey, colKey, cachepreviewDefinition, false);
      }
      TemplateDefinitionLocalView detailDefinitionObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$detailDefinition();
      if (detailDefinitionObj != null) {
        Long cachedetailDefinition = cache.get(detailDefinitionObj);
        if (cachedetailDefinition == null) {
          cachedetailDefinition = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insert(realm, detailDefinitionObj, cache);
        }
        table.setLink(columnInfo.detailDefinitionColKey, colKey, cachedetailDefinition, false);
      }
      Long realmGet$submitAction = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$submitAction();
      if (realmGet$submitAction != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.submitActionColKey, colKey, realmGet$submitAction, false);
      }
    }
  }

  /**
   * Like insert, but a row with the same id is reused instead of raising an error, and null fields
   * are written as null or as cleared links. After the call the row mirrors the object. For
   * example, with row 3 holding description "x", an object with id 3 and no description leaves
   * description null.
   */
  public static long insertOrUpdate(Realm realm, TemplateLocalView object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TemplateLocalView.class);
    long tableNativePtr = table.getNativePtr();
    TemplateLocalViewColumnInfo columnInfo = (TemplateLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateLocalView.class);
    long pkColumnKey = columnInfo.idColKey;
    long colKey = Table.NO_MATCH;
    Object primaryKeyValue = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id());
    }
    // Only a missing id creates a row. A found row is overwritten in place.
    if (colKey == Table.NO_MATCH) {
      colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id());
    }
    cache.put(object, colKey);
    MetaView metaObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$meta();
    if (metaObj != null) {
      Long cachemeta = cache.get(metaObj);
      if (cachemeta == null) {
        cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, metaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, colKey, cachemeta, false);
    } else {
      // Clearing the link when the object has none removes any link left from an earlier write of
      // this row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColKey, colKey);
    }
    String realmGet$forItemType = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$forItemType();
    if (realmGet$forItemType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.forItemTypeColKey, colKey, realmGet$forItemType, false);
    } else {
      // Writing null explicitly is what separates this path from insert, where a null field keeps
      // whatever the row held.
      Table.nativeSetNull(tableNativePtr, columnInfo.forItemTypeColKey, colKey, false);
    }
    String realmGet$description = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, colKey, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, colKey, false);
    }
    String realmGet$previewClickAction = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$previewClickAction();
    if (realmGet$previewClickAction != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.previewClickActionColKey, colKey, realmGet$previewClickAction, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.previewClickActionColKey, colKey, false);
    }
    TemplateDefinitionLocalView previewDefinitionObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$previewDefinition();
    if (previewDefinitionObj != null) {
      Long cachepreviewDefinition = cache.get(previewDefinitionObj);
      if (cachepreviewDefinition == null) {
        cachepreviewDefinition = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insertOrUpdate(realm, previewDefinitionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.previewDefinitionColKey, colKey, cachepreviewDefinition, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.previewDefinitionColKey, colKey);
    }
    TemplateDefinitionLocalView detailDefinitionObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$detailDefinition();
    if (detailDefinitionObj != null) {
      Long cachedetailDefinition = cache.get(detailDefinitionObj);
      if (cachedetailDefinition == null) {
        cachedetailDefinition = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insertOrUpdate(realm, detailDefinitionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.detailDefinitionColKey, colKey, cachedetailDefinition, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.detailDefinitionColKey, colKey);
    }
    Long realmGet$submitAction = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$submitAction();
    if (realmGet$submitAction != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.submitActionColKey, colKey, realmGet$submitAction, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.submitActionColKey, colKey, false);
    }
    return colKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same per-object rules. Table handles are fetched once,
   * and objects already in cache or already managed by this Realm are not written again.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TemplateLocalView.class);
    long tableNativePtr = table.getNativePtr();
    TemplateLocalViewColumnInfo columnInfo = (TemplateLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateLocalView.class);
    long pkColumnKey = columnInfo.idColKey;
    TemplateLocalView object = null;
    while (objects.hasNext()) {
      object = (TemplateLocalView) objects.next();
      // Objects reached earlier, whether as a batch item or as a linked object, are not written
      // twice.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long colKey = Table.NO_MATCH;
      Object primaryKeyValue = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id());
      }
      if (colKey == Table.NO_MATCH) {
        colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$id());
      }
      cache.put(object, colKey);
      MetaView metaObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$meta();
      if (metaObj != null) {
        Long cachemeta = cache.get(metaObj);
        if (cachemeta == null) {
          cachemeta = one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, metaObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.metaColKey, colKey, cachemeta, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColKey, colKey);
      }
      String realmGet$forItemType = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$forItemType();
      if (realmGet$forItemType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.forItemTypeColKey, colKey, realmGet$forItemType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.forItemTypeColKey, colKey, false);
      }
      String realmGet$description = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, colKey, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, colKey, false);
      }
      String realmGet$previewClickAction = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$previewClickAction();
      if (realmGet$previewClickAction != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.previewClickActionColKey, colKey, realmGet$previewClickAction, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.previewClickActionColKey, colKey, false);
      }
      TemplateDefinitionLocalView previewDefinitionObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$previewDefinition();
      if (previewDefinitionObj != null) {
        Long cachepreviewDefinition = cache.get(previewDefinitionObj);
        if (cachepreviewDefinition == null) {
          cachepreviewDefinition = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insertOrUpdate(realm, previewDefinitionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.previewDefinitionColKey, colKey, cachepreviewDefinition, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.previewDefinitionColKey, colKey);
      }
      TemplateDefinitionLocalView detailDefinitionObj = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$detailDefinition();
      if (detailDefinitionObj != null) {
        Long cachedetailDefinition = cache.get(detailDefinitionObj);
        if (cachedetailDefinition == null) {
          cachedetailDefinition = one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insertOrUpdate(realm, detailDefinitionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.detailDefinitionColKey, colKey, cachedetailDefinition, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.detailDefinitionColKey, colKey);
      }
      Long realmGet$submitAction = ((one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) object).realmGet$submitAction();
      if (realmGet$submitAction != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.submitActionColKey, colKey, realmGet$submitAction, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.submitActionColKey, colKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object down to maxDepth levels of links. Links deeper
   * than maxDepth come back null. For example, with maxDepth 1, the template at depth 0 and its
   * meta at depth 1 are copied, and any links inside meta, at depth 2, are null.
   */
  public static TemplateLocalView createDetachedCopy(TemplateLocalView realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null source or a depth past the limit returns null, which is how links beyond maxDepth end
    // up empty.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TemplateLocalView unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TemplateLocalView();
      // The copy is cached before its fields are filled, so a cycle back to this object returns
      // the same instance rather than recursing forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TemplateLocalView) cachedObject.object;
      } else {
        // The object was reached before at a deeper level, so its links were cut shorter. Its
        // instance is kept and refilled from this shallower depth. If it was first seen at depth 2
        // and now at depth 1, its links now go one level further.
        unmanagedObject = (TemplateLocalView) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface unmanagedCopy = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) unmanagedObject;
    one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface realmSource = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) realmObject;
    // The copy is a plain model, not a proxy, so its id setter accepts the value.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of meta
    unmanagedCopy.realmSet$meta(one_space_spapp_core_data_local_MetaViewRealmProxy.createDetachedCopy(realmSource.realmGet$meta(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$forItemType(realmSource.realmGet$forItemType());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$previewClickAction(realmSource.realmGet$previewClickAction());

    // Deep copy of previewDefinition
    unmanagedCopy.realmSet$previewDefinition(one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$previewDefinition(), currentDepth + 1, maxDepth, cache));

    // Deep copy of detailDefinition
    unmanagedCopy.realmSet$detailDefinition(one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createDetachedCopy(realmSource.realmGet$detailDefinition(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$submitAction(realmSource.realmGet$submitAction());

    return unmanagedObject;
  }

  /**
   * Overwrites every column of an existing row with the values of newObject in one builder call,
   * including nulls and cleared links. Linked objects are copied with update forced to true, so
   * nested rows with matching ids are updated too. It returns the proxy it was given, now holding
   * the new data.
   */
  static TemplateLocalView update(Realm realm, TemplateLocalViewColumnInfo columnInfo,
      TemplateLocalView realmObject, TemplateLocalView newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface realmObjectTarget = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) realmObject;
    one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface realmObjectSource = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxyInterface) newObject;
    Table table = realm.getTable(TemplateLocalView.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is written as well, but the row was found by this same id, so its value does not
    // change.
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

    MetaView metaObj = realmObjectSource.realmGet$meta();
    if (metaObj == null) {
      // A null link in the source clears the stored link rather than leaving the old one in place.
      builder.addNull(columnInfo.metaColKey);
    } else {
      MetaView metaCache = (MetaView) cache.get(metaObj);
      if (metaCache != null) {
        builder.addObject(columnInfo.metaColKey, metaCache);
      } else {
        // The nested copy passes true for update no matter what the outer call received, because
        // this path only runs for updates.
        builder.addObject(columnInfo.metaColKey, one_space_spapp_core_data_local_MetaViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo) realm.getSchema().getColumnInfo(MetaView.class), metaObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.forItemTypeColKey, realmObjectSource.realmGet$forItemType());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.previewClickActionColKey, realmObjectSource.realmGet$previewClickAction());

    TemplateDefinitionLocalView previewDefinitionObj = realmObjectSource.realmGet$previewDefinition();
    if (previewDefinitionObj == null) {
      builder.addNull(columnInfo.previewDefinitionColKey);
    } else {
      TemplateDefinitionLocalView previewDefinitionCache = (TemplateDefinitionLocalView) cache.get(previewDefinitionObj);
      if (previewDefinitionCache != null) {
        builder.addObject(columnInfo.previewDefinitionColKey, previewDefinitionCache);
      } else {
        builder.addObject(columnInfo.previewDefinitionColKey, one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.TemplateDefinitionLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateDefinitionLocalView.class), previewDefinitionObj, true, cache, flags));
      }
    }

    TemplateDefinitionLocalView detailDefinitionObj = realmObjectSource.realmGet$detailDefinition();
    if (detailDefinitionObj == null) {
      builder.addNull(columnInfo.detailDefinitionColKey);
    } else {
      TemplateDefinitionLocalView detailDefinitionCache = (TemplateDefinitionLocalView) cache.get(detailDefinitionObj);
      if (detailDefinitionCache != null) {
        builder.addObject(columnInfo.detailDefinitionColKey, detailDefinitionCache);
      } else {
        builder.addObject(columnInfo.detailDefinitionColKey, one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.TemplateDefinitionLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateDefinitionLocalView.class), detailDefinitionObj, true, cache, flags));
      }
    }
    // A null submitAction is passed as a boxed null and clears the column.
    builder.addInteger(columnInfo.submitActionColKey, realmObjectSource.realmGet$submitAction());

    // All values collected above are applied to the existing row together. Nothing changes in the
    // row before this call.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Renders the field values for debugging. Linked objects show only their class name, or null, so
   * the output never walks the link graph. An object that is no longer valid prints "Invalid
   * object" instead of failing.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TemplateLocalView = proxy[");
    stringBuilder.append("{id:");
    // Output starts like "TemplateLocalView = proxy[{id:4},{meta:null},…", with one brace group
    // per field in schema order.
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{meta:");
    stringBuilder.append(realmGet$meta() != null ? "MetaView" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{forItemType:");
    stringBuilder.append(realmGet$forItemType() != null ? realmGet$forItemType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{previewClickAction:");
    stringBuilder.append(realmGet$previewClickAction() != null ? realmGet$previewClickAction() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{previewDefinition:");
    stringBuilder.append(realmGet$previewDefinition() != null ? "TemplateDefinitionLocalView" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detailDefinition:");
    stringBuilder.append(realmGet$detailDefinition() != null ? "TemplateDefinitionLocalView" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{submitAction:");
    stringBuilder.append(realmGet$submitAction() != null ? realmGet$submitAction() : "null");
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
    // Folds the 64-bit key into an int. For key 5 the high half is zero, so it adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    one_space_spapp_core_data_local_TemplateLocalViewRealmProxy aTemplateLocalView = (one_space_spapp_core_data_local_TemplateLocalViewRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aTemplateLocalView.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of one row taken at different versions, such as a frozen snapshot and a later live
    // view, are unequal even if their data matches.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTemplateLocalView.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Last step: a match on everything above still differs when the object keys differ, meaning
    // different rows.
    if (proxyState.getRow$realm().getObjectKey() != aTemplateLocalView.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
