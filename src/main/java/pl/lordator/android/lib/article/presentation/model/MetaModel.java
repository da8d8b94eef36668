package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.Nullable;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.domain.article.model.Tag;
import pl.lordator.android.lib.domain.article.model.TitleExtras;
import pl.lordator.android.lib.domain.article.model.Uuid;

/**
 * What the meta section of an article shows: authors, sources, date, counters, tags and the
 * article's category and flags. Texts are already joined for display.
 */
@Builder
@Getter
@ToString
public class MetaModel implements Model {

    @Nullable
    private final String authors;
    @Nullable
    private final List<String> taglines;
    @Nullable
    private final String imageAuthor;
    @Nullable
    private final String contentSources;
    @Nullable
    private final String logoUrl;
    private final int commentsCount;
    /**
     * The display text of the creation / modification date.
     */
    @Nullable
    private final String date;
    private final int popularity;
    @Nullable
    private final List<Tag> tags;
    @Nullable
    private final String categoryId;
    @Nullable
    private final String categoryName;
    @Nullable
    private final String articleAuthorImageOcdn;
    @Nullable
    private final Flags flags;
    @Nullable
    private final List<TitleExtras> titleExtras;
    @Nullable
    private final List<Uuid> subbrand;
}
