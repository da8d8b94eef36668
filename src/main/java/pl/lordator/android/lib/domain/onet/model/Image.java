package pl.lordator.android.lib.domain.onet.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class Image {
    private final String uuid;
    private final String url;
    private final int width;
    private final int height;
    private final String caption;
    private final PublicationId publicationId;
}
