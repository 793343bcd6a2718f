// Stand-in for io.realm.RealmObject (in-memory; Realm's native core has no desktop JVM build).
package io.realm;

/** Base class of the stored model classes; their non-static fields are what is stored. */
public abstract class RealmObject implements RealmModel {
}
