/*
 * Declares a factory whose one method returns a non-null ArticleComposer.
 */
package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;

public interface PaywallExecutorFactory {
    @NonNull
    ArticleComposer createPaywallExecutor();
}
