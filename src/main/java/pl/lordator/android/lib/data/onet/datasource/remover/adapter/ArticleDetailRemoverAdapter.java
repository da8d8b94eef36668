/*
 * Sets the cleanup rule for stored article details. Nothing is removed after a fetch. At app
 * start, the whole table is cleared once it grows past the limit.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class ArticleDetailRemoverAdapter extends EntitiesRemoverAdapter<ArticleDetailEntity> {
    private static final int MAX_ARTICLES_TO_STORE = 50;

    @Inject
    public ArticleDetailRemoverAdapter() {
    }

    @Override
    public boolean canRemoveOnAppStart(final Realm realm) {
        // With 50 rows this is false. With 51 it is true, and findEntitiesToRemove then returns
        // all 51 rows, not just the extras.
        return realm.where(ArticleDetailEntity.class).count() > 50L;
    }

    @Override
    public boolean canRemoveOnFetch(final Realm realm) {
        return false;
    }

    @Override
    public RealmResults findEntitiesToRemove(final Realm realm, final String id) {
        return realm.where(ArticleDetailEntity.class).findAll();
    }
}
