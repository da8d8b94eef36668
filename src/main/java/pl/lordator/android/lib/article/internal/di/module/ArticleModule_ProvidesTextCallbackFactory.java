/*
 * Supplies TextCallback from the stored ArticleModule. get() calls the static helper, which
 * invokes providesTextCallback and throws NullPointerException through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

public final class ArticleModule_ProvidesTextCallbackFactory implements Factory {
    private final ArticleModule module;

    @Override
    public TextCallback get() {
        return providesTextCallback(module);
    }

    public ArticleModule_ProvidesTextCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    /**
     * This does the same as the public constructor: both only store the module for later get()
     * calls.
     */
    public static ArticleModule_ProvidesTextCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesTextCallbackFactory(module);
    }

    public static TextCallback providesTextCallback(ArticleModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesTextCallback());
    }
}
