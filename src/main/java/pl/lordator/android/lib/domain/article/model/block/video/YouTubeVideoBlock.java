package pl.lordator.android.lib.domain.article.model.block.video;

import lombok.Builder;
import lombok.ToString;

/**
 * A YouTube video; it has no cover image of its own.
 */
@ToString(callSuper = true)
public class YouTubeVideoBlock extends VideoBlock {

    @Builder
    public YouTubeVideoBlock(String videoId, String audioStreamUrl) {
        super(videoId, null, audioStreamUrl);
    }

    @Override
    public int getType() {
        return Type.YOUTUBE;
    }
}
