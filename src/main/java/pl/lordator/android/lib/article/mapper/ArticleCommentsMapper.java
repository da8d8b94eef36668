/*
 * Decides whether an article's comments are shown. The configuration must allow them and the
 * article must not be flagged no-forum. When a positive hour limit is configured, the article must
 * also have been published within that many hours.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.domain.article.model.Meta;

class ArticleCommentsMapper {

    @NonNull
    public ArticleConfiguration articleConfiguration;
    @NonNull
    public ArticleDateMapper articleDateMapper;

    /**
     * Reused by every age check; each call first resets it to the current time, so nothing carries
     * over between calls.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Inject
    public ArticleCommentsMapper(
            @NonNull ArticleConfiguration articleConfiguration,
            @NonNull ArticleDateMapper articleDateMapper
    ) {
        this.articleConfiguration = articleConfiguration;
        this.articleDateMapper = articleDateMapper;
    }

    public boolean canShowComments(@Nullable Meta meta) {
        boolean isCommentsVisible = articleConfiguration.isCommentsVisible();

        if (meta != null && meta.getFlags() != null && isCommentsVisible) {
            isCommentsVisible = !meta.getFlags().isNoForum();
        }

        if (isCommentsVisible) {
            int articleHoursToHide = articleConfiguration.getCommentsHoursToHide();

            // A limit of zero or less turns off the age rule. Example: with a limit of 48, an
            // article published 50 hours ago falls before the cutoff, so its comments are hidden.
            if (articleHoursToHide > 0 && isArticleDatePublishedOlderThanHours(meta, articleHoursToHide)) {
                isCommentsVisible = false;
            }
        }

        return isCommentsVisible;
    }

    private boolean isArticleDatePublishedOlderThanHours(@Nullable Meta meta, int hours) {
        // Missing meta counts as too old, so comments are hidden whenever an hour limit applies.
        if (meta == null) {
            return true;
        }

        calendar.setTime(new Date());
        calendar.add(Calendar.HOUR, -hours);

        return articleDateMapper.toDate(meta.getDatePublished()).before(calendar.getTime());
    }
}
