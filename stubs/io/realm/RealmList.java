// Stand-in for io.realm's RealmList (the native engine does not load on a JVM): a plain list; in a
// managed object it holds managed objects, which deleteAllFromRealm takes out of the store.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = !isEmpty();
        RealmResults.deleteAll(this);
        clear();
        return deleted;
    }
}
