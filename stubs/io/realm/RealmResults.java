// Stand-in for io.realm's RealmResults (the native engine does not load on a JVM): the objects a query
// found, in query order.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> objects) {
        super(objects);
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = !isEmpty();
        deleteAll(this);
        clear();
        return deleted;
    }

    static void deleteAll(Collection<?> objects) {
        for (Object object : objects) {
            if (object instanceof RealmObject) {
                RealmObject realmObject = (RealmObject) object;
                if (realmObject.realmStore != null) {
                    synchronized (realmObject.realmStore) {
                        realmObject.realmStore.remove(realmObject);
                    }
                }
            }
        }
    }
}
