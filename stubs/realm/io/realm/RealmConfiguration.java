// Stand-in for io.realm.RealmConfiguration (in-memory; Realm's native core has no desktop JVM build).
package io.realm;

import io.realm.annotations.RealmModule;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Names the store a Realm opens; all configurations with one name share its data. */
public class RealmConfiguration {
    final String name;
    /** The classes the modules list, or null when no module was given (any class may be stored). */
    final Set<Class<?>> schema;

    private RealmConfiguration(String name, Set<Class<?>> schema) {
        this.name = name;
        this.schema = schema;
    }

    public static class Builder {
        private String name = "default.realm";
        private Set<Class<?>> schema;

        public Builder() {
            if (!Realm.initialized) throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            schema = new HashSet<>();
            for (Object module : concat(baseModule, additionalModules)) {
                RealmModule info = module.getClass().getAnnotation(RealmModule.class);
                if (info == null) throw new IllegalArgumentException(module.getClass().getName() + " is not a @RealmModule");
                schema.addAll(Arrays.asList(info.classes()));
            }
            return this;
        }

        // The data lives only in this process, so there is never an older schema to migrate or delete.
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, schema);
        }

        private static Object[] concat(Object first, Object[] rest) {
            Object[] all = new Object[rest.length + 1];
            all[0] = first;
            System.arraycopy(rest, 0, all, 1, rest.length);
            return all;
        }
    }
}
