package pl.lordator.android.lib.domain.article.model.header;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * An embedded player at the top, as the markup to embed.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class EmbedHeader extends Header {
    private final String embededDiv;

    @Override
    public int getType() {
        return Type.EMBED;
    }
}
