/*
 * Builds the TitleModel for an article: the title plus exclusive, live and paid flags. Flags come
 * from the article's meta, and the paid state comes from the configured paid-content delegate.
 * Both configuration values are read once in the constructor and kept for every later map call.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;

public class TitleModelDataMapper {

    private final ArticleConfiguration.PaidContentDelegate articlePaywallDelegate;
    private final boolean paidIndicatorEnabled;

    @Inject
    public TitleModelDataMapper(ArticleConfiguration articleConfiguration) {
        this.articlePaywallDelegate = articleConfiguration.getPaidContentDelegate();
        this.paidIndicatorEnabled = articleConfiguration.isPaidIndicatorEnabled();
    }

    @Nullable
    public TitleModel map(@NonNull Article article) {
        // All three flags start false. An article without meta, or whose meta has no flags, is
        // therefore neither exclusive nor live.
        boolean isExclusive = false;
        boolean isLive = false;
        boolean isPaid = false;

        if (article.getMeta() != null && article.getMeta().getFlags() != null) {
            final Flags flags = article.getMeta().getFlags();
            isExclusive = flags.isOnetExclusive();
            isLive = flags.isLive();
        }

        // The delegate is asked only when the indicator is enabled and a delegate was configured.
        // Otherwise the title is never marked paid, whatever the article holds.
        if (paidIndicatorEnabled && articlePaywallDelegate != null) {
            isPaid = articlePaywallDelegate.isPaid(article);
        }

        return new TitleModel(article.getTitle(), isExclusive, isLive, isPaid);
    }
}
