package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A heading of the article body (type 2) with its level; customFont names an asset font file
 * to draw it with, or is empty for the default font.
 */
@SuperBuilder
@Getter
@ToString
public class HeadingTextBlockModel extends BlockModel {

    private final int type;
    private final int level;
    @Nullable
    private final String text;
    @Nullable
    private final String customFont;

    @Override
    public int getType() {
        return type;
    }
}
