package pl.lordator.android.lib.domain.article.model.header;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * A video of the own video platform (MVP) at the top, with its cover image and audio stream.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class MvpHeader extends Header {
    private final String videoId;
    private final String imageUrl;
    private final String audioStreamUrl;

    @Override
    public int getType() {
        return Type.MVP;
    }
}
