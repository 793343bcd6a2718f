// Stand-in for io.realm.RealmList (in-memory; Realm's native core has no desktop JVM build).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/** A plain list: a field of a stored object holding values or links to other objects. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
