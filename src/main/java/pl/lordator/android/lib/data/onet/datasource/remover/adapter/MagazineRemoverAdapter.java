/*
 * Sets the cleanup rule for stored magazines. Nothing is removed at app start. After every fetch,
 * the magazine whose id equals the given id is deleted through the children cascade.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class MagazineRemoverAdapter extends EntitiesRemoverAdapter<MagazineEntity> {
    @Inject
    public MagazineRemoverAdapter() {
    }

    @Override
    public boolean canRemoveOnAppStart(final Realm realm) {
        return false;
    }

    @Override
    public boolean canRemoveOnFetch(final Realm realm) {
        return true;
    }

    @Override
    public RealmResults findEntitiesToRemove(final Realm realm, final String id) {
        // This is an exact match, so only the fetched id is affected. An id with no stored row
        // gives empty results and deletes nothing.
        return realm.where(MagazineEntity.class).equalTo("id", id).findAll();
    }
}
