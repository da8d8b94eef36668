package pl.lordator.android.lib.domain.article.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class TitleExtras {
    private final String code;
    private final String name;
    private final String uuid;
    private final String text;
}
