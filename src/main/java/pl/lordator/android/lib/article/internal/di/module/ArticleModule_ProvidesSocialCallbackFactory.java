/*
 * Delegates each get() to ArticleModule.providesSocialCallback through a static helper. The helper
 * turns a null callback into a NullPointerException, so consumers never receive null.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

public final class ArticleModule_ProvidesSocialCallbackFactory implements Factory {
    private final ArticleModule module;

    @Override
    public SocialCallback get() {
        return providesSocialCallback(module);
    }

    public ArticleModule_ProvidesSocialCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesSocialCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesSocialCallbackFactory(module);
    }

    /**
     * This method works without a factory instance. The module must be non-null, since it is
     * dereferenced directly.
     */
    public static SocialCallback providesSocialCallback(ArticleModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesSocialCallback());
    }
}
