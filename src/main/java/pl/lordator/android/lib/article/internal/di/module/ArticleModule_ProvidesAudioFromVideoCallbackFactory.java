/*
 * Dagger factory that supplies AudioFromVideoCallback by calling
 * ArticleModule.providesAudioFromVideoCallback on every get, with no caching of its own.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;

public final class ArticleModule_ProvidesAudioFromVideoCallbackFactory implements Factory<AudioFromVideoCallback> {
    private final ArticleModule module;

    public ArticleModule_ProvidesAudioFromVideoCallbackFactory(ArticleModule articleModule) {
        this.module = articleModule;
    }

    public static ArticleModule_ProvidesAudioFromVideoCallbackFactory create(ArticleModule articleModule) {
        return new ArticleModule_ProvidesAudioFromVideoCallbackFactory(articleModule);
    }

    public static AudioFromVideoCallback providesAudioFromVideoCallback(ArticleModule articleModule) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so consumers never receive a null callback.
        return Preconditions.checkNotNullFromProvides(articleModule.providesAudioFromVideoCallback());
    }

    @Override // javax.inject.Provider
    public AudioFromVideoCallback get() {
        return providesAudioFromVideoCallback(this.module);
    }
}
