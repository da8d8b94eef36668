package pl.lordator.android.lib.domain.onet.model.sneakpeek;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.Image;
import pl.lordator.android.lib.domain.onet.model.TaxonomiesExtended;
import pl.lordator.android.lib.domain.onet.model.TitleExtras;

/**
 * A list entry: the short form of an article, gallery, podcast or video as lists show it. The
 * dates are the feed's text.
 */
@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
public class SneakPeek extends Model {
    private String canonicalCategory;
    private String extraInfo;
    private Integer commentsCount;
    private String imageUrl;
    private String title;
    private String subTitle;
    private String lead;
    private List<TitleExtras> titleExtras;
    private int kind;
    private String uuid;
    private String serviceUuid;
    private String shareUrl;
    private String articleUrl;
    private String videoPlayerId;
    private String audioStreamUrl;
    private String prepend;
    private Image contentSource;
    private String dateLastModified;
    private String dateCreated;
    private String datePublished;
    private List<String> authors;
    private List<String> contentSources;
    private List<String> tags;
    private List<String> categories;
    private List<String> taxonomies;
    private List<TaxonomiesExtended> taxonomiesExtended;
    private int popularity;
    private String id;
    private List<String> flags;

    /**
     * True for a video entry, recorded or live.
     */
    public boolean isVideoKind() {
        return kind == Kind.VIDEO || kind == Kind.LIVE_VIDEO;
    }

    /**
     * Kind of the entry, from the feed's kind text; -1 for an unknown one.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Kind {
        int UNKNOWN = -1;
        int ARTICLE = 1;
        int GALLERY = 2;
        int PODCAST = 3;
        int VIDEO = 4;
        int LIVE_VIDEO = 5;
    }
}
