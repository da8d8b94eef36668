/*
 * Hands out the TextToSpeechCallback that ArticleModule.providesTextToSpeechCallback returns. The
 * module is called again on every get(), and a null result fails with NullPointerException instead
 * of being returned.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;

public final class ArticleModule_ProvidesTextToSpeechCallbackFactory implements Factory {
    private final ArticleModule module;

    @Override
    public TextToSpeechCallback get() {
        return providesTextToSpeechCallback(module);
    }

    public ArticleModule_ProvidesTextToSpeechCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesTextToSpeechCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesTextToSpeechCallbackFactory(module);
    }

    /**
     * The null check wraps the module call here, so both get() and direct static callers are
     * guaranteed a non-null callback.
     */
    public static TextToSpeechCallback providesTextToSpeechCallback(ArticleModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesTextToSpeechCallback());
    }
}
