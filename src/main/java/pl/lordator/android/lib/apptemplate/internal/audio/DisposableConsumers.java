package pl.lordator.android.lib.apptemplate.internal.audio;

import com.annimon.stream.function.Consumer;

import io.reactivex.disposables.Disposable;

import pl.lordator.android.lib.article.presentation.view.ArticleView;

/**
 * Consumers handed to Optional.ifPresent: disposing a subscription, and switching the article's
 * audio off and on again around rendering.
 */
public final class DisposableConsumers {

    public static final Consumer<Disposable> DISPOSE = Disposable::dispose;

    public static final Consumer<ArticleView> pauseAudio = ArticleView::showAudioDisabled;

    public static final Consumer<ArticleView> resumeAudio = ArticleView::showAudioEnabled;

    private DisposableConsumers() {
    }
}
