// Stand-in part of io.realm: the in-memory data of one configuration name, kept for the life of the process.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * Stored objects by class. Objects of embedded classes live only inside their parent; every
 * other model object reached from a written object gets its own row (upserted by primary key).
 */
final class RealmStore {
    enum Mode { DETACH, INSERT, UPSERT }

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final Set<Class<?>> schema;

    private RealmStore(Set<Class<?>> schema) {
        this.schema = schema;
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.name, name -> new RealmStore(configuration.schema));
    }

    void checkSchema(Class<?> clazz) {
        if (schema != null && !schema.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    void clear() {
        lock.lock();
        try {
            tables.clear();
        } finally {
            lock.unlock();
        }
    }

    void committed() {
        // Listeners run at once on the committing thread, whereas Realm delivers change
        // notifications later, on the looper thread that registered them.
        for (Runnable listener : listeners) listener.run();
    }

    @SuppressWarnings("unchecked")
    <E> List<E> find(Class<E> clazz, Predicate<Object> condition) {
        // The list is a snapshot of the matches at this moment, unlike Realm's results, which are
        // live and follow later commits on looper threads.
        List<E> found = new ArrayList<>();
        lock.lock();
        try {
            for (Object row : tables.getOrDefault(clazz, new ArrayList<>())) if (condition.test(row)) found.add((E) row);
        } finally {
            lock.unlock();
        }
        return found;
    }

    void delete(Object row) {
        List<Object> table = tables.get(row.getClass());
        // Other stored objects keep their references to the removed object, whereas Realm sets
        // links to a deleted object to null and drops it from lists.
        if (table != null) table.removeIf(stored -> stored == row);
    }

    /**
     * Copies a value: into the store (a row found by primary key is updated in place, INSERT refuses
     * it) or, for DETACH, into new objects that belong to no store. Lists are copied element by element.
     */
    Object copy(Object value, Map<Object, Object> seen, Mode mode) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) list.add(copy(element, seen, mode));
            return list;
        }
        if (!(value instanceof RealmModel)) return value;
        Object target = seen.get(value);
        if (target != null) return target;
        Class<?> clazz = value.getClass();
        RealmClass info = clazz.getAnnotation(RealmClass.class);
        if (mode == Mode.DETACH || (info != null && info.embedded())) {
            target = create(clazz);
        } else {
            checkSchema(clazz);
            List<Object> table = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
            Field key = primaryKey(clazz);
            if (key != null) {
                for (Object row : table) if (same(get(key, row), get(key, value))) target = row;
                if (target != null && mode == Mode.INSERT) {
                    // Realm throws RealmPrimaryKeyConstraintException rather than
                    // IllegalArgumentException when an insert repeats a primary key.
                    throw new IllegalArgumentException("Primary key value already exists: " + get(key, value));
                }
            }
            if (target == null) table.add(target = create(clazz));
        }
        seen.put(value, target);
        for (Field field : fields(clazz)) set(field, target, copy(get(field, value), seen, mode));
        return target;
    }

    /** The values a dotted field path reaches from an object; lists on the way give one value per element. */
    static List<Object> values(Object object, String[] path) {
        List<Object> out = new ArrayList<>();
        walk(object, path, 0, out);
        return out;
    }

    private static void walk(Object object, String[] path, int index, List<Object> out) {
        if (object instanceof List) {
            for (Object element : (List<?>) object) walk(element, path, index, out);
        } else if (index == path.length) {
            out.add(object);
        } else if (object != null) {
            walk(get(field(object.getClass(), path[index]), object), path, index + 1, out);
        }
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            return x.longValue() == y.longValue() && x.doubleValue() == y.doubleValue();
        }
        return Objects.equals(a, b);
    }

    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) if (field.getName().equals(name)) return field;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    private static Object create(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
