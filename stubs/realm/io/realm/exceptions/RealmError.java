// Stand-in for io.realm.exceptions.RealmError (in-memory; Realm's native core has no desktop JVM build).
package io.realm.exceptions;

/** A storage failure that leaves the Realm unusable. */
public class RealmError extends Error {
}
