package pl.lordator.android.lib.domain.article.model.block.video;

import lombok.Builder;
import lombok.ToString;

/**
 * A video of the own video platform (MVP), with its cover image.
 */
@ToString(callSuper = true)
public class MvpVideoBlock extends VideoBlock {

    @Builder
    public MvpVideoBlock(String videoId, String imageUrl, String audioStreamUrl) {
        super(videoId, imageUrl, audioStreamUrl);
    }

    @Override
    public int getType() {
        return Type.MVP;
    }
}
