/*
 * Builds OldEntitiesRemover instances for Dagger from five providers, one per constructor
 * argument. On each call, get() asks every provider for a value and passes them through
 * newInstance, so each call yields a new OldEntitiesRemover. Whether the removers inside are
 * shared depends only on how the providers are bound. The static create method wraps the
 * constructor, and newInstance builds the object directly from ready values.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;

public final class OldEntitiesRemover_Factory implements Factory {
    /**
     * The provider order matches the OldEntitiesRemover constructor: config, article detail, sneak
     * peek, magazine, related.
     */
    private final Provider<ConfigRemoverAdapter> configRemoverProvider;
    private final Provider<ArticleDetailRemoverAdapter> articleRemoverProvider;
    private final Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider;
    private final Provider<MagazineRemoverAdapter> magazineRemoverProvider;
    private final Provider<RelatedRemoverAdapter> relatedRemoverProvider;

    public OldEntitiesRemover_Factory(
            Provider<ConfigRemoverAdapter> configRemoverProvider,
            Provider<ArticleDetailRemoverAdapter> articleRemoverProvider,
            Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider,
            Provider<MagazineRemoverAdapter> magazineRemoverProvider,
            Provider<RelatedRemoverAdapter> relatedRemoverProvider) {
        this.configRemoverProvider = configRemoverProvider;
        this.articleRemoverProvider = articleRemoverProvider;
        this.sneakPeekRemoverProvider = sneakPeekRemoverProvider;
        this.magazineRemoverProvider = magazineRemoverProvider;
        this.relatedRemoverProvider = relatedRemoverProvider;
    }

    /**
     * Returns a new factory on each call. The factory keeps the given providers and does not call
     * them until get().
     */
    public static OldEntitiesRemover_Factory create(
            Provider<ConfigRemoverAdapter> configRemoverProvider,
            Provider<ArticleDetailRemoverAdapter> articleRemoverProvider,
            Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider,
            Provider<MagazineRemoverAdapter> magazineRemoverProvider,
            Provider<RelatedRemoverAdapter> relatedRemoverProvider) {
        return new OldEntitiesRemover_Factory(
                configRemoverProvider,
                articleRemoverProvider,
                sneakPeekRemoverProvider,
                magazineRemoverProvider,
                relatedRemoverProvider);
    }

    public static OldEntitiesRemover newInstance(
            ConfigRemoverAdapter configRemover,
            ArticleDetailRemoverAdapter articleRemover,
            Object sneakPeekRemover,
            MagazineRemoverAdapter magazineRemover,
            RelatedRemoverAdapter relatedRemover) {
        return new OldEntitiesRemover(
                configRemover,
                articleRemover,
                (OldSneakPeekEntitiesRemover) sneakPeekRemover,
                magazineRemover,
                relatedRemover);
    }

    @Override
    public OldEntitiesRemover get() {
        // The providers are read in argument order on every call, and nothing is cached between
        // calls.
        return newInstance(
                configRemoverProvider.get(),
                articleRemoverProvider.get(),
                sneakPeekRemoverProvider.get(),
                magazineRemoverProvider.get(),
                relatedRemoverProvider.get());
    }
}
