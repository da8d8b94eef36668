package pl.lordator.lib.api.onet.response.detail;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.list.TitleExtras;

/**
 * Article meta of a detail response. The field names are the JSON keys; absent keys stay null.
 */
@ToString
@Getter
@Setter
public class Meta {
    private String identifier;
    private String title;
    private String dateCreated;
    private String datePublished;
    private String dateLastModified;
    private String canonicalUrl;
    private String dfpArea;
    private Type type;
    private Image image;
    private Author author;
    private List<Author> authors;
    private List<Uuid> contentSources;
    private Copyright copyright;
    /**
     * Raw Map, read by FlagsEntityMapper.
     */
    private Map flags;
    private Subject subject;
    private SocialStats socialStats;
    private Rel rel;
    private PublicationParams publicationParams;
    private Provenance provenance;
    private Ext ext;
    private List<TitleExtras> titleExtras;

    /**
     * Where the article comes from; only the origin's id is read.
     */
    @Getter
    @Setter
    @ToString
    public static class Provenance {
        private Origin origin;
    }

    @Getter
    @Setter
    @ToString
    public static class Origin {
        private String id;
    }
}
