/*
 * Sets the cleanup rule for stored configuration. Nothing is removed at app start, but every fetch
 * deletes all ConfigEntity rows, whatever id is given.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class ConfigRemoverAdapter extends EntitiesRemoverAdapter<ConfigEntity> {
    @Inject
    public ConfigRemoverAdapter() {
    }

    @Override
    public boolean canRemoveOnAppStart(final Realm realm) {
        return false;
    }

    @Override
    public boolean canRemoveOnFetch(final Realm realm) {
        // This is unconditional, so tryRemoveOnFetchConfig clears the table every time it is
        // called.
        return true;
    }

    @Override
    public RealmResults findEntitiesToRemove(final Realm realm, final String id) {
        return realm.where(ConfigEntity.class).findAll();
    }
}
