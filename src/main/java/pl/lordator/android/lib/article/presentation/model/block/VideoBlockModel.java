package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A video: 8 a player video (also the video header), 9 a YouTube video. Categories, taxonomies,
 * area, keywords and content address go to the video's advertisement request.
 */
@SuperBuilder
@Getter
@ToString
public class VideoBlockModel extends BlockModel {

    private final int type;
    @Nullable
    private final String videoId;
    @Nullable
    private final String imageUrl;
    @Nullable
    private final String audioStreamUrl;
    @Nullable
    private final String description;
    @Nullable
    private final List<String> categories;
    @Nullable
    private final List<String> taxonomies;
    @Nullable
    private final String dfpArea;
    @Nullable
    private final String contentUrl;
    @Nullable
    private final List<String> keywords;

    @Override
    public int getType() {
        return type;
    }
}
