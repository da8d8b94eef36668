package pl.lordator.android.lib.domain.article.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * An article's metadata: authors, dates (the feed's text), source logo, flags, stats, tags and
 * categories.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class Meta {
    private final String author;
    private final String datePublished;
    private final String dateCreated;
    private final String dateLastModified;
    private final String logoUrl;
    private final String logoNote;
    private final String articleUrl;
    private final String imageAuthor;
    private final Flags flags;
    private final Stats stats;
    private final List<String> authors;
    private final List<String> taglines;
    private final List<String> contentSources;
    private final List<Tag> tags;
    private final String categoryId;
    private final String categoryName;
    private final List<String> categories;
    private final List<String> taxonomies;
    private final List<Uuid> subbrand;
    private final String provenanceId;
    private final String dfpArea;
    private final String articleAuthorImageOcdn;
    private final List<TitleExtras> titleExtras;
    private final List<Disclaimer> disclaimers;
}
