package pl.lordator.lib.api.onet.response.base;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class Image {
    @Setter
    @Getter
    private Available available;

    @Setter
    @Getter
    private PublicationId publicationId;

    @Setter
    @Getter
    private List<Uuid> contentSources;

    @Setter
    @Getter
    private Uuid copyright;

    @Setter
    @Getter
    private String url;

    @Setter
    @Getter
    private String originalUrl;

    @Setter
    @Getter
    private String uuid;

    @Setter
    @Getter
    private String caption;

    @Setter
    @Getter
    private Size size;

    /**
     * Kept apart from size, so both sets of dimensions stay available.
     */
    @Setter
    @Getter
    private Size originalSize;

    @Setter
    @Getter
    private List<Transformations> transformations;
}
