package pl.lordator.android.lib.domain.article.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class Tag {
    private final String displayName;
    private final String idref;
    private final String link;
    private final String name;
    private final String uuid;
    private final String note;
}
