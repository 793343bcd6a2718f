/*
 * Maps the Note model onto a Realm table with three columns (documentId, page, note) and moves
 * Notes between managed rows, unmanaged objects and JSON. NoteColumnInfo resolves the column keys
 * once from the schema, and every getter and setter on a proxy reads or writes its Row through
 * those keys. newProxyInstance fills the shared object context, builds a proxy that picks the
 * context up in realm$injectObjectContext, and then clears it. The static copy, insert, JSON and
 * detach paths all use the proxy interface to read or fill the same three fields.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import one.space.networking.ui.asset.p2f.persistance.Note;

import org.json.JSONException;
import org.json.JSONObject;

public class one_space_networking_ui_asset_p2f_persistance_NoteRealmProxy
  extends one.space.networking.ui.asset.p2f.persistance.Note
  implements RealmObjectProxy, one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface
{
  /**
   * Holds the native column key for each Note field, resolved once from the schema; the proxy's
   * getters and setters use these keys to reach the Row.
   */
  static final class NoteColumnInfo
    extends ColumnInfo
  {
    long documentIdColKey;
    long pageColKey;
    long noteColKey;

    /**
     * Sized for three columns. Each key is looked up by the same name that
     * createExpectedObjectSchemaInfo declares, so a renamed property must change in both places.
     */
    NoteColumnInfo(OsSchemaInfo schemaInfo)
    {
      super( 3 );
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo( "Note" );
      this.documentIdColKey = this.addColumnDetails( "documentId", "documentId", objectSchemaInfo );
      this.pageColKey = this.addColumnDetails( "page", "page", objectSchemaInfo );
      this.noteColKey = this.addColumnDetails( "note", "note", objectSchemaInfo );
    }

    /**
     * Builds a copy with the given mutability, then takes over all three keys through copy(src,
     * dst).
     */
    NoteColumnInfo(ColumnInfo src, boolean mutable)
    {
      super( src, mutable );
      copy( src, this );
    }

    @Override
    protected final ColumnInfo copy(boolean mutable)
    {
      return new NoteColumnInfo( this, mutable );
    }

    /**
     * A new field would need its key copied here too; otherwise a copied ColumnInfo would keep an
     * unset key for it.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      final NoteColumnInfo src = (NoteColumnInfo) rawSrc;
      final NoteColumnInfo dst = (NoteColumnInfo) rawDst;
      dst.documentIdColKey = src.documentIdColKey;
      dst.pageColKey = src.pageColKey;
      dst.noteColKey = src.noteColKey;
    }
  }

  /**
   * Built once when the class loads, from createExpectedObjectSchemaInfo, and handed out by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set from the object context in realm$injectObjectContext; null on an unmanaged instance.
   */
  private NoteColumnInfo columnInfo;
  /**
   * Holds the Realm, Row and construction flags of this proxy. A non-null value marks the context
   * as already injected.
   */
  private ProxyState<one.space.networking.ui.asset.p2f.persistance.Note> proxyState;

  /**
   * Marks construction as finished, so later setter calls take the managed-row path rather than
   * the under-construction branch.
   */
  one_space_networking_ui_asset_p2f_persistance_NoteRealmProxy()
  {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the Realm, Row, column info and flags that newProxyInstance put into the object
   * context. The null check makes a second call do nothing, so the state from the first injection
   * stays in place.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if ( this.proxyState != null )
      return;
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (NoteColumnInfo) context.getColumnInfo();

    this.proxyState = new ProxyState<one.space.networking.ui.asset.p2f.persistance.Note>( this );
    this.proxyState.setRealm$realm( context.getRealm() );
    this.proxyState.setRow$realm( context.getRow() );
    this.proxyState.setAcceptDefaultValue$realm( context.getAcceptDefaultValue() );
    this.proxyState.setExcludeFields$realm( context.getExcludeFields() );
  }

  /**
   * Checks that the Realm is still valid before reading, then reads the string column straight
   * from the current row.
   */
  @SuppressWarnings( "cast" )
  public String realmGet$documentId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(
      this.columnInfo.documentIdColKey );
  }

  /**
   * While the proxy is under construction, values are either dropped (when default values are not
   * accepted) or written as defaults through the table. After construction, null is rejected
   * before the row is touched.
   */
  public void realmSet$documentId(String value)
  {
    if ( this.proxyState.isUnderConstruction() )
    {
      // newProxyInstance passes false here, so any field initializer that runs during construction
      // cannot overwrite the value already stored in the row.
      if ( !this.proxyState.getAcceptDefaultValue$realm() )
        return;
      final Row row = this.proxyState.getRow$realm();
      if ( value == null )
      {
        throw new IllegalArgumentException(
          "Trying to set non-nullable field 'documentId' to null." );
      }
      row.getTable().setString( this.columnInfo.documentIdColKey,
                                row.getObjectKey(),
                                value,
                                true );
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if ( value == null )
    {
      throw new IllegalArgumentException(
        "Trying to set non-nullable field 'documentId' to null." );
    }
    this.proxyState.getRow$realm().setString( this.columnInfo.documentIdColKey,
                                              value );
  }

  /**
   * The column holds a long, and the value is cast back to int on the way out.
   */
  @SuppressWarnings( "cast" )
  public int realmGet$page()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int) this.proxyState.getRow$realm().getLong( this.columnInfo.pageColKey );
  }

  /**
   * Follows the same path as realmSet$documentId, except that there is no null check because the
   * field is a primitive int.
   */
  public void realmSet$page(int value)
  {
    if ( this.proxyState.isUnderConstruction() )
    {
      if ( !this.proxyState.getAcceptDefaultValue$realm() )
        return;
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong( this.columnInfo.pageColKey, row.getObjectKey(),
                              value, true );
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong( this.columnInfo.pageColKey, value );
  }

  @SuppressWarnings( "cast" )
  public String realmGet$note()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(
      this.columnInfo.noteColKey );
  }

  /**
   * Follows the same rules as realmSet$documentId: a null value throws in both the construction
   * path and the managed path.
   */
  public void realmSet$note(String value)
  {
    if ( this.proxyState.isUnderConstruction() )
    {
      if ( !this.proxyState.getAcceptDefaultValue$realm() )
        return;
      final Row row = this.proxyState.getRow$realm();
      if ( value == null )
      {
        throw new IllegalArgumentException(
          "Trying to set non-nullable field 'note' to null." );
      }
      row.getTable().setString( this.columnInfo.noteColKey,
                                row.getObjectKey(),
                                value,
                                true );
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if ( value == null )
    {
      throw new IllegalArgumentException(
        "Trying to set non-nullable field 'note' to null." );
    }
    this.proxyState.getRow$realm().setString( this.columnInfo.noteColKey,
                                              value );
  }

  /**
   * Declares the expected shape of the Note table: three persisted properties and no computed
   * ones. These names must match the ones NoteColumnInfo looks up.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder( "Note", false, 3, 0 );

    builder.addPersistedProperty( "documentId",
                                  RealmFieldType.STRING,
                                  false,
                                  false,
                                  true );

    builder.addPersistedProperty( "page", RealmFieldType.INTEGER, false, false, true );
    builder.addPersistedProperty( "note", RealmFieldType.STRING, false, false, true );
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }

  public static NoteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new NoteColumnInfo( schemaInfo );
  }

  /**
   * Creates the managed Note first, so each JSON key that is present is written straight to the
   * row through the proxy setters; keys that are absent are left untouched. For example,
   * {"page":3} sets only page. A null documentId or note reaches the setter, which throws
   * IllegalArgumentException.
   */
  public static Note createOrUpdateUsingJsonObject(Realm realm,
                                                   JSONObject json, boolean update) throws JSONException
  {
    final List<String> excludeFields = Collections.<String> emptyList();
    final Note obj = realm.createObjectInternal( Note.class, true, excludeFields );

    final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface objProxy = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface) obj;

    if ( json.has( "documentId" ) )
    {
      if ( json.isNull( "documentId" ) )
      {
        objProxy.realmSet$documentId( null );
      }
      else
      {
        objProxy.realmSet$documentId( (String) json. getString( "documentId" ) );
      }
    }

    if ( json.has( "page" ) )
    {
      // The int setter cannot take null, so a JSON null for page is rejected here with the same
      // message the string setters use.
      if ( json.isNull( "page" ) )
      {
        throw new IllegalArgumentException(
          "Trying to set non-nullable field 'page' to null." );
      }
      else
      {
        objProxy.realmSet$page( (int) json. getInt( "page" ) );
      }
    }

    if ( json.has( "note" ) )
    {
      if ( json.isNull( "note" ) )
      {
        objProxy.realmSet$note( null );
      }
      else
      {
        objProxy.realmSet$note( (String) json. getString( "note" ) );
      }
    }
    return obj;
  }

  /**
   * Parses into an unmanaged Note and calls copyToRealm only after the whole JSON object has been
   * read. If parsing throws partway through, this method never reaches the Realm write.
   */
  public static Note createUsingJsonStream(Realm realm, JsonReader reader) throws IOException
  {
    final Note obj = new Note();
    final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface objProxy = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface) obj;
    reader.beginObject();
    while ( reader.hasNext() )
    {
      final String name = reader.nextName();

      if ( name.equals( "documentId" ) )
      {
        if ( reader.peek() == JsonToken.NULL )
        {
          // Consumes the null token before calling the setter, so the reader stays at the right
          // position.
          reader.skipValue();
          objProxy.realmSet$documentId( null );
        }
        else
        {
          objProxy.realmSet$documentId( (String) reader. nextString() );
        }

      }
      else if ( name.equals( "page" ) )
      {
        if ( reader.peek() == JsonToken.NULL )
        {
          // Consumes the null token first, then rejects it, because page cannot hold null.
          reader.skipValue();
          throw new IllegalArgumentException(
            "Trying to set non-nullable field 'page' to null." );
        }
        else
        {
          objProxy.realmSet$page( (int) reader. nextInt() );
        }

      }
      else if ( name.equals( "note" ) )
      {
        if ( reader.peek() == JsonToken.NULL )
        {
          reader.skipValue();
          objProxy.realmSet$note( null );
        }
        else
        {
          objProxy.realmSet$note( (String) reader. nextString() );
        }

      }
      else
      {
        // Unknown keys are skipped along with their whole value, including nested objects and
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();

    return realm.copyToRealm( obj );
  }

  /**
   * Puts the Realm, row and column info into the object context before constructing the proxy,
   * because the proxy takes its state from that context. Clearing the context right afterwards
   * stops a later construction from picking up this row. acceptDefaultValue is false, so stored
   * values survive construction.
   */
  static one_space_networking_ui_asset_p2f_persistance_NoteRealmProxy newProxyInstance(BaseRealm realm,
                                                                                      Row row)
  {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set( realm,
                       row,
                       realm.getSchema().getColumnInfo( Note.class ),
                       false,
                       Collections.<String> emptyList() );
    final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxy realmObjectProxy = new one_space_networking_ui_asset_p2f_persistance_NoteRealmProxy();
    objectContext.clear();
    return realmObjectProxy;
  }

  /**
   * Returns a managed, unfrozen object unchanged when it already belongs to a Realm at the same
   * path, and throws if its Realm belongs to another thread. Any other object goes through the
   * cache and then copy.
   */
  public static Note copyOrUpdate(Realm realm,
                                  NoteColumnInfo columnInfo, Note object, boolean update,
                                  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // @formatter:off
    if ( object instanceof RealmObjectProxy
      && !RealmObject.isFrozen( object ) )
    {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ( proxy.realmGet$proxyState().getRealm$realm() != null )
      {
        final BaseRealm proxyRealm = ( (RealmObjectProxy) object ).realmGet$proxyState().getRealm$realm();
        // This check runs before the path comparison, so an object from the same file but opened
        // on another thread is still rejected.
        if ( proxyRealm.threadId != realm.threadId )
        {
          throw new IllegalArgumentException(
            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance." );
        }
        if ( proxyRealm.getPath().equals( realm.getPath() ) )
        {
          return object;
        }
      }
    }
    // @formatter:on
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies within one operation, so a source seen
    // before yields the copy already made.
    final RealmModel realmModel = (RealmModel) cache.get( object );
    if ( realmModel != null )
    {
      return (Note) realmModel;
    }
    else
    {
      return copy( realm,
                   columnInfo,
                   object,
                   update,
                   cache,
                   flags );
    }
  }

  /**
   * Collects all three field values in an OsObjectBuilder, creates one new row from them, and
   * wraps that row in a proxy. The source-to-copy pair is cached, so the same source object is
   * copied only once per operation.
   */
  public static Note copy(Realm realm,
                          NoteColumnInfo columnInfo, Note newObject, boolean update,
                          Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(
      newObject );
    if ( cachedRealmObject != null )
      return (Note) cachedRealmObject;

    final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface realmObjectSource = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface) newObject;
    final Table table = realm.getTable( Note.class );
    final OsObjectBuilder builder = new OsObjectBuilder( table, flags );

    // Add all non-"object reference" fields
    builder.addString( columnInfo.documentIdColKey,
                       realmObjectSource.realmGet$documentId() );
    builder.addInteger( columnInfo.pageColKey, realmObjectSource.realmGet$page() );
    builder.addString( columnInfo.noteColKey, realmObjectSource.realmGet$note() );

    // Create the underlying object and cache it
    final Row row = builder.createNewObject();
    final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxy realmObjectCopy = newProxyInstance(
      realm,
      row );
    cache.put(newObject, realmObjectCopy );
    return realmObjectCopy;
  }

  /**
   * Returns the existing object key when the object is already managed by a Realm at this path;
   * nothing is written in that case. Otherwise it creates a row, caches its key and writes the
   * fields. A null string leaves that column as row creation set it.
   */
  public static long insert(Realm realm, Note object,
                            Map<RealmModel, Long> cache)
  {
    // @formatter:off
    if ( object instanceof RealmObjectProxy
      && !RealmObject.isFrozen( object ) )
    {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if ( objProxy.realmGet$proxyState().getRealm$realm() != null
        && ( objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(
        realm.getPath() ) ) )
      {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // @formatter:on
    final Table table = realm.getTable( Note.class );
    final long nativePtr = table.getNativePtr();
    final NoteColumnInfo columnInfo = (NoteColumnInfo) realm.getSchema().getColumnInfo(
      Note.class );
    final long objKey = OsObject.createRow( table );
    // The key is cached before the fields are written, so the cache already holds this object
    // while its values are being set.
    cache.put( object, objKey );
    final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface proxy = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface) object;
    final String realmGet$documentId = proxy.realmGet$documentId();
    if ( realmGet$documentId != null )
    {
      Table.nativeSetString( nativePtr, columnInfo.documentIdColKey,
                             objKey, realmGet$documentId, false );
    }
    Table.nativeSetLong( nativePtr, columnInfo.pageColKey, objKey,
                         proxy.realmGet$page(), false );
    final String realmGet$note = proxy.realmGet$note();
    if ( realmGet$note != null )
    {
      Table.nativeSetString( nativePtr, columnInfo.noteColKey, objKey,
                             realmGet$note, false );
    }
    return objKey;
  }

  /**
   * Resolves the table, native pointer and column info once for the whole batch. An object found
   * in the cache is skipped, so a duplicate in the iterator adds only one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                            Map<RealmModel, Long> cache)
  {
    final Table table = realm.getTable( Note.class );
    final long nativePtr = table.getNativePtr();
    final NoteColumnInfo columnInfo = (NoteColumnInfo) realm.getSchema().getColumnInfo(
      Note.class );
    Note object = null;
    while ( objects.hasNext() )
    {
      object = (Note) objects.next();
      if ( cache.containsKey( object ) )
      {
        continue;
      }
      // @formatter:off
      if ( object instanceof RealmObjectProxy
        && !RealmObject.isFrozen( object ) )
      {
        final RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if ( objProxy.realmGet$proxyState().getRealm$realm() != null
          && ( objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(
          realm.getPath() ) ) )
        {
          // A managed object in this Realm is recorded under its existing key and gets no new row.
          cache.put( object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey() );
          continue;
        }
      }
      // @formatter:on
      final long objKey = OsObject.createRow( table );
      cache.put( object, objKey );
      final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface proxy = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface) object;
      final String realmGet$documentId = proxy.realmGet$documentId();
      if ( realmGet$documentId != null )
      {
        Table.nativeSetString( nativePtr, columnInfo.documentIdColKey,
                               objKey, realmGet$documentId, false );
      }
      Table.nativeSetLong( nativePtr, columnInfo.pageColKey, objKey,
                           proxy.realmGet$page(), false );
      final String realmGet$note = proxy.realmGet$note();
      if ( realmGet$note != null )
      {
        Table.nativeSetString( nativePtr, columnInfo.noteColKey, objKey,
                               realmGet$note, false );
      }
    }
  }

  /**
   * Follows the same path as the single insert, except that a null documentId or note is written
   * to its column explicitly as null rather than skipped.
   */
  public static long insertOrUpdate(Realm realm, Note object,
                                    Map<RealmModel, Long> cache)
  {
    // @formatter:off
    if ( object instanceof RealmObjectProxy
      && !RealmObject.isFrozen( object ) )
    {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if ( objProxy.realmGet$proxyState().getRealm$realm() != null
        && ( objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(
        realm.getPath() ) ) )
      {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // @formatter:on
    final Table table = realm.getTable( Note.class );
    final long nativePtr = table.getNativePtr();
    final NoteColumnInfo columnInfo = (NoteColumnInfo) realm.getSchema().getColumnInfo(
      Note.class );
    final long objKey = OsObject.createRow( table );
    cache.put( object, objKey );
    final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface proxy = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface) object;
    final String realmGet$documentId = proxy.realmGet$documentId();
    if ( realmGet$documentId != null )
    {
      Table.nativeSetString( nativePtr, columnInfo.documentIdColKey,
                             objKey, realmGet$documentId, false );
    }
    else
    {
      // Here a null string clears the column, where insert would leave it unset.
      Table.nativeSetNull( nativePtr, columnInfo.documentIdColKey,
                           objKey, false );
    }
    Table.nativeSetLong( nativePtr, columnInfo.pageColKey, objKey,
                         proxy.realmGet$page(), false );
    final String realmGet$note = proxy.realmGet$note();
    if ( realmGet$note != null )
    {
      Table.nativeSetString( nativePtr, columnInfo.noteColKey, objKey,
                             realmGet$note, false );
    }
    else
    {
      Table.nativeSetNull( nativePtr, columnInfo.noteColKey, objKey, false );
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate. Cached objects are skipped and managed ones are recorded under
   * their existing key, and null strings are written as explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                    Map<RealmModel, Long> cache)
  {
    final Table table = realm.getTable( Note.class );
    final long nativePtr = table.getNativePtr();
    final NoteColumnInfo columnInfo = (NoteColumnInfo) realm.getSchema().getColumnInfo(
      Note.class );
    Note object = null;
    while ( objects.hasNext() )
    {
      object = (Note) objects.next();
      if ( cache.containsKey( object ) )
      {
        continue;
      }
      // @formatter:off
      if ( object instanceof RealmObjectProxy
        && !RealmObject.isFrozen( object ) )
      {
        final RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if ( objProxy.realmGet$proxyState().getRealm$realm() != null
          && ( objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(
          realm.getPath() ) ) )
        {
          cache.put( object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey() );
          continue;
        }
      }
      // @formatter:on

      final long objKey = OsObject.createRow( table );
      cache.put( object, objKey );
      final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface proxy = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface) object;
      final String realmGet$documentId = proxy.realmGet$documentId();
      if ( realmGet$documentId != null )
      {
        Table.nativeSetString( nativePtr, columnInfo.documentIdColKey,
                               objKey, realmGet$documentId, false );
      }
      else
      {
        Table.nativeSetNull( nativePtr, columnInfo.documentIdColKey,
                             objKey, false );
      }
      Table.nativeSetLong( nativePtr, columnInfo.pageColKey, objKey,
                           proxy.realmGet$page(), false );
      final String realmGet$note = proxy.realmGet$note();
      if ( realmGet$note != null )
      {
        Table.nativeSetString( nativePtr, columnInfo.noteColKey, objKey,
                               realmGet$note, false );
      }
      else
      {
        Table.nativeSetNull( nativePtr, columnInfo.noteColKey, objKey, false );
      }
    }
  }

  /**
   * Returns null once currentDepth exceeds maxDepth. For example, currentDepth 1 with maxDepth 0
   * gives null, while 0 with 0 makes a copy. The cache stores each unmanaged copy together with
   * the shallowest depth at which it was made.
   */
  public static Note createDetachedCopy(Note realmObject, int currentDepth,
                                        int maxDepth, Map<RealmModel,
                                                          RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ( currentDepth > maxDepth || realmObject == null )
    {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(
      realmObject );
    final Note unmanagedObject;
    if ( cachedObject == null )
    {
      unmanagedObject = new Note();
      cache.put( realmObject, new RealmObjectProxy.CacheData<RealmModel>( currentDepth, unmanagedObject ) );
    }
    else
    {
      // If the object was already copied at the same depth or a shallower one, that copy is
      // returned as is. If it was copied deeper, the same copy is refilled and its minDepth is
      // lowered to the current depth.
      if ( currentDepth >= cachedObject.minDepth )
      {
        return (Note) cachedObject.object;
      }
      unmanagedObject = (Note) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface unmanagedCopy = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface) unmanagedObject;
    final one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface realmSource = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface) realmObject;

    unmanagedCopy.realmSet$documentId( realmSource.realmGet$documentId() );
    unmanagedCopy.realmSet$page( realmSource.realmGet$page() );
    unmanagedCopy.realmSet$note( realmSource.realmGet$note() );

    return unmanagedObject;
  }

  public static String getSimpleClassName()
  {
    return "Note";
  }

  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "Note";
  }

  /**
   * A proxy whose object is no longer valid prints a fixed marker instead of reading its row.
   * Otherwise the output looks like Note = proxy[{documentId:a},{page:2},{note:b}], with null
   * strings printed as "null".
   */
  @Override
  public String toString()
  {
    if ( !RealmObject.isValid(	this ) )
      return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append( "Note = proxy[" );
    stringBuilder.append( "{documentId:" );
    stringBuilder.append( realmGet$documentId() != null
                            ? realmGet$documentId()
                            : "null" );
    stringBuilder.append( "}" );
    stringBuilder.append( "," );
    stringBuilder.append( "{page:" );
    stringBuilder.append( realmGet$page() );
    stringBuilder.append( "}" );
    stringBuilder.append( "," );
    stringBuilder.append( "{note:" );
    stringBuilder.append( realmGet$note() != null
                            ? realmGet$note()
                            : "null" );
    stringBuilder.append( "}" );
    stringBuilder.append( "]" );
    return stringBuilder.toString();
  }

  /**
   * Other proxies' copy and insert paths read this to get the Realm and the row key.
   */
  public ProxyState<?> realmGet$proxyState()
  {
    return proxyState;
  }

  /**
   * Built only from the Realm path, the table name and the row key, so two proxies for the same
   * row hash alike. The upper and lower 32 bits of the long key are XOR-ed before the cast to int.
   */
  @Override
  public int hashCode()
  {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ( ( realmName != null )
      ? realmName.hashCode()
      : 0 );
    result = 31 * result + ( ( tableName != null )
      ? tableName.hashCode()
      : 0 );
    result = 31 * result + (int) ( objKey ^ ( objKey >>> 32 ) );
    return result;
  }

  /**
   * Two proxies are equal only if they have the same class, Realm path, frozen state, Realm
   * version, table name and object key. The same row read at two different versions therefore
   * compares unequal.
   */
  @Override
  public boolean equals(Object o)
  {
    if ( this == o )
    {
      return true;
    }
    if ( o == null || getClass() != o.getClass() )
    {
      return false;
    }
    one_space_networking_ui_asset_p2f_persistance_NoteRealmProxy aNote = (one_space_networking_ui_asset_p2f_persistance_NoteRealmProxy) o;

    BaseRealm myRealm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aNote.proxyState.getRealm$realm();
    String path1 = myRealm.getPath();
    String path2 = otherRealm.getPath();
    if ( path1 == null ? path2 != null : !path1.equals( path2 ) )
    {
      return false;
    }
    if ( myRealm.isFrozen() != otherRealm.isFrozen() )
    {
      return false;
    }
    if ( !myRealm.sharedRealm.getVersionID().equals(
      otherRealm.sharedRealm.getVersionID() ) )
    {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aNote.proxyState.getRow$realm().getTable().getName();
    if ( tableName == null ? otherTableName != null : !tableName.equals(
      otherTableName ) )
    {
      return false;
    }

    if ( proxyState.getRow$realm().getObjectKey() != aNote.proxyState.getRow$realm().getObjectKey() )
    {
      return false;
    }

    return true;
  }
}
