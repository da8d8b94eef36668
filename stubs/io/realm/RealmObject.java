// Stand-in for io.realm's RealmObject (the native engine does not load on a JVM): base of the stored
// entities; a managed object knows its in-memory store, and deleting it takes it out of its table.
package io.realm;

public abstract class RealmObject {

    transient RealmStore realmStore;
    transient boolean realmDeleted;

    /** False only for a managed object that was deleted; unmanaged objects are valid. */
    public boolean isValid() {
        return !realmDeleted;
    }

    public void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realmStore.remove(this);
    }
}
