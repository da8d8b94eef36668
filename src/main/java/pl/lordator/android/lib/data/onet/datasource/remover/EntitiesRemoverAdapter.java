/*
 * Deletes a chosen set of Realm entities together with their linked children. A subclass picks the
 * rows in findEntitiesToRemove and sets two flags that say when removal is allowed.
 * deleteWithRelationship runs the lookup and then the cascade.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import javax.annotation.Nullable;

public abstract class EntitiesRemoverAdapter<E extends RealmObject> {
    /**
     * Must run inside a write transaction on realm. The id is passed straight to the subclass
     * query, which may ignore it.
     */
    public void deleteWithRelationship(final Realm realm, final String id) {
        delete(realm, findEntitiesToRemove(realm, id));
    }

    private void delete(final Realm realm, final RealmResults realmResults) {
        // Child entities are removed first so nothing is left orphaned once the results are deleted
        for (final RealmObject realmObject : (Iterable<RealmObject>) realmResults) {
            if (realmObject instanceof EntityChildrenRemover) {
                ((EntityChildrenRemover) realmObject).removeChildren();
            }
        }

        realmResults.deleteAllFromRealm();
    }

    public abstract boolean canRemoveOnAppStart(final Realm realm);

    public abstract boolean canRemoveOnFetch(final Realm realm);

    public abstract RealmResults findEntitiesToRemove(final Realm realm, @Nullable final String id);
}
