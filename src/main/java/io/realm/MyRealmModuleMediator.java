/*
 * Routes storage operations for the nineteen imported model classes to each class's matching
 * RealmProxy class: schema description, column info, construction, copy, insert, JSON import,
 * detached copies and embedded updates. Every dispatching method tests the class with equals
 * against one fixed sequence of classes and throws the getMissingProxyClassException result when
 * nothing matches. Methods given an object recover its model class, taking the superclass of a
 * RealmObjectProxy. Ten classes are embedded: insert, insertOrUpdate and JSON import reject them,
 * while copyOrUpdate, createDetachedCopy and updateEmbeddedObject forward them. Shared state is
 * only the static MODEL_CLASSES set and the per-thread context that newInstance fills and clears.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import one.space.spapp.core.data.local.AppConfigurationLocalView;
import one.space.spapp.core.data.local.AppThemeContentLocalView;
import one.space.spapp.core.data.local.AppThemeDocumentsLocalView;
import one.space.spapp.core.data.local.AppThemeFilterSearchLocalView;
import one.space.spapp.core.data.local.AppThemeHeaderLocalView;
import one.space.spapp.core.data.local.AppThemeLocalView;
import one.space.spapp.core.data.local.AppThemeMenuLocalView;
import one.space.spapp.core.data.local.AppThemeSettingsLocalView;
import one.space.spapp.core.data.local.AssetFormatLocalView;
import one.space.spapp.core.data.local.AssetLocalView;
import one.space.spapp.core.data.local.ColorLocalView;
import one.space.spapp.core.data.local.ElementLocalView;
import one.space.spapp.core.data.local.FavoriteDocumentLocalView;
import one.space.spapp.core.data.local.MetaView;
import one.space.spapp.core.data.local.SpaceLocalView;
import one.space.spapp.core.data.local.SubmitActionLocalView;
import one.space.spapp.core.data.local.TemplateDefinitionLocalView;
import one.space.spapp.core.data.local.TemplateLocalView;
import one.space.spapp.core.data.local.UserConfigurationLocalView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module, the class sits between the generic RealmProxyMediator calls and the
 * per-class static proxy methods. It holds no instance fields, so one instance can serve every
 * call. Adding a model class means adding it to MODEL_CLASSES, to the schema map and to the equals
 * chain of every method below. Its isEmbedded answer must agree with how insert, insertOrUpdate
 * and the JSON methods treat it.
 */
@RealmModule
class MyRealmModuleMediator extends RealmProxyMediator {

