package pl.lordator.android.lib.apptemplate.paywall.composer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;

/**
 * Tells paid content from free content by the flags the content API sends: an article or list
 * entry is paid when it carries the configured locked flag and not the configured unlocked flag.
 * Whether a paid article is shown is decided by the paywall, not here.
 */
public class PaidContentVerifier {

    @NonNull
    private final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;
    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    public PaidContentVerifier(@NonNull final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
            @NonNull final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        this.pianoConfiguration = pianoConfiguration;
        this.appConfiguration = appConfiguration;
    }

    /**
     * The article's meta flags decide; an article without meta or flags is free.
     */
    public boolean isPaidArticle(@NonNull final Article article) {
        return article.getMeta() != null && isPaid(article.getMeta().getFlags());
    }

    /**
     * The paywall is told about premium content only for paid articles.
     */
    public boolean shouldSendPremiumTag(@NonNull final ArticleModel article) {
        return article.getMeta() != null && isPaid(article.getMeta().getFlags());
    }

    /**
     * List entries carry their flags as names; a null list is free.
     */
    public boolean isPaidListItem(@Nullable final List<String> flags) {
        if (flags == null) {
            return false;
        }
        return contains(flags, pianoConfiguration.getLockedArticleFlag())
                && !contains(flags, pianoConfiguration.getUnlockedArticleFlag());
    }

    /**
     * The flags of a list entry with the locked flag dropped when the entry is unlocked, so that
     * every later reader of the flags gets the same answer as {@link #isPaidListItem(List)}.
     */
    @Nullable
    List<String> paidListItemFlags(@Nullable final List<String> flags) {
        if (flags == null || isPaidListItem(flags) || !contains(flags, pianoConfiguration.getLockedArticleFlag())) {
            return flags;
        }
        final List<String> result = new ArrayList<>(flags);
        result.remove(pianoConfiguration.getLockedArticleFlag());
        return result;
    }

    private boolean isPaid(@Nullable final Flags flags) {
        return flags != null
                && flags.isFlagTrue(pianoConfiguration.getLockedArticleFlag())
                && !flags.isFlagTrue(pianoConfiguration.getUnlockedArticleFlag());
    }

    private static boolean contains(@NonNull final List<String> flags, @Nullable final String flag) {
        return flag != null && !flag.isEmpty() && flags.contains(flag);
    }
}
