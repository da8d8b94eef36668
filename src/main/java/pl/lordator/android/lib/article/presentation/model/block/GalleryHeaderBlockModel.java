package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * The heading of one gallery or quiz item (type 19): its title and "position of totalNumber".
 */
@SuperBuilder
@Getter
@ToString
public class GalleryHeaderBlockModel extends BlockModel {

    @Nullable
    private final String title;
    private final int position;
    private final int totalNumber;

    @Override
    public int getType() {
        return 19;
    }
}