    /**
     * Immutable set of the nineteen model classes this module covers, returned as is by
     * getModelClasses. It lists exactly the classes that each equals chain below accepts, so the
     * set and the chains must be edited together.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet(int) passes 19 to its HashMap, which rounds the table up to 32 buckets with a
        // resize threshold of 24 at the default 0.75 load factor, so all 19 additions fit without
        // rehashing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(19);
        // These add calls follow the same order as every equals chain below, but a HashSet keeps
        // no insertion order, so iterating MODEL_CLASSES may visit the classes in any order.
        modelClasses.add(AppThemeDocumentsLocalView.class);
        modelClasses.add(SpaceLocalView.class);
        modelClasses.add(FavoriteDocumentLocalView.class);
        modelClasses.add(AppConfigurationLocalView.class);
        modelClasses.add(AppThemeSettingsLocalView.class);
        modelClasses.add(TemplateDefinitionLocalView.class);
        modelClasses.add(ColorLocalView.class);
        modelClasses.add(AppThemeContentLocalView.class);
        modelClasses.add(SubmitActionLocalView.class);
        modelClasses.add(AppThemeFilterSearchLocalView.class);
        modelClasses.add(AppThemeMenuLocalView.class);
        modelClasses.add(ElementLocalView.class);
        modelClasses.add(AssetLocalView.class);
        modelClasses.add(UserConfigurationLocalView.class);
        modelClasses.add(AppThemeLocalView.class);
        modelClasses.add(AssetFormatLocalView.class);
        modelClasses.add(MetaView.class);
        modelClasses.add(TemplateLocalView.class);
        modelClasses.add(AppThemeHeaderLocalView.class);
        // Only the unmodifiable view is stored, and the backing set stays a local of this
        // initializer, so nothing can change the module's class list after class loading. Mutators
        // called on the view throw UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the schema each model class is expected to have by asking each proxy's static
     * getExpectedObjectSchemaInfo for its part. The keys are the model classes themselves, not the
     * proxy classes, and they match MODEL_CLASSES one to one.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is built on every call, so each caller receives its own map. As with the
        // set above, a capacity of 19 becomes 32 buckets with threshold 24, enough for the 19
        // entries without a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(19);
        // Each proxy name is the model class's package and name joined by underscores, followed by
        // RealmProxy. For example, SpaceLocalView pairs with
        // one_space_spapp_core_data_local_SpaceLocalViewRealmProxy in every method of this class.
        infoMap.put(AppThemeDocumentsLocalView.class, one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SpaceLocalView.class, one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteDocumentLocalView.class, one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppConfigurationLocalView.class, one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppThemeSettingsLocalView.class, one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TemplateDefinitionLocalView.class, one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ColorLocalView.class, one_space_spapp_core_data_local_ColorLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppThemeContentLocalView.class, one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubmitActionLocalView.class, one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppThemeFilterSearchLocalView.class, one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppThemeMenuLocalView.class, one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ElementLocalView.class, one_space_spapp_core_data_local_ElementLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetLocalView.class, one_space_spapp_core_data_local_AssetLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserConfigurationLocalView.class, one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppThemeLocalView.class, one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetFormatLocalView.class, one_space_spapp_core_data_local_AssetFormatLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MetaView.class, one_space_spapp_core_data_local_MetaViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TemplateLocalView.class, one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppThemeHeaderLocalView.class, one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds nineteen entries, one per model class. A class present in MODEL_CLASSES
        // but absent here would have no expected schema entry, so the two lists must stay aligned.
        return infoMap;
    }

    /**
     * Returns the column info for one model class by delegating to that proxy's static
     * createColumnInfo with the given schema info. copyOrUpdate casts the column info it fetches
     * from the realm's schema to these same per-proxy ColumnInfo subtypes.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass is consulted before the chain, so any exception it raises comes
        // before dispatch and before any proxy is touched.
        checkClass(clazz);

        // Matching uses Class.equals, which is identity for classes, so only the exact model class
        // matches. Passing a proxy class or a subclass of a model class falls through every branch
        // to the final exception.
        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            // Each branch returns whatever the proxy's createColumnInfo gives for schemaInfo. No
            // caching happens in this method, so repeated calls reach the proxy each time.
            return one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SpaceLocalView.class)) {
            return one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            return one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            return one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            return one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            return one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ColorLocalView.class)) {
            return one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            return one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            return one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            return one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            return one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ElementLocalView.class)) {
            return one_space_spapp_core_data_local_ElementLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssetLocalView.class)) {
            return one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            return one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppThemeLocalView.class)) {
            return one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            return one_space_spapp_core_data_local_AssetFormatLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaView.class)) {
            return one_space_spapp_core_data_local_MetaViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TemplateLocalView.class)) {
            return one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            return one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the nineteen. The exception is built by the inherited
            // getMissingProxyClassException and thrown here, so this method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed name literal rather than calling clazz.getSimpleName(). The
     * returned string therefore does not follow a rename of the Java class unless the literal here
     * is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            // Each literal equals the simple name of the class tested in its branch. For example,
            // AppThemeDocumentsLocalView.class yields "AppThemeDocumentsLocalView", without the
            // package prefix that updateEmbeddedObject puts in its messages.
            return "AppThemeDocumentsLocalView";
        } else if (clazz.equals(SpaceLocalView.class)) {
            return "SpaceLocalView";
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            return "FavoriteDocumentLocalView";
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            return "AppConfigurationLocalView";
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            return "AppThemeSettingsLocalView";
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            return "TemplateDefinitionLocalView";
        } else if (clazz.equals(ColorLocalView.class)) {
            return "ColorLocalView";
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            return "AppThemeContentLocalView";
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            return "SubmitActionLocalView";
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            return "AppThemeFilterSearchLocalView";
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            return "AppThemeMenuLocalView";
        } else if (clazz.equals(ElementLocalView.class)) {
            return "ElementLocalView";
        } else if (clazz.equals(AssetLocalView.class)) {
            return "AssetLocalView";
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            return "UserConfigurationLocalView";
        } else if (clazz.equals(AppThemeLocalView.class)) {
            return "AppThemeLocalView";
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            return "AssetFormatLocalView";
        } else if (clazz.equals(MetaView.class)) {
            // MetaView is the one model class without the LocalView suffix, and its literal
            // follows the class name exactly, as every other branch does.
            return "MetaView";
        } else if (clazz.equals(TemplateLocalView.class)) {
            return "TemplateLocalView";
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            return "AppThemeHeaderLocalView";
        } else {
            // Unknown classes end here with the getMissingProxyClassException result, the same
            // outcome as in createColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Constructs an empty proxy instance for the requested model class. The realm, row and column
     * info reach it through BaseRealm's per-thread object context rather than constructor
     * arguments, and acceptDefaultValue and excludeFields travel the same way. baseRealm arrives
     * as Object and is cast to BaseRealm, so a value of another type fails with ClassCastException
     * before any proxy is built.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // BaseRealm.objectContext is a per-thread holder. Concurrent calls on different threads
        // each fill their own context and cannot see each other's row or column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors below take no arguments, so this context is the only channel
            // in this method for the realm, row, column info and flags. It must be filled before
            // the constructor runs, which is why set comes first.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, so if it throws, the finally block still clears the
            // context that was just filled.
            checkClass(clazz);

            if (clazz.equals(AppThemeDocumentsLocalView.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model class, which the proxy as its subclass satisfies. It also gives the
                // generic return type E without an unchecked cast.
                return clazz.cast(new one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy());
            } else if (clazz.equals(SpaceLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_SpaceLocalViewRealmProxy());
            } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy());
            } else if (clazz.equals(AppConfigurationLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy());
            } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy());
            } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy());
            } else if (clazz.equals(ColorLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_ColorLocalViewRealmProxy());
            } else if (clazz.equals(AppThemeContentLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy());
            } else if (clazz.equals(SubmitActionLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy());
            } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy());
            } else if (clazz.equals(AppThemeMenuLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy());
            } else if (clazz.equals(ElementLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_ElementLocalViewRealmProxy());
            } else if (clazz.equals(AssetLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_AssetLocalViewRealmProxy());
            } else if (clazz.equals(UserConfigurationLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy());
            } else if (clazz.equals(AppThemeLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy());
            } else if (clazz.equals(AssetFormatLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_AssetFormatLocalViewRealmProxy());
            } else if (clazz.equals(MetaView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_MetaViewRealmProxy());
            } else if (clazz.equals(TemplateLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_TemplateLocalViewRealmProxy());
            } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
                return clazz.cast(new one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally resets the per-thread context on every exit, normal or
            // exceptional. A later newInstance on this thread therefore never inherits this call's
            // realm, row or column info.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Callers can read and iterate it, but
     * any attempt to add or remove throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm by handing it, with the realm's column info for its class,
     * to the proxy's static copyOrUpdate, and passes the update flag, cache and flags through
     * unchanged. Unlike insert, this path forwards the embedded classes as well, and it does not
     * call checkClass.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a RealmObjectProxy subclass whose superclass is the model class,
        // while an unmanaged object is the model class itself. For example, a SpaceLocalView proxy
        // yields SpaceLocalView through getSuperclass and a plain SpaceLocalView yields it
        // directly, so both reach the same branch. A null obj fails at getClass with
        // NullPointerException.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            // The column info is read from the realm's schema for the model class and cast to the
            // proxy's own ColumnInfo subtype. If the schema returned another ColumnInfo subtype
            // for this class, the call would fail here with ClassCastException.
            return clazz.cast(one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy.AppThemeDocumentsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeDocumentsLocalView.class), (AppThemeDocumentsLocalView) obj, update, cache, flags));
        } else if (clazz.equals(SpaceLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.SpaceLocalViewColumnInfo) realm.getSchema().getColumnInfo(SpaceLocalView.class), (SpaceLocalView) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.FavoriteDocumentLocalViewColumnInfo) realm.getSchema().getColumnInfo(FavoriteDocumentLocalView.class), (FavoriteDocumentLocalView) obj, update, cache, flags));
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.AppConfigurationLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppConfigurationLocalView.class), (AppConfigurationLocalView) obj, update, cache, flags));
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            // AppThemeSettingsLocalView is embedded, yet this path forwards it like any other
            // class. This contrasts with insert and insertOrUpdate, which throw for it.
            return clazz.cast(one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy.AppThemeSettingsLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeSettingsLocalView.class), (AppThemeSettingsLocalView) obj, update, cache, flags));
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.TemplateDefinitionLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateDefinitionLocalView.class), (TemplateDefinitionLocalView) obj, update, cache, flags));
        } else if (clazz.equals(ColorLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_ColorLocalViewRealmProxy.ColorLocalViewColumnInfo) realm.getSchema().getColumnInfo(ColorLocalView.class), (ColorLocalView) obj, update, cache, flags));
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy.AppThemeContentLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeContentLocalView.class), (AppThemeContentLocalView) obj, update, cache, flags));
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.SubmitActionLocalViewColumnInfo) realm.getSchema().getColumnInfo(SubmitActionLocalView.class), (SubmitActionLocalView) obj, update, cache, flags));
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy.AppThemeFilterSearchLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeFilterSearchLocalView.class), (AppThemeFilterSearchLocalView) obj, update, cache, flags));
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy.AppThemeMenuLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeMenuLocalView.class), (AppThemeMenuLocalView) obj, update, cache, flags));
        } else if (clazz.equals(ElementLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_ElementLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_ElementLocalViewRealmProxy.ElementLocalViewColumnInfo) realm.getSchema().getColumnInfo(ElementLocalView.class), (ElementLocalView) obj, update, cache, flags));
        } else if (clazz.equals(AssetLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AssetLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AssetLocalViewRealmProxy.AssetLocalViewColumnInfo) realm.getSchema().getColumnInfo(AssetLocalView.class), (AssetLocalView) obj, update, cache, flags));
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.UserConfigurationLocalViewColumnInfo) realm.getSchema().getColumnInfo(UserConfigurationLocalView.class), (UserConfigurationLocalView) obj, update, cache, flags));
        } else if (clazz.equals(AppThemeLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.AppThemeLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeLocalView.class), (AppThemeLocalView) obj, update, cache, flags));
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AssetFormatLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AssetFormatLocalViewRealmProxy.AssetFormatLocalViewColumnInfo) realm.getSchema().getColumnInfo(AssetFormatLocalView.class), (AssetFormatLocalView) obj, update, cache, flags));
        } else if (clazz.equals(MetaView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_MetaViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_MetaViewRealmProxy.MetaViewColumnInfo) realm.getSchema().getColumnInfo(MetaView.class), (MetaView) obj, update, cache, flags));
        } else if (clazz.equals(TemplateLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.TemplateLocalViewColumnInfo) realm.getSchema().getColumnInfo(TemplateLocalView.class), (TemplateLocalView) obj, update, cache, flags));
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy.copyOrUpdate(realm, (one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy.AppThemeHeaderLocalViewColumnInfo) realm.getSchema().getColumnInfo(AppThemeHeaderLocalView.class), (AppThemeHeaderLocalView) obj, update, cache, flags));
        } else {
            // Only an object whose derived class is none of the nineteen reaches this throw, for
            // instance a plain object whose own class is not a model class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the proxy's static insert for its class and shares the caller's
     * cache map with that call. The ten embedded classes are refused with IllegalArgumentException
     * before anything is written, so an embedded object can enter the realm only attached to a
     * parent object. The other nine classes are forwarded.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // As in copyOrUpdate, a proxy maps to its superclass and any other object maps to its own
        // class. No checkClass call is made on this path.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            // isEmbedded returns true for AppThemeDocumentsLocalView, so a standalone insert is
            // refused. The same message is used for all ten embedded classes.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(SpaceLocalView.class)) {
            // SpaceLocalView is a top-level class, so the object is handed on with the caller's
            // cache. The cast matches the class test of this branch, so it cannot fail here.
            one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.insert(realm, (SpaceLocalView) object, cache);
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.insert(realm, (FavoriteDocumentLocalView) object, cache);
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.insert(realm, (AppConfigurationLocalView) object, cache);
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insert(realm, (TemplateDefinitionLocalView) object, cache);
        } else if (clazz.equals(ColorLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            // SubmitActionLocalView is top-level (isEmbedded returns false for it), so it is
            // forwarded rather than refused.
            one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.insert(realm, (SubmitActionLocalView) object, cache);
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ElementLocalView.class)) {
            one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insert(realm, (ElementLocalView) object, cache);
        } else if (clazz.equals(AssetLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.insert(realm, (UserConfigurationLocalView) object, cache);
        } else if (clazz.equals(AppThemeLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(MetaView.class)) {
            one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, (MetaView) object, cache);
        } else if (clazz.equals(TemplateLocalView.class)) {
            one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.insert(realm, (TemplateLocalView) object, cache);
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            // Reached for any object whose derived class is outside the nineteen. Nothing has been
            // written by this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, routing by the first element's class. That element goes through
     * the proxy's single-object insert, and the rest go to the proxy's iterator overload in one
     * call, with both calls sharing a cache created here. The routing assumes every element
     * belongs to the first element's model class, since later elements are never classified in
     * this method.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection; for example, 100 objects give a HashMap with
        // initial capacity 100. It is created even for an empty collection, where it is simply
        // dropped.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything: no class lookup, no exception and no write. This
        // holds even for an empty list meant for an embedded class.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // A null first element fails here, because instanceof is false for null and
            // object.getClass() then throws NullPointerException.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // An embedded first element throws before anything is written, so no part of such a
            // collection is inserted.
            if (clazz.equals(AppThemeDocumentsLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(SpaceLocalView.class)) {
                one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.insert(realm, (SpaceLocalView) object, cache);
            } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
                one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.insert(realm, (FavoriteDocumentLocalView) object, cache);
            } else if (clazz.equals(AppConfigurationLocalView.class)) {
                one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.insert(realm, (AppConfigurationLocalView) object, cache);
            } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
                one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insert(realm, (TemplateDefinitionLocalView) object, cache);
            } else if (clazz.equals(ColorLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(AppThemeContentLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(SubmitActionLocalView.class)) {
                one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.insert(realm, (SubmitActionLocalView) object, cache);
            } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(AppThemeMenuLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ElementLocalView.class)) {
                one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insert(realm, (ElementLocalView) object, cache);
            } else if (clazz.equals(AssetLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(UserConfigurationLocalView.class)) {
                one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.insert(realm, (UserConfigurationLocalView) object, cache);
            } else if (clazz.equals(AppThemeLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(AssetFormatLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(MetaView.class)) {
                one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, (MetaView) object, cache);
            } else if (clazz.equals(TemplateLocalView.class)) {
                one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.insert(realm, (TemplateLocalView) object, cache);
            } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a single element the iterator is already exhausted and this second chain is
            // skipped. With three elements, the first was written above and the remaining two
            // arrive through the same iterator, which has already advanced past the first.
            if (iterator.hasNext()) {
                // the remaining elements are handed to the same proxy in one call

                if (clazz.equals(AppThemeDocumentsLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(SpaceLocalView.class)) {
                    // The proxy receives the live iterator rather than the collection, so it
                    // continues from the second element. It also gets the same cache map that the
                    // first insert received.
                    one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
                    one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppConfigurationLocalView.class)) {
                    one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
                    one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ColorLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(AppThemeContentLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(SubmitActionLocalView.class)) {
                    one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(AppThemeMenuLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ElementLocalView.class)) {
                    one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(UserConfigurationLocalView.class)) {
                    one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppThemeLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(AssetFormatLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(MetaView.class)) {
                    one_space_spapp_core_data_local_MetaViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TemplateLocalView.class)) {
                    one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    // Unknown classes would already have thrown in the first chain. This branch
                    // mirrors it so that both chains cover the same nineteen classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes like the single-object insert, but the nine top-level classes go to each proxy's
     * insertOrUpdate with the caller's cache passed through. The ten embedded classes are refused
     * with the same IllegalArgumentException before any write.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // The class is derived the same way as in insert: the superclass for a RealmObjectProxy
        // and the own class otherwise. A null obj throws NullPointerException at getClass.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            // AppThemeDocumentsLocalView is embedded, so it cannot be inserted or updated on its
            // own.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(SpaceLocalView.class)) {
            // SpaceLocalView is forwarded to its proxy's insertOrUpdate. Any choice between
            // creating and updating a row is made there, not in this method.
            one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.insertOrUpdate(realm, (SpaceLocalView) obj, cache);
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.insertOrUpdate(realm, (FavoriteDocumentLocalView) obj, cache);
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.insertOrUpdate(realm, (AppConfigurationLocalView) obj, cache);
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insertOrUpdate(realm, (TemplateDefinitionLocalView) obj, cache);
        } else if (clazz.equals(ColorLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.insertOrUpdate(realm, (SubmitActionLocalView) obj, cache);
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ElementLocalView.class)) {
            one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insertOrUpdate(realm, (ElementLocalView) obj, cache);
        } else if (clazz.equals(AssetLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.insertOrUpdate(realm, (UserConfigurationLocalView) obj, cache);
        } else if (clazz.equals(AppThemeLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(MetaView.class)) {
            one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, (MetaView) obj, cache);
        } else if (clazz.equals(TemplateLocalView.class)) {
            one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.insertOrUpdate(realm, (TemplateLocalView) obj, cache);
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The collection form of insertOrUpdate works like the collection insert. The first element is
     * classified and written singly, and the rest go as one iterator to the same proxy's
     * insertOrUpdate, with one cache shared by both calls. Every element is assumed to share the
     * first element's model class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection, so a list of 20 objects starts with an initial capacity of 20.
        // The map is discarded when the collection turns out to be empty.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // For an empty collection nothing is classified, refused or written, and the method
        // returns quietly.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // A null first element throws NullPointerException here, because instanceof is false
            // for null and getClass is then called on it.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(AppThemeDocumentsLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(SpaceLocalView.class)) {
                one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.insertOrUpdate(realm, (SpaceLocalView) object, cache);
            } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
                one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.insertOrUpdate(realm, (FavoriteDocumentLocalView) object, cache);
            } else if (clazz.equals(AppConfigurationLocalView.class)) {
                one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.insertOrUpdate(realm, (AppConfigurationLocalView) object, cache);
            } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
                one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insertOrUpdate(realm, (TemplateDefinitionLocalView) object, cache);
            } else if (clazz.equals(ColorLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(AppThemeContentLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(SubmitActionLocalView.class)) {
                one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.insertOrUpdate(realm, (SubmitActionLocalView) object, cache);
            } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(AppThemeMenuLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ElementLocalView.class)) {
                one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insertOrUpdate(realm, (ElementLocalView) object, cache);
            } else if (clazz.equals(AssetLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(UserConfigurationLocalView.class)) {
                one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.insertOrUpdate(realm, (UserConfigurationLocalView) object, cache);
            } else if (clazz.equals(AppThemeLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(AssetFormatLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(MetaView.class)) {
                one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, (MetaView) object, cache);
            } else if (clazz.equals(TemplateLocalView.class)) {
                one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.insertOrUpdate(realm, (TemplateLocalView) object, cache);
            } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held a single element. Otherwise the iterator, already
            // past the first element, carries the remaining ones to the proxy.
            if (iterator.hasNext()) {
                // the remaining elements are handed to the same proxy in one call

                if (clazz.equals(AppThemeDocumentsLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(SpaceLocalView.class)) {
                    // SpaceLocalView's proxy consumes the rest of the iterator in one call, using
                    // the cache already passed to the first element's insertOrUpdate.
                    one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
                    one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppConfigurationLocalView.class)) {
                    one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
                    one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ColorLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(AppThemeContentLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(SubmitActionLocalView.class)) {
                    one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(AppThemeMenuLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ElementLocalView.class)) {
                    one_space_spapp_core_data_local_ElementLocalViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AssetLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(UserConfigurationLocalView.class)) {
                    one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppThemeLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(AssetFormatLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(MetaView.class)) {
                    one_space_spapp_core_data_local_MetaViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TemplateLocalView.class)) {
                    one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the requested class from a JSONObject by passing realm, json
     * and the update flag to the proxy's static method and casting the result to E. Embedded
     * classes are refused before the JSON is read, with a message saying such classes cannot be
     * imported without a parent. JSONException raised while reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the insert methods, both JSON imports receive the class explicitly, so checkClass
        // can run before dispatch.
        checkClass(clazz);

        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            // AppThemeDocumentsLocalView is embedded, so the JSON object is not examined at all
            // and no row is created.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(SpaceLocalView.class)) {
            // The proxy returns the resulting object, and clazz.cast turns it into E. It cannot
            // fail, since the branch already matched SpaceLocalView.
            return clazz.cast(one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ColorLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ElementLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_ElementLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppThemeLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(MetaView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_MetaViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else {
            // Only classes outside the nineteen reach this throw, after checkClass has accepted
            // them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the JSONObject import. It reads the object from the JsonReader
     * through the proxy's createUsingJsonStream and takes no update flag. IOException from the
     * reader propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is used, so a class it rejects leaves the stream
        // unread.
        checkClass(clazz);

        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            // The embedded class is refused before the reader is touched, so the reader's position
            // is unchanged when this exception is thrown.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(SpaceLocalView.class)) {
            // SpaceLocalView is top-level, so the proxy reads its fields from the stream and the
            // result is cast to E.
            return clazz.cast(one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ColorLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ElementLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_ElementLocalViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppThemeLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(MetaView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_MetaViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TemplateLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else {
            // Unknown classes throw without reading from the stream.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a copy of a managed object by calling the proxy's createDetachedCopy. The caller's
     * maxDepth and cache of CacheData entries are handed to the proxy unchanged. Embedded classes
     * are forwarded like top-level ones, and checkClass is not called.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            // 0 is passed as the starting depth for the object given here, with the caller's
            // maxDepth beside it. This method does not check maxDepth itself, so a zero or
            // negative value reaches the proxy unchanged.
            return clazz.cast(one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy.createDetachedCopy((AppThemeDocumentsLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SpaceLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_SpaceLocalViewRealmProxy.createDetachedCopy((SpaceLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxy.createDetachedCopy((FavoriteDocumentLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxy.createDetachedCopy((AppConfigurationLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            // AppThemeSettingsLocalView is embedded, yet a detached copy is made for it the same
            // way as for top-level classes.
            return clazz.cast(one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy.createDetachedCopy((AppThemeSettingsLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_TemplateDefinitionLocalViewRealmProxy.createDetachedCopy((TemplateDefinitionLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ColorLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_ColorLocalViewRealmProxy.createDetachedCopy((ColorLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy.createDetachedCopy((AppThemeContentLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxy.createDetachedCopy((SubmitActionLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy.createDetachedCopy((AppThemeFilterSearchLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy.createDetachedCopy((AppThemeMenuLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ElementLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_ElementLocalViewRealmProxy.createDetachedCopy((ElementLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AssetLocalViewRealmProxy.createDetachedCopy((AssetLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_UserConfigurationLocalViewRealmProxy.createDetachedCopy((UserConfigurationLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppThemeLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.createDetachedCopy((AppThemeLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AssetFormatLocalViewRealmProxy.createDetachedCopy((AssetFormatLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_MetaViewRealmProxy.createDetachedCopy((MetaView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TemplateLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_TemplateLocalViewRealmProxy.createDetachedCopy((TemplateLocalView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            return clazz.cast(one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy.createDetachedCopy((AppThemeHeaderLocalView) realmObject, 0, maxDepth, cache));
        } else {
            // Any object whose superclass is none of the nineteen model classes ends here, because
            // no RealmObjectProxy test is made before getSuperclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether each model class is embedded: ten classes return true and nine return false.
     * This split must agree with insert, insertOrUpdate, the JSON methods and
     * updateEmbeddedObject, which throw or forward by the same split. A class moved to the other
     * side must be moved in all of them.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // This lookup uses Class.equals without checkClass. A proxy class passed in does not match
        // its model class and ends at the final exception rather than returning false.
        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            return true;
        } else if (clazz.equals(SpaceLocalView.class)) {
            // SpaceLocalView is top-level: insert accepts it, and updateEmbeddedObject rejects it
            // through getNotEmbeddedClassException.
            return false;
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            return false;
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            return false;
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            // AppThemeSettingsLocalView is embedded, which matches the IllegalArgumentException it
            // gets from insert, insertOrUpdate and the JSON methods.
            return true;
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            return false;
        } else if (clazz.equals(ColorLocalView.class)) {
            return true;
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            return true;
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            return false;
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            return true;
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            return true;
        } else if (clazz.equals(ElementLocalView.class)) {
            return false;
        } else if (clazz.equals(AssetLocalView.class)) {
            return true;
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            return false;
        } else if (clazz.equals(AppThemeLocalView.class)) {
            return true;
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            return true;
        } else if (clazz.equals(MetaView.class)) {
            return false;
        } else if (clazz.equals(TemplateLocalView.class)) {
            return false;
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            return true;
        } else {
            // An unknown class throws instead of returning false, so this method cannot be used to
            // test whether a class belongs to the module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Updates a managed embedded object from an unmanaged one through the proxy's
     * updateEmbeddedObject, passing realm, cache and flags through. The managed object decides the
     * branch, and the unmanaged one is only cast to that same class. The nine top-level classes
     * throw the exception from getNotEmbeddedClassException.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(AppThemeDocumentsLocalView.class)) {
            // The unmanaged object is cast to the class found from the managed one, so an
            // unmanaged object of a different model class fails here with ClassCastException.
            one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxy.updateEmbeddedObject(realm, (AppThemeDocumentsLocalView) unmanagedObject, (AppThemeDocumentsLocalView) managedObject, cache, flags);
        } else if (clazz.equals(SpaceLocalView.class)) {
            // Top-level classes are refused. The string passed is the fully qualified class name,
            // not the simple name that getSimpleClassNameImpl returns.
            throw getNotEmbeddedClassException("one.space.spapp.core.data.local.SpaceLocalView");
        } else if (clazz.equals(FavoriteDocumentLocalView.class)) {
            throw getNotEmbeddedClassException("one.space.spapp.core.data.local.FavoriteDocumentLocalView");
        } else if (clazz.equals(AppConfigurationLocalView.class)) {
            throw getNotEmbeddedClassException("one.space.spapp.core.data.local.AppConfigurationLocalView");
        } else if (clazz.equals(AppThemeSettingsLocalView.class)) {
            one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxy.updateEmbeddedObject(realm, (AppThemeSettingsLocalView) unmanagedObject, (AppThemeSettingsLocalView) managedObject, cache, flags);
        } else if (clazz.equals(TemplateDefinitionLocalView.class)) {
            throw getNotEmbeddedClassException("one.space.spapp.core.data.local.TemplateDefinitionLocalView");
        } else if (clazz.equals(ColorLocalView.class)) {
            // ColorLocalView is embedded, so its proxy applies the unmanaged state to the managed
            // object.
            one_space_spapp_core_data_local_ColorLocalViewRealmProxy.updateEmbeddedObject(realm, (ColorLocalView) unmanagedObject, (ColorLocalView) managedObject, cache, flags);
        } else if (clazz.equals(AppThemeContentLocalView.class)) {
            one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxy.updateEmbeddedObject(realm, (AppThemeContentLocalView) unmanagedObject, (AppThemeContentLocalView) managedObject, cache, flags);
        } else if (clazz.equals(SubmitActionLocalView.class)) {
            throw getNotEmbeddedClassException("one.space.spapp.core.data.local.SubmitActionLocalView");
        } else if (clazz.equals(AppThemeFilterSearchLocalView.class)) {
            one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxy.updateEmbeddedObject(realm, (AppThemeFilterSearchLocalView) unmanagedObject, (AppThemeFilterSearchLocalView) managedObject, cache, flags);
        } else if (clazz.equals(AppThemeMenuLocalView.class)) {
            one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxy.updateEmbeddedObject(realm, (AppThemeMenuLocalView) unmanagedObject, (AppThemeMenuLocalView) managedObject, cache, flags);
        } else if (clazz.equals(ElementLocalView.class)) {
            throw getNotEmbeddedClassException("one.space.spapp.core.data.local.ElementLocalView");
        } else if (clazz.equals(AssetLocalView.class)) {
            one_space_spapp_core_data_local_AssetLocalViewRealmProxy.updateEmbeddedObject(realm, (AssetLocalView) unmanagedObject, (AssetLocalView) managedObject, cache, flags);
        } else if (clazz.equals(UserConfigurationLocalView.class)) {
            throw getNotEmbeddedClassException("one.space.spapp.core.data.local.UserConfigurationLocalView");
        } else if (clazz.equals(AppThemeLocalView.class)) {
            one_space_spapp_core_data_local_AppThemeLocalViewRealmProxy.updateEmbeddedObject(realm, (AppThemeLocalView) unmanagedObject, (AppThemeLocalView) managedObject, cache, flags);
        } else if (clazz.equals(AssetFormatLocalView.class)) {
            one_space_spapp_core_data_local_AssetFormatLocalViewRealmProxy.updateEmbeddedObject(realm, (AssetFormatLocalView) unmanagedObject, (AssetFormatLocalView) managedObject, cache, flags);
        } else if (clazz.equals(MetaView.class)) {
            throw getNotEmbeddedClassException("one.space.spapp.core.data.local.MetaView");
        } else if (clazz.equals(TemplateLocalView.class)) {
            throw getNotEmbeddedClassException("one.space.spapp.core.data.local.TemplateLocalView");
        } else if (clazz.equals(AppThemeHeaderLocalView.class)) {
            one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxy.updateEmbeddedObject(realm, (AppThemeHeaderLocalView) unmanagedObject, (AppThemeHeaderLocalView) managedObject, cache, flags);
        } else {
            // Reached when the managed object's superclass is none of the nineteen model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers the base mediator's query with a constant true, which no state of this class
     * affects.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
