// Stand-in for io.realm.kotlin.toFlow (in-memory; Realm's native core has no desktop JVM build).
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/** Emits the query's results now and again after each commit on the same configuration. */
fun <T : RealmModel> RealmResults<T>.toFlow(): Flow<RealmResults<T>> = callbackFlow {
    val watch = observe { trySend(it) }
    awaitClose { watch.close() }
}.conflate()
