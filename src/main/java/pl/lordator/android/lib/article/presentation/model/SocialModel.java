/*
 * Immutable holder for an article's share and comment data: title and URL, an optional image,
 * description and detail id, the publishing date and comment visibility settings. It is built
 * through Lombok's builder or all-args constructor and serves as both a Model and an
 * ArticleFragment.ShareModel.
 */
package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.article.ArticleFragment;

@Getter
@Builder
@AllArgsConstructor
@ToString
public class SocialModel implements Model, ArticleFragment.ShareModel {

    @NonNull
    private final String title;
    @NonNull
    private final String url;

    @Nullable
    private final String image;
    @Nullable
    private final String description;
    @Nullable
    private final String detailUuid;
    /**
     * This field and the two below are public as well as having generated getters.
     */
    @NonNull
    public final Date publishingDate;
    public final int commentsHoursToHide;
    public final boolean commentsVisible;
}
