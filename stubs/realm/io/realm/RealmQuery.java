// Stand-in for io.realm.RealmQuery (in-memory; Realm's native core has no desktop JVM build).
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Conditions joined by AND. A field name may be a dotted path through links and lists
 * ("meta.spaceKey", "children.id"); a condition holds when any value on the path matches.
 */
public class RealmQuery<E extends RealmModel> {
    final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return add(fieldName, v -> {
            for (Long value : values) if (RealmStore.same(v, value)) return true;
            return false;
        });
    }

    /** Negates the condition that follows. */
    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public long count() {
        return findAll().size();
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(this, run());
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    List<E> run() {
        return realm.store.find(clazz, row -> {
            for (Predicate<Object> condition : conditions) if (!condition.test(row)) return false;
            return true;
        });
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> match) {
        boolean negate = negateNext;
        negateNext = false;
        String[] path = fieldName.split("\\.");
        conditions.add(row -> RealmStore.values(row, path).stream().anyMatch(match) != negate);
        return this;
    }
}
