// Stand-in for io.realm.RealmModel (in-memory; Realm's native core has no desktop JVM build).
package io.realm;

/** Marks a class whose objects a Realm stores. */
public interface RealmModel {
}
