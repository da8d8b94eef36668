package pl.lordator.android.lib.domain.article.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class Stats {
    private final int popularity;
    private final int facebookShare;
    private final int forumComments;
}
