package pl.lordator.android.lib.article.internal.di.module;

import injection.DaggerFactory;
import injection.ImageClickListener;

import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

/**
 * Factory for SocialCallback, taken from the module on every get() with no caching here.
 */
public final class ArticleModule_ProvidesSocialCallbackFactory implements DaggerFactory {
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
     * A null from the module method fails here through checkNotNullFromProvides instead of being
     * injected.
     */
    public static SocialCallback providesSocialCallback(ArticleModule instance) {
        return ImageClickListener.checkNotNullFromProvides(instance.providesSocialCallback());
    }
}
