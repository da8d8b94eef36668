package pl.lordator.android.lib.domain.article.model.block.video;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A video in the article body; the subclass says which player (its Block.Type) shows videoId.
 */
@Getter
@ToString
public abstract class VideoBlock extends Block {
    private final String videoId;
    @Nullable
    private final String imageUrl;
    @Nullable
    private final String audioStreamUrl;

    protected VideoBlock(String videoId, @Nullable String imageUrl, @Nullable String audioStreamUrl) {
        this.videoId = videoId;
        this.imageUrl = imageUrl;
        this.audioStreamUrl = audioStreamUrl;
    }
}
