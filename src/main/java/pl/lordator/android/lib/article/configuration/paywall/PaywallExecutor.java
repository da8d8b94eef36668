/*
 * Runs paywall logic for an article model and reports the outcome through the given
 * PaywallBehaviour.
 */
package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;

public interface PaywallExecutor {

    void execute(@NonNull PaywallBehaviour behaviour, @NonNull ArticleModel articleModel);

    void release();

    /**
     * A no-op executor: execute leaves the behaviour untouched and release does nothing.
     */
    PaywallExecutor EMPTY = new PaywallExecutor() {
        @Override
        public void execute(@NonNull PaywallBehaviour behaviour, @NonNull ArticleModel articleModel) { /*empty*/ }

        @Override
        public void release() { /*empty*/ }
    };
}
