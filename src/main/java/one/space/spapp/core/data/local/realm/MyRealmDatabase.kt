/*
 * Builds the core Realm configuration once, on construction, and compacts the existing file at
 * once, deleting it when Realm raises an error; callers open realms through config.
 */
package one.space.spapp.core.data.local.realm

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmError

class MyRealmDatabase(context: Context) {

    val config: RealmConfiguration

    init {
        // Realm must be initialised before the configuration builder is created.
        Realm.init(context)
        val builder = RealmConfiguration.Builder().let {
            it.name("spApp_core_LR9aJeBxPY3cgM92rb.realm")
            it.modules(MyRealmModule())
            it.schemaVersion(1)
            // A schema mismatch deletes stored data instead of migrating it.
            it.deleteRealmIfMigrationNeeded()
            it
        }
        config = builder.build()

        try {
            Realm.compactRealm(config)
        } catch (error: RealmError) {
            // The stored realm is unusable; start over with an empty one
            Realm.deleteRealm(config)
        }
    }
}
