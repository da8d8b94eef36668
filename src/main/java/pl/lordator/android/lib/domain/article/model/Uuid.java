package pl.lordator.android.lib.domain.article.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class Uuid {
    private final String displayName;
    private final String name;
    private final String note;
    private final String uuid;
    private final String idref;
    private final String link;
}
