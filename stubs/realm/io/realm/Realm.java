// Stand-in for io.realm.Realm (in-memory; Realm's native core has no desktop JVM build).
package io.realm;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One handle on the data of a configuration. Queries hand out the stored objects themselves;
 * copyFromRealm gives detached copies. A write transaction holds the store's lock, so other
 * threads' reads and writes wait for its commit.
 */
public class Realm {
    static volatile boolean initialized;

    final RealmStore store;
    private boolean closed;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call gives a new handle in this stub, while Realm hands a thread its cached
        // instance and counts the references that close releases.
        return new Realm(RealmStore.of(configuration));
    }

    /** Nothing to compact in memory. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        // The data is cleared even while handles are open, whereas Realm throws
        // IllegalStateException when an instance of the configuration is still open.
        RealmStore.of(configuration).clear();
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        store.checkSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
        store.lock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction");
        inTransaction = false;
        store.lock.unlock();
        store.committed();
    }

    /** Runs the block in a transaction; if it throws, the lock is released and its writes so far stay. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            inTransaction = false;
            store.lock.unlock();
            throw e;
        }
        commitTransaction();
    }

    public void insert(RealmModel object) {
        checkWrite();
        store.copy(object, new IdentityHashMap<>(), RealmStore.Mode.INSERT);
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        store.copy(object, new IdentityHashMap<>(), RealmStore.Mode.UPSERT);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkWrite();
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (RealmModel object : objects) store.copy(object, seen, RealmStore.Mode.UPSERT);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        store.lock.lock();
        try {
            return (E) store.copy(object, new IdentityHashMap<>(), RealmStore.Mode.DETACH);
        } finally {
            store.lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        Map<Object, Object> seen = new IdentityHashMap<>();
        store.lock.lock();
        try {
            for (E object : objects) copies.add((E) store.copy(object, seen, RealmStore.Mode.DETACH));
        } finally {
            store.lock.unlock();
        }
        return copies;
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only closure is checked in this stub; Realm also throws when an instance is used on a thread
     * other than the one that opened it.
     */
    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
    }

    void checkWrite() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
    }
}
