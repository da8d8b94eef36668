package pl.lordator.android.lib.domain.article.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class Disclaimer {
    private final String name;
    private final String displayName;
    private final String type;
    private final String uuid;
}
