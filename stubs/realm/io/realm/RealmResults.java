// Stand-in for io.realm.RealmResults (in-memory; Realm's native core has no desktop JVM build).
package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Consumer;

/** The objects a query found, in store order. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final List<E> rows;

    RealmResults(RealmQuery<E> query, List<E> rows) {
        this.query = query;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes the found objects; false when there were none. */
    public boolean deleteAllFromRealm() {
        query.realm.checkWrite();
        if (rows.isEmpty()) return false;
        for (E row : rows) query.realm.store.delete(row);
        rows.clear();
        return true;
    }

    /**
     * The stand-in's hook for io.realm.kotlin.toFlow: calls the listener now and after each commit on
     * this configuration with the query run again, until the returned handle is closed.
     */
    public AutoCloseable observe(Consumer<RealmResults<E>> listener) {
        RealmStore store = query.realm.store;
        Runnable rerun = () -> listener.accept(new RealmResults<>(query, query.run()));
        store.listeners.add(rerun);
        rerun.run();
        return () -> store.listeners.remove(rerun);
    }
}
