/*
 * Supplies the RelatedCallback binding by calling ArticleModule.providesRelatedCallback on every
 * get(). A null result is rejected through Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException. The module instance is stored at construction and used by all later calls.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public final class ArticleModule_ProvidesRelatedCallbackFactory implements Factory {
    private final ArticleModule module;

    @Override
    public RelatedCallback get() {
        return providesRelatedCallback(module);
    }

    public ArticleModule_ProvidesRelatedCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesRelatedCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesRelatedCallbackFactory(module);
    }

    /**
     * This static form lets callers that hold a module get the value without a factory. The null
     * check lives here, so get() gets it too.
     */
    public static RelatedCallback providesRelatedCallback(ArticleModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesRelatedCallback());
    }
}
