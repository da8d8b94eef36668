package pl.lordator.android.lib.domain.onet.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class PublicationId {
    private final String ocdn;
    private final String ocdnExt;
    private final String type;
    private final String mvp;
    private final String youtube;
}
