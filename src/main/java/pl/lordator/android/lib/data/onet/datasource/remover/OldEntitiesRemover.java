/*
 * Coordinates cache cleanup across several entity types by holding one remover per type. At app
 * start or after a fetch, it asks each adapter whether its rule allows removal before calling
 * deleteWithRelationship. Sneak peek lists take a separate path keyed on the parsed list id. Every
 * method writes to the given Realm, so callers must already be inside a write transaction.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import androidx.annotation.NonNull;

import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;

public class OldEntitiesRemover {
    @NonNull
    private final ConfigRemoverAdapter oldConfigEntitiesRemover;
    @NonNull
    private final ArticleDetailRemoverAdapter oldArticleDetailsRemover;
    @NonNull
    private final OldSneakPeekEntitiesRemover oldSneakPeekEntitiesRemover;
    @NonNull
    private final MagazineRemoverAdapter oldMagazineRemover;
    @NonNull
    private final RelatedRemoverAdapter oldRelatedRemover;

    @Inject
    public OldEntitiesRemover(@NonNull final ConfigRemoverAdapter oldConfigEntitiesRemover, @NonNull final ArticleDetailRemoverAdapter oldArticleDetailsRemover, @NonNull final OldSneakPeekEntitiesRemover oldSneakPeekEntitiesRemover, @NonNull final MagazineRemoverAdapter oldMagazineRemover, @NonNull final RelatedRemoverAdapter oldRelatedRemover) {
        this.oldConfigEntitiesRemover = oldConfigEntitiesRemover;
        this.oldArticleDetailsRemover = oldArticleDetailsRemover;
        this.oldSneakPeekEntitiesRemover = oldSneakPeekEntitiesRemover;
        this.oldMagazineRemover = oldMagazineRemover;
        this.oldRelatedRemover = oldRelatedRemover;
    }

    /**
     * Runs the start check for four adapters in a fixed order, and sneak peek lists are not part
     * of it. With the shown adapters, only article details (above 50 rows) and related lists
     * (above 15) can be removed here. For example, 51 articles and 10 related lists means only the
     * articles go.
     */
    public void tryRemoveOnStart(final Realm realm, final String id) {
        tryRemoveOnStart(realm, this.oldArticleDetailsRemover, id);
        tryRemoveOnStart(realm, this.oldConfigEntitiesRemover, id);
        tryRemoveOnStart(realm, this.oldMagazineRemover, id);
        tryRemoveOnStart(realm, this.oldRelatedRemover, id);
    }

    private void tryRemoveOnStart(final Realm realm, final EntitiesRemoverAdapter entitiesRemoverAdapter, final String id) {
        if (entitiesRemoverAdapter.canRemoveOnAppStart(realm)) {
            entitiesRemoverAdapter.deleteWithRelationship(realm, id);
        }
    }

    private void tryRemoveOnFetch(final Realm realm, final EntitiesRemoverAdapter entitiesRemoverAdapter, final String id) {
        if (entitiesRemoverAdapter.canRemoveOnFetch(realm)) {
            entitiesRemoverAdapter.deleteWithRelationship(realm, id);
        }
    }

    /**
     * Parses the entity id as JSON. When it has no pagination key, every stored list whose id
     * contains the same listId is removed along with its children.
     */
    public void removeOldSneakPeekListsIfNecessary(@NonNull final SneakPeekListEntity sneakPeekListEntity, final Realm realm) {
        if (this.oldSneakPeekEntitiesRemover.shouldOldEntitiesBeRemoved(sneakPeekListEntity)) {
            this.oldSneakPeekEntitiesRemover.deleteAllOldSneakPeekEntities(sneakPeekListEntity, realm);
        }
    }

    /**
     * A null id is passed because the article and config queries ignore it. Related lists have no
     * fetch entry point.
     */
    public void tryRemoveOnFetchArticleDetail(final Realm realm) {
        tryRemoveOnFetch(realm, this.oldArticleDetailsRemover, null);
    }

    public void tryRemoveOnFetchConfig(final Realm realm) {
        tryRemoveOnFetch(realm, this.oldConfigEntitiesRemover, null);
    }

    public void tryRemoveOnFetchMagazine(final Realm realm, final String id) {
        tryRemoveOnFetch(realm, this.oldMagazineRemover, id);
    }
}
