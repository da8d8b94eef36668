/*
 * Defines the contract and helpers for cascading deletes. An entity that owns linked Realm objects
 * clears them in removeChildren. The helper walks lists or single links and recurses into any
 * element that is itself an EntityChildrenRemover before deleting.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;

public interface EntityChildrenRemover {
    void removeChildren();

    final class EntityChildrenRemoverHelper {
        public static void removeChildren(@Nullable final RealmList realmList) {
            if (realmList != null) {
                for (final RealmObject realmObject : (RealmList<RealmObject>) realmList) {
                    // Elements only lose their children here and are not deleted one by one,
                    // because deleteAllFromRealm below removes them all at once.
                    removeChildren(realmObject, false);
                }

                realmList.deleteAllFromRealm();
            }
        }

        public static void removeChildren(@Nullable final RealmObject realmObject) {
            removeChildren(realmObject, true);
        }

        private static void removeChildren(@Nullable final RealmObject realmObject, final boolean deleteItself) {
            // A null link is skipped, and so is an object that is no longer valid, such as one
            // already deleted through another path.
            if (realmObject != null && realmObject.isValid()) {
                if (realmObject instanceof EntityChildrenRemover) {
                    ((EntityChildrenRemover) realmObject).removeChildren();
                }

                if (deleteItself) {
                    realmObject.deleteFromRealm();
                }
            }
        }

        private EntityChildrenRemoverHelper() {
        }
    }
}
