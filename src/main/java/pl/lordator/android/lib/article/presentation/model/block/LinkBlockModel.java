package pl.lordator.android.lib.article.presentation.model.block;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * A list line that links somewhere: the text shown and the address it opens.
 */
@Builder
@Getter
@AllArgsConstructor
@ToString
public class LinkBlockModel {

    private final String title;
    private final String url;
}
