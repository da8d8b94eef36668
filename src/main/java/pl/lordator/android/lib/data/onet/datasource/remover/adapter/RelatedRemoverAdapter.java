/*
 * Sets the cleanup rule for related lists. Nothing is removed after a fetch. At app start, the
 * whole table is deleted once it holds more than the limit.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class RelatedRemoverAdapter extends EntitiesRemoverAdapter<RelatedListEntity> {
    private static final int MAX_RELATED_TO_STORE = 15;

    @Inject
    public RelatedRemoverAdapter() {
    }

    @Override
    public boolean canRemoveOnAppStart(final Realm realm) {
        // With 15 lists nothing happens. With 16 this is true, and all 16 are removed, because the
        // query below takes every row.
        return realm.where(RelatedListEntity.class).count() > 15L;
    }

    @Override
    public boolean canRemoveOnFetch(final Realm realm) {
        return false;
    }

    @Override
    public RealmResults findEntitiesToRemove(final Realm realm, final String id) {
        return realm.where(RelatedListEntity.class).findAll();
    }
}
