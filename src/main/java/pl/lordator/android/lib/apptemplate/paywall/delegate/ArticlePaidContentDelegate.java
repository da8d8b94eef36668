/*
 * Answers whether an article is paid by handing it to an optional verifier. With no verifier
 * supplied, every article is reported as not paid and nothing else is consulted.
 */
package pl.lordator.android.lib.apptemplate.paywall.delegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.model.Article;

public class ArticlePaidContentDelegate implements ArticleConfiguration.PaidContentDelegate {

    @Nullable private final PaidContentVerifier paidContentVerifier;

    public ArticlePaidContentDelegate(@Nullable PaidContentVerifier paidContentVerifier) {
        this.paidContentVerifier = paidContentVerifier;
    }

    /**
     * The answer comes from the verifier when one is present; this class adds no rules of its own.
     */
    @Override public boolean isPaid(@NonNull final Article article) {
        if (paidContentVerifier == null) {
            return false;
        }

        return paidContentVerifier.isPaidArticle(article);
    }
}
